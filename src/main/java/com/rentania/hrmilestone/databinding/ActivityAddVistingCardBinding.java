/*
 * Wraps the views of R.layout.activity_add_visting_card in an object whose final fields are
 * exactly the views bind found. Control enters through either inflate overload, which inflates the
 * layout and forwards its root to bind, or through bind directly on a root inflated elsewhere.
 * bind resolves nineteen child IDs one after another and stops with an exception at the first
 * missing one. Only when all are found does it build the binding through the private constructor,
 * so no field can be null afterwards.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityAddVistingCardBinding implements ViewBinding {
  /**
   * The layout root, handed back by getRoot. bind casts the view it gets to LinearLayout, so
   * passing a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView activityBusinessCardBtnVisitCard;

  @NonNull
  public final LinearLayout browseCard;

  @NonNull
  public final LinearLayout btnShareInTimeline;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final FincasysEditText etCompanyWebsite;

  @NonNull
  public final FincasysEditText etEmail;

  @NonNull
  public final FincasysEditText etFullName;

  @NonNull
  public final FincasysEditText etGSTNo;

  @NonNull
  public final FincasysEditText etMobileNo;

  @NonNull
  public final FincasysEditText etWhatsappNo;

  @NonNull
  public final FincasysTextView imgClickHereToChooseTemplate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linBForm;

  @NonNull
  public final LinearLayout linVisitCard;

  @NonNull
  public final LinearLayout llChooseCard;

  @NonNull
  public final LinearLayout llChooseTemplates;

  @NonNull
  public final ImageView shareWhatsapp;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysTextView tvShare;

  /**
   * Private, so bind is the only caller. It stores the already-checked views with no further
   * validation, and none are reassigned later.
   */
  private ActivityAddVistingCardBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView activityBusinessCardBtnVisitCard, @NonNull LinearLayout browseCard,
      @NonNull LinearLayout btnShareInTimeline, @NonNull AppCompatImageView cardImageView,
      @NonNull FincasysEditText etCompanyWebsite, @NonNull FincasysEditText etEmail,
      @NonNull FincasysEditText etFullName, @NonNull FincasysEditText etGSTNo,
      @NonNull FincasysEditText etMobileNo, @NonNull FincasysEditText etWhatsappNo,
      @NonNull FincasysTextView imgClickHereToChooseTemplate, @NonNull ImageView ivBack,
      @NonNull LinearLayout linBForm, @NonNull LinearLayout linVisitCard,
      @NonNull LinearLayout llChooseCard, @NonNull LinearLayout llChooseTemplates,
      @NonNull ImageView shareWhatsapp, @NonNull FincasysTextView titleName,
      @NonNull FincasysTextView tvShare) {
    this.rootView = rootView;
    this.activityBusinessCardBtnVisitCard = activityBusinessCardBtnVisitCard;
    this.browseCard = browseCard;
    this.btnShareInTimeline = btnShareInTimeline;
    this.cardImageView = cardImageView;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etGSTNo = etGSTNo;
    this.etMobileNo = etMobileNo;
    this.etWhatsappNo = etWhatsappNo;
    this.imgClickHereToChooseTemplate = imgClickHereToChooseTemplate;
    this.ivBack = ivBack;
    this.linBForm = linBForm;
    this.linVisitCard = linVisitCard;
    this.llChooseCard = llChooseCard;
    this.llChooseTemplates = llChooseTemplates;
    this.shareWhatsapp = shareWhatsapp;
    this.titleName = titleName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddVistingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to generate matching layout params, then attaches by hand when
   * asked. With attachToParent true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddVistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and from returning parent instead of the new
    // view. The returned view is the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_add_visting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views under rootView by ID with ViewBindings.findChildViewById. rootView must be
   * the root of this same layout, since both the cast and the IDs assume it.
   */
  @NonNull
  public static ActivityAddVistingCardBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when a lookup fails this still holds the failing ID for the
    // error message.
    int id;
    // A null result breaks out of this labeled block past the return. Checks run in declaration
    // order, so if both etEmail and etFullName are absent the message names etEmail, which is
    // checked first.
    missingId: {
      id = R.id.activityBusinessCardBtnVisitCard;
      // findChildViewById is generic, so this assignment casts to FincasysTextView. A view with
      // this ID of an unrelated type throws ClassCastException here rather than yielding null.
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
      LinearLayout btnShareInTimeline = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInTimeline == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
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

      id = R.id.etGSTNo;
      FincasysEditText etGSTNo = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNo == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      FincasysEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etWhatsappNo;
      FincasysEditText etWhatsappNo = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsappNo == null) {
        break missingId;
      }

      id = R.id.imgClickHereToChooseTemplate;
      FincasysTextView imgClickHereToChooseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgClickHereToChooseTemplate == null) {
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

      id = R.id.llChooseCard;
      LinearLayout llChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCard == null) {
        break missingId;
      }

      id = R.id.llChooseTemplates;
      LinearLayout llChooseTemplates = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTemplates == null) {
        break missingId;
      }

      id = R.id.shareWhatsapp;
      ImageView shareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      FincasysTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityAddVistingCardBinding((LinearLayout) rootView,
          activityBusinessCardBtnVisitCard, browseCard, btnShareInTimeline, cardImageView,
          etCompanyWebsite, etEmail, etFullName, etGSTNo, etMobileNo, etWhatsappNo,
          imgClickHereToChooseTemplate, ivBack, linBForm, linVisitCard, llChooseCard,
          llChooseTemplates, shareWhatsapp, titleName, tvShare);
    }
    // Maps the numeric ID to its package:id/entry name. For example, a missing lin_b_form yields a
    // name ending in id/lin_b_form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
