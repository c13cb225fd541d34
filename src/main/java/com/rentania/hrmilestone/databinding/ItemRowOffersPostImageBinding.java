/*
 * Binds the small image-tile layout item_row_offers_post_image, whose root is a RelativeLayout, to
 * three child views: a card, an image and a delete icon. Calls to inflate and to bind both end in
 * bind's ordered id lookups, and a missing id aborts with a NullPointerException naming it.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class ItemRowOffersPostImageBinding implements ViewBinding {
  /**
   * Unlike the feed rows, this root is a RelativeLayout, and getRoot is typed to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDelete;

  private ItemRowOffersPostImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView image, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowOffersPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowOffersPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_offers_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the view returned by inflate, which is the layout root and not the parent,
    // even when a parent was supplied.
    return bind(root);
  }

  @NonNull
  public static ItemRowOffersPostImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's, yet the lookup matches
      // by its int value like any other.
      id = com.mukesh.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Built only when cardView, image and ivDelete are all non-null; the root must be a
      // RelativeLayout or the cast fails.
      return new ItemRowOffersPostImageBinding((RelativeLayout) rootView, cardView, image,
          ivDelete);
    }
    // For an absent iv_delete, the first two lookups succeeded and the message ends with the
    // resource name of iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
