/*
 * Binds the fragment_item_list_dialog layout to typed fields: a RelativeLayout root, two
 * ImageViews, four LinearLayouts and five TextViews. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind checks all eleven children in a
 * fixed order and either builds the binding with every field set or throws naming the first absent
 * ID. Several layout IDs use underscores, for example iv_close and lin_call, while the fields use
 * camelCase, for example ivClose and linCall.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class FragmentItemListDialogBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to RelativeLayout, which throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * The four LinearLayout fields are looked up under the underscore IDs lin_call, lin_share,
   * lin_video and lin_web.
   */
  @NonNull
  public final LinearLayout linCall;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linVideo;

  @NonNull
  public final LinearLayout linWeb;

  /**
   * tvCall, tvShare, tvVideo and tvWeb use camelCase IDs, while tvDesc is found under tv_desc.
   */
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWeb;

  /**
   * Parameter order matches the order of the lookups in bind and the constructor call at its end.
   */
  private FragmentItemListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivClose, @NonNull LinearLayout linCall,
      @NonNull LinearLayout linShare, @NonNull LinearLayout linVideo,
      @NonNull LinearLayout linWeb, @NonNull TextView tvCall, @NonNull TextView tvDesc,
      @NonNull TextView tvShare, @NonNull TextView tvVideo, @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.linCall = linCall;
    this.linShare = linShare;
    this.linVideo = linVideo;
    this.linWeb = linWeb;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvShare = tvShare;
    this.tvVideo = tvVideo;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's RelativeLayout root, which
    // bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The block exits at the first failed lookup with id set to that view's ID. With ivBanner,
    // iv_close and all four lin_* views present but tvCall missing, the fifth-from-last check
    // breaks with id equal to R.id.tvCall.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The ID constant follows the layout's underscore name, so renaming it in the layout changes
      // the constant used here.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_call;
      LinearLayout linCall = ViewBindings.findChildViewById(rootView, id);
      if (linCall == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_video;
      LinearLayout linVideo = ViewBindings.findChildViewById(rootView, id);
      if (linVideo == null) {
        break missingId;
      }

      id = R.id.lin_web;
      LinearLayout linWeb = ViewBindings.findChildViewById(rootView, id);
      if (linWeb == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // All eleven locals are non-null at this point.
      return new FragmentItemListDialogBinding((RelativeLayout) rootView, ivBanner, ivClose, linCall,
          linShare, linVideo, linWeb, tvCall, tvDesc, tvShare, tvVideo, tvWeb);
    }
    // Turns the failing ID into a resource name such as one ending in ":id/tv_desc", so the
    // message shows the layout's ID, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
