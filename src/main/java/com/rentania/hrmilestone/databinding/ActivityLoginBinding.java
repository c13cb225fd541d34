/*
 * Binds the activity_login layout, rooted in a LinearLayout, to typed fields for a
 * FincasysTextView, a CountryCodePicker, a FincasysEditText, a LinearLayout and a ProgressBar.
 * inflate creates the tree and hands its root to bind; bind looks up the five children by id in a
 * fixed order and either builds the binding from all of them or throws naming the first one
 * absent.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.contryCodePicker.CountryCodePicker;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FincasysTextView, so code using it as a button is limited to what that class and
   * View offer, such as click listeners.
   */
  @NonNull
  public final FincasysTextView btnLogin;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final FincasysEditText edtMobileNo;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Stores the root and the five children exactly as bind found them; no checks happen here.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull FincasysTextView btnLogin,
      @NonNull CountryCodePicker countryCode, @NonNull FincasysEditText edtMobileNo,
      @NonNull LinearLayout llRegister, @NonNull ProgressBar progressLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.countryCode = countryCode;
    this.edtMobileNo = edtMobileNo;
    this.llRegister = llRegister;
    this.progressLogin = progressLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root, not parent; any attach happens
    // just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With btnLogin found but countryCode absent, the block exits with id equal to
      // R.id.countryCode, and edtMobileNo, llRegister and progressLogin are never looked up.
      id = R.id.btnLogin;
      FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.countryCode;
      // The CountryCodePicker must sit below the root under this id and be of this class; another
      // class fails with ClassCastException here.
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      FincasysEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.llRegister;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.progressLogin;
      ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here, so a non-LinearLayout
      // root fails only after the children are found.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, countryCode, edtMobileNo,
          llRegister, progressLogin);
    }
    // Resolving the id to its resource name lets the exception name the layout entry, ending for
    // example in id/countryCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
