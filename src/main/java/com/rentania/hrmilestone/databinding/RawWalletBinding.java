/*
 * Holds the seven named children of the raw_wallet layout, which has a LinearLayout root, as
 * public final fields. They are four FincasysTextView fields, the ImageView imgArrow, and the
 * LinearLayouts llAmount and llMainLayout. Both inflate overloads funnel into bind, which is also
 * the entry point for an already inflated view. bind looks the seven up in declaration order and
 * throws naming the first one absent.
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

public final class RawWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView amount;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final FincasysTextView totalAmount;

  @NonNull
  public final FincasysTextView tvDate;

  @NonNull
  public final FincasysTextView tvRemark;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private RawWalletBinding(@NonNull LinearLayout rootView, @NonNull FincasysTextView amount,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llMainLayout, @NonNull FincasysTextView totalAmount,
      @NonNull FincasysTextView tvDate, @NonNull FincasysTextView tvRemark) {
    this.rootView = rootView;
    this.amount = amount;
    this.imgArrow = imgArrow;
    this.llAmount = llAmount;
    this.llMainLayout = llMainLayout;
    this.totalAmount = totalAmount;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that the caller places itself; no parent means no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This false is independent of attachToParent, because attaching inside the inflater would
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.raw_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id unchanged. For example, a missing llMainLayout is reported
    // by name after amount, imgArrow and llAmount were found, and totalAmount, tvDate and tvRemark
    // are skipped.
    missingId: {
      id = R.id.amount;
      FincasysTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      FincasysTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      FincasysTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new RawWalletBinding((LinearLayout) rootView, amount, imgArrow, llAmount, llMainLayout,
          totalAmount, tvDate, tvRemark);
    }
    // Resolves the id to its full resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
