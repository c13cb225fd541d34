/*
 * Binds the fragment_image_view layout's RelativeLayout root, an ImageView and a TouchImageView,
 * resolved by bind after either inflate overload or on an existing view.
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
import com.rentania.hrmilestone.utils.TouchImageView;

public final class FragmentImageViewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so the layout must use that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TouchImageView, so the view under R.id.ivPostImage must be that class for the
   * assignment in bind to hold.
   */
  @NonNull
  public final TouchImageView ivPostImage;

  private FragmentImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TouchImageView ivPostImage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPostImage = ivPostImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // If ivBack is found and ivPostImage is not, id still holds R.id.ivPostImage when control
    // leaves this block.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPostImage;
      TouchImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      return new FragmentImageViewBinding((RelativeLayout) rootView, ivBack, ivPostImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
