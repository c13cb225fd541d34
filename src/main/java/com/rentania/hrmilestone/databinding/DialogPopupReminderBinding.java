/*
 * Holds direct references to the views of the dialog_popup_reminder layout: two buttons, two image
 * views, a RelativeLayout and a LinearLayout container, and date and title text. inflate builds
 * the tree under an optional parent. bind then resolves every child id in order and either returns
 * a complete holder or throws, naming the first absent view.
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
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class DialogPopupReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysButton btnCompleteReminder;

  @NonNull
  public final FincasysButton btnRemindMeLater;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RelativeLayout imgTop;

  @NonNull
  public final ImageView imgVoting;

  @NonNull
  public final RelativeLayout rootLayoutReminderDialog;

  @NonNull
  public final FincasysTextView tvDate;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final LinearLayout votingDetails;

  private DialogPopupReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysButton btnCompleteReminder, @NonNull FincasysButton btnRemindMeLater,
      @NonNull ImageView cancel, @NonNull RelativeLayout imgTop, @NonNull ImageView imgVoting,
      @NonNull RelativeLayout rootLayoutReminderDialog, @NonNull FincasysTextView tvDate,
      @NonNull FincasysTextView tvTitle, @NonNull LinearLayout votingDetails) {
    this.rootView = rootView;
    this.btnCompleteReminder = btnCompleteReminder;
    this.btnRemindMeLater = btnRemindMeLater;
    this.cancel = cancel;
    this.imgTop = imgTop;
    this.imgVoting = imgVoting;
    this.rootLayoutReminderDialog = rootLayoutReminderDialog;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.votingDetails = votingDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent lets the parent supply layout params.
    // The later addView attaches the root, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popup_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break carries the id of the first view not found,
    // in the order listed. For example, if btnCompleteReminder exists but btnRemindMeLater does
    // not, the exception names btnRemindMeLater and cancel is never looked up.
    missingId: {
      id = R.id.btnCompleteReminder;
      FincasysButton btnCompleteReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteReminder == null) {
        break missingId;
      }

      id = R.id.btnRemindMeLater;
      FincasysButton btnRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMeLater == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imgTop;
      RelativeLayout imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgVoting;
      ImageView imgVoting = ViewBindings.findChildViewById(rootView, id);
      if (imgVoting == null) {
        break missingId;
      }

      // The root itself serves as this field, so it is not searched for and cannot be missing.
      // rootLayoutReminderDialog and rootView end up referring to the same object.
      RelativeLayout rootLayoutReminderDialog = (RelativeLayout) rootView;

      id = R.id.tvDate;
      FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.votingDetails;
      LinearLayout votingDetails = ViewBindings.findChildViewById(rootView, id);
      if (votingDetails == null) {
        break missingId;
      }

      // Both root casts require the layout's outermost element to be a RelativeLayout; any other
      // type throws ClassCastException.
      return new DialogPopupReminderBinding((RelativeLayout) rootView, btnCompleteReminder,
          btnRemindMeLater, cancel, imgTop, imgVoting, rootLayoutReminderDialog, tvDate, tvTitle,
          votingDetails);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
