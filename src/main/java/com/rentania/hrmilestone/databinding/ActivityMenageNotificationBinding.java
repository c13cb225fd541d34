/*
 * Binds the views of one settings layout to typed fields so callers skip repeated id lookups. The
 * static inflate overloads build the view tree from the layout and pass its root to bind. bind
 * looks up each required child by id, reuses the root cast to RelativeLayout, and builds the
 * holder only after every lookup has succeeded. If any child is absent, bind throws a
 * NullPointerException naming that view's resource, so no partly filled holder is ever returned.
 * The holder never changes after construction and hands back the root through getRoot.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * final and assigned once.
 */
public final class ActivityMenageNotificationBinding implements ViewBinding {
  /**
   * bind passes the same cast root object here and to linRoort, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * This field is not found by id; it is the layout's root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linRoort;

  @NonNull
  public final LinearLayout linToolBar;

  @NonNull
  public final TextView settingActivityChangeSound;

  @NonNull
  public final FincasysButton soundSettingBtnReset;

  @NonNull
  public final LinearLayout soundSettingLinCallbackSound;

  @NonNull
  public final LinearLayout soundSettingLinNotificationSound;

  @NonNull
  public final LinearLayout soundSettingLinReportSound;

  @NonNull
  public final FincasysTextView soundSettingTxtCallbackSoundName;

  @NonNull
  public final FincasysTextView soundSettingTxtNotificationSound;

  @NonNull
  public final FincasysTextView soundSettingTxtNotificationSoundName;

  @NonNull
  public final FincasysTextView soundSettingTxtReportSoundName;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysTextView tvCallBackRequestSound;

  @NonNull
  public final FincasysTextView tvReportsComplaintsSound;

  /**
   * Performs no null checks of its own; it relies on bind having already confirmed that every view
   * exists.
   */
  private ActivityMenageNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout linRoort,
      @NonNull LinearLayout linToolBar, @NonNull TextView settingActivityChangeSound,
      @NonNull FincasysButton soundSettingBtnReset,
      @NonNull LinearLayout soundSettingLinCallbackSound,
      @NonNull LinearLayout soundSettingLinNotificationSound,
      @NonNull LinearLayout soundSettingLinReportSound,
      @NonNull FincasysTextView soundSettingTxtCallbackSoundName,
      @NonNull FincasysTextView soundSettingTxtNotificationSound,
      @NonNull FincasysTextView soundSettingTxtNotificationSoundName,
      @NonNull FincasysTextView soundSettingTxtReportSoundName,
      @NonNull FincasysTextView titleName, @NonNull FincasysTextView tvCallBackRequestSound,
      @NonNull FincasysTextView tvReportsComplaintsSound) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linRoort = linRoort;
    this.linToolBar = linToolBar;
    this.settingActivityChangeSound = settingActivityChangeSound;
    this.soundSettingBtnReset = soundSettingBtnReset;
    this.soundSettingLinCallbackSound = soundSettingLinCallbackSound;
    this.soundSettingLinNotificationSound = soundSettingLinNotificationSound;
    this.soundSettingLinReportSound = soundSettingLinReportSound;
    this.soundSettingTxtCallbackSoundName = soundSettingTxtCallbackSoundName;
    this.soundSettingTxtNotificationSound = soundSettingTxtNotificationSound;
    this.soundSettingTxtNotificationSoundName = soundSettingTxtNotificationSoundName;
    this.soundSettingTxtReportSoundName = soundSettingTxtReportSoundName;
    this.titleName = titleName;
    this.tvCallBackRequestSound = tvCallBackRequestSound;
    this.tvReportsComplaintsSound = tvReportsComplaintsSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type holds because bind casts the root to that type before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityMenageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, which suits a view
    // handed straight to an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the layout's own root
    // rather than the parent, which bind requires; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_menage_notification, parent, false);
    // Attachment is done by hand here. When attachToParent is true the parent must be non-null, or
    // this call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenageNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the error path with id still
    // holding the failed lookup. For example, if imgBack is found but linToolBar is not, id equals
    // R.id.linToolBar when control leaves the block.
    missingId: {
      id = R.id.imgBack;
      // A null result means no view with this id exists below rootView, and that ends the binding
      // at once.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup or null check applies to the root. A layout whose root is another type fails
      // here with ClassCastException rather than the missing-view error.
      RelativeLayout linRoort = (RelativeLayout) rootView;

      id = R.id.linToolBar;
      LinearLayout linToolBar = ViewBindings.findChildViewById(rootView, id);
      if (linToolBar == null) {
        break missingId;
      }

      id = R.id.settingActivityChangeSound;
      TextView settingActivityChangeSound = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityChangeSound == null) {
        break missingId;
      }

      id = R.id.soundSettingBtnReset;
      // The found view is assigned to the project's own button type; a view of a different class
      // under this id would fail the cast instead of returning null.
      FincasysButton soundSettingBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingBtnReset == null) {
        break missingId;
      }

      id = R.id.soundSettingLinCallbackSound;
      LinearLayout soundSettingLinCallbackSound = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingLinCallbackSound == null) {
        break missingId;
      }

      id = R.id.soundSettingLinNotificationSound;
      LinearLayout soundSettingLinNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingLinNotificationSound == null) {
        break missingId;
      }

      id = R.id.soundSettingLinReportSound;
      LinearLayout soundSettingLinReportSound = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingLinReportSound == null) {
        break missingId;
      }

      id = R.id.soundSettingTxtCallbackSoundName;
      FincasysTextView soundSettingTxtCallbackSoundName = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingTxtCallbackSoundName == null) {
        break missingId;
      }

      id = R.id.soundSettingTxtNotificationSound;
      FincasysTextView soundSettingTxtNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingTxtNotificationSound == null) {
        break missingId;
      }

      id = R.id.soundSettingTxtNotificationSoundName;
      FincasysTextView soundSettingTxtNotificationSoundName = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingTxtNotificationSoundName == null) {
        break missingId;
      }

      id = R.id.soundSettingTxtReportSoundName;
      FincasysTextView soundSettingTxtReportSoundName = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingTxtReportSoundName == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvCallBackRequestSound;
      FincasysTextView tvCallBackRequestSound = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBackRequestSound == null) {
        break missingId;
      }

      id = R.id.tvReportsComplaintsSound;
      FincasysTextView tvReportsComplaintsSound = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsComplaintsSound == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups have returned non-null views.
      return new ActivityMenageNotificationBinding((RelativeLayout) rootView, imgBack, linRoort,
          linToolBar, settingActivityChangeSound, soundSettingBtnReset,
          soundSettingLinCallbackSound, soundSettingLinNotificationSound,
          soundSettingLinReportSound, soundSettingTxtCallbackSoundName,
          soundSettingTxtNotificationSound, soundSettingTxtNotificationSoundName,
          soundSettingTxtReportSoundName, titleName, tvCallBackRequestSound, tvReportsComplaintsSound);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers catching that type also catch
    // layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
