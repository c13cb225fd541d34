/*
 * Ties the item_greeating_image layout to typed fields: inflate builds the view tree from that
 * layout and hands its root to bind, which finds the one ImageView by id and wraps root and image
 * in an instance. Both inflate overloads end in bind, so all three entry points share the same
 * check and failure message.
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

public final class ItemGreeatingImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGreeating;

  private ItemGreeatingImageBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGreeatingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreeatingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. Attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_greeating_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreeatingImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_greeating;
      ImageView imgGreeating = ViewBindings.findChildViewById(rootView, id);
      if (imgGreeating == null) {
        break missingId;
      }

      return new ItemGreeatingImageBinding((RelativeLayout) rootView, imgGreeating);
    }
    // Reached only through the break, with id still holding img_greeating's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
