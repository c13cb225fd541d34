/*
 * Binds the raw_client_smartsoc layout, whose LinearLayout root holds three text views for the
 * client name, the client address and the total users. inflate produces the tree, and bind
 * resolves each id in turn, building the immutable holder only when all three exist. Unlike the
 * raw_client binding, it has no logo image, and its count view uses the tvTotalUser id.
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

public final class RawClientSmartsocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView clientAddress;

  @NonNull
  public final FincasysTextView clientName;

  @NonNull
  public final FincasysTextView tvTotalUser;

  private RawClientSmartsocBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView clientAddress, @NonNull FincasysTextView clientName,
      @NonNull FincasysTextView tvTotalUser) {
    this.rootView = rootView;
    this.clientAddress = clientAddress;
    this.clientName = clientName;
    this.tvTotalUser = tvTotalUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawClientSmartsocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawClientSmartsocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching, when requested, is a
    // separate addView, so the result is always the inflated root.
    View root = inflater.inflate(R.layout.raw_client_smartsoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawClientSmartsocBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clientAddress;
      FincasysTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.clientName;
      FincasysTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.tvTotalUser;
      FincasysTextView tvTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUser == null) {
        break missingId;
      }

      return new RawClientSmartsocBinding((LinearLayout) rootView, clientAddress, clientName,
          tvTotalUser);
    }
    // If clientAddress and clientName resolve but tvTotalUser does not, id holds the tvTotalUser
    // id and the NullPointerException message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
