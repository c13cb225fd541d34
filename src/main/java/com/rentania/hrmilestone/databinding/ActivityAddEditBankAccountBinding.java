/*
 * Connects the activity_add_edit_bank_account layout to typed view references. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up seventeen child views
 * by id in a fixed order. If every lookup succeeds, bind passes the views and the root, cast to
 * LinearLayout, to the private constructor. Otherwise it throws, naming the first id that was not
 * found. Callers then reach the views through the public final fields and the tree's top through
 * getRoot.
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

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityAddEditBankAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is reachable only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and is assigned once by the constructor, which only bind calls, and
   * only after that view's lookup returned non-null. Holders of a binding can therefore use these
   * fields without null checks.
   */
  @NonNull
  public final ImageView acImg;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final FincasysEditText etAddress;

  @NonNull
  public final FincasysEditText etBankName;

  @NonNull
  public final FincasysEditText etBranch;

  @NonNull
  public final FincasysEditText etHolderName;

  @NonNull
  public final FincasysEditText etHolderNumber;

  @NonNull
  public final FincasysEditText etIfcCode;

  @NonNull
  public final FincasysEditText etSwiftCode;

  @NonNull
  public final ImageView ifscImg;

  @NonNull
  public final ImageView ivBankBranch;

  @NonNull
  public final ImageView ivBankName;

  @NonNull
  public final ImageView notesImg;

  @NonNull
  public final Spinner spiAccType;

  @NonNull
  public final ImageView swiftImg;

  @NonNull
  public final FincasysTextView tvSubmit;

  @NonNull
  public final ImageView userImg;

  /**
   * Only stores the references it receives and does no lookups or checks of its own. Being
   * private, it is reached only from bind after all seventeen lookups have passed.
   */
  private ActivityAddEditBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acImg, @NonNull LinearLayout addLayout, @NonNull FincasysEditText etAddress,
      @NonNull FincasysEditText etBankName, @NonNull FincasysEditText etBranch,
      @NonNull FincasysEditText etHolderName, @NonNull FincasysEditText etHolderNumber,
      @NonNull FincasysEditText etIfcCode, @NonNull FincasysEditText etSwiftCode,
      @NonNull ImageView ifscImg, @NonNull ImageView ivBankBranch, @NonNull ImageView ivBankName,
      @NonNull ImageView notesImg, @NonNull Spinner spiAccType, @NonNull ImageView swiftImg,
      @NonNull FincasysTextView tvSubmit, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.acImg = acImg;
    this.addLayout = addLayout;
    this.etAddress = etAddress;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etHolderName = etHolderName;
    this.etHolderNumber = etHolderNumber;
    this.etIfcCode = etIfcCode;
    this.etSwiftCode = etSwiftCode;
    this.ifscImg = ifscImg;
    this.ivBankBranch = ivBankBranch;
    this.ivBankName = ivBankName;
    this.notesImg = notesImg;
    this.spiAccType = spiAccType;
    this.swiftImg = swiftImg;
    this.tvSubmit = tvSubmit;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any container, and
   * the new tree is not attached anywhere.
   */
  @NonNull
  public static ActivityAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, because LayoutInflater returns the parent instead of the
    // new root when asked to attach. In that case bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_edit_bank_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure from bind, either a missing id or a root that is not a LinearLayout, propagates
    // to the caller of inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and falls
    // through to the throw below. Only the path where all seventeen views are found leaves the
    // method normally.
    missingId: {
      id = R.id.ac_img;
      ImageView acImg = ViewBindings.findChildViewById(rootView, id);
      if (acImg == null) {
        break missingId;
      }

      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.et_address;
      FincasysEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      FincasysEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_branch;
      FincasysEditText etBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBranch == null) {
        break missingId;
      }

      id = R.id.et_holder_name;
      FincasysEditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.et_holder_number;
      FincasysEditText etHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHolderNumber == null) {
        break missingId;
      }

      id = R.id.et_ifc_code;
      FincasysEditText etIfcCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfcCode == null) {
        break missingId;
      }

      id = R.id.et_swift_code;
      FincasysEditText etSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (etSwiftCode == null) {
        break missingId;
      }

      id = R.id.ifsc_img;
      ImageView ifscImg = ViewBindings.findChildViewById(rootView, id);
      if (ifscImg == null) {
        break missingId;
      }

      id = R.id.ivBankBranch;
      ImageView ivBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBankBranch == null) {
        break missingId;
      }

      id = R.id.ivBankName;
      ImageView ivBankName = ViewBindings.findChildViewById(rootView, id);
      if (ivBankName == null) {
        break missingId;
      }

      id = R.id.notes_img;
      ImageView notesImg = ViewBindings.findChildViewById(rootView, id);
      if (notesImg == null) {
        break missingId;
      }

      id = R.id.spi_acc_type;
      Spinner spiAccType = ViewBindings.findChildViewById(rootView, id);
      if (spiAccType == null) {
        break missingId;
      }

      id = R.id.swift_img;
      ImageView swiftImg = ViewBindings.findChildViewById(rootView, id);
      if (swiftImg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FincasysTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityAddEditBankAccountBinding((LinearLayout) rootView, acImg, addLayout,
          etAddress, etBankName, etBranch, etHolderName, etHolderNumber, etIfcCode, etSwiftCode,
          ifscImg, ivBankBranch, ivBankName, notesImg, spiAccType, swiftImg, tvSubmit, userImg);
    }
    // Because the lookups run in a fixed order, the message names the earliest missing view in
    // that order. For example, if both et_branch and tv_submit are absent, id still holds
    // R.id.et_branch when the break happens, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, which keeps the
    // @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
