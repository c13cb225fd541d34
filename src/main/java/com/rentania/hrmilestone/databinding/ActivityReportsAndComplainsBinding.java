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
public final class ActivityReportsAndComplainsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts to that type, so the layout's root element must
   * match.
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
   * llClose and llSearchbar are bound as RelativeLayout despite their prefix. Switching either to
   * another layout type needs the field type and the lookup type changed together.
   */
  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final RelativeLayout llSearchbar;

  @NonNull
  public final RecyclerView rvReportsAndComplains;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView tvNoData;

  private ActivityReportsAndComplainsBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseSearch, @NonNull ImageView imgSearchBar,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout llClose,
      @NonNull RelativeLayout llSearchbar, @NonNull RecyclerView rvReportsAndComplains,
      @NonNull SwipeRefreshLayout swipe, @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearchBar = imgSearchBar;
    this.layoutNoData = layoutNoData;
    this.llClose = llClose;
    this.llSearchbar = llSearchbar;
    this.rvReportsAndComplains = rvReportsAndComplains;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsAndComplainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsAndComplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done by the check below,
    // never by the inflater.
    View root = inflater.inflate(R.layout.activity_reports_and_complains, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsAndComplainsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The ten lookups run in field order, and the first null leaves the block. Views after it are
    // not looked up.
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

      id = R.id.rvReportsAndComplains;
      RecyclerView rvReportsAndComplains = ViewBindings.findChildViewById(rootView, id);
      if (rvReportsAndComplains == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // Here tvNoData must be a FincasysTextView. A plain TextView with this id throws
      // ClassCastException on this assignment instead of taking the missing-view path.
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All ten views were found, so every public field is non-null. A root other than
      // LinearLayout throws ClassCastException on this cast.
      return new ActivityReportsAndComplainsBinding((LinearLayout) rootView, etSearch, imgBack,
          imgCloseSearch, imgSearchBar, layoutNoData, llClose, llSearchbar, rvReportsAndComplains,
          swipe, tvNoData);
    }
    // The message names the first id whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
