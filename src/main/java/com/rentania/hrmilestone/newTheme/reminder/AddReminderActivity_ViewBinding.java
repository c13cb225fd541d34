/*
 * Connects the reminder-editing screen's views to the fields of an AddReminderActivity and routes
 * clicks on the date row, the time row and the save button to that activity's llDate, llTime and
 * btnSaveReminder methods. The constructor does all lookups and listener wiring at once. unbind
 * reverses it by nulling every field and detaching the three listeners, and it may run only once
 * per binding.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class AddReminderActivity_ViewBinding implements Unbinder {
  private AddReminderActivity target;

  /**
   * Kept only so unbind can remove this view's click listener and drop the reference.
   */
  private View llDateClickView;

  private View llTimeClickView;

  private View btnSaveReminderClickView;

  @UiThread
  public AddReminderActivity_ViewBinding(AddReminderActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReminderActivity_ViewBinding(final AddReminderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text names the field in that error.
    target.lin_roort = Utils.findRequiredViewAsType(source, R.id.lin_roort, "field 'lin_roort'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.edtReminderTitle = Utils.findRequiredViewAsType(source, R.id.edtReminderTitle, "field 'edtReminderTitle'", FincasysEditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.tvTital = Utils.findRequiredViewAsType(source, R.id.tvTital, "field 'tvTital'", FincasysTextView.class);
    target.tvReminderDateTitle = Utils.findRequiredViewAsType(source, R.id.tvReminderDateTitle, "field 'tvReminderDateTitle'", FincasysTextView.class);
    target.tvReminderTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvReminderTimeTitle, "field 'tvReminderTimeTitle'", FincasysTextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast, stored for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'llDate'");
    target.llDate = Utils.castView(view, R.id.llDate, "field 'llDate'", LinearLayout.class);
    llDateClickView = view;
    // The debouncing listener drops a repeat click that arrives while a previous one is still
    // being handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llDate();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FincasysTextView.class);
    target.tvAMPM = Utils.findRequiredViewAsType(source, R.id.tvAMPM, "field 'tvAMPM'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'llTime'");
    target.llTime = Utils.castView(view, R.id.llTime, "field 'llTime'", LinearLayout.class);
    llTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveReminder, "field 'btnSaveReminder' and method 'btnSaveReminder'");
    target.btnSaveReminder = Utils.castView(view, R.id.btnSaveReminder, "field 'btnSaveReminder'", FincasysButton.class);
    btnSaveReminderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveReminder();
      }
    });
  }

  @Override
  public void unbind() {
    AddReminderActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_roort = null;
    target.imgBack = null;
    target.edtReminderTitle = null;
    target.tvDate = null;
    target.tvTital = null;
    target.tvReminderDateTitle = null;
    target.tvReminderTimeTitle = null;
    target.llDate = null;
    target.tvTime = null;
    target.tvAMPM = null;
    target.llTime = null;
    target.btnSaveReminder = null;

    // The anonymous listeners capture target, so detaching them keeps these views from holding the
    // activity after unbind.
    llDateClickView.setOnClickListener(null);
    llDateClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    btnSaveReminderClickView.setOnClickListener(null);
    btnSaveReminderClickView = null;
  }
}
