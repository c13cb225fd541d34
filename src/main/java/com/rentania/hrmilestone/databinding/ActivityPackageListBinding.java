/*
 * Wraps R.layout.activity_package_list, rooted at a LinearLayout, and exposes thirteen child views
 * as final typed fields, including two RecyclerViews and four RelativeLayout containers. inflate
 * creates the tree and passes its root to bind; bind can also be applied to a tree built
 * elsewhere. bind looks up the children in declaration order, stops at the first one it cannot
 * find, and only then reaches the private constructor. As a result, every field of a returned
 * instance refers to a live view under the same root, and construction either fully succeeds or
 * throws.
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

public final class ActivityPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * A RelativeLayout here, so the layout must declare llMain with that type or bind's assignment
   * fails its cast.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout llPackages;

  @NonNull
  public final LinearLayout llSubscriber;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final FincasysTextView noDataTextView;

  @NonNull
  public final FincasysTextView packageDetails;

  @NonNull
  public final RelativeLayout rlSubscribe;

  /**
   * One of two RecyclerViews; each is found by its own ID, so neither can stand in for the other.
   */
  @NonNull
  public final RecyclerView rvKeyPoint;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final FincasysTextView tvSubscriber;

  @NonNull
  public final FincasysTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all thirteen views already confirmed present.
   */
  private ActivityPackageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout llPackages,
      @NonNull LinearLayout llSubscriber, @NonNull LinearLayout llTopLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull FincasysTextView noDataTextView,
      @NonNull FincasysTextView packageDetails, @NonNull RelativeLayout rlSubscribe,
      @NonNull RecyclerView rvKeyPoint, @NonNull RecyclerView rvPackage,
      @NonNull FincasysTextView tvSubscriber, @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llMain = llMain;
    this.llPackages = llPackages;
    this.llSubscriber = llSubscriber;
    this.llTopLayout = llTopLayout;
    this.noDataLayout = noDataLayout;
    this.noDataTextView = noDataTextView;
    this.packageDetails = packageDetails;
    this.rlSubscribe = rlSubscribe;
    this.rvKeyPoint = rvKeyPoint;
    this.rvPackage = rvPackage;
    this.tvSubscriber = tvSubscriber;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as LinearLayout, the same type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than the parent,
    // and bind searches the right tree. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_package_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Each R.id constant may also appear in other layouts, but findChildViewById searches only
    // beneath rootView, so a matching ID elsewhere does not satisfy it. If rvKeyPoint is missing,
    // nine views are found first, id names rvKeyPoint at the break, and rvPackage, tvSubscriber
    // and tvTitle go unchecked.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPackages;
      RelativeLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.llSubscriber;
      LinearLayout llSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriber == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      FincasysTextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.packageDetails;
      FincasysTextView packageDetails = ViewBindings.findChildViewById(rootView, id);
      if (packageDetails == null) {
        break missingId;
      }

      id = R.id.rlSubscribe;
      RelativeLayout rlSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribe == null) {
        break missingId;
      }

      id = R.id.rvKeyPoint;
      RecyclerView rvKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyPoint == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      FincasysTextView tvSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The cast requires rootView to be a
      // LinearLayout, and fails with ClassCastException otherwise.
      return new ActivityPackageListBinding((LinearLayout) rootView, imgBack, llMain, llPackages,
          llSubscriber, llTopLayout, noDataLayout, noDataTextView, packageDetails, rlSubscribe,
          rvKeyPoint, rvPackage, tvSubscriber, tvTitle);
    }
    // Translates the failed numeric ID into its resource name so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partially built binding ever escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
