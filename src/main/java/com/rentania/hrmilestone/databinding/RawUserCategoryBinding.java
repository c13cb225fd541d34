/*
 * Maps the raw_user_category layout onto a LinearLayout root plus five children. These are two
 * FincasysTextView fields, an ImageView, a CardView held in the field llCardView, and a
 * LinearLayout llCheck. The inflate overloads create the view and then run bind, which resolves
 * each child by id and constructs the instance only when all five are present, throwing otherwise.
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

public final class RawUserCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView categoryName;

  @NonNull
  public final ImageView imgCheck;

  /**
   * bind assigns the looked-up view to a CardView variable, so a view of another type under this
   * id fails there with ClassCastException.
   */
  @NonNull
  public final CardView llCardView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final FincasysTextView subCategoryName;

  private RawUserCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView categoryName, @NonNull ImageView imgCheck,
      @NonNull CardView llCardView, @NonNull LinearLayout llCheck,
      @NonNull FincasysTextView subCategoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.imgCheck = imgCheck;
    this.llCardView = llCardView;
    this.llCheck = llCheck;
    this.subCategoryName = subCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawUserCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.raw_user_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawUserCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup, so after any break id identifies the view that was
    // not found. The order is categoryName, imgCheck, llCardView, llCheck, subCategoryName.
    missingId: {
      id = R.id.categoryName;
      FincasysTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llCardView;
      CardView llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.subCategoryName;
      FincasysTextView subCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryName == null) {
        break missingId;
      }

      return new RawUserCategoryBinding((LinearLayout) rootView, categoryName, imgCheck, llCardView,
          llCheck, subCategoryName);
    }
    // For example, a layout lacking imgCheck produces a message ending in id/imgCheck, and the
    // categoryName view, though found, is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
