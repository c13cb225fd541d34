/*
 * Binds the custom_dialog_version_update layout: two buttons, an image and a text view under a
 * LinearLayout root. bind looks up the four ids in turn and passes the found views with the cast
 * root to the private constructor. Both inflate overloads end in bind. A missing id stops bind
 * with a NullPointerException that names it.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class CustomDialogVersionUpdateBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysButton btnCancel;

  @NonNull
  public final FincasysButton btnOk;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FincasysTextView tvView;

  private CustomDialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysButton btnCancel, @NonNull FincasysButton btnOk, @NonNull ImageView iv,
      @NonNull FincasysTextView tvView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.iv = iv;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root, which bind needs.
    // Adding to parent is done afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.custom_dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view id.
    int id;
    // The search order is btn_cancel, btn_ok, iv, tv_view. When more than one is absent, the first
    // in that order is named.
    missingId: {
      id = R.id.btn_cancel;
      FincasysButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FincasysButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_view;
      FincasysTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast only now. A non-LinearLayout root throws ClassCastException instead of
      // the message below.
      return new CustomDialogVersionUpdateBinding((LinearLayout) rootView, btnCancel, btnOk, iv,
          tvView);
    }
    // Reached only after a break. For example, a missing tv_view gives a message ending in
    // id/tv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
