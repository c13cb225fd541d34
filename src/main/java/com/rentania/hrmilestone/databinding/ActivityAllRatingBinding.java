/*
 * Wraps the views of R.layout.activity_all_rating in one object. inflate inflates the layout and
 * passes its root to bind. bind looks up five child views by ID and either returns a binding
 * holding all of them or throws, naming the first missing one.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityAllRatingBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts it to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNoDataRating;

  @NonNull
  public final ProgressBar progressRating;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final SwipeRefreshLayout swipeRating;

  @NonNull
  public final FincasysTextView tvNoDataRating;

  private ActivityAllRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNoDataRating, @NonNull ProgressBar progressRating,
      @NonNull RecyclerView rvRating, @NonNull SwipeRefreshLayout swipeRating,
      @NonNull FincasysTextView tvNoDataRating) {
    this.rootView = rootView;
    this.layoutNoDataRating = layoutNoDataRating;
    this.progressRating = progressRating;
    this.rvRating = rvRating;
    this.swipeRating = swipeRating;
    this.tvNoDataRating = tvNoDataRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is not attached to anything.
   */
  @NonNull
  public static ActivityAllRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation and is added to afterwards, so it must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAllRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so the throw below
    // reports the first absent view. If swipeRating and rvRating are both missing, rvRating is
    // named.
    missingId: {
      id = R.id.layout_no_data_rating;
      LinearLayout layoutNoDataRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataRating == null) {
        break missingId;
      }

      id = R.id.progress_rating;
      ProgressBar progressRating = ViewBindings.findChildViewById(rootView, id);
      if (progressRating == null) {
        break missingId;
      }

      id = R.id.rvRating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.swipeRating;
      SwipeRefreshLayout swipeRating = ViewBindings.findChildViewById(rootView, id);
      if (swipeRating == null) {
        break missingId;
      }

      id = R.id.tvNoDataRating;
      FincasysTextView tvNoDataRating = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataRating == null) {
        break missingId;
      }

      return new ActivityAllRatingBinding((RelativeLayout) rootView, layoutNoDataRating,
          progressRating, rvRating, swipeRating, tvNoDataRating);
    }
    // getResourceName gives the package:id/entry form, for example a name ending in
    // id/progress_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
