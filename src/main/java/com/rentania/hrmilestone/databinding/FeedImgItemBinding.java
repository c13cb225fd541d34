/*
 * Binds the feed_img_item layout, exposing an ImageView and an AspectRatioImageView held under a
 * RelativeLayout root. inflate creates the tree and hands it to bind. bind resolves the two ids in
 * order and builds the holder only when both are found.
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
import com.rentania.hrmilestone.timeline.AspectRatioImageView;

public final class FeedImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final AspectRatioImageView ivPostImg;

  private FeedImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardImage,
      @NonNull AspectRatioImageView ivPostImg) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivPostImg = ivPostImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without being attached. Attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedImgItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a missing cardImage stops the search with id still
    // holding cardImage, and the iv_post_img lookup never runs.
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_post_img;
      AspectRatioImageView ivPostImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new FeedImgItemBinding((RelativeLayout) rootView, cardImage, ivPostImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
