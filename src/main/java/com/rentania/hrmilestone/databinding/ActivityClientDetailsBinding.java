/*
 * Wraps the client-details layout and holds a typed reference to each of its fourteen views with
 * ids, plus the LinearLayout root, so callers can reach them without looking them up again. Both
 * inflate overloads lead into bind. bind resolves every id in a fixed order and either builds the
 * binding from the found views or throws, naming the first id that is absent. All fields are final
 * and set once in the private constructor, so a binding always reflects one view tree.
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

public final class ActivityClientDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView address;

  @NonNull
  public final ImageView clientLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlCLientDetails;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FincasysTextView societyType;

  @NonNull
  public final FincasysTextView tvAmount;

  @NonNull
  public final FincasysTextView tvSubscribe;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final FincasysTextView vendor;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityClientDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView address, @NonNull ImageView clientLogo,
      @NonNull ImageView imgBack, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llTopLayout, @NonNull RelativeLayout rlCLientDetails,
      @NonNull RecyclerView rvCategory, @NonNull FincasysTextView societyType,
      @NonNull FincasysTextView tvAmount, @NonNull FincasysTextView tvSubscribe,
      @NonNull FincasysTextView tvTitle, @NonNull FincasysTextView vendor, @NonNull View view,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.address = address;
    this.clientLogo = clientLogo;
    this.imgBack = imgBack;
    this.llBottom = llBottom;
    this.llTopLayout = llTopLayout;
    this.rlCLientDetails = rlCLientDetails;
    this.rvCategory = rvCategory;
    this.societyType = societyType;
    this.tvAmount = tvAmount;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.vendor = vendor;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root itself rather
    // than the parent. Attaching is then done by hand below, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_client_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.address;
      FincasysTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.clientLogo;
      ImageView clientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientLogo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rlCLientDetails;
      RelativeLayout rlCLientDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCLientDetails == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.societyType;
      FincasysTextView societyType = ViewBindings.findChildViewById(rootView, id);
      if (societyType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FincasysTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      FincasysTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vendor;
      FincasysTextView vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityClientDetailsBinding((LinearLayout) rootView, address, clientLogo,
          imgBack, llBottom, llTopLayout, rlCLientDetails, rvCategory, societyType, tvAmount,
          tvSubscribe, tvTitle, vendor, view, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name. For a missing imgBack the name would end in "id/imgBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
