/*
 * Binds the post-offers image dialog layout. inflate builds the tree, and bind looks up a close
 * ImageView and a RecyclerView under the root RelativeLayout. The resulting holder has final
 * fields and exposes both views as public fields next to getRoot. If either view is absent, bind
 * throws.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class FragmentPostOffersImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView vectorImages;

  private FragmentPostOffersImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView vectorImages) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.vectorImages = vectorImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostOffersImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params from the root's XML attributes are not resolved at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostOffersImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_post_offers_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostOffersImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order: imgClose, then vectorImages. id is reassigned only just before each
      // lookup, so if both views are absent the error names imgClose.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.vectorImages;
      RecyclerView vectorImages = ViewBindings.findChildViewById(rootView, id);
      if (vectorImages == null) {
        break missingId;
      }

      return new FragmentPostOffersImageDialogBinding((RelativeLayout) rootView, imgClose,
          vectorImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
