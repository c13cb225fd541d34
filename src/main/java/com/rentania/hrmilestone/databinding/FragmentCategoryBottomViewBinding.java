/*
 * Binds the fragment_category_bottom_view layout. Under a LinearLayout root it holds an image
 * view, a LinearLayout, a RelativeLayout, a RecyclerView and three text views. Callers get the
 * holder from inflate, or from bind on an existing view, and every field is non-null because bind
 * checks each one. Views are resolved in declaration order, so the first absent id in that order
 * is the one reported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class FragmentCategoryBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llSubscriber;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FincasysTextView tvAmount;

  @NonNull
  public final FincasysTextView tvPackageName;

  @NonNull
  public final FincasysTextView tvSubscriber;

  private FragmentCategoryBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llSubscriber,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvCategory,
      @NonNull FincasysTextView tvAmount, @NonNull FincasysTextView tvPackageName,
      @NonNull FincasysTextView tvSubscriber) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llSubscriber = llSubscriber;
    this.rlTop = rlTop;
    this.rvCategory = rvCategory;
    this.tvAmount = tvAmount;
    this.tvPackageName = tvPackageName;
    this.tvSubscriber = tvSubscriber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_category_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and each sets it before searching. For instance, if
    // only rvCategory is absent, the search breaks after imgClose, llSubscriber and rlTop were
    // found, with id holding rvCategory, and the three text views are never fetched.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llSubscriber;
      LinearLayout llSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriber == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      // findChildViewById searches through the root's children and their descendants, so these
      // views need not be direct children of the root.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FincasysTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      FincasysTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      FincasysTextView tvSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException.
      return new FragmentCategoryBottomViewBinding((LinearLayout) rootView, imgClose, llSubscriber,
          rlTop, rvCategory, tvAmount, tvPackageName, tvSubscriber);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
