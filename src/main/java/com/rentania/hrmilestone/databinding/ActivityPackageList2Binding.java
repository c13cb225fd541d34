/*
 * Wraps R.layout.activity_package_list2, whose root is a LinearLayout, and gives typed access to
 * thirteen of its child views: several layout containers, a RecyclerView, an ImageView and a set
 * of FincasysTextViews. Callers either inflate, which creates the tree and forwards its root to
 * bind, or call bind on an existing tree. bind resolves every child in one pass, in declaration
 * order, and only calls the private constructor once all thirteen are found. A single absent view
 * makes bind throw, so a returned instance never has a null field and needs no checks before use.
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

public final class ActivityPackageList2Binding implements ViewBinding {
  /**
   * Layout root; unlike the child fields it is private and reached through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView details;

  @NonNull
  public final ImageView imgBack;

  /**
   * Must be a LinearLayout in the layout, since bind assigns the lookup result to that type.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Must be a RelativeLayout in the layout, whatever its name; bind's typed lookup fails its cast
   * otherwise.
   */
  @NonNull
  public final RelativeLayout llPackages;

  @NonNull
  public final LinearLayout llSubscriber;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * Also a RelativeLayout, holding the screen's no-data state alongside noDataTextView.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final FincasysTextView noDataTextView;

  @NonNull
  public final FincasysTextView packageDetails;

  @NonNull
  public final FincasysTextView packagePoints;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final FincasysTextView tvSubscriber;

  @NonNull
  public final FincasysTextView tvTitle;

  /**
   * Private, so the only route to an instance is bind, which passes thirteen non-null views plus
   * the root.
   */
  private ActivityPackageList2Binding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView details, @NonNull ImageView imgBack, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout llPackages, @NonNull LinearLayout llSubscriber,
      @NonNull LinearLayout llTopLayout, @NonNull RelativeLayout noDataLayout,
      @NonNull FincasysTextView noDataTextView, @NonNull FincasysTextView packageDetails,
      @NonNull FincasysTextView packagePoints, @NonNull RecyclerView rvPackage,
      @NonNull FincasysTextView tvSubscriber, @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.details = details;
    this.imgBack = imgBack;
    this.llMain = llMain;
    this.llPackages = llPackages;
    this.llSubscriber = llSubscriber;
    this.llTopLayout = llTopLayout;
    this.noDataLayout = noDataLayout;
    this.noDataTextView = noDataTextView;
    this.packageDetails = packageDetails;
    this.packagePoints = packagePoints;
    this.rvPackage = rvPackage;
    this.tvSubscriber = tvSubscriber;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as LinearLayout, matching the cast in bind, so callers get the root's real type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the root unattached and its layout attributes
   * unresolved until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPackageList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded so inflate returns the layout root rather than the parent; bind must
    // receive that root to find its children. A given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_package_list2, parent, false);
    // Manual attach requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageList2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Each assignment to id precedes its lookup, so a break reports the current one. For example,
    // if noDataLayout is missing, the six views before it are found, the error names noDataLayout,
    // and the six after it go unchecked.
    missingId: {
      id = R.id.details;
      FincasysTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.packagePoints;
      FincasysTextView packagePoints = ViewBindings.findChildViewById(rootView, id);
      if (packagePoints == null) {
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

      // Runs only when all thirteen lookups succeeded. The cast requires the view given to bind to
      // be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityPackageList2Binding((LinearLayout) rootView, details, imgBack, llMain,
          llPackages, llSubscriber, llTopLayout, noDataLayout, noDataTextView, packageDetails,
          packagePoints, rvPackage, tvSubscriber, tvTitle);
    }
    // Looks up the readable resource name of the failed ID for the exception text; the local
    // reuses the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
