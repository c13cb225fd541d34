/*
 * Binds the fragment_o_t_p layout to typed fields: a RelativeLayout root, four FincasysTextViews,
 * an ImageView, a LinearLayout, an OtpView and two ProgressBars. Either inflate overload inflates
 * the layout and hands the root to bind, which also accepts a view inflated elsewhere. bind finds
 * the nine children one by one in declaration order, and the private constructor stores them once
 * they are all present. If any child is missing, no binding is made and the error names the first
 * missing ID.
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

public final class FragmentOTPBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so the layout's top element must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnResendOTP and btnSubmitNow are typed as FincasysTextView, so the views under those IDs must
   * be of that class.
   */
  @NonNull
  public final FincasysTextView btnResendOTP;

  @NonNull
  public final FincasysTextView btnSubmitNow;

  @NonNull
  public final ImageView imgCloseOTPDialog;

  @NonNull
  public final LinearLayout layoutResendOTP;

  /**
   * The OtpView type is resolved at compile time from the imported library, and the lookup in bind
   * returns it under R.id.otpView.
   */
  @NonNull
  public final OtpView otpView;

  /**
   * progressResendOTP and progressVerifyOTP are separate ProgressBars found under their own IDs.
   */
  @NonNull
  public final ProgressBar progressResendOTP;

  @NonNull
  public final ProgressBar progressVerifyOTP;

  @NonNull
  public final FincasysTextView tvMobileNumber;

  @NonNull
  public final FincasysTextView tvResendOTPTime;

  /**
   * Parameter order mirrors the lookup order in bind.
   */
  private FragmentOTPBinding(@NonNull RelativeLayout rootView, @NonNull FincasysTextView btnResendOTP,
      @NonNull FincasysTextView btnSubmitNow, @NonNull ImageView imgCloseOTPDialog,
      @NonNull LinearLayout layoutResendOTP, @NonNull OtpView otpView,
      @NonNull ProgressBar progressResendOTP, @NonNull ProgressBar progressVerifyOTP,
      @NonNull FincasysTextView tvMobileNumber, @NonNull FincasysTextView tvResendOTPTime) {
    this.rootView = rootView;
    this.btnResendOTP = btnResendOTP;
    this.btnSubmitNow = btnSubmitNow;
    this.imgCloseOTPDialog = imgCloseOTPDialog;
    this.layoutResendOTP = layoutResendOTP;
    this.otpView = otpView;
    this.progressResendOTP = progressResendOTP;
    this.progressVerifyOTP = progressVerifyOTP;
    this.tvMobileNumber = tvMobileNumber;
    this.tvResendOTPTime = tvResendOTPTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not set by a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named fragment_o_t_p. attachToRoot false makes inflate return that
    // layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_o_t_p, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOTPBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup. If the first seven views exist but tvMobileNumber does
    // not, the break leaves id equal to R.id.tvMobileNumber and the later tvResendOTPTime check
    // never runs.
    missingId: {
      id = R.id.btnResendOTP;
      FincasysTextView btnResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOTP == null) {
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

      id = R.id.progressResendOTP;
      ProgressBar progressResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressResendOTP == null) {
        break missingId;
      }

      id = R.id.progressVerifyOTP;
      ProgressBar progressVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressVerifyOTP == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FincasysTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvResendOTPTime;
      FincasysTextView tvResendOTPTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTPTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, which is what the @NonNull fields promise.
      return new FragmentOTPBinding((RelativeLayout) rootView, btnResendOTP, btnSubmitNow,
          imgCloseOTPDialog, layoutResendOTP, otpView, progressResendOTP, progressVerifyOTP,
          tvMobileNumber, tvResendOTPTime);
    }
    // The resource name gives a readable ID in the message, ending in something like
    // ":id/tvMobileNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
