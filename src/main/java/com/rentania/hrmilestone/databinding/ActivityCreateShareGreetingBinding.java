/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each widget
 * without their own lookups. Control runs from either inflate overload, which builds the view tree
 * and may attach it to a parent, into bind, which looks up every expected child by id in a fixed
 * order. The object is built only after all lookups succeed. The first lookup that finds nothing
 * stops the search and becomes a NullPointerException naming that id. An instance holds nothing
 * beyond the root and the view references passed to the private constructor.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once there, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivityCreateShareGreetingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout rather than View; the
   * cast in bind is what gives it that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysButton btnShare;

  @NonNull
  public final CardView cardLeftLogo;

  @NonNull
  public final CardView cardRightLogo;

  @NonNull
  public final CardView cardTopLogo;

  @NonNull
  public final ImageView imgBackgrund;

  @NonNull
  public final ImageView imgLeftCompanyLogo;

  @NonNull
  public final ImageView imgRightCompanyLogo;

  @NonNull
  public final ImageView imgTopLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout linLayMain;

  @NonNull
  public final LinearLayout lytEditCompanyLogo;

  @NonNull
  public final LinearLayout lytFromLeft;

  @NonNull
  public final LinearLayout lytFromRight;

  @NonNull
  public final LinearLayout lytLeftLogo;

  @NonNull
  public final LinearLayout lytLeftText;

  @NonNull
  public final LinearLayout lytMainTop;

  @NonNull
  public final LinearLayout lytRightLogo;

  @NonNull
  public final LinearLayout lytRightText;

  @NonNull
  public final LinearLayout lytToLeft;

  @NonNull
  public final LinearLayout lytToRight;

  /**
   * The three RadioButton fields and selectRadioFromType are each found separately by id. The
   * binding records no link between the buttons and the group, so that relation exists only in the
   * layout itself.
   */
  @NonNull
  public final RadioButton selectCompnayName;

  @NonNull
  public final RadioGroup selectRadioFromType;

  @NonNull
  public final RadioButton selectUserName;

  @NonNull
  public final RadioButton selectUserNameCompany;

  @NonNull
  public final LabeledSwitch switchshowLogo;

  /**
   * A child RelativeLayout found by id like the other views, and a different object from the root
   * RelativeLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final FincasysTextView topTopFromCompanyName;

  @NonNull
  public final FincasysTextView topTopFromUserName;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final FincasysTextView txtLeftDesc;

  @NonNull
  public final FincasysTextView txtLeftFromCompanyName;

  @NonNull
  public final FincasysTextView txtLeftFromUserName;

  @NonNull
  public final FincasysTextView txtLeftTitle;

  @NonNull
  public final FincasysTextView txtLeftToName;

  @NonNull
  public final FincasysTextView txtRightDesc;

  @NonNull
  public final FincasysTextView txtRightFromCompanyName;

  @NonNull
  public final FincasysTextView txtRightFromUserName;

  @NonNull
  public final FincasysTextView txtRightTitle;

  @NonNull
  public final FincasysTextView txtRightToName;

  @NonNull
  public final FincasysTextView txtTopBottomFromCompanyName;

  @NonNull
  public final FincasysTextView txtTopBottomFromUserName;

  @NonNull
  public final FincasysTextView txtTopDesc;

  @NonNull
  public final FincasysTextView txtTopTitile;

  @NonNull
  public final ImageView visibleLogo;

  /**
   * Takes every view by position in the same order as the fields. Many parameters share a type,
   * seventeen FincasysTextView and eleven LinearLayout among them, so swapping two arguments of
   * one type would still compile; the call in bind must keep this exact order.
   */
  private ActivityCreateShareGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysButton btnShare, @NonNull CardView cardLeftLogo,
      @NonNull CardView cardRightLogo, @NonNull CardView cardTopLogo,
      @NonNull ImageView imgBackgrund, @NonNull ImageView imgLeftCompanyLogo,
      @NonNull ImageView imgRightCompanyLogo, @NonNull ImageView imgTopLogo, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull ImageView ivShareCard, @NonNull LinearLayout linLayMain,
      @NonNull LinearLayout lytEditCompanyLogo, @NonNull LinearLayout lytFromLeft,
      @NonNull LinearLayout lytFromRight, @NonNull LinearLayout lytLeftLogo,
      @NonNull LinearLayout lytLeftText, @NonNull LinearLayout lytMainTop,
      @NonNull LinearLayout lytRightLogo, @NonNull LinearLayout lytRightText,
      @NonNull LinearLayout lytToLeft, @NonNull LinearLayout lytToRight,
      @NonNull RadioButton selectCompnayName, @NonNull RadioGroup selectRadioFromType,
      @NonNull RadioButton selectUserName, @NonNull RadioButton selectUserNameCompany,
      @NonNull LabeledSwitch switchshowLogo, @NonNull RelativeLayout toolBar,
      @NonNull FincasysTextView topTopFromCompanyName, @NonNull FincasysTextView topTopFromUserName,
      @NonNull FincasysTextView tvTitle, @NonNull FincasysTextView txtLeftDesc,
      @NonNull FincasysTextView txtLeftFromCompanyName,
      @NonNull FincasysTextView txtLeftFromUserName, @NonNull FincasysTextView txtLeftTitle,
      @NonNull FincasysTextView txtLeftToName, @NonNull FincasysTextView txtRightDesc,
      @NonNull FincasysTextView txtRightFromCompanyName,
      @NonNull FincasysTextView txtRightFromUserName, @NonNull FincasysTextView txtRightTitle,
      @NonNull FincasysTextView txtRightToName, @NonNull FincasysTextView txtTopBottomFromCompanyName,
      @NonNull FincasysTextView txtTopBottomFromUserName, @NonNull FincasysTextView txtTopDesc,
      @NonNull FincasysTextView txtTopTitile, @NonNull ImageView visibleLogo) {
    // Plain assignments with no checks of their own, so the non-null guarantee of each field rests
    // entirely on bind.
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardLeftLogo = cardLeftLogo;
    this.cardRightLogo = cardRightLogo;
    this.cardTopLogo = cardTopLogo;
    this.imgBackgrund = imgBackgrund;
    this.imgLeftCompanyLogo = imgLeftCompanyLogo;
    this.imgRightCompanyLogo = imgRightCompanyLogo;
    this.imgTopLogo = imgTopLogo;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivShareCard = ivShareCard;
    this.linLayMain = linLayMain;
    this.lytEditCompanyLogo = lytEditCompanyLogo;
    this.lytFromLeft = lytFromLeft;
    this.lytFromRight = lytFromRight;
    this.lytLeftLogo = lytLeftLogo;
    this.lytLeftText = lytLeftText;
    this.lytMainTop = lytMainTop;
    this.lytRightLogo = lytRightLogo;
    this.lytRightText = lytRightText;
    this.lytToLeft = lytToLeft;
    this.lytToRight = lytToRight;
    this.selectCompnayName = selectCompnayName;
    this.selectRadioFromType = selectRadioFromType;
    this.selectUserName = selectUserName;
    this.selectUserNameCompany = selectUserNameCompany;
    this.switchshowLogo = switchshowLogo;
    this.toolBar = toolBar;
    this.topTopFromCompanyName = topTopFromCompanyName;
    this.topTopFromUserName = topTopFromUserName;
    this.tvTitle = tvTitle;
    this.txtLeftDesc = txtLeftDesc;
    this.txtLeftFromCompanyName = txtLeftFromCompanyName;
    this.txtLeftFromUserName = txtLeftFromUserName;
    this.txtLeftTitle = txtLeftTitle;
    this.txtLeftToName = txtLeftToName;
    this.txtRightDesc = txtRightDesc;
    this.txtRightFromCompanyName = txtRightFromCompanyName;
    this.txtRightFromUserName = txtRightFromUserName;
    this.txtRightTitle = txtRightTitle;
    this.txtRightToName = txtRightToName;
    this.txtTopBottomFromCompanyName = txtTopBottomFromCompanyName;
    this.txtTopBottomFromUserName = txtTopBottomFromUserName;
    this.txtTopDesc = txtTopDesc;
    this.txtTopTitile = txtTopTitile;
    this.visibleLogo = visibleLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCreateShareGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached, and its layout params are not built
    // against any parent; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShareGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // only supplies layout params for the root, and attaching is done separately below, so the
    // call returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_share_greeting, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing, the exception
    // leaves the inflated tree inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShareGreetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup one exit. break skips the constructor call and
    // falls through to the error code after the block, with id still holding the id that failed.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so only the first missing view
      // is reported. For example, if both ivBack and tvTitle are absent, the block is left while
      // id still holds the ivBack id, and tvTitle is never checked.
      id = R.id.btnShare;
      // The result of findChildViewById is assigned straight to the field's type. A view with this
      // id but of an unrelated class would fail here with ClassCastException rather than with the
      // missing-view error.
      FincasysButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_left_logo;
      CardView cardLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLeftLogo == null) {
        break missingId;
      }

      id = R.id.card_right_logo;
      CardView cardRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardRightLogo == null) {
        break missingId;
      }

      id = R.id.card_top_logo;
      CardView cardTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLogo == null) {
        break missingId;
      }

      id = R.id.img_backgrund;
      ImageView imgBackgrund = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgrund == null) {
        break missingId;
      }

      id = R.id.img_left_companyLogo;
      ImageView imgLeftCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_right_companyLogo;
      ImageView imgRightCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgRightCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_top_logo;
      ImageView imgTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTopLogo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivShareCard;
      ImageView ivShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCard == null) {
        break missingId;
      }

      id = R.id.linLayMain;
      LinearLayout linLayMain = ViewBindings.findChildViewById(rootView, id);
      if (linLayMain == null) {
        break missingId;
      }

      id = R.id.lyt_edit_company_logo;
      LinearLayout lytEditCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (lytEditCompanyLogo == null) {
        break missingId;
      }

      id = R.id.lyt_from_left;
      LinearLayout lytFromLeft = ViewBindings.findChildViewById(rootView, id);
      if (lytFromLeft == null) {
        break missingId;
      }

      id = R.id.lyt_from_right;
      LinearLayout lytFromRight = ViewBindings.findChildViewById(rootView, id);
      if (lytFromRight == null) {
        break missingId;
      }

      id = R.id.lyt_left_logo;
      LinearLayout lytLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (lytLeftLogo == null) {
        break missingId;
      }

      id = R.id.lyt_left_text;
      LinearLayout lytLeftText = ViewBindings.findChildViewById(rootView, id);
      if (lytLeftText == null) {
        break missingId;
      }

      id = R.id.lyt_main_top;
      LinearLayout lytMainTop = ViewBindings.findChildViewById(rootView, id);
      if (lytMainTop == null) {
        break missingId;
      }

      id = R.id.lyt_right_logo;
      LinearLayout lytRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (lytRightLogo == null) {
        break missingId;
      }

      id = R.id.lyt_right_text;
      LinearLayout lytRightText = ViewBindings.findChildViewById(rootView, id);
      if (lytRightText == null) {
        break missingId;
      }

      id = R.id.lyt_to_left;
      LinearLayout lytToLeft = ViewBindings.findChildViewById(rootView, id);
      if (lytToLeft == null) {
        break missingId;
      }

      id = R.id.lyt_to_right;
      LinearLayout lytToRight = ViewBindings.findChildViewById(rootView, id);
      if (lytToRight == null) {
        break missingId;
      }

      id = R.id.select_compnay_name;
      RadioButton selectCompnayName = ViewBindings.findChildViewById(rootView, id);
      if (selectCompnayName == null) {
        break missingId;
      }

      // The group sits between its buttons only because of the alphabetical order. Nesting in the
      // layout does not change the outcome, since each id is searched for from rootView.
      id = R.id.select_radio_from_type;
      RadioGroup selectRadioFromType = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioFromType == null) {
        break missingId;
      }

      id = R.id.select_userName;
      RadioButton selectUserName = ViewBindings.findChildViewById(rootView, id);
      if (selectUserName == null) {
        break missingId;
      }

      id = R.id.select_userName_company;
      RadioButton selectUserNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectUserNameCompany == null) {
        break missingId;
      }

      id = R.id.switchshowLogo;
      LabeledSwitch switchshowLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchshowLogo == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_top_from_company_name;
      FincasysTextView topTopFromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (topTopFromCompanyName == null) {
        break missingId;
      }

      id = R.id.top_top_from_user_name;
      FincasysTextView topTopFromUserName = ViewBindings.findChildViewById(rootView, id);
      if (topTopFromUserName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_left_desc;
      FincasysTextView txtLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftDesc == null) {
        break missingId;
      }

      id = R.id.txt_left_from_company_name;
      FincasysTextView txtLeftFromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftFromCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_left_from_user_name;
      FincasysTextView txtLeftFromUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftFromUserName == null) {
        break missingId;
      }

      id = R.id.txt_left_title;
      FincasysTextView txtLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTitle == null) {
        break missingId;
      }

      id = R.id.txt_left_to_name;
      FincasysTextView txtLeftToName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftToName == null) {
        break missingId;
      }

      id = R.id.txt_right_desc;
      FincasysTextView txtRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRightDesc == null) {
        break missingId;
      }

      id = R.id.txt_right_from_company_name;
      FincasysTextView txtRightFromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtRightFromCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_right_from_user_name;
      FincasysTextView txtRightFromUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtRightFromUserName == null) {
        break missingId;
      }

      id = R.id.txt_right_title;
      FincasysTextView txtRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTitle == null) {
        break missingId;
      }

      id = R.id.txt_right_to_name;
      FincasysTextView txtRightToName = ViewBindings.findChildViewById(rootView, id);
      if (txtRightToName == null) {
        break missingId;
      }

      id = R.id.txt_top_bottom_from_company_name;
      FincasysTextView txtTopBottomFromCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopBottomFromCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_top_bottom_from_user_name;
      FincasysTextView txtTopBottomFromUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopBottomFromUserName == null) {
        break missingId;
      }

      id = R.id.txt_top_desc;
      FincasysTextView txtTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTopDesc == null) {
        break missingId;
      }

      id = R.id.txt_top_titile;
      FincasysTextView txtTopTitile = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitile == null) {
        break missingId;
      }

      // This is the last of the 46 lookups. Reaching the constructor call below means every one of
      // them returned a view.
      id = R.id.visible_logo;
      ImageView visibleLogo = ViewBindings.findChildViewById(rootView, id);
      if (visibleLogo == null) {
        break missingId;
      }

      // rootView is only cast, never searched for an id. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, and only after all child lookups have already
      // succeeded.
      return new ActivityCreateShareGreetingBinding((RelativeLayout) rootView, btnShare,
          cardLeftLogo, cardRightLogo, cardTopLogo, imgBackgrund, imgLeftCompanyLogo,
          imgRightCompanyLogo, imgTopLogo, ivBack, ivHome, ivShareCard, linLayMain,
          lytEditCompanyLogo, lytFromLeft, lytFromRight, lytLeftLogo, lytLeftText, lytMainTop,
          lytRightLogo, lytRightText, lytToLeft, lytToRight, selectCompnayName,
          selectRadioFromType, selectUserName, selectUserNameCompany, switchshowLogo, toolBar,
          topTopFromCompanyName, topTopFromUserName, tvTitle, txtLeftDesc, txtLeftFromCompanyName,
          txtLeftFromUserName, txtLeftTitle, txtLeftToName, txtRightDesc, txtRightFromCompanyName,
          txtRightFromUserName, txtRightTitle, txtRightToName, txtTopBottomFromCompanyName,
          txtTopBottomFromUserName, txtTopDesc, txtTopTitile, visibleLogo);
    }
    // This local variable is distinct from the block label of the same spelling, since Java keeps
    // labels and variables apart. getResourceName gives the full name, for example
    // "com.rentania.hrmilestone:id/btnShare", and throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception instead of a null result, so bind and both
    // inflate overloads never return null. A missing card_right_logo, for instance, yields a
    // message ending in id/card_right_logo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
