/*
 * Inflates the registration layout and resolves its 24 id-tagged child views into public final
 * fields, so callers reach each widget already typed. Both inflate overloads end in bind, which
 * looks the views up in a fixed order and calls the private constructor only after every lookup
 * succeeded. An instance therefore either holds all views or is never created. The fields are set
 * once and never change, and no state is shared between instances.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.contryCodePicker.CountryCodePicker;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * A view binding utility for accessing views in an Android layout resource file in a type-safe
 * manner.
 *
 * <p>Instances of this class should be created by invoking one of the {@code inflate} methods. Each
 * instance has a reference to the root view of the layout, and direct reference to each view that
 * has an ID set.
 *
 * <p>This class also manages the binding lifecycle, in the sense that if you keep a reference to
 * the binding instance, it will keep a reference to all views indefinitely. It is up to you to
 * release the reference if it is no longer useful, so that the view hierarchy may be garbage
 * collected.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class, and getRoot hands back this
   * narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not always match the layout ids: btnLogin comes from btn_login, imgMap from
   * img_map and inputLayout from input_layout, so a search for the field name alone in the layout
   * may miss the view.
   */
  @NonNull
  public final FincasysTextView btnLogin;

  @NonNull
  public final ChipGroup chipArea;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final FincasysEditText etAddress;

  @NonNull
  public final FincasysEditText etArea;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etEmailID;

  @NonNull
  public final TextInputEditText etGSTNumber;

  @NonNull
  public final FincasysTextView etLatitude;

  @NonNull
  public final FincasysTextView etLongitude;

  @NonNull
  public final FincasysEditText etMobileNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerSubCategory;

  /**
   * Declared as plain View, so any widget carrying this id is accepted, unlike the other fields,
   * which also require a specific class.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way in; by the time it runs, bind has checked each argument for
   * null.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView btnLogin, @NonNull ChipGroup chipArea,
      @NonNull CountryCodePicker countryCode, @NonNull FincasysEditText etAddress,
      @NonNull FincasysEditText etArea, @NonNull TextInputEditText etCompanyName,
      @NonNull TextInputEditText etContactPersonName, @NonNull TextInputEditText etEmailID,
      @NonNull TextInputEditText etGSTNumber, @NonNull FincasysTextView etLatitude,
      @NonNull FincasysTextView etLongitude, @NonNull FincasysEditText etMobileNumber,
      @NonNull ImageView imgBack, @NonNull ImageView imgMap, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout llCountryCode, @NonNull LinearLayout llRegister,
      @NonNull TextInputLayout outlinedTextField, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerSubCategory, @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chipArea = chipArea;
    this.countryCode = countryCode;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etCompanyName = etCompanyName;
    this.etContactPersonName = etContactPersonName;
    this.etEmailID = etEmailID;
    this.etGSTNumber = etGSTNumber;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etMobileNumber = etMobileNumber;
    this.imgBack = imgBack;
    this.imgMap = imgMap;
    this.inputLayout = inputLayout;
    this.llCountryCode = llCountryCode;
    this.llRegister = llRegister;
    this.outlinedTextField = outlinedTextField;
    this.spinnerCategory = spinnerCategory;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.spinnerSubCategory = spinnerSubCategory;
    this.view = view;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant LinearLayout return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always refused here and done by hand below.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // With attachToParent true the parent must be non-null, otherwise parent.addView throws
    // NullPointerException; a detached root is returned when it is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated hierarchy, not only one from inflate, as long as it has the
   * required ids and a LinearLayout root.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed; only a complete
    // run reaches the return inside, so falling out of the block always means a view was missing.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.btn_login;
      // Because the generic result is assigned to a typed local, a view that has this id but a
      // different class fails with ClassCastException rather than reaching the null check.
      FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chipArea;
      ChipGroup chipArea = ViewBindings.findChildViewById(rootView, id);
      if (chipArea == null) {
        break missingId;
      }

      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.etAddress;
      FincasysEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etArea;
      FincasysEditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etContactPersonName;
      TextInputEditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.etEmailID;
      TextInputEditText etEmailID = ViewBindings.findChildViewById(rootView, id);
      if (etEmailID == null) {
        break missingId;
      }

      id = R.id.etGSTNumber;
      TextInputEditText etGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNumber == null) {
        break missingId;
      }

      id = R.id.etLatitude;
      FincasysTextView etLatitude = ViewBindings.findChildViewById(rootView, id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.etLongitude;
      FincasysTextView etLongitude = ViewBindings.findChildViewById(rootView, id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      FincasysEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.llCountryCode;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.llRegister;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinnerSubCategory;
      Spinner spinnerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubCategory == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even after every child was found.
      return new ActivityRegistrationBinding((LinearLayout) rootView, btnLogin, chipArea,
          countryCode, etAddress, etArea, etCompanyName, etContactPersonName, etEmailID, etGSTNumber,
          etLatitude, etLongitude, etMobileNumber, imgBack, imgMap, inputLayout, llCountryCode,
          llRegister, outlinedTextField, spinnerCategory, spinnerCity, spinnerCountry, spinnerState,
          spinnerSubCategory, view);
    }
    // Turns the numeric id into its resource name, for example a missing spinnerState is reported
    // by name rather than by its generated integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers see a missing layout view as a null failure at
    // bind time instead of later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
