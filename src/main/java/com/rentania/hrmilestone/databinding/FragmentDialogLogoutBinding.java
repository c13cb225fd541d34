/*
 * Binds the fragment_dialog__logout layout's LinearLayout root and its two FincasysTextViews,
 * found by bind, which both inflate overloads reach after inflating.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class FragmentDialogLogoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView tvCancel;

  @NonNull
  public final FincasysTextView tvLogout;

  private FragmentDialogLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView tvCancel, @NonNull FincasysTextView tvLogout) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind looks up children of the right
    // view.
    View root = inflater.inflate(R.layout.fragment_dialog__logout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id tracks the current lookup: if tvCancel is found but tvLogout is missing, the exception
    // names R.id.tvLogout.
    missingId: {
      id = R.id.tvCancel;
      FincasysTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      FincasysTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new FragmentDialogLogoutBinding((LinearLayout) rootView, tvCancel, tvLogout);
    }
    // The thrown message carries the resource name of that ID, such as one ending in
    // ":id/tvLogout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
