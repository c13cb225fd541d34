/*
 * Binds the offers screen layout, R.layout.activity_offers, to a RelativeLayout root plus nine
 * typed child views, among them a RecyclerView, a SwipeRefreshLayout and a FloatingActionButton.
 * Both inflate overloads end in bind, which is also usable on a tree inflated elsewhere. bind
 * checks each child in declaration order and hands the complete set to the private constructor. A
 * missing child stops construction with an exception naming that view, so an instance always has
 * every field set.
 */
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

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final SwipeRefreshLayout swipeOffers;

  /**
   * Must be a FincasysTextView in the layout, or the typed lookup in bind fails its cast.
   */
  @NonNull
  public final FincasysTextView titleName;

  /**
   * Declared as plain TextView, so any TextView subclass under this ID satisfies bind, unlike
   * titleName.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingBtn, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutNoData, @NonNull LinearLayout linearLayoutTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOffers,
      @NonNull SwipeRefreshLayout swipeOffers, @NonNull FincasysTextView titleName,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
    this.imgBack = imgBack;
    this.layoutNoData = layoutNoData;
    this.linearLayoutTop = linearLayoutTop;
    this.progressBar = progressBar;
    this.rvOffers = rvOffers;
    this.swipeOffers = swipeOffers;
    this.titleName = titleName;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the result's root is detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root itself, not the parent, which is
    // the view bind must search. The parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    // Attaching manually keeps the returned binding rooted at the layout. It needs a non-null
    // parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view. For
    // example, with progressBar absent, floatingBtn through linearLayoutTop are found, the message
    // names progressBar, and rvOffers onward are never checked.
    missingId: {
      id = R.id.floatingBtn;
      FloatingActionButton floatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.linearLayoutTop;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.swipeOffers;
      SwipeRefreshLayout swipeOffers = ViewBindings.findChildViewById(rootView, id);
      if (swipeOffers == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the root handed to bind is not a RelativeLayout.
      return new ActivityOffersBinding((RelativeLayout) rootView, floatingBtn, imgBack,
          layoutNoData, linearLayoutTop, progressBar, rvOffers, swipeOffers, titleName, tvNoData);
    }
    // Builds the message from the resource name of the failed ID, so the exception identifies the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
