/*
 * Gives typed access to the six views of the activity_chat_recent_main layout, under a
 * RelativeLayout root. inflate builds the layout and can add it to a parent before calling bind.
 * bind resolves each id in field order and creates the binding only when none is missing.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityChatRecentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so any other root class
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarChatRecent;

  @NonNull
  public final ImageView imgBackRecentChat;

  @NonNull
  public final ProgressBar psBarRecentChat;

  @NonNull
  public final RecyclerView rvChatRecentList;

  /**
   * This is the AppCompat Toolbar class, so the layout must use that class under
   * R.id.toolBarRecentChat, or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolBarRecentChat;

  @NonNull
  public final FincasysTextView tvNoDataChatRecent;

  /**
   * Private, so only bind creates instances, once all six views have been found.
   */
  private ActivityChatRecentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarChatRecent, @NonNull ImageView imgBackRecentChat,
      @NonNull ProgressBar psBarRecentChat, @NonNull RecyclerView rvChatRecentList,
      @NonNull Toolbar toolBarRecentChat, @NonNull FincasysTextView tvNoDataChatRecent) {
    this.rootView = rootView;
    this.appBarChatRecent = appBarChatRecent;
    this.imgBackRecentChat = imgBackRecentChat;
    this.psBarRecentChat = psBarRecentChat;
    this.rvChatRecentList = rvChatRecentList;
    this.toolBarRecentChat = toolBarRecentChat;
    this.tvNoDataChatRecent = tvNoDataChatRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout reference that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityChatRecentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens through
    // the addView below.
    View root = inflater.inflate(R.layout.activity_chat_recent_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecentMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, while id still holds the
    // id that failed.
    missingId: {
      id = R.id.appBarChatRecent;
      AppBarLayout appBarChatRecent = ViewBindings.findChildViewById(rootView, id);
      if (appBarChatRecent == null) {
        break missingId;
      }

      id = R.id.imgBackRecentChat;
      ImageView imgBackRecentChat = ViewBindings.findChildViewById(rootView, id);
      if (imgBackRecentChat == null) {
        break missingId;
      }

      id = R.id.psBarRecentChat;
      ProgressBar psBarRecentChat = ViewBindings.findChildViewById(rootView, id);
      if (psBarRecentChat == null) {
        break missingId;
      }

      id = R.id.rvChatRecentList;
      RecyclerView rvChatRecentList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatRecentList == null) {
        break missingId;
      }

      id = R.id.toolBarRecentChat;
      Toolbar toolBarRecentChat = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRecentChat == null) {
        break missingId;
      }

      id = R.id.tvNoDataChatRecent;
      FincasysTextView tvNoDataChatRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataChatRecent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast of the root is checked only at this
      // point.
      return new ActivityChatRecentMainBinding((RelativeLayout) rootView, appBarChatRecent,
          imgBackRecentChat, psBarRecentChat, rvChatRecentList, toolBarRecentChat,
          tvNoDataChatRecent);
    }
    // For example, if psBarRecentChat is absent, the first two lookups pass and the message ends
    // in the resource name "com.rentania.hrmilestone:id/psBarRecentChat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
