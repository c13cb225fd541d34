/*
 * Exposes the row_rating layout's RatingBar and three FincasysTextView children, under a
 * LinearLayout root, as final fields. inflate creates the view and hands it to bind, which can
 * also bind a recycled view. bind resolves the four ids in the order rating, tvRatingReview,
 * tvRatingUsername, tvReviewDate, and throws on the first one it cannot find.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class RowRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind stores whatever view carries this id as a RatingBar, so a view of another type under this
   * id fails with ClassCastException during bind.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final FincasysTextView tvRatingReview;

  @NonNull
  public final FincasysTextView tvRatingUsername;

  @NonNull
  public final FincasysTextView tvReviewDate;

  private RowRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar rating,
      @NonNull FincasysTextView tvRatingReview, @NonNull FincasysTextView tvRatingUsername,
      @NonNull FincasysTextView tvReviewDate) {
    this.rootView = rootView;
    this.rating = rating;
    this.tvRatingReview = tvRatingReview;
    this.tvRatingUsername = tvRatingUsername;
    this.tvReviewDate = tvReviewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row root as the return value, while the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only tvReviewDate is missing, three lookups succeed, the fourth breaks with id
    // set to R.id.tvReviewDate, and that name is reported.
    missingId: {
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvRatingReview;
      FincasysTextView tvRatingReview = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingReview == null) {
        break missingId;
      }

      id = R.id.tvRatingUsername;
      FincasysTextView tvRatingUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingUsername == null) {
        break missingId;
      }

      id = R.id.tvReviewDate;
      FincasysTextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      return new RowRatingBinding((LinearLayout) rootView, rating, tvRatingReview, tvRatingUsername,
          tvReviewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
