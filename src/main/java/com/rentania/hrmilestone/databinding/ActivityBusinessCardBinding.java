/*
 * Gives typed access to the views of the activity_business_card layout through seventeen final
 * fields. inflate builds the layout and can add it to a parent. Both inflate forms call bind,
 * which resolves each required id in field order. The private constructor runs only after every
 * lookup has returned a view, so a partly filled binding cannot exist. A missing view stops bind
 * with a NullPointerException that names the first absent id.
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
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityBusinessCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the longest name because it mirrors the id
   * R.id.activityBusinessCardBtnVisitCard exactly.
   */
  @NonNull
  public final FincasysTextView activityBusinessCardBtnVisitCard;

  @NonNull
  public final LinearLayout browseCard;

  @NonNull
  public final FincasysTextView btnShareInTimeline;

  /**
   * The one FincasysButton in this binding. A view of another class under R.id.chooseLogo fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final FincasysButton chooseLogo;

  @NonNull
  public final FincasysEditText etCompanyAddress;

  @NonNull
  public final FincasysEditText etCompanyName;

  @NonNull
  public final FincasysEditText etCompanyWebsite;

  @NonNull
  public final FincasysEditText etEmail;

  @NonNull
  public final FincasysEditText etFullName;

  @NonNull
  public final FincasysEditText etJobTitle;

  @NonNull
  public final FincasysEditText etPhone;

  @NonNull
  public final FincasysTextView fileName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Resolved from the snake_case id lin_b_form, just as linVisitCard comes from lin_visit_card.
   * The other ids keep their spelling.
   */
  @NonNull
  public final LinearLayout linBForm;

  @NonNull
  public final LinearLayout linVisitCard;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Private, so only bind creates instances, after it has null-checked all seventeen views.
   */
  private ActivityBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView activityBusinessCardBtnVisitCard,
      @NonNull LinearLayout browseCard, @NonNull FincasysTextView btnShareInTimeline,
      @NonNull FincasysButton chooseLogo, @NonNull FincasysEditText etCompanyAddress,
      @NonNull FincasysEditText etCompanyName, @NonNull FincasysEditText etCompanyWebsite,
      @NonNull FincasysEditText etEmail, @NonNull FincasysEditText etFullName,
      @NonNull FincasysEditText etJobTitle, @NonNull FincasysEditText etPhone,
      @NonNull FincasysTextView fileName, @NonNull ImageView ivBack,
      @NonNull LinearLayout linBForm, @NonNull LinearLayout linVisitCard, @NonNull ImageView logo,
      @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.activityBusinessCardBtnVisitCard = activityBusinessCardBtnVisitCard;
    this.browseCard = browseCard;
    this.btnShareInTimeline = btnShareInTimeline;
    this.chooseLogo = chooseLogo;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etJobTitle = etJobTitle;
    this.etPhone = etPhone;
    this.fileName = fileName;
    this.ivBack = ivBack;
    this.linBForm = linBForm;
    this.linVisitCard = linVisitCard;
    this.logo = logo;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens below, only when it is asked for.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    // With attachToParent set to true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms funnel into bind, so the missing-view check is the same for inflated and
    // existing trees.
    return bind(root);
  }

  /**
   * Each findChildViewById call searches below rootView for one id and returns null when the id is
   * absent. The lookups run in the same order as the fields.
   */
  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it. id still holds the
    // value that failed, because each assignment happens just before its own lookup.
    missingId: {
      id = R.id.activityBusinessCardBtnVisitCard;
      FincasysTextView activityBusinessCardBtnVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (activityBusinessCardBtnVisitCard == null) {
        break missingId;
      }

      id = R.id.browseCard;
      LinearLayout browseCard = ViewBindings.findChildViewById(rootView, id);
      if (browseCard == null) {
        break missingId;
      }

      id = R.id.btnShareInTimeline;
      FincasysTextView btnShareInTimeline = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInTimeline == null) {
        break missingId;
      }

      id = R.id.chooseLogo;
      FincasysButton chooseLogo = ViewBindings.findChildViewById(rootView, id);
      if (chooseLogo == null) {
        break missingId;
      }

      id = R.id.etCompanyAddress;
      FincasysEditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      FincasysEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyWebsite;
      FincasysEditText etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.etEmail;
      FincasysEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFullName;
      FincasysEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etJobTitle;
      FincasysEditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.etPhone;
      FincasysEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fileName;
      FincasysTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_b_form;
      LinearLayout linBForm = ViewBindings.findChildViewById(rootView, id);
      if (linBForm == null) {
        break missingId;
      }

      id = R.id.lin_visit_card;
      LinearLayout linVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (linVisitCard == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here even
      // when all seventeen lookups succeeded.
      return new ActivityBusinessCardBinding((LinearLayout) rootView,
          activityBusinessCardBtnVisitCard, browseCard, btnShareInTimeline, chooseLogo,
          etCompanyAddress, etCompanyName, etCompanyWebsite, etEmail, etFullName, etJobTitle,
          etPhone, fileName, ivBack, linBForm, linVisitCard, logo, rlLogo);
    }
    // For example, if lin_b_form is absent, the first thirteen lookups pass and id holds
    // R.id.lin_b_form. The message then ends in the resource name
    // "com.rentania.hrmilestone:id/lin_b_form". If several views are missing, only the first one
    // in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
