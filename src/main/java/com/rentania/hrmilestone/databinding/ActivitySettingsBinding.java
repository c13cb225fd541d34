/*
 * Binds the views of the settings layout to typed final fields, so callers reach each one without
 * doing their own lookups. A caller gets an instance from either inflate overload, which inflates
 * R.layout.activity_settings and passes the root to bind, or by calling bind directly on a view
 * that already holds that layout. bind looks up each required child id in a fixed sequence. It
 * throws as soon as one lookup fails; otherwise it hands every found view to the private
 * constructor. The finished object holds only view references, keeps no other state, and exposes
 * the root through getRoot.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Holds one final reference per bound view. Every field is assigned once in the constructor. None
 * can be null in an instance that bind returns, because bind throws before construction whenever a
 * lookup comes back empty.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, kept as a RelativeLayout. It is private and
   * reached only through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven LinearLayout fields from here to addDailyVisitorDialogChipWed share one type. The
   * compiler cannot catch two of them being swapped in the constructor call at the end of bind;
   * only the argument order keeps each field tied to its own id.
   */
  @NonNull
  public final LinearLayout addDailyVisitorDialogChipFri;

  @NonNull
  public final LinearLayout addDailyVisitorDialogChipMon;

  @NonNull
  public final LinearLayout addDailyVisitorDialogChipSat;

  @NonNull
  public final LinearLayout addDailyVisitorDialogChipSun;

  @NonNull
  public final LinearLayout addDailyVisitorDialogChipThu;

  @NonNull
  public final LinearLayout addDailyVisitorDialogChipTue;

  @NonNull
  public final LinearLayout addDailyVisitorDialogChipWed;

  /**
   * This field is bound from R.id.cancel_custom. Snake_case ids become camelCase field names, so
   * searching the layout for the field name will not find the id as it is written there.
   */
  @NonNull
  public final FincasysButton cancelCustom;

  @NonNull
  public final CardView cardDays;

  /**
   * Bound from R.id.et_end_time and declared as a plain EditText, so any EditText subclass placed
   * under that id passes the cast in bind.
   */
  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollapsView;

  @NonNull
  public final LinearLayout linAlreadyDnd;

  @NonNull
  public final LinearLayout linAppLock;

  @NonNull
  public final LinearLayout linCallback;

  @NonNull
  public final CardView linCustomTime;

  @NonNull
  public final CardView linDnd;

  @NonNull
  public final LinearLayout linReport;

  @NonNull
  public final LinearLayout linToolBar;

  @NonNull
  public final FincasysButton saveCusTime;

  @NonNull
  public final FincasysTextView settingActivityAllowNotiAcceForFincApp;

  /**
   * This is the only field of the stock Button type. Its id is
   * R.id.settingActivityBtn_not_notification, which mixes camelCase and an underscore; the
   * underscore part turns into NotNotification in the field name.
   */
  @NonNull
  public final Button settingActivityBtnNotNotification;

  @NonNull
  public final FincasysTextView settingActivityChangeSound;

  @NonNull
  public final LinearLayout settingActivityLinNotificationPermission;

  /**
   * LabeledSwitch comes from the com.github.angads25.toggle library. The four
   * settingActivitySwitch fields and switchSystemLock all share this type, so their constructor
   * arguments can be swapped without a compile error.
   */
  @NonNull
  public final LabeledSwitch settingActivitySwitchCallBackDND;

  @NonNull
  public final LabeledSwitch settingActivitySwitchDND;

  @NonNull
  public final LabeledSwitch settingActivitySwitchReportDND;

  @NonNull
  public final LabeledSwitch settingActivitySwitchSound;

  @NonNull
  public final FincasysTextView settingActivityTvDND;

  @NonNull
  public final FincasysTextView settingActivityTvNotification;

  /**
   * This is the only spinner in the binding, typed as AppCompatSpinner. A view under
   * R.id.spinnerDND that is not an AppCompatSpinner fails the cast in bind with a
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final AppCompatSpinner spinnerDND;

  @NonNull
  public final LabeledSwitch switchSystemLock;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysTextView tvApplyLock;

  @NonNull
  public final FincasysTextView tvCallBackRequest;

  @NonNull
  public final FincasysTextView tvCuStatus;

  @NonNull
  public final FincasysTextView tvCurrentStatus;

  @NonNull
  public final FincasysTextView tvFri;

  @NonNull
  public final FincasysTextView tvFrom;

  @NonNull
  public final FincasysTextView tvGeneralSettings;

  @NonNull
  public final FincasysTextView tvMon;

  @NonNull
  public final FincasysTextView tvRepeat;

  @NonNull
  public final FincasysTextView tvReportsAndComplains;

  @NonNull
  public final FincasysTextView tvSat;

  @NonNull
  public final FincasysTextView tvSun;

  @NonNull
  public final FincasysTextView tvTime;

  @NonNull
  public final FincasysTextView tvTo;

  @NonNull
  public final FincasysTextView tvTue;

  /**
   * tvTus and tvTue are separate ids, each looked up and required on its own; a layout that has
   * only one of them fails bind.
   */
  @NonNull
  public final FincasysTextView tvTus;

  @NonNull
  public final FincasysTextView tvWed;

  /**
   * Typed as the base View class, so the lookup for R.id.view accepts a view of any class and
   * fails only when the id is absent.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores each argument
   * without checking it, relying on bind having already rejected every null result before this
   * call.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDailyVisitorDialogChipFri,
      @NonNull LinearLayout addDailyVisitorDialogChipMon,
      @NonNull LinearLayout addDailyVisitorDialogChipSat,
      @NonNull LinearLayout addDailyVisitorDialogChipSun,
      @NonNull LinearLayout addDailyVisitorDialogChipThu,
      @NonNull LinearLayout addDailyVisitorDialogChipTue,
      @NonNull LinearLayout addDailyVisitorDialogChipWed, @NonNull FincasysButton cancelCustom,
      @NonNull CardView cardDays, @NonNull EditText etEndTime, @NonNull EditText etStartTime,
      @NonNull ImageView imgBack, @NonNull ImageView ivCollapsView,
      @NonNull LinearLayout linAlreadyDnd, @NonNull LinearLayout linAppLock,
      @NonNull LinearLayout linCallback, @NonNull CardView linCustomTime, @NonNull CardView linDnd,
      @NonNull LinearLayout linReport, @NonNull LinearLayout linToolBar,
      @NonNull FincasysButton saveCusTime,
      @NonNull FincasysTextView settingActivityAllowNotiAcceForFincApp,
      @NonNull Button settingActivityBtnNotNotification,
      @NonNull FincasysTextView settingActivityChangeSound,
      @NonNull LinearLayout settingActivityLinNotificationPermission,
      @NonNull LabeledSwitch settingActivitySwitchCallBackDND,
      @NonNull LabeledSwitch settingActivitySwitchDND,
      @NonNull LabeledSwitch settingActivitySwitchReportDND,
      @NonNull LabeledSwitch settingActivitySwitchSound,
      @NonNull FincasysTextView settingActivityTvDND,
      @NonNull FincasysTextView settingActivityTvNotification,
      @NonNull AppCompatSpinner spinnerDND, @NonNull LabeledSwitch switchSystemLock,
      @NonNull FincasysTextView titleName, @NonNull FincasysTextView tvApplyLock,
      @NonNull FincasysTextView tvCallBackRequest, @NonNull FincasysTextView tvCuStatus,
      @NonNull FincasysTextView tvCurrentStatus, @NonNull FincasysTextView tvFri,
      @NonNull FincasysTextView tvFrom, @NonNull FincasysTextView tvGeneralSettings,
      @NonNull FincasysTextView tvMon, @NonNull FincasysTextView tvRepeat,
      @NonNull FincasysTextView tvReportsAndComplains, @NonNull FincasysTextView tvSat,
      @NonNull FincasysTextView tvSun, @NonNull FincasysTextView tvTime,
      @NonNull FincasysTextView tvTo, @NonNull FincasysTextView tvTue,
      @NonNull FincasysTextView tvTus, @NonNull FincasysTextView tvWed, @NonNull View view) {
    // Each argument is copied into its field in parameter order. Because all fields are final,
    // each must be assigned exactly once here or the class will not compile.
    this.rootView = rootView;
    this.addDailyVisitorDialogChipFri = addDailyVisitorDialogChipFri;
    this.addDailyVisitorDialogChipMon = addDailyVisitorDialogChipMon;
    this.addDailyVisitorDialogChipSat = addDailyVisitorDialogChipSat;
    this.addDailyVisitorDialogChipSun = addDailyVisitorDialogChipSun;
    this.addDailyVisitorDialogChipThu = addDailyVisitorDialogChipThu;
    this.addDailyVisitorDialogChipTue = addDailyVisitorDialogChipTue;
    this.addDailyVisitorDialogChipWed = addDailyVisitorDialogChipWed;
    this.cancelCustom = cancelCustom;
    this.cardDays = cardDays;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.imgBack = imgBack;
    this.ivCollapsView = ivCollapsView;
    this.linAlreadyDnd = linAlreadyDnd;
    this.linAppLock = linAppLock;
    this.linCallback = linCallback;
    this.linCustomTime = linCustomTime;
    this.linDnd = linDnd;
    this.linReport = linReport;
    this.linToolBar = linToolBar;
    this.saveCusTime = saveCusTime;
    this.settingActivityAllowNotiAcceForFincApp = settingActivityAllowNotiAcceForFincApp;
    this.settingActivityBtnNotNotification = settingActivityBtnNotNotification;
    this.settingActivityChangeSound = settingActivityChangeSound;
    this.settingActivityLinNotificationPermission = settingActivityLinNotificationPermission;
    this.settingActivitySwitchCallBackDND = settingActivitySwitchCallBackDND;
    this.settingActivitySwitchDND = settingActivitySwitchDND;
    this.settingActivitySwitchReportDND = settingActivitySwitchReportDND;
    this.settingActivitySwitchSound = settingActivitySwitchSound;
    this.settingActivityTvDND = settingActivityTvDND;
    this.settingActivityTvNotification = settingActivityTvNotification;
    this.spinnerDND = spinnerDND;
    this.switchSystemLock = switchSystemLock;
    this.titleName = titleName;
    this.tvApplyLock = tvApplyLock;
    this.tvCallBackRequest = tvCallBackRequest;
    this.tvCuStatus = tvCuStatus;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvFri = tvFri;
    this.tvFrom = tvFrom;
    this.tvGeneralSettings = tvGeneralSettings;
    this.tvMon = tvMon;
    this.tvRepeat = tvRepeat;
    this.tvReportsAndComplains = tvReportsAndComplains;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
    this.tvTue = tvTue;
    this.tvTus = tvTus;
    this.tvWed = tvWed;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was cast and passed in by bind. The return type narrows
    // ViewBinding's View to RelativeLayout, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false. The attach branch in the
    // three-argument overload is therefore skipped, and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_settings and binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root itself, while a non-null parent
    // can still supply layout parameters. Any attach then happens below, by hand.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If a required id turns out to be missing, the root is
      // already inside parent when the exception is thrown, and it stays there.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only the freshly inflated
    // layout and never siblings that parent already held.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one produced by inflate. rootView
   * must be a RelativeLayout for the cast at construction to succeed, and every required id must
   * be present under it, or a NullPointerException is thrown.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets every failed check jump straight to the error path with one break,
    // with no nested conditions. Control cannot fall off the end of the block normally, because
    // the block ends in a return.
    missingId: {
      // id is reassigned immediately before each lookup. When a break fires, id therefore holds
      // exactly the id whose lookup just returned null, and the error path reads it from there.
      id = R.id.addDailyVisitorDialogChipFri;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment. A
      // view of a different class under this id throws ClassCastException here and never reaches
      // the missing-view message.
      LinearLayout addDailyVisitorDialogChipFri = ViewBindings.findChildViewById(rootView, id);
      if (addDailyVisitorDialogChipFri == null) {
        break missingId;
      }

      id = R.id.addDailyVisitorDialogChipMon;
      LinearLayout addDailyVisitorDialogChipMon = ViewBindings.findChildViewById(rootView, id);
      if (addDailyVisitorDialogChipMon == null) {
        break missingId;
      }

      id = R.id.addDailyVisitorDialogChipSat;
      LinearLayout addDailyVisitorDialogChipSat = ViewBindings.findChildViewById(rootView, id);
      if (addDailyVisitorDialogChipSat == null) {
        break missingId;
      }

      id = R.id.addDailyVisitorDialogChipSun;
      LinearLayout addDailyVisitorDialogChipSun = ViewBindings.findChildViewById(rootView, id);
      if (addDailyVisitorDialogChipSun == null) {
        break missingId;
      }

      id = R.id.addDailyVisitorDialogChipThu;
      LinearLayout addDailyVisitorDialogChipThu = ViewBindings.findChildViewById(rootView, id);
      if (addDailyVisitorDialogChipThu == null) {
        break missingId;
      }

      id = R.id.addDailyVisitorDialogChipTue;
      LinearLayout addDailyVisitorDialogChipTue = ViewBindings.findChildViewById(rootView, id);
      if (addDailyVisitorDialogChipTue == null) {
        break missingId;
      }

      id = R.id.addDailyVisitorDialogChipWed;
      LinearLayout addDailyVisitorDialogChipWed = ViewBindings.findChildViewById(rootView, id);
      if (addDailyVisitorDialogChipWed == null) {
        break missingId;
      }

      // Beyond the cast, cancel_custom and save_cus_time both land in the same FincasysButton
      // type, so swapping their constructor arguments would still compile while binding each field
      // to the other button.
      id = R.id.cancel_custom;
      FincasysButton cancelCustom = ViewBindings.findChildViewById(rootView, id);
      if (cancelCustom == null) {
        break missingId;
      }

      id = R.id.cardDays;
      CardView cardDays = ViewBindings.findChildViewById(rootView, id);
      if (cardDays == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCollapsView;
      ImageView ivCollapsView = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsView == null) {
        break missingId;
      }

      id = R.id.lin_already_dnd;
      LinearLayout linAlreadyDnd = ViewBindings.findChildViewById(rootView, id);
      if (linAlreadyDnd == null) {
        break missingId;
      }

      id = R.id.linAppLock;
      LinearLayout linAppLock = ViewBindings.findChildViewById(rootView, id);
      if (linAppLock == null) {
        break missingId;
      }

      id = R.id.lin_callback;
      LinearLayout linCallback = ViewBindings.findChildViewById(rootView, id);
      if (linCallback == null) {
        break missingId;
      }

      // lin_custom_time and lin_dnd are both CardView lookups. As with the other same-typed pairs,
      // only their position in the constructor call keeps linCustomTime and linDnd apart.
      id = R.id.lin_custom_time;
      CardView linCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (linCustomTime == null) {
        break missingId;
      }

      id = R.id.lin_dnd;
      CardView linDnd = ViewBindings.findChildViewById(rootView, id);
      if (linDnd == null) {
        break missingId;
      }

      id = R.id.lin_report;
      LinearLayout linReport = ViewBindings.findChildViewById(rootView, id);
      if (linReport == null) {
        break missingId;
      }

      id = R.id.linToolBar;
      LinearLayout linToolBar = ViewBindings.findChildViewById(rootView, id);
      if (linToolBar == null) {
        break missingId;
      }

      id = R.id.save_cus_time;
      FincasysButton saveCusTime = ViewBindings.findChildViewById(rootView, id);
      if (saveCusTime == null) {
        break missingId;
      }

      id = R.id.settingActivityAllowNotiAcceForFincApp;
      FincasysTextView settingActivityAllowNotiAcceForFincApp = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityAllowNotiAcceForFincApp == null) {
        break missingId;
      }

      // The resource constant, the local variable and the field must be renamed together. If the
      // layout's id changes spelling, this R.id reference stops compiling rather than silently
      // failing at runtime.
      id = R.id.settingActivityBtn_not_notification;
      Button settingActivityBtnNotNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityBtnNotNotification == null) {
        break missingId;
      }

      id = R.id.settingActivityChangeSound;
      FincasysTextView settingActivityChangeSound = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityChangeSound == null) {
        break missingId;
      }

      id = R.id.settingActivityLin_notification_permission;
      LinearLayout settingActivityLinNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityLinNotificationPermission == null) {
        break missingId;
      }

      id = R.id.settingActivitySwitchCallBackDND;
      LabeledSwitch settingActivitySwitchCallBackDND = ViewBindings.findChildViewById(rootView, id);
      if (settingActivitySwitchCallBackDND == null) {
        break missingId;
      }

      id = R.id.settingActivitySwitchDND;
      LabeledSwitch settingActivitySwitchDND = ViewBindings.findChildViewById(rootView, id);
      if (settingActivitySwitchDND == null) {
        break missingId;
      }

      id = R.id.settingActivitySwitchReportDND;
      LabeledSwitch settingActivitySwitchReportDND = ViewBindings.findChildViewById(rootView, id);
      if (settingActivitySwitchReportDND == null) {
        break missingId;
      }

      id = R.id.settingActivitySwitchSound;
      LabeledSwitch settingActivitySwitchSound = ViewBindings.findChildViewById(rootView, id);
      if (settingActivitySwitchSound == null) {
        break missingId;
      }

      id = R.id.settingActivityTvDND;
      FincasysTextView settingActivityTvDND = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityTvDND == null) {
        break missingId;
      }

      id = R.id.settingActivityTvNotification;
      FincasysTextView settingActivityTvNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityTvNotification == null) {
        break missingId;
      }

      // A null here means R.id.spinnerDND is absent under rootView. A spinner with the wrong class
      // instead throws at the assignment, so the two failures produce different exception types.
      id = R.id.spinnerDND;
      AppCompatSpinner spinnerDND = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDND == null) {
        break missingId;
      }

      id = R.id.switchSystemLock;
      LabeledSwitch switchSystemLock = ViewBindings.findChildViewById(rootView, id);
      if (switchSystemLock == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvApplyLock;
      FincasysTextView tvApplyLock = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLock == null) {
        break missingId;
      }

      id = R.id.tvCallBackRequest;
      FincasysTextView tvCallBackRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBackRequest == null) {
        break missingId;
      }

      id = R.id.tv_cu_status;
      FincasysTextView tvCuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCuStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      FincasysTextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tvFri;
      FincasysTextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      FincasysTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvGeneralSettings;
      FincasysTextView tvGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralSettings == null) {
        break missingId;
      }

      id = R.id.tvMon;
      FincasysTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      FincasysTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvReportsAndComplains;
      FincasysTextView tvReportsAndComplains = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsAndComplains == null) {
        break missingId;
      }

      id = R.id.tvSat;
      FincasysTextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      FincasysTextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FincasysTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTo;
      FincasysTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTue;
      FincasysTextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvTus;
      FincasysTextView tvTus = ViewBindings.findChildViewById(rootView, id);
      if (tvTus == null) {
        break missingId;
      }

      id = R.id.tvWed;
      FincasysTextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every earlier check found its view, so no
      // argument passed to the constructor can be null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast to RelativeLayout
      // happens here, after all lookups, so a root of the wrong class is detected only once every
      // child id has been found.
      return new ActivitySettingsBinding((RelativeLayout) rootView, addDailyVisitorDialogChipFri,
          addDailyVisitorDialogChipMon, addDailyVisitorDialogChipSat, addDailyVisitorDialogChipSun,
          addDailyVisitorDialogChipThu, addDailyVisitorDialogChipTue, addDailyVisitorDialogChipWed,
          cancelCustom, cardDays, etEndTime, etStartTime, imgBack, ivCollapsView, linAlreadyDnd,
          linAppLock, linCallback, linCustomTime, linDnd, linReport, linToolBar, saveCusTime,
          settingActivityAllowNotiAcceForFincApp, settingActivityBtnNotNotification,
          settingActivityChangeSound, settingActivityLinNotificationPermission,
          settingActivitySwitchCallBackDND, settingActivitySwitchDND, settingActivitySwitchReportDND,
          settingActivitySwitchSound, settingActivityTvDND, settingActivityTvNotification,
          spinnerDND, switchSystemLock, titleName, tvApplyLock, tvCallBackRequest, tvCuStatus,
          tvCurrentStatus, tvFri, tvFrom, tvGeneralSettings, tvMon, tvRepeat, tvReportsAndComplains,
          tvSat, tvSun, tvTime, tvTo, tvTue, tvTus, tvWed, view);
    }
    // Only the first missing id reaches this point, because the lookups stop at the first miss. A
    // layout lacking both tvTue and tvWed reports only tvTue. For tvWed alone the message reads
    // "Missing required view with ID: com.rentania.hrmilestone:id/tvWed".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of null being returned. Callers of bind and of both inflate
    // overloads never receive a partly filled binding, so they must either catch this exception or
    // make sure the layout defines every required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
