/*
 * Binds a calendar cell layout rooted in a ConstraintLayout that holds three TextViews, a plain
 * View, a LinearLayout and a RecyclerView. inflate builds the tree, optionally inside a parent,
 * and bind resolves the six children by ID into a holder with final fields. No holder is cached,
 * so binding the same root twice gives two holders that refer to the same views. Any absent child
 * makes bind throw.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class HcItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hcEventsRecyclerView;

  @NonNull
  public final LinearLayout hcLayoutContent;

  /**
   * Typed as plain View, so a view of any class with ID hc_selector satisfies the lookup.
   */
  @NonNull
  public final View hcSelector;

  @NonNull
  public final TextView hcTextBottom;

  @NonNull
  public final TextView hcTextMiddle;

  @NonNull
  public final TextView hcTextTop;

  /**
   * Only bind constructs instances, after all six lookups have been checked.
   */
  private HcItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hcEventsRecyclerView, @NonNull LinearLayout hcLayoutContent,
      @NonNull View hcSelector, @NonNull TextView hcTextBottom, @NonNull TextView hcTextMiddle,
      @NonNull TextView hcTextTop) {
    this.rootView = rootView;
    this.hcEventsRecyclerView = hcEventsRecyclerView;
    this.hcLayoutContent = hcLayoutContent;
    this.hcSelector = hcSelector;
    this.hcTextBottom = hcTextBottom;
    this.hcTextMiddle = hcTextMiddle;
    this.hcTextTop = hcTextTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from that
    // parent even though the view is not added yet. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.hc_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcItemCalendarBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can report the first absent view. The
    // checks run in field order, from hc_events_recyclerView to hc_text_top.
    int id;
    missingId: {
      id = R.id.hc_events_recyclerView;
      // Searches below the root only; an ID set on the ConstraintLayout itself would not be
      // matched.
      RecyclerView hcEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hcEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hc_layoutContent;
      LinearLayout hcLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (hcLayoutContent == null) {
        break missingId;
      }

      id = R.id.hc_selector;
      View hcSelector = ViewBindings.findChildViewById(rootView, id);
      if (hcSelector == null) {
        break missingId;
      }

      id = R.id.hc_text_bottom;
      TextView hcTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (hcTextBottom == null) {
        break missingId;
      }

      id = R.id.hc_text_middle;
      TextView hcTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (hcTextMiddle == null) {
        break missingId;
      }

      id = R.id.hc_text_top;
      TextView hcTextTop = ViewBindings.findChildViewById(rootView, id);
      if (hcTextTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new HcItemCalendarBinding((ConstraintLayout) rootView, hcEventsRecyclerView,
          hcLayoutContent, hcSelector, hcTextBottom, hcTextMiddle, hcTextTop);
    }
    // With hc_text_middle absent, the first four lookups succeed, id ends as R.id.hc_text_middle,
    // and the message ends with id/hc_text_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
