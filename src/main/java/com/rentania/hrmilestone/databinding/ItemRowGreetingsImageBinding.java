/*
 * Ties the item_row_greetings_image layout to its RelativeLayout root and one ImageView found by
 * the id img_greeating. inflate builds the tree and passes its root to bind, which looks up that
 * id and constructs an instance only when the view is found.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class ItemRowGreetingsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGreeating;

  private ItemRowGreetingsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGreeating) {
    this.rootView = rootView;
    this.imgGreeating = imgGreeating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowGreetingsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowGreetingsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent; the addView
    // below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_greetings_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowGreetingsImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_greeating;
      ImageView imgGreeating = ViewBindings.findChildViewById(rootView, id);
      if (imgGreeating == null) {
        break missingId;
      }

      return new ItemRowGreetingsImageBinding((RelativeLayout) rootView, imgGreeating);
    }
    // Reached only when the lookup failed; id still holds img_greeating's id, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
