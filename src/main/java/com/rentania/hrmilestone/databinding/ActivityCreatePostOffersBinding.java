/*
 * Maps the views of the activity_create_post_offers layout onto typed, final fields for the post
 * offers screen. inflate inflates that layout, optionally adds it to a parent, and delegates to
 * bind. bind looks up each required child by id and fills the private constructor. The layout root
 * is held twice, privately as rootView and publicly as mainLayout, and both refer to the same
 * RelativeLayout. A missing required child makes bind throw with that child's resource name, so a
 * returned binding never holds a null view.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.vivekkaushik.datepicker.DatePickerTimeline;

public final class ActivityCreatePostOffersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the object stored in mainLayout, so changes made through
   * either field affect the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btCancel;

  @NonNull
  public final FincasysTextView btSubmit;

  @NonNull
  public final CardView cardPost;

  @NonNull
  public final DatePickerTimeline datePickerTimeline;

  @NonNull
  public final FincasysEditText edtSPName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivOfferClick;

  @NonNull
  public final ImageView ivOfferImg;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSpLogo;

  @NonNull
  public final ImageView ivViewOfferImg;

  @NonNull
  public final TextInputLayout layoutEdtName;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linChangeDesc;

  @NonNull
  public final LinearLayout linChangeImg;

  @NonNull
  public final LinearLayout linChangeOfferDesc;

  @NonNull
  public final LinearLayout linChangeOoferImg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Unlike the other public fields, this one is not found by id. bind assigns the root itself
   * here, so it can never be missing and is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyColor;

  /**
   * swLogo and swOfferImg are platform Switch widgets, unlike the other input views, which come
   * from the app's own utils package.
   */
  @NonNull
  public final Switch swLogo;

  @NonNull
  public final Switch swOfferImg;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysEditText tvDescription;

  @NonNull
  public final FincasysTextView tvNumber;

  @NonNull
  public final FincasysTextView tvPostingDate;

  @NonNull
  public final FincasysTextView tvSpName;

  /**
   * The constructor is private and only receives views that bind has already checked for null. The
   * argument order must match the call in bind exactly, because several parameters share a type
   * and a swap would not fail to compile.
   */
  private ActivityCreatePostOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btCancel, @NonNull FincasysTextView btSubmit,
      @NonNull CardView cardPost, @NonNull DatePickerTimeline datePickerTimeline,
      @NonNull FincasysEditText edtSPName, @NonNull ImageView imgBack, @NonNull ImageView ivMinus,
      @NonNull ImageView ivOfferClick, @NonNull ImageView ivOfferImg, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSpLogo, @NonNull ImageView ivViewOfferImg,
      @NonNull TextInputLayout layoutEdtName, @NonNull LinearLayout lin2,
      @NonNull LinearLayout linChangeDesc, @NonNull LinearLayout linChangeImg,
      @NonNull LinearLayout linChangeOfferDesc, @NonNull LinearLayout linChangeOoferImg,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llImage, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyColor, @NonNull Switch swLogo,
      @NonNull Switch swOfferImg, @NonNull FincasysTextView titleName,
      @NonNull FincasysEditText tvDescription, @NonNull FincasysTextView tvNumber,
      @NonNull FincasysTextView tvPostingDate, @NonNull FincasysTextView tvSpName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.cardPost = cardPost;
    this.datePickerTimeline = datePickerTimeline;
    this.edtSPName = edtSPName;
    this.imgBack = imgBack;
    this.ivMinus = ivMinus;
    this.ivOfferClick = ivOfferClick;
    this.ivOfferImg = ivOfferImg;
    this.ivPlus = ivPlus;
    this.ivSpLogo = ivSpLogo;
    this.ivViewOfferImg = ivViewOfferImg;
    this.layoutEdtName = layoutEdtName;
    this.lin2 = lin2;
    this.linChangeDesc = linChangeDesc;
    this.linChangeImg = linChangeImg;
    this.linChangeOfferDesc = linChangeOfferDesc;
    this.linChangeOoferImg = linChangeOoferImg;
    this.llDate = llDate;
    this.llImage = llImage;
    this.llMain = llMain;
    this.mainLayout = mainLayout;
    this.recyColor = recyColor;
    this.swLogo = swLogo;
    this.swOfferImg = swOfferImg;
    this.titleName = titleName;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvPostingDate = tvPostingDate;
    this.tvSpName = tvSpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding. The value is the view passed to bind, not a new lookup, so it stays
    // the same for the whole life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached tree whose root layout
    // params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching. Otherwise the inflater would return the parent instead of the
    // layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_create_post_offers, parent, false);
    // Attaching here is the only place the tree joins parent. A true flag with a null parent fails
    // at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostOffersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the code after this block means some lookup broke out. A successful pass always
    // returns from inside it.
    missingId: {
      // Trace: if bt_cancel and bt_submit resolve but card_post does not, the break leaves id
      // equal to R.id.card_post, and the thrown message names card_post.
      id = R.id.bt_cancel;
      FincasysTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      FincasysTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.card_post;
      CardView cardPost = ViewBindings.findChildViewById(rootView, id);
      if (cardPost == null) {
        break missingId;
      }

      id = R.id.datePickerTimeline;
      DatePickerTimeline datePickerTimeline = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTimeline == null) {
        break missingId;
      }

      id = R.id.edtSPName;
      FincasysEditText edtSPName = ViewBindings.findChildViewById(rootView, id);
      if (edtSPName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_offer_click;
      ImageView ivOfferClick = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferClick == null) {
        break missingId;
      }

      id = R.id.iv_offer_img;
      ImageView ivOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImg == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_sp_logo;
      ImageView ivSpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpLogo == null) {
        break missingId;
      }

      id = R.id.iv_view_offer_img;
      ImageView ivViewOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivViewOfferImg == null) {
        break missingId;
      }

      id = R.id.layoutEdtName;
      TextInputLayout layoutEdtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtName == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_change_desc;
      LinearLayout linChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (linChangeDesc == null) {
        break missingId;
      }

      id = R.id.lin_change_img;
      LinearLayout linChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (linChangeImg == null) {
        break missingId;
      }

      id = R.id.lin_change_offer_desc;
      LinearLayout linChangeOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (linChangeOfferDesc == null) {
        break missingId;
      }

      id = R.id.lin_change_oofer_img;
      LinearLayout linChangeOoferImg = ViewBindings.findChildViewById(rootView, id);
      if (linChangeOoferImg == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the root was passed in as non-null.
      // The cast throws a ClassCastException if the root is not a RelativeLayout, before the later
      // ids are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recy_color;
      RecyclerView recyColor = ViewBindings.findChildViewById(rootView, id);
      if (recyColor == null) {
        break missingId;
      }

      id = R.id.sw_logo;
      Switch swLogo = ViewBindings.findChildViewById(rootView, id);
      if (swLogo == null) {
        break missingId;
      }

      id = R.id.sw_offer_img;
      Switch swOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (swOfferImg == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FincasysEditText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_number;
      FincasysTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      FincasysTextView tvPostingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tv_sp_name;
      FincasysTextView tvSpName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and mainLayout is passed as well, so both
      // constructor slots receive the same object.
      return new ActivityCreatePostOffersBinding((RelativeLayout) rootView, btCancel, btSubmit,
          cardPost, datePickerTimeline, edtSPName, imgBack, ivMinus, ivOfferClick, ivOfferImg,
          ivPlus, ivSpLogo, ivViewOfferImg, layoutEdtName, lin2, linChangeDesc, linChangeImg,
          linChangeOfferDesc, linChangeOoferImg, llDate, llImage, llMain, mainLayout, recyColor,
          swLogo, swOfferImg, titleName, tvDescription, tvNumber, tvPostingDate, tvSpName);
    }
    // getResourceName turns the numeric id into a full resource name for the message. An id
    // unknown to the root's resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a binding
    // with an unset view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
