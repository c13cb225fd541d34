/*
 * Binds the views of the activity_create_greetings layout to typed fields, so calling code can
 * reach them without doing its own lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required child id under the root and passes the results to the private
 * constructor. The resulting object only holds references to views that belong to the layout, and
 * getRoot gives back the root to show or attach. If any one id is absent, bind throws instead of
 * returning a partly filled object.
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
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Holds one final reference per bound view, so none of these fields can be reassigned after
 * construction, though the views themselves stay mutable through them. Instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityCreateGreetingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot under the ViewBinding contract. It is the same view
   * that was passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once bind has returned, because bind throws before
   * construction if any lookup comes back empty. Callers therefore need no null checks on these
   * fields.
   */
  @NonNull
  public final RelativeLayout btnShare;

  /**
   * Field names follow their ids with underscores turned into camel case. For example,
   * cardLeftLogo is found by card_left_logo and imgBackgrund by img_backgrund, so search the
   * layout by the underscored form.
   */
  @NonNull
  public final CardView cardLeftLogo;

  @NonNull
  public final CardView cardRightLogo;

  @NonNull
  public final CardView cardTopLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackgrund;

  @NonNull
  public final ImageView imgLeftCompanyLogo;

  @NonNull
  public final ImageView imgRightCompanyLogo;

  @NonNull
  public final ImageView imgTopLogo;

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

  @NonNull
  public final RadioButton selectCompnayName;

  /**
   * selectRadioFromType holds the RadioGroup, while selectCompnayName, selectUserName and
   * selectUserNameCompany are bound as separate RadioButton fields. bind does not check that these
   * buttons sit inside that group.
   */
  @NonNull
  public final RadioGroup selectRadioFromType;

  @NonNull
  public final RadioButton selectUserName;

  @NonNull
  public final RadioButton selectUserNameCompany;

  /**
   * Typed as LabeledSwitch from the com.github.angads25.toggle library. The view at id
   * switchshowLogo must be of that class, or bind fails with a cast error rather than the
   * missing-view error.
   */
  @NonNull
  public final LabeledSwitch switchshowLogo;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Each FincasysTextView field needs that exact class at its id. A view of an unrelated class
   * there makes the typed assignment in bind throw ClassCastException, which is separate from the
   * NullPointerException for a missing id.
   */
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
   * Arguments are positional, and many share a type, such as the three CardViews and the many
   * FincasysTextViews. The call at the end of bind must therefore list them in this same order,
   * because a swap would still compile and would silently wire a field to the wrong view.
   */
  private ActivityCreateGreetingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnShare, @NonNull CardView cardLeftLogo,
      @NonNull CardView cardRightLogo, @NonNull CardView cardTopLogo, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackgrund, @NonNull ImageView imgLeftCompanyLogo,
      @NonNull ImageView imgRightCompanyLogo, @NonNull ImageView imgTopLogo,
      @NonNull ImageView ivHome, @NonNull ImageView ivShareCard, @NonNull LinearLayout linLayMain,
      @NonNull LinearLayout lytEditCompanyLogo, @NonNull LinearLayout lytFromLeft,
      @NonNull LinearLayout lytFromRight, @NonNull LinearLayout lytLeftLogo,
      @NonNull LinearLayout lytLeftText, @NonNull LinearLayout lytMainTop,
      @NonNull LinearLayout lytRightLogo, @NonNull LinearLayout lytRightText,
      @NonNull LinearLayout lytToLeft, @NonNull LinearLayout lytToRight,
      @NonNull RadioButton selectCompnayName, @NonNull RadioGroup selectRadioFromType,
      @NonNull RadioButton selectUserName, @NonNull RadioButton selectUserNameCompany,
      @NonNull LabeledSwitch switchshowLogo, @NonNull RelativeLayout toolBar,
      @NonNull FincasysTextView topTopFromCompanyName,
      @NonNull FincasysTextView topTopFromUserName, @NonNull FincasysTextView tvTitle,
      @NonNull FincasysTextView txtLeftDesc, @NonNull FincasysTextView txtLeftFromCompanyName,
      @NonNull FincasysTextView txtLeftFromUserName, @NonNull FincasysTextView txtLeftTitle,
      @NonNull FincasysTextView txtLeftToName, @NonNull FincasysTextView txtRightDesc,
      @NonNull FincasysTextView txtRightFromCompanyName,
      @NonNull FincasysTextView txtRightFromUserName, @NonNull FincasysTextView txtRightTitle,
      @NonNull FincasysTextView txtRightToName,
      @NonNull FincasysTextView txtTopBottomFromCompanyName,
      @NonNull FincasysTextView txtTopBottomFromUserName, @NonNull FincasysTextView txtTopDesc,
      @NonNull FincasysTextView txtTopTitile, @NonNull ImageView visibleLogo) {
    // Only references are stored, and no view is copied or detached from its parent. Changes made
    // through these fields therefore show in the live layout.
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardLeftLogo = cardLeftLogo;
    this.cardRightLogo = cardRightLogo;
    this.cardTopLogo = cardTopLogo;
    this.imgBack = imgBack;
    this.imgBackgrund = imgBackgrund;
    this.imgLeftCompanyLogo = imgLeftCompanyLogo;
    this.imgRightCompanyLogo = imgRightCompanyLogo;
    this.imgTopLogo = imgTopLogo;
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

  /**
   * Returns the stored root on every call, so repeated calls give the same instance. The return
   * type is narrowed from View to RelativeLayout, which Java's covariant returns allow under the
   * interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must then add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCreateGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A null parent in that case ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityCreateGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so inflate returns the layout's own root rather
    // than parent. The addView below then attaches it, which keeps the layout root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_create_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, because the lookups search its
   * descendants. A root of any other type passes every lookup and then fails at the final cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityCreateGreetingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.btnShare;
      // findChildViewById infers its return type from the variable on the left. A null result
      // means no descendant of rootView carries this id.
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.select_radio_from_type;
      // Checks run in the order of the field names, not the order of the layout tree. When several
      // ids are missing, only the first in this sequence is reported; for example, with both
      // absent, select_compnay_name is named and select_radio_from_type is not.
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
      // Like every lookup here, this one is required; the code offers no optional path, so
      // removing switchshowLogo from the layout makes every bind call throw.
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

      // This is the last check, so getting past it means all required ids were found under
      // rootView.
      id = R.id.visible_logo;
      ImageView visibleLogo = ViewBindings.findChildViewById(rootView, id);
      if (visibleLogo == null) {
        break missingId;
      }

      // This is the only statement that builds a binding. The argument order must mirror the
      // constructor's parameter list exactly.
      return new ActivityCreateGreetingsBinding((RelativeLayout) rootView, btnShare, cardLeftLogo,
          cardRightLogo, cardTopLogo, imgBack, imgBackgrund, imgLeftCompanyLogo,
          imgRightCompanyLogo, imgTopLogo, ivHome, ivShareCard, linLayMain, lytEditCompanyLogo,
          lytFromLeft, lytFromRight, lytLeftLogo, lytLeftText, lytMainTop, lytRightLogo, lytRightText,
          lytToLeft, lytToRight, selectCompnayName, selectRadioFromType, selectUserName,
          selectUserNameCompany, switchshowLogo, toolBar, topTopFromCompanyName, topTopFromUserName,
          tvTitle, txtLeftDesc, txtLeftFromCompanyName, txtLeftFromUserName, txtLeftTitle,
          txtLeftToName, txtRightDesc, txtRightFromCompanyName, txtRightFromUserName,
          txtRightTitle, txtRightToName, txtTopBottomFromCompanyName, txtTopBottomFromUserName,
          txtTopDesc, txtTopTitile, visibleLogo);
    }
    // Reached only through a break, so id holds the one lookup that failed. getResourceName gives
    // the full form package:type/entry, for example com.rentania.hrmilestone:id/btnShare when
    // btnShare is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource entry, so the absent view can be matched to the layout
    // file directly from a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
