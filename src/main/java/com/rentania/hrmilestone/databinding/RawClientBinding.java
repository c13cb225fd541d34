/*
 * Binds the raw_client layout. inflate handles inflation and an optional attach to a parent, and
 * bind resolves four child views under the LinearLayout root into final fields: text views for the
 * name and the address, a logo image and a totalUser text view. The holder exists only when all
 * four were found with the expected types, so callers can use every field without null checks.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class RawClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView clientAddress;

  @NonNull
  public final ImageView clientLogo;

  @NonNull
  public final FincasysTextView clientName;

  @NonNull
  public final FincasysTextView totalUser;

  private RawClientBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView clientAddress, @NonNull ImageView clientLogo,
      @NonNull FincasysTextView clientName, @NonNull FincasysTextView totalUser) {
    this.rootView = rootView;
    this.clientAddress = clientAddress;
    this.clientLogo = clientLogo;
    this.clientName = clientName;
    this.totalUser = totalUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false, which leaves the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawClientBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order clientAddress, clientLogo, clientName, totalUser. Only the first
    // absent view is reported, even if several are missing.
    missingId: {
      id = R.id.clientAddress;
      FincasysTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.clientLogo;
      ImageView clientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientLogo == null) {
        break missingId;
      }

      id = R.id.clientName;
      FincasysTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.totalUser;
      FincasysTextView totalUser = ViewBindings.findChildViewById(rootView, id);
      if (totalUser == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only roots of that type. A root from a
      // differently rooted layout throws ClassCastException instead of the missing-view error.
      return new RawClientBinding((LinearLayout) rootView, clientAddress, clientLogo, clientName,
          totalUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
