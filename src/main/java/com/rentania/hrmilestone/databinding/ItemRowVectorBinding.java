/*
 * Binds the row layout item_row_vector, a RelativeLayout root with one ImageView, to a typed
 * holder. Each inflate overload ends in bind, which looks up iv_vector and either builds the
 * binding or throws a NullPointerException carrying that id's resource name.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class ItemRowVectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVector;

  /**
   * Private, so instances exist only via bind, which checks ivVector first.
   */
  private ItemRowVectorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVector) {
    this.rootView = rootView;
    this.ivVector = ivVector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowVectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowVectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false resolves layout parameters without returning the
    // parent. bind then receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.item_row_vector, parent, false);
    // A parent is required whenever attachToParent is true, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowVectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id inside the call keeps it set for the error path if the lookup returns null.
      ImageView ivVector = ViewBindings.findChildViewById(rootView, id = R.id.iv_vector);
      if (ivVector == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; passing a root of another type throws
      // ClassCastException here.
      return new ItemRowVectorBinding((RelativeLayout) rootView, ivVector);
    }
    // Reached only when iv_vector is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
