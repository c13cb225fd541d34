/*
 * Binds the library_bottom_dialog tree: a LinearLayout root holding an ImageView, a FrameLayout,
 * two FincasysTextView and two FincasysButton views. Because the fields use these app classes, the
 * layout must declare those exact classes under these ids. Both inflate overloads route through
 * bind, which resolves the six ids in a fixed order and throws on the first one that is missing.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class LibraryBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysButton bottomDialogCancel;

  @NonNull
  public final FincasysTextView bottomDialogContent;

  @NonNull
  public final FrameLayout bottomDialogCustomView;

  @NonNull
  public final ImageView bottomDialogIcon;

  @NonNull
  public final FincasysButton bottomDialogOk;

  @NonNull
  public final FincasysTextView bottomDialogTitle;

  private LibraryBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysButton bottomDialogCancel, @NonNull FincasysTextView bottomDialogContent,
      @NonNull FrameLayout bottomDialogCustomView, @NonNull ImageView bottomDialogIcon,
      @NonNull FincasysButton bottomDialogOk, @NonNull FincasysTextView bottomDialogTitle) {
    this.rootView = rootView;
    this.bottomDialogCancel = bottomDialogCancel;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogCustomView = bottomDialogCustomView;
    this.bottomDialogIcon = bottomDialogIcon;
    this.bottomDialogOk = bottomDialogOk;
    this.bottomDialogTitle = bottomDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the returned view is the dialog root even when a parent is
    // given; any attaching happens afterward through parent.addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.library_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs a LinearLayout root; otherwise the final cast throws ClassCastException, and it
   * does so only after all six lookups have already succeeded.
   */
  @NonNull
  public static LibraryBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDialog_cancel;
      // The result of findChildViewById is cast to FincasysButton on assignment, so a view of any
      // other class under this id throws ClassCastException instead of the missing-id error.
      FincasysButton bottomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCancel == null) {
        break missingId;
      }

      id = R.id.bottomDialog_content;
      FincasysTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottomDialog_custom_view;
      FrameLayout bottomDialogCustomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCustomView == null) {
        break missingId;
      }

      id = R.id.bottomDialog_icon;
      ImageView bottomDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogIcon == null) {
        break missingId;
      }

      id = R.id.bottomDialog_ok;
      FincasysButton bottomDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogOk == null) {
        break missingId;
      }

      id = R.id.bottomDialog_title;
      FincasysTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      return new LibraryBottomDialogBinding((LinearLayout) rootView, bottomDialogCancel,
          bottomDialogContent, bottomDialogCustomView, bottomDialogIcon, bottomDialogOk,
          bottomDialogTitle);
    }
    // This line is reached only through a break, and id names the first of the six lookups that
    // returned null; for example, it names bottomDialog_ok when cancel, content, custom view and
    // icon were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
