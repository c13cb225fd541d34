/*
 * ButterKnife binding that, when constructed, looks up the fragment's time picker and its two
 * buttons in the inflated view and stores them in the fragment's fields. unbind sets those fields
 * back to null.
 */
package com.rentania.hrmilestone.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class TimeSelectDialogFragment_ViewBinding implements Unbinder {
  private TimeSelectDialogFragment target;

  @UiThread
  public TimeSelectDialogFragment_ViewBinding(TimeSelectDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or has the wrong type, and
    // its message names the field.
    target.addExpectedVisitorDialogTimePicker = Utils.findRequiredViewAsType(source, R.id.timePickerView, "field 'addExpectedVisitorDialogTimePicker'", TimePicker.class);
    target.addExpectedVisitorDialogBtnCancel = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogBtnCancel, "field 'addExpectedVisitorDialogBtnCancel'", Button.class);
    target.addExpectedVisitorDialogBtnSelectTime = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogBtnSelectTime, "field 'addExpectedVisitorDialogBtnSelectTime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectDialogFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addExpectedVisitorDialogTimePicker = null;
    target.addExpectedVisitorDialogBtnCancel = null;
    target.addExpectedVisitorDialogBtnSelectTime = null;
  }
}
