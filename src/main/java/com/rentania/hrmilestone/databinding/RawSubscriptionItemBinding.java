/*
 * Binds the raw_subscription_item layout, a LinearLayout root holding llUser and three
 * FincasysTextView fields, to final public references. Callers inflate it through either overload,
 * optionally attaching it to a parent, or pass an existing view to bind. On every path bind checks
 * the four ids in order and throws on the first one that is absent.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class RawSubscriptionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final FincasysTextView societyAddress;

  @NonNull
  public final FincasysTextView tvSocietyName;

  @NonNull
  public final FincasysTextView tvTotalUser;

  private RawSubscriptionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUser,
      @NonNull FincasysTextView societyAddress, @NonNull FincasysTextView tvSocietyName,
      @NonNull FincasysTextView tvTotalUser) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.societyAddress = societyAddress;
    this.tvSocietyName = tvSocietyName;
    this.tvTotalUser = tvTotalUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here for layout params only. Attaching is done separately below, so the
    // inflater still returns the layout's own root.
    View root = inflater.inflate(R.layout.raw_subscription_item, parent, false);
    // A true flag with a null parent throws at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSubscriptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If llUser and societyAddress exist but tvSocietyName does not, the third break fires and the
    // message names tvSocietyName; tvTotalUser is never checked.
    missingId: {
      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.societyAddress;
      FincasysTextView societyAddress = ViewBindings.findChildViewById(rootView, id);
      if (societyAddress == null) {
        break missingId;
      }

      id = R.id.tvSocietyName;
      FincasysTextView tvSocietyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSocietyName == null) {
        break missingId;
      }

      id = R.id.tvTotalUser;
      FincasysTextView tvTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUser == null) {
        break missingId;
      }

      return new RawSubscriptionItemBinding((LinearLayout) rootView, llUser, societyAddress,
          tvSocietyName, tvTotalUser);
    }
    // Only reached through a break, so id is the missing view's id, and getResourceName yields its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
