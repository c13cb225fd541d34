/*
 * Holds typed references to a CropLayout and a Toolbar found under the RelativeLayout root of one
 * inflated layout. Either inflate overload builds the tree and may attach it, then bind looks up
 * cropView before toolbarSelectImage and builds the instance only if both are present; otherwise
 * the first absent id becomes a NullPointerException.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.cropProfile.CropLayout;

public final class ActivityCropResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropLayout cropView;

  @NonNull
  public final Toolbar toolbarSelectImage;

  private ActivityCropResultBinding(@NonNull RelativeLayout rootView, @NonNull CropLayout cropView,
      @NonNull Toolbar toolbarSelectImage) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.toolbarSelectImage = toolbarSelectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.crop_view;
      CropLayout cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.toolbarSelectImage;
      Toolbar toolbarSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException only after both children were found.
      return new ActivityCropResultBinding((RelativeLayout) rootView, cropView, toolbarSelectImage);
    }
    // Reached only through break, so id is the id that failed. If crop_view is absent, for
    // example, it is reported even when toolbarSelectImage is absent too. getResourceName throws
    // if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
