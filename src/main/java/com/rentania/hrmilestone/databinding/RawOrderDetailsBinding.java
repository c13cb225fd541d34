/*
 * Binds the raw_order_details layout, a LinearLayout root with two text views, ownerName and
 * prize, to final fields. inflate builds the tree and passes its root to bind, which looks up
 * ownerName and then prize. The holder is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class RawOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView ownerName;

  @NonNull
  public final FincasysTextView prize;

  private RawOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView ownerName, @NonNull FincasysTextView prize) {
    this.rootView = rootView;
    this.ownerName = ownerName;
    this.prize = prize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterwards if requested, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.raw_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ownerName;
      FincasysTextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.prize;
      FincasysTextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      // Because of the LinearLayout cast, a root of any other type throws ClassCastException
      // rather than the missing-view error.
      return new RawOrderDetailsBinding((LinearLayout) rootView, ownerName, prize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
