/*
 * Gives the notifications screen typed access to its RelativeLayout root and seven child views.
 * inflate builds the view tree from R.layout.activity_notifications and passes its root to bind.
 * bind can also be called on a tree inflated elsewhere. It resolves every child in a fixed order
 * and either returns a fully populated instance or throws, so a constructed instance never holds a
 * null field.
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
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnDeleteAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Private, so bind is the only way to create an instance, and every reference it receives has
   * already been checked.
   */
  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnDeleteAll, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutNoData, @NonNull LinearLayout llTopLayout,
      @NonNull RecyclerView rvNotification, @NonNull SwipeRefreshLayout swipe,
      @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.imgBack = imgBack;
    this.layoutNoData = layoutNoData;
    this.llTopLayout = llTopLayout;
    this.rvNotification = rvNotification;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, which is what bind must search. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    // Attaching is done by hand instead, and needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Every failed check jumps past the return with id still holding the ID that failed. If both
    // imgBack and tvNoData were absent, only imgBack would be reported, because the checks stop at
    // the first gap.
    missingId: {
      id = R.id.btnDeleteAll;
      FincasysTextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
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

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires the root given to bind
      // to be a RelativeLayout.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, btnDeleteAll, imgBack,
          layoutNoData, llTopLayout, rvNotification, swipe, tvNoData);
    }
    // Turns the numeric ID into its resource name for the message. This local legally shares the
    // label's name, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
