/*
 * Binds the raw_home_menu layout, which carries two parallel sets of views: a card, an inner
 * LinearLayout, an image and a name, once plain and once with the Single suffix. It also has an
 * extra LinearLayout named linearlayout. bind requires all nine children, checking them in a fixed
 * order and throwing on the first absent one, so both sets must exist in the layout. inflate wraps
 * LayoutInflater and then defers to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class RawHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankDetailLayout;

  @NonNull
  public final LinearLayout bankDetailLayoutSingle;

  @NonNull
  public final CardView cardMenuBankDetails;

  @NonNull
  public final CardView cardMenuBankDetailsSingle;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView menuImgSingle;

  @NonNull
  public final FincasysTextView menuName;

  @NonNull
  public final FincasysTextView menuNameSingle;

  private RawHomeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankDetailLayout, @NonNull LinearLayout bankDetailLayoutSingle,
      @NonNull CardView cardMenuBankDetails, @NonNull CardView cardMenuBankDetailsSingle,
      @NonNull LinearLayout linearlayout, @NonNull ImageView menuImg,
      @NonNull ImageView menuImgSingle, @NonNull FincasysTextView menuName,
      @NonNull FincasysTextView menuNameSingle) {
    this.rootView = rootView;
    this.bankDetailLayout = bankDetailLayout;
    this.bankDetailLayoutSingle = bankDetailLayoutSingle;
    this.cardMenuBankDetails = cardMenuBankDetails;
    this.cardMenuBankDetailsSingle = cardMenuBankDetailsSingle;
    this.linearlayout = linearlayout;
    this.menuImg = menuImg;
    this.menuImgSingle = menuImgSingle;
    this.menuName = menuName;
    this.menuNameSingle = menuNameSingle;
  }

  /**
   * Returns the outer LinearLayout root, which is distinct from the linearlayout field, a child
   * found by id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes, so the caller
    // must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by a separate addView rather than by the inflater. So the inflater
    // returns the inflated root, not parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.raw_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHomeMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, which keeps id equal to the current lookup whenever a
    // break happens.
    missingId: {
      id = R.id.bankDetailLayout;
      LinearLayout bankDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLayout == null) {
        break missingId;
      }

      id = R.id.bankDetailLayoutSingle;
      LinearLayout bankDetailLayoutSingle = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLayoutSingle == null) {
        break missingId;
      }

      id = R.id.cardMenuBankDetails;
      CardView cardMenuBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuBankDetails == null) {
        break missingId;
      }

      // The Single variants are looked up after their plain counterparts. A layout missing both
      // cardMenuBankDetails and cardMenuBankDetailsSingle reports only cardMenuBankDetails.
      id = R.id.cardMenuBankDetailsSingle;
      CardView cardMenuBankDetailsSingle = ViewBindings.findChildViewById(rootView, id);
      if (cardMenuBankDetailsSingle == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuImgSingle;
      ImageView menuImgSingle = ViewBindings.findChildViewById(rootView, id);
      if (menuImgSingle == null) {
        break missingId;
      }

      id = R.id.menuName;
      FincasysTextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.menuNameSingle;
      FincasysTextView menuNameSingle = ViewBindings.findChildViewById(rootView, id);
      if (menuNameSingle == null) {
        break missingId;
      }

      // All nine references are passed in lookup order, matching the constructor's parameter
      // order. A swap between same-typed neighbours, such as the two LinearLayout or the two
      // FincasysTextView arguments, would still type-check.
      return new RawHomeMenuBinding((LinearLayout) rootView, bankDetailLayout,
          bankDetailLayoutSingle, cardMenuBankDetails, cardMenuBankDetailsSingle, linearlayout,
          menuImg, menuImgSingle, menuName, menuNameSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
