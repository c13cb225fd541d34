/*
 * Binds the time selection dialog layout, rooted in a LinearLayout that holds a TimePicker, two
 * Buttons and a LinearLayout. inflate creates the tree and hands its root to bind. bind finds each
 * of the four children by ID and stops at the first one it cannot find. Otherwise it returns a
 * holder whose final public fields give direct access to all four views.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class FragmentTimeSelectDialogBinding implements ViewBinding {
  /**
   * Private root. Callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addExpectedVisitorDialogBtnCancel;

  @NonNull
  public final Button addExpectedVisitorDialogBtnSelectTime;

  @NonNull
  public final LinearLayout addExpectedVisitorDialogLlBtnsTime;

  @NonNull
  public final TimePicker timePickerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTimeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button addExpectedVisitorDialogBtnCancel,
      @NonNull Button addExpectedVisitorDialogBtnSelectTime,
      @NonNull LinearLayout addExpectedVisitorDialogLlBtnsTime,
      @NonNull TimePicker timePickerView) {
    this.rootView = rootView;
    this.addExpectedVisitorDialogBtnCancel = addExpectedVisitorDialogBtnCancel;
    this.addExpectedVisitorDialogBtnSelectTime = addExpectedVisitorDialogBtnSelectTime;
    this.addExpectedVisitorDialogLlBtnsTime = addExpectedVisitorDialogLlBtnsTime;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_time_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSelectDialogBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, so the code after the block can name the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.addExpectedVisitorDialogBtnCancel;
      Button addExpectedVisitorDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (addExpectedVisitorDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.addExpectedVisitorDialogBtnSelectTime;
      Button addExpectedVisitorDialogBtnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (addExpectedVisitorDialogBtnSelectTime == null) {
        break missingId;
      }

      id = R.id.addExpectedVisitorDialogLlBtnsTime;
      LinearLayout addExpectedVisitorDialogLlBtnsTime = ViewBindings.findChildViewById(rootView, id);
      if (addExpectedVisitorDialogLlBtnsTime == null) {
        break missingId;
      }

      id = R.id.timePickerView;
      TimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new FragmentTimeSelectDialogBinding((LinearLayout) rootView,
          addExpectedVisitorDialogBtnCancel, addExpectedVisitorDialogBtnSelectTime,
          addExpectedVisitorDialogLlBtnsTime, timePickerView);
    }
    // getResourceName gives the full resource name for the message, so a missing timePickerView is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
