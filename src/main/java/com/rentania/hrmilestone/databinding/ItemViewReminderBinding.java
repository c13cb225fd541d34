/*
 * Binds the item_view_reminder layout and gives typed access to six children: a MaterialCardView,
 * a delete ImageView and four FincasysTextView instances. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks each id up in a fixed order and stops at the first
 * one it cannot find, naming it in a NullPointerException. The binding holds only the view
 * references it found at bind time.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ItemViewReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnDone;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final FincasysTextView tvDate;

  @NonNull
  public final FincasysTextView tvStatus;

  @NonNull
  public final FincasysTextView tvTitle;

  private ItemViewReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnDone, @NonNull MaterialCardView card,
      @NonNull ImageView imgDelete, @NonNull FincasysTextView tvDate,
      @NonNull FincasysTextView tvStatus, @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.card = card;
    this.imgDelete = imgDelete;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because inflate with attachToRoot
    // true returns the parent instead of the inflated root, and bind needs the root. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // The order of the checks decides which id is reported. If both tvDate and tvTitle are absent,
    // the block breaks at tvDate, so only tvDate is named.
    missingId: {
      id = R.id.btnDone;
      FincasysTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FincasysTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups return a view. The cast requires the root to be
      // a RelativeLayout.
      return new ItemViewReminderBinding((RelativeLayout) rootView, btnDone, card, imgDelete,
          tvDate, tvStatus, tvTitle);
    }
    // getResourceName turns id into its full package:type/entry form. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
