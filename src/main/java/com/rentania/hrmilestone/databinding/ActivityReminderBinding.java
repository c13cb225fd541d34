package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * A view binding utility for accessing views in an Android layout resource file in a type-safe
 * manner.
 *
 * <p>Instances of this class should be created by invoking one of the {@code inflate} methods. Each
 * instance has a reference to the root view of the layout, and direct reference to each view that
 * has an ID set.
 *
 * <p>This class also manages the binding lifecycle, in the sense that if you keep a reference to
 * the binding instance, it will keep a reference to all views indefinitely. It is up to you to
 * release the reference if it is no longer useful, so that the view hierarchy may be garbage
 * collected.
 */
public final class ActivityReminderBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout. Changing the layout's root element needs this field,
   * getRoot and that cast changed with it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddReminder;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linLayNoData;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final ProgressBar progressReminder;

  @NonNull
  public final RecyclerView rvMyReminder;

  @NonNull
  public final SwipeRefreshLayout swipeReminder;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final FincasysTextView tvTital;

  private ActivityReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddReminder, @NonNull ImageView imgBack,
      @NonNull LinearLayout linLayNoData, @NonNull LinearLayout llTopLayout,
      @NonNull ProgressBar progressReminder, @NonNull RecyclerView rvMyReminder,
      @NonNull SwipeRefreshLayout swipeReminder, @NonNull TextView tvNoData,
      @NonNull FincasysTextView tvTital) {
    this.rootView = rootView;
    this.fabAddReminder = fabAddReminder;
    this.imgBack = imgBack;
    this.linLayNoData = linLayNoData;
    this.llTopLayout = llTopLayout;
    this.progressReminder = progressReminder;
    this.rvMyReminder = rvMyReminder;
    this.swipeReminder = swipeReminder;
    this.tvNoData = tvNoData;
    this.tvTital = tvTital;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout params from XML have nothing to resolve
    // against, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Nine views are looked up in field order. The first one that is absent stops the search, and
    // its id is reported.
    missingId: {
      id = R.id.fabAddReminder;
      FloatingActionButton fabAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (fabAddReminder == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linLayNoData;
      LinearLayout linLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (linLayNoData == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.progressReminder;
      ProgressBar progressReminder = ViewBindings.findChildViewById(rootView, id);
      if (progressReminder == null) {
        break missingId;
      }

      id = R.id.rvMyReminder;
      RecyclerView rvMyReminder = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReminder == null) {
        break missingId;
      }

      id = R.id.swipeReminder;
      SwipeRefreshLayout swipeReminder = ViewBindings.findChildViewById(rootView, id);
      if (swipeReminder == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // tvNoData is bound as a plain TextView here, so any TextView subclass under this id passes
      // the lookup.
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTital;
      // The id tvTital must resolve to a FincasysTextView. Another type throws ClassCastException
      // on this assignment rather than being reported as missing.
      FincasysTextView tvTital = ViewBindings.findChildViewById(rootView, id);
      if (tvTital == null) {
        break missingId;
      }

      // Every lookup succeeded before this point, so no field is null. The cast fails if the root
      // is not a RelativeLayout.
      return new ActivityReminderBinding((RelativeLayout) rootView, fabAddReminder, imgBack,
          linLayNoData, llTopLayout, progressReminder, rvMyReminder, swipeReminder, tvNoData,
          tvTital);
    }
    // id holds the failed lookup, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
