/*
 * Keeps final references to eight child views of the raw_package layout and to its LinearLayout
 * root, so callers can use them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves each child by id in a fixed
 * order. It builds the object only when every lookup succeeds, and otherwise throws an exception
 * naming the first missing id.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class RawPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAmount;

  @NonNull
  public final ImageView downArraow;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final FincasysTextView packageName;

  @NonNull
  public final RecyclerView rvKeyPoint;

  @NonNull
  public final FincasysTextView tvAmount;

  @NonNull
  public final FincasysTextView tvPoint;

  private RawPackageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAmount,
      @NonNull ImageView downArraow, @NonNull LinearLayout llCardView,
      @NonNull LinearLayout llExpand, @NonNull FincasysTextView packageName,
      @NonNull RecyclerView rvKeyPoint, @NonNull FincasysTextView tvAmount,
      @NonNull FincasysTextView tvPoint) {
    this.rootView = rootView;
    this.cardAmount = cardAmount;
    this.downArraow = downArraow;
    this.llCardView = llCardView;
    this.llExpand = llExpand;
    this.packageName = packageName;
    this.rvKeyPoint = rvKeyPoint;
    this.tvAmount = tvAmount;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that the parent only supplies layout
    // params. With true the inflater would return the parent itself, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.raw_package, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the view that failed. For
    // example, if cardAmount is found but downArraow is not, the message names downArraow and the
    // remaining six are never searched.
    missingId: {
      id = R.id.cardAmount;
      CardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.downArraow;
      ImageView downArraow = ViewBindings.findChildViewById(rootView, id);
      if (downArraow == null) {
        break missingId;
      }

      id = R.id.llCardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.packageName;
      FincasysTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.rvKeyPoint;
      RecyclerView rvKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyPoint == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FincasysTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      FincasysTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new RawPackageBinding((LinearLayout) rootView, cardAmount, downArraow, llCardView,
          llExpand, packageName, rvKeyPoint, tvAmount, tvPoint);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
