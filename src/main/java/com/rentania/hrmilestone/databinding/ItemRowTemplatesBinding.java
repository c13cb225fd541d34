/*
 * Binds the single-image row layout item_row_templates, a CardView root holding one ImageView. The
 * two inflate overloads and bind share one path: bind finds ivCard by id, and either wraps it with
 * the root or throws a NullPointerException naming the missing id.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class ItemRowTemplatesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCard;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees ivCard is
   * non-null.
   */
  private ItemRowTemplatesBinding(@NonNull CardView rootView, @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is done below so the returned root is
    // the CardView.
    View root = inflater.inflate(R.layout.item_row_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the argument, so it is recorded before the lookup runs, and the
      // error path can name it if the result is null.
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id = R.id.ivCard);
      if (ivCard == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemRowTemplatesBinding((CardView) rootView, ivCard);
    }
    // With one lookup, this line is reached only when ivCard is missing, so the message always
    // names R.id.ivCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
