/*
 * Binds the views of the fragment_date_select_dialog layout to typed fields: a LinearLayout root
 * with two Buttons, a MaterialCalendarView, a nested LinearLayout and two Spinners. Both inflate
 * overloads end in bind, and bind can also take a view that was inflated elsewhere. Each field is
 * set once in the private constructor, so a binding exists only after all six children have been
 * found.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDateSelectDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root element to be a LinearLayout,
   * or it throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final Spinner spinnerMonths;

  @NonNull
  public final Spinner spinnerYears;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private FragmentDateSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSelect, @NonNull MaterialCalendarView calendarView,
      @NonNull LinearLayout llBtns, @NonNull Spinner spinnerMonths, @NonNull Spinner spinnerYears) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.calendarView = calendarView;
    this.llBtns = llBtns;
    this.spinnerMonths = spinnerMonths;
    this.spinnerYears = spinnerYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. The parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_date_select_dialog, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateSelectDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing child. If both
    // buttons are found but the calendar is not, id equals R.id.calendarView.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.spinnerMonths;
      Spinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.spinnerYears;
      Spinner spinnerYears = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYears == null) {
        break missingId;
      }

      return new FragmentDateSelectDialogBinding((LinearLayout) rootView, btnCancel, btnSelect,
          calendarView, llBtns, spinnerMonths, spinnerYears);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // ":id/calendarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
