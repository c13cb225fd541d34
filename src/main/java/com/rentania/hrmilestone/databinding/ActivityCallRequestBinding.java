/*
 * Gives typed access to the eleven views of the activity_call_request layout. The views include a
 * RecyclerView, a SwipeRefreshLayout and search and no-data views. inflate builds the layout from
 * R.layout.activity_call_request, can add it to a parent, and then calls bind. bind checks every
 * required id in field order, and the private constructor runs only once all of them are found.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityCallRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final ImageView imgSearchBar;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Typed as RelativeLayout, as llSearchbar is too. A view of another class under this id fails
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final RelativeLayout llSearchbar;

  /**
   * A RecyclerView from the AndroidX library. The layout must use that class under
   * R.id.rvCallBackRequest, or the assignment in bind fails.
   */
  @NonNull
  public final RecyclerView rvCallBackRequest;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Private, so only bind creates instances, after it has null-checked each argument.
   */
  private ActivityCallRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseSearch, @NonNull ImageView imgSearchBar,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout llClose,
      @NonNull RelativeLayout llSearchbar, @NonNull RecyclerView rvCallBackRequest,
      @NonNull SwipeRefreshLayout swipe, @NonNull FincasysTextView titleName,
      @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearchBar = imgSearchBar;
    this.layoutNoData = layoutNoData;
    this.llClose = llClose;
    this.llSearchbar = llSearchbar;
    this.rvCallBackRequest = rvCallBackRequest;
    this.swipe = swipe;
    this.titleName = titleName;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_call_request, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call looks among the descendants of rootView for one id
   * and returns null if none matches.
   */
  @NonNull
  public static ActivityCallRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup leaves this labeled block for the throw after it, with id set to the id that
    // failed.
    missingId: {
      id = R.id.etSearch;
      FincasysEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchBar;
      ImageView imgSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.llClose;
      RelativeLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llSearchbar;
      RelativeLayout llSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.rvCallBackRequest;
      RecyclerView rvCallBackRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvCallBackRequest == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. A root that is not a LinearLayout
      // still fails here at the cast.
      return new ActivityCallRequestBinding((LinearLayout) rootView, etSearch, imgBack,
          imgCloseSearch, imgSearchBar, layoutNoData, llClose, llSearchbar, rvCallBackRequest,
          swipe, titleName, tvNoData);
    }
    // For example, if swipe is missing, the first eight lookups pass and id holds R.id.swipe. The
    // message then ends in the resource name "com.rentania.hrmilestone:id/swipe".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
