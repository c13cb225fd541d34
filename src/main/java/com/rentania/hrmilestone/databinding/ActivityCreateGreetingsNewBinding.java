/*
 * Holds typed references to the views of the activity_create_greetings_new layout, so callers can
 * reach them without repeated id lookups. A caller either calls inflate, which inflates the layout
 * and hands its root to bind, or calls bind on a tree it already inflated. bind resolves each
 * required child id in a fixed order and passes every view to the private constructor. All fields
 * are final and set once, so a binding always reflects the single tree it was built from. If a
 * required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.newTheme.motionview.widget.MotionView;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityCreateGreetingsNewBinding implements ViewBinding {
  /**
   * The layout's outermost RelativeLayout. It is kept private and exposed only through getRoot,
   * unlike the public child fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final ImageView imgBackgrund;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivShareCard;

  @NonNull
  public final LinearLayout linLayMain;

  @NonNull
  public final LinearLayout linPlusMinus;

  @NonNull
  public final LinearLayout lytEditCompanyLogo;

  @NonNull
  public final MotionView mainMotionView;

  @NonNull
  public final RelativeLayout relMian;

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

  @NonNull
  public final ImageButton textEntityFontSizeDecrease;

  @NonNull
  public final ImageButton textEntityFontSizeIncrease;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final ImageView visibleLogo;

  private ActivityCreateGreetingsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnColor, @NonNull RelativeLayout btnShare,
      @NonNull LinearLayout btnText, @NonNull ImageView imgBackgrund, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull ImageView ivShareCard, @NonNull LinearLayout linLayMain,
      @NonNull LinearLayout linPlusMinus, @NonNull LinearLayout lytEditCompanyLogo,
      @NonNull MotionView mainMotionView, @NonNull RelativeLayout relMian,
      @NonNull RadioButton selectCompnayName, @NonNull RadioGroup selectRadioFromType,
      @NonNull RadioButton selectUserName, @NonNull RadioButton selectUserNameCompany,
      @NonNull LabeledSwitch switchshowLogo, @NonNull ImageButton textEntityFontSizeDecrease,
      @NonNull ImageButton textEntityFontSizeIncrease, @NonNull RelativeLayout toolBar,
      @NonNull FincasysTextView tvTitle, @NonNull ImageView visibleLogo) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.btnShare = btnShare;
    this.btnText = btnText;
    this.imgBackgrund = imgBackgrund;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivShareCard = ivShareCard;
    this.linLayMain = linLayMain;
    this.linPlusMinus = linPlusMinus;
    this.lytEditCompanyLogo = lytEditCompanyLogo;
    this.mainMotionView = mainMotionView;
    this.relMian = relMian;
    this.selectCompnayName = selectCompnayName;
    this.selectRadioFromType = selectRadioFromType;
    this.selectUserName = selectUserName;
    this.selectUserNameCompany = selectUserNameCompany;
    this.switchshowLogo = switchshowLogo;
    this.textEntityFontSizeDecrease = textEntityFontSizeDecrease;
    this.textEntityFontSizeIncrease = textEntityFontSizeIncrease;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.visibleLogo = visibleLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, cast to RelativeLayout, which meets the
    // ViewBinding contract for code that only knows the interface.
    return rootView;
  }

  @NonNull
  public static ActivityCreateGreetingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root parameters are not resolved against any container,
    // and the returned tree is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGreetingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false, so it can supply layout params
    // without adding the view. Attaching is done separately below, which keeps the returned root
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_greetings_new, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * The lookups run in declaration order, and the first failure ends the search, so views after it
   * are never looked up.
   */
  @NonNull
  public static ActivityCreateGreetingsNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has only two exits: the return at its end when every lookup succeeds, or a
    // break that carries the failing id to the throw below.
    missingId: {
      // Trace: if btnColor is found but btnShare is not, id holds R.id.btnShare at the break, and
      // the exception names that id rather than btnColor.
      id = R.id.btnColor;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnText;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.img_backgrund;
      ImageView imgBackgrund = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgrund == null) {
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

      id = R.id.linPlusMinus;
      LinearLayout linPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (linPlusMinus == null) {
        break missingId;
      }

      id = R.id.lyt_edit_company_logo;
      LinearLayout lytEditCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (lytEditCompanyLogo == null) {
        break missingId;
      }

      id = R.id.main_motion_view;
      MotionView mainMotionView = ViewBindings.findChildViewById(rootView, id);
      if (mainMotionView == null) {
        break missingId;
      }

      id = R.id.relMian;
      RelativeLayout relMian = ViewBindings.findChildViewById(rootView, id);
      if (relMian == null) {
        break missingId;
      }

      id = R.id.select_compnay_name;
      RadioButton selectCompnayName = ViewBindings.findChildViewById(rootView, id);
      if (selectCompnayName == null) {
        break missingId;
      }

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

      id = R.id.text_entity_font_size_decrease;
      ImageButton textEntityFontSizeDecrease = ViewBindings.findChildViewById(rootView, id);
      if (textEntityFontSizeDecrease == null) {
        break missingId;
      }

      id = R.id.text_entity_font_size_increase;
      ImageButton textEntityFontSizeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (textEntityFontSizeIncrease == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visible_logo;
      ImageView visibleLogo = ViewBindings.findChildViewById(rootView, id);
      if (visibleLogo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is handed a root that is not a
      // RelativeLayout, even when all child ids were found.
      return new ActivityCreateGreetingsNewBinding((RelativeLayout) rootView, btnColor, btnShare,
          btnText, imgBackgrund, ivBack, ivHome, ivShareCard, linLayMain, linPlusMinus,
          lytEditCompanyLogo, mainMotionView, relMian, selectCompnayName, selectRadioFromType,
          selectUserName, selectUserNameCompany, switchshowLogo, textEntityFontSizeDecrease,
          textEntityFontSizeIncrease, toolBar, tvTitle, visibleLogo);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for a readable message. It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
