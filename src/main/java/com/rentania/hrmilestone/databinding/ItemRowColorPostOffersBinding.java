/*
 * Wraps the item_row_color_post_offers layout, whose root view is itself an ImageView, so bind
 * does no child lookup and rootView and tvColor refer to the same object.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentania.hrmilestone.R;

import java.util.Objects;

public final class ItemRowColorPostOffersBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView tvColor;

  private ItemRowColorPostOffersBinding(@NonNull ImageView rootView, @NonNull ImageView tvColor) {
    this.rootView = rootView;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowColorPostOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowColorPostOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_color_post_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowColorPostOffersBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView on null input, before either cast
    // runs.
    Objects.requireNonNull(rootView, "rootView");

    // Casting the root throws ClassCastException if the layout's root is not an ImageView; the
    // same reference is then passed twice to the constructor.
    ImageView tvColor = (ImageView) rootView;

    return new ItemRowColorPostOffersBinding((ImageView) rootView, tvColor);
  }
}
