/*
 * Binds the OTP callback request layout. The static inflate methods build the view tree and pass
 * its root to bind. bind looks up seven required child views by ID and packs them, with the root,
 * into one holder whose fields are final. A caller then reads the public fields instead of calling
 * findViewById again, and getRoot returns the top-level RelativeLayout. If any required view is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class FragmentOTPCallbackRequestBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is private and reached only through getRoot; its
   * RelativeLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnSendSMS;

  @NonNull
  public final FincasysTextView btnSubmitNow;

  @NonNull
  public final ImageView imgCloseOTPDialog;

  @NonNull
  public final LinearLayout layoutResendOTP;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressBar progressSendSMS;

  @NonNull
  public final ProgressBar progressVerifyOTP;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null and is never
   * reassigned.
   */
  private FragmentOTPCallbackRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnSendSMS, @NonNull FincasysTextView btnSubmitNow,
      @NonNull ImageView imgCloseOTPDialog, @NonNull LinearLayout layoutResendOTP,
      @NonNull OtpView otpView, @NonNull ProgressBar progressSendSMS,
      @NonNull ProgressBar progressVerifyOTP) {
    this.rootView = rootView;
    this.btnSendSMS = btnSendSMS;
    this.btnSubmitNow = btnSubmitNow;
    this.imgCloseOTPDialog = imgCloseOTPDialog;
    this.layoutResendOTP = layoutResendOTP;
    this.otpView = otpView;
    this.progressSendSMS = progressSendSMS;
    this.progressVerifyOTP = progressVerifyOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOTPCallbackRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOTPCallbackRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind gets that root. Attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_o_t_p_callback_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOTPCallbackRequestBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and the labelled block is left early,
    // id still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btnSendSMS;
      // findChildViewById searches the root's descendants but does not match the root itself.
      FincasysTextView btnSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSMS == null) {
        break missingId;
      }

      id = R.id.btnSubmitNow;
      FincasysTextView btnSubmitNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNow == null) {
        break missingId;
      }

      id = R.id.imgCloseOTPDialog;
      ImageView imgCloseOTPDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOTPDialog == null) {
        break missingId;
      }

      id = R.id.layoutResendOTP;
      LinearLayout layoutResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutResendOTP == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progressSendSMS;
      ProgressBar progressSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (progressSendSMS == null) {
        break missingId;
      }

      id = R.id.progressVerifyOTP;
      ProgressBar progressVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressVerifyOTP == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentOTPCallbackRequestBinding((RelativeLayout) rootView, btnSendSMS,
          btnSubmitNow, imgCloseOTPDialog, layoutResendOTP, otpView, progressSendSMS,
          progressVerifyOTP);
    }
    // Turns the numeric ID into its resource name, so a failed lookup of R.id.otpView gives a
    // message ending in id/otpView. The checks run in field order, so when several views are
    // absent only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
