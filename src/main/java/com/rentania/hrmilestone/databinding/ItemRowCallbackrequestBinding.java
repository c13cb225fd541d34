/*
 * Ties the item_row_callbackrequest layout, rooted at a CardView, to thirteen typed child views:
 * two ImageViews, a CircularImageView, an AppCompatImageView, a LinearLayout, a RelativeLayout and
 * seven FincasysTextViews. inflate builds the tree and hands its root to bind. bind resolves each
 * id in the same order as the constructor's parameters and returns an instance only when all
 * thirteen are found. Because the constructor is private, every public field of an instance is
 * non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ItemRowCallbackrequestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the root view to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnWhatsApp;

  @NonNull
  public final CircularImageView circularImageView;

  @NonNull
  public final AppCompatImageView imgClock;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout relTopData;

  @NonNull
  public final FincasysTextView tvComplainUsername;

  @NonNull
  public final FincasysTextView tvGetDirection;

  @NonNull
  public final FincasysTextView tvRequestDate;

  @NonNull
  public final FincasysTextView tvSelectAction;

  @NonNull
  public final FincasysTextView tvSocietyAddress;

  @NonNull
  public final FincasysTextView tvSocietyName;

  @NonNull
  public final FincasysTextView tvStatus;

  /**
   * Called only from bind after every lookup succeeded, so all arguments are non-null; parameter
   * order matches the lookup order in bind.
   */
  private ItemRowCallbackrequestBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView btnWhatsApp, @NonNull CircularImageView circularImageView,
      @NonNull AppCompatImageView imgClock, @NonNull LinearLayout ll,
      @NonNull RelativeLayout relTopData, @NonNull FincasysTextView tvComplainUsername,
      @NonNull FincasysTextView tvGetDirection, @NonNull FincasysTextView tvRequestDate,
      @NonNull FincasysTextView tvSelectAction, @NonNull FincasysTextView tvSocietyAddress,
      @NonNull FincasysTextView tvSocietyName, @NonNull FincasysTextView tvStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWhatsApp = btnWhatsApp;
    this.circularImageView = circularImageView;
    this.imgClock = imgClock;
    this.ll = ll;
    this.relTopData = relTopData;
    this.tvComplainUsername = tvComplainUsername;
    this.tvGetDirection = tvGetDirection;
    this.tvRequestDate = tvRequestDate;
    this.tvSelectAction = tvSelectAction;
    this.tvSocietyAddress = tvSocietyAddress;
    this.tvSocietyName = tvSocietyName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowCallbackrequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowCallbackrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the addView below is the only attach step; parent
    // still supplies layout params when non-null. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_row_callbackrequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowCallbackrequestBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null, for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; e.g. if btnCall and
      // btnWhatsApp resolve but circularImageView does not, the later ids are never looked up.
      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      ImageView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.circularImageView;
      // The view with this id must be a CircularImageView from the com.mikhaellopez library, since
      // the generic result of findChildViewById is cast to the declared type on assignment.
      CircularImageView circularImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.imgClock;
      AppCompatImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.relTopData;
      RelativeLayout relTopData = ViewBindings.findChildViewById(rootView, id);
      if (relTopData == null) {
        break missingId;
      }

      id = R.id.tvComplainUsername;
      FincasysTextView tvComplainUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainUsername == null) {
        break missingId;
      }

      id = R.id.tvGetDirection;
      FincasysTextView tvGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDirection == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      FincasysTextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvSelectAction;
      FincasysTextView tvSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAction == null) {
        break missingId;
      }

      id = R.id.tvSocietyAddress;
      FincasysTextView tvSocietyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSocietyAddress == null) {
        break missingId;
      }

      id = R.id.tvSocietyName;
      FincasysTextView tvSocietyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSocietyName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FincasysTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemRowCallbackrequestBinding((CardView) rootView, btnCall, btnWhatsApp,
          circularImageView, imgClock, ll, relTopData, tvComplainUsername, tvGetDirection,
          tvRequestDate, tvSelectAction, tvSocietyAddress, tvSocietyName, tvStatus);
    }
    // getResourceName turns the id into its package:type/entry name; if the id has no resource, it
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
