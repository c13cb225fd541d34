/*
 * Connects the views of the reminder activity's layout to ReminderNotificationClick's fields and
 * click methods. ButterKnife.bind(this) reaches the one-argument constructor, which binds against
 * the window's decor view. The two-argument constructor looks up each view by id, checks its type
 * and assigns the field. It also gives the close, remind-later and complete views listeners that
 * call the activity's methods. Unlike the dialog's binding it also binds the root layout, and
 * unbind clears every field and listener and can run only once.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class ReminderNotificationClick_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, after which a second unbind throws.
   */
  private ReminderNotificationClick target;

  private View view7f0a00ed;

  private View view7f0a00d4;

  private View view7f0a00ca;

  @UiThread
  public ReminderNotificationClick_ViewBinding(ReminderNotificationClick target) {
    // The decor view holds what setContentView installed, so binding before setContentView finds
    // none of the ids and fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderNotificationClick_ViewBinding(final ReminderNotificationClick target, View source) {
    this.target = target;

    View view;
    // Fails with the given description when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    view7f0a00ed = view;
    // The debouncing listener ignores repeat taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.btnRemindMeLater, "field 'btnRemindMeLater' and method 'btnRemindMeLater'");
    target.btnRemindMeLater = Utils.castView(view, R.id.btnRemindMeLater, "field 'btnRemindMeLater'", FincasysButton.class);
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemindMeLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompleteReminder, "field 'btnCompleteReminder' and method 'btnCompleteReminder'");
    target.btnCompleteReminder = Utils.castView(view, R.id.btnCompleteReminder, "field 'btnCompleteReminder'", FincasysButton.class);
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompleteReminder();
      }
    });
    target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
    target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", RelativeLayout.class);
    // The activity colours this root view in onCreate, so the layout must contain it.
    target.rootLayoutReminderDialog = Utils.findRequiredViewAsType(source, R.id.rootLayoutReminderDialog, "field 'rootLayoutReminderDialog'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderNotificationClick target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.btnRemindMeLater = null;
    target.btnCompleteReminder = null;
    target.votingDetails = null;
    target.imgVoting = null;
    target.imgTop = null;
    target.rootLayoutReminderDialog = null;

    // The listeners reach the activity through the captured target; removing them cuts the views'
    // link to it.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
  }
}
