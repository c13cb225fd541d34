/*
 * Ties the item_row_notifications layout, rooted at a CardView, to seven child views: an
 * AppCompatImageView, two ImageViews, a RelativeLayout and three FincasysTextViews. inflate builds
 * the tree and hands the root to bind, which resolves the ids in the constructor's parameter order
 * and stops at the first one not found. Instances exist only through bind, so every public field
 * is non-null.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ItemRowNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgClock;

  @NonNull
  public final ImageView imgDeleteNotification;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final RelativeLayout relNotification;

  @NonNull
  public final FincasysTextView tvNotificationDate;

  @NonNull
  public final FincasysTextView tvNotificationDescription;

  @NonNull
  public final FincasysTextView tvNotificationTitle;

  /**
   * Called only from bind once all seven lookups succeeded; argument order must match the fields
   * assigned here.
   */
  private ItemRowNotificationsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgClock, @NonNull ImageView imgDeleteNotification,
      @NonNull ImageView ivNotificationIcon, @NonNull RelativeLayout relNotification,
      @NonNull FincasysTextView tvNotificationDate,
      @NonNull FincasysTextView tvNotificationDescription,
      @NonNull FincasysTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.imgDeleteNotification = imgDeleteNotification;
    this.ivNotificationIcon = ivNotificationIcon;
    this.relNotification = relNotification;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches; parent, when non-null, supplies
    // layout params, and the addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowNotificationsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the id that failed; e.g. if
    // imgClock and imgDeleteNotification are found but ivNotificationIcon is not, the message
    // names ivNotificationIcon's id.
    int id;
    missingId: {
      id = R.id.imgClock;
      AppCompatImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgDeleteNotification;
      ImageView imgDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.relNotification;
      RelativeLayout relNotification = ViewBindings.findChildViewById(rootView, id);
      if (relNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      FincasysTextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      FincasysTextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      FincasysTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemRowNotificationsBinding((CardView) rootView, imgClock, imgDeleteNotification,
          ivNotificationIcon, relNotification, tvNotificationDate, tvNotificationDescription,
          tvNotificationTitle);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
