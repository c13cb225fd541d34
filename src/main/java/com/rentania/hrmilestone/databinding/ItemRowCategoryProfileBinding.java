/*
 * Ties the item_row_category_profile layout to its root LinearLayout and one FincasysTextView,
 * tvCategoryName. Both inflate overloads build the tree and finish in bind, which looks up the
 * text view by id and either returns a wrapped instance or throws naming the missing id.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ItemRowCategoryProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView tvCategoryName;

  private ItemRowCategoryProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowCategoryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowCategoryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params, and attaching happens in the next
    // step, so attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_row_category_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowCategoryProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCategoryName;
      FincasysTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRowCategoryProfileBinding((LinearLayout) rootView, tvCategoryName);
    }
    // Reached only by the break above, with id still set to tvCategoryName's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
