/*
 * Connects a DateSelectDialogFragment's fields to views in its inflated layout and routes cancel
 * and select button clicks to the fragment's methods. The constructor looks up each view by id,
 * failing if one is absent or of the wrong type. It keeps the two button views so their listeners
 * can be removed later. unbind clears every bound field and listener and may be called only once.
 */
package com.rentania.hrmilestone.newTheme.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class DateSelectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DateSelectDialogFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's field is nulled.
   */
  private View btnCancelView;

  private View btnSelectView;

  public DateSelectDialogFragment_ViewBinding(final DateSelectDialogFragment target, View source) {
    this.target = target;

    View view;
    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
    target.spinnerMonths = Utils.findRequiredViewAsType(source, R.id.spinnerMonths, "field 'spinnerMonths'", Spinner.class);
    target.spinnerYears = Utils.findRequiredViewAsType(source, R.id.spinnerYears, "field 'spinnerYears'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'btnSelect'");
    target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSelect();
      }
    });
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.llBtns, "field 'llBtns'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DateSelectDialogFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widget = null;
    target.spinnerMonths = null;
    target.spinnerYears = null;
    target.btnCancel = null;
    target.btnSelect = null;
    target.llBtns = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
