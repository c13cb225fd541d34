/*
 * Binds the views of the fragment_dialog_edit_number layout to typed fields: a LinearLayout root
 * holding a FincasysEditText, an ImageView, two FincasysTextViews and a RelativeLayout. The
 * inflate overloads delegate to bind after optionally adding the root to a parent. bind resolves
 * the five children in declaration order and throws on the first missing one, so a partly bound
 * object is never created.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class FragmentDialogEditNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysEditText editNumber;

  @NonNull
  public final ImageView imgClose;

  /**
   * Bound as a FincasysTextView; the lookup in bind must find a view of that type under
   * R.id.llSend.
   */
  @NonNull
  public final FincasysTextView llSend;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FincasysTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads.
   */
  private FragmentDialogEditNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText editNumber, @NonNull ImageView imgClose,
      @NonNull FincasysTextView llSend, @NonNull RelativeLayout rlTop,
      @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.imgClose = imgClose;
    this.llSend = llSend;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root's layout parameters unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional addView below
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_dialog_edit_number, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditNumberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The break target sits before the error path. For example, if editNumber and imgClose are
    // present but llSend is not, the break at the third check leaves id equal to R.id.llSend.
    missingId: {
      id = R.id.editNumber;
      FincasysEditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llSend;
      FincasysTextView llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot declares.
      return new FragmentDialogEditNumberBinding((LinearLayout) rootView, editNumber, imgClose,
          llSend, rlTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
