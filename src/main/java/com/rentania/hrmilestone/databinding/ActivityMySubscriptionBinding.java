/*
 * Binds the children of the activity_my_subscription layout into typed final fields. It follows
 * the same path as the profile binding: both inflate overloads call bind, and bind looks up each
 * id in a fixed order. bind then either builds the object or throws, naming the first id it could
 * not find.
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

/**
 * The constructor is private and only bind creates instances, so every public field is non-null
 * once an object exists.
 */
public final class ActivityMySubscriptionBinding implements ViewBinding {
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
  public final ImageView ivIcon;

  /**
   * ll here is a RelativeLayout, while the field of the same name in the profile binding is a
   * LinearLayout. Each class types its fields from its own layout, so one id name can map to
   * different view classes.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout llSearchbar;

  @NonNull
  public final RelativeLayout relativeNoDataFound;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Several parameters share a type (four ImageView and three RelativeLayout). The call in bind
   * must list its views in exactly this order, because a swap would compile yet bind the wrong
   * views.
   */
  private ActivityMySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseSearch, @NonNull ImageView imgSearchBar,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout ll, @NonNull RelativeLayout llSearchbar,
      @NonNull RelativeLayout relativeNoDataFound, @NonNull RecyclerView rvSubscription,
      @NonNull SwipeRefreshLayout swipe, @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearchBar = imgSearchBar;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.llSearchbar = llSearchbar;
    this.relativeNoDataFound = relativeNoDataFound;
    this.rvSubscription = rvSubscription;
    this.swipe = swipe;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that it can build layout params, always with attach set
   * to false. It then adds the root itself when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional add, so the result wraps the inflated root, not the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the failed lookup. The checks run from etSearch through titleName, so
    // if both swipe and titleName are missing, the message names swipe.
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llSearchbar;
      RelativeLayout llSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.relativeNoDataFound;
      RelativeLayout relativeNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoDataFound == null) {
        break missingId;
      }

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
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

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ActivityMySubscriptionBinding((LinearLayout) rootView, etSearch, imgBack,
          imgCloseSearch, imgSearchBar, ivIcon, ll, llSearchbar, relativeNoDataFound, rvSubscription,
          swipe, titleName);
    }
    // Resolves the failing id to its resource name for the message. The thrown exception replaces
    // any null result, so callers never get a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
