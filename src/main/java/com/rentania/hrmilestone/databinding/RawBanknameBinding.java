/*
 * Binds the raw_bankname layout, a LinearLayout root holding a bank image, a bank name text view
 * and a RelativeLayout, to final fields. inflate builds the view tree and hands its root to bind.
 * bind looks up the three children in a fixed order and constructs the holder only once all are
 * present; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class RawBanknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final FincasysTextView bankName;

  @NonNull
  public final RelativeLayout mainLayout;

  private RawBanknameBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankImage,
      @NonNull FincasysTextView bankName, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBanknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBanknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent afterwards, so
    // the method returns the bound root even when attaching, and it needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.raw_bankname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBanknameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      FincasysTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new RawBanknameBinding((LinearLayout) rootView, bankImage, bankName, mainLayout);
    }
    // Reached only through a break, so id names the first child found missing. With bankImage
    // present and bankName absent, the message ends with the bankName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
