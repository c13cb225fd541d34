/*
 * Binds the views of the activity_home_page_new layout, whose root is a DrawerLayout, to typed
 * final fields so callers reach each drawer row, label and image without their own lookups. Either
 * inflate overload builds the tree and hands its root to bind, which finds every required child by
 * id in a fixed order and passes them all to the private constructor. If any child is absent, bind
 * throws instead of returning a partly filled object, so every field of a returned binding is
 * non-null.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Instances come only from bind, directly or through inflate, and all fields are final, so one
 * binding stays tied to one view tree.
 */
public final class ActivityHomePageNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once for this field and again
   * for rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSubscription;

  @NonNull
  public final LinearLayout linNav;

  @NonNull
  public final LinearLayout linPoweredByClick;

  @NonNull
  public final LinearLayout linShareApp;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final LinearLayout llProfileName;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final LinearLayout menuDashboard;

  @NonNull
  public final LinearLayout menuMyProfile;

  @NonNull
  public final LinearLayout menuReminder;

  @NonNull
  public final LinearLayout menuSettings;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout relNavView;

  @NonNull
  public final FincasysTextView tvBlockName;

  @NonNull
  public final FincasysTextView tvDrowerVersion;

  @NonNull
  public final FincasysTextView tvMenuName;

  @NonNull
  public final FincasysTextView tvMenuRateApp;

  @NonNull
  public final FincasysTextView tvMenuReminder;

  @NonNull
  public final FincasysTextView tvMenuSettings;

  @NonNull
  public final FincasysTextView tvMyProfile;

  @NonNull
  public final FincasysTextView tvPoweredBy;

  @NonNull
  public final FincasysTextView tvShare;

  @NonNull
  public final FincasysTextView tvSubscription;

  @NonNull
  public final FincasysTextView tvUserName;

  @NonNull
  public final ShapeableImageView userProfile;

  /**
   * Only stores its arguments, since bind has already checked them. The order must match the call
   * in bind exactly: neighbouring parameters often share a type (ten LinearLayout, eleven
   * FincasysTextView), so a swap would compile but wire the wrong view to a field.
   */
  private ActivityHomePageNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivShare,
      @NonNull ImageView ivSubscription, @NonNull LinearLayout linNav,
      @NonNull LinearLayout linPoweredByClick, @NonNull LinearLayout linShareApp,
      @NonNull RelativeLayout llProfile, @NonNull LinearLayout llProfileName,
      @NonNull LinearLayout llRateApp, @NonNull LinearLayout llSubscription,
      @NonNull LinearLayout menuDashboard, @NonNull LinearLayout menuMyProfile,
      @NonNull LinearLayout menuReminder, @NonNull LinearLayout menuSettings,
      @NonNull NavigationView navView, @NonNull RelativeLayout relNavView,
      @NonNull FincasysTextView tvBlockName, @NonNull FincasysTextView tvDrowerVersion,
      @NonNull FincasysTextView tvMenuName, @NonNull FincasysTextView tvMenuRateApp,
      @NonNull FincasysTextView tvMenuReminder, @NonNull FincasysTextView tvMenuSettings,
      @NonNull FincasysTextView tvMyProfile, @NonNull FincasysTextView tvPoweredBy,
      @NonNull FincasysTextView tvShare, @NonNull FincasysTextView tvSubscription,
      @NonNull FincasysTextView tvUserName, @NonNull ShapeableImageView userProfile) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivShare = ivShare;
    this.ivSubscription = ivSubscription;
    this.linNav = linNav;
    this.linPoweredByClick = linPoweredByClick;
    this.linShareApp = linShareApp;
    this.llProfile = llProfile;
    this.llProfileName = llProfileName;
    this.llRateApp = llRateApp;
    this.llSubscription = llSubscription;
    this.menuDashboard = menuDashboard;
    this.menuMyProfile = menuMyProfile;
    this.menuReminder = menuReminder;
    this.menuSettings = menuSettings;
    this.navView = navView;
    this.relNavView = relNavView;
    this.tvBlockName = tvBlockName;
    this.tvDrowerVersion = tvDrowerVersion;
    this.tvMenuName = tvMenuName;
    this.tvMenuRateApp = tvMenuRateApp;
    this.tvMenuReminder = tvMenuReminder;
    this.tvMenuSettings = tvMenuSettings;
    this.tvMyProfile = tvMyProfile;
    this.tvPoweredBy = tvPoweredBy;
    this.tvShare = tvShare;
    this.tvSubscription = tvSubscription;
    this.tvUserName = tvUserName;
    this.userProfile = userProfile;
  }

  /**
   * Narrows the ViewBinding return type so callers get the DrawerLayout without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since parent is dereferenced to add
   * the root.
   */
  @NonNull
  public static ActivityHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: LayoutInflater still uses parent to build the root's
    // layout params, but then returns the inflated root rather than parent, and the root is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_home_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so when a child is missing the exception comes with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups run one at a time and stop at the first absent view, so later ids are not checked and
   * only that one is reported.
   */
  @NonNull
  public static ActivityHomePageNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labeled block lets each failed check jump straight to the error path with id still holding
    // the id just looked up; the block ends in a return, so control reaches the code after it only
    // through a break.
    missingId: {
      // The root is cast, not looked up, because the lookup helper searches below rootView; a root
      // of another type fails here with ClassCastException before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view not found. If iv_share
      // is present but ivSubscription is not, the block exits with id equal to R.id.ivSubscription
      // and no later lookup runs.
      id = R.id.iv_share;
      // The generic lookup takes its type from the variable, so the layout's view class must match
      // it; a mismatch fails with ClassCastException here, not with the missing-view message.
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSubscription;
      ImageView ivSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscription == null) {
        break missingId;
      }

      id = R.id.lin_nav;
      LinearLayout linNav = ViewBindings.findChildViewById(rootView, id);
      if (linNav == null) {
        break missingId;
      }

      id = R.id.linPoweredByClick;
      LinearLayout linPoweredByClick = ViewBindings.findChildViewById(rootView, id);
      if (linPoweredByClick == null) {
        break missingId;
      }

      id = R.id.lin_share_app;
      LinearLayout linShareApp = ViewBindings.findChildViewById(rootView, id);
      if (linShareApp == null) {
        break missingId;
      }

      id = R.id.llProfile;
      RelativeLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llProfileName;
      LinearLayout llProfileName = ViewBindings.findChildViewById(rootView, id);
      if (llProfileName == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llSubscription;
      LinearLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.menu_dashboard;
      LinearLayout menuDashboard = ViewBindings.findChildViewById(rootView, id);
      if (menuDashboard == null) {
        break missingId;
      }

      id = R.id.menu_my_profile;
      LinearLayout menuMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuMyProfile == null) {
        break missingId;
      }

      id = R.id.menu_reminder;
      LinearLayout menuReminder = ViewBindings.findChildViewById(rootView, id);
      if (menuReminder == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      LinearLayout menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rel_nav_view;
      RelativeLayout relNavView = ViewBindings.findChildViewById(rootView, id);
      if (relNavView == null) {
        break missingId;
      }

      id = R.id.tvBlockName;
      FincasysTextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tvDrowerVersion;
      FincasysTextView tvDrowerVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDrowerVersion == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      FincasysTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuRateApp;
      FincasysTextView tvMenuRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuRateApp == null) {
        break missingId;
      }

      id = R.id.tvMenuReminder;
      FincasysTextView tvMenuReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuReminder == null) {
        break missingId;
      }

      id = R.id.tvMenuSettings;
      FincasysTextView tvMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSettings == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      FincasysTextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      FincasysTextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FincasysTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      FincasysTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ShapeableImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups found a view.
      return new ActivityHomePageNewBinding((DrawerLayout) rootView, drawerLayout, ivShare,
          ivSubscription, linNav, linPoweredByClick, linShareApp, llProfile, llProfileName,
          llRateApp, llSubscription, menuDashboard, menuMyProfile, menuReminder, menuSettings,
          navView, relNavView, tvBlockName, tvDrowerVersion, tvMenuName, tvMenuRateApp,
          tvMenuReminder, tvMenuSettings, tvMyProfile, tvPoweredBy, tvShare, tvSubscription,
          tvUserName, userProfile);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message for the case above ends in id/ivSubscription rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what guarantees callers never see a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
