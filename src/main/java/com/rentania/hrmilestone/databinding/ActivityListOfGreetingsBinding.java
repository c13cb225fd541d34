/*
 * Binds the activity_list_of_greetings layout, rooted in a LinearLayout, to typed fields for a
 * RecyclerView, two ImageViews, a RelativeLayout and a SwipeRefreshLayout. inflate builds the tree
 * and passes its root to bind, which looks up each child by id and throws naming the first one
 * absent, so a returned binding never holds a null field.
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

public final class ActivityListOfGreetingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView MainList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout relativeNoDataFound;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityListOfGreetingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView MainList, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout relativeNoDataFound, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.MainList = MainList;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.relativeNoDataFound = relativeNoDataFound;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOfGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_list_of_greetings, parent, false);
    // Attaching with a null parent fails here, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfGreetingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides what is reported: if MainList and swipe are both absent, the exception names
      // only MainList, since the block exits before swipe is looked up.
      id = R.id.MainList;
      RecyclerView MainList = ViewBindings.findChildViewById(rootView, id);
      if (MainList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.relativeNoDataFound;
      RelativeLayout relativeNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoDataFound == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout throws ClassCastException here, after the lookups.
      return new ActivityListOfGreetingsBinding((LinearLayout) rootView, MainList, ivBack, ivIcon,
          relativeNoDataFound, swipe);
    }
    // The message carries the full resource name, such as one ending in id/swipe, rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
