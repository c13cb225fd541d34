/*
 * Gives typed access to five named children of the raw_product layout, which has a LinearLayout
 * root. The children are the FincasysTextView fields productName and tvViewMore, the RecyclerView
 * rvClient, and the LinearLayout noDataLayout with the TextView noDataTextView. Instances come
 * only from bind, reached directly or through either inflate overload, and bind fails fast if any
 * of the five ids is absent.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class RawProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final FincasysTextView productName;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final FincasysTextView tvViewMore;

  private RawProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataTextView, @NonNull FincasysTextView productName,
      @NonNull RecyclerView rvClient, @NonNull FincasysTextView tvViewMore) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noDataTextView = noDataTextView;
    this.productName = productName;
    this.rvClient = rvClient;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, starting with noDataLayout. The first null ends the block with
    // id still holding that view's id, which is then reported.
    missingId: {
      id = R.id.noDataLayout;
      // findChildViewById searches only the descendants of rootView and returns null when nothing
      // matches, so an id carried by the root itself would not be found here.
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.productName;
      FincasysTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rvClient;
      RecyclerView rvClient = ViewBindings.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      FincasysTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every public field is non-null.
      return new RawProductBinding((LinearLayout) rootView, noDataLayout, noDataTextView,
          productName, rvClient, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers need no catch. A layout edit that
    // drops or renames one of these ids surfaces here on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
