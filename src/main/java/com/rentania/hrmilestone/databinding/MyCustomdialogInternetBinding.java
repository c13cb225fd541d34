/*
 * Binds the my_customdialog_internet tree: a FrameLayout root containing the can_we TextView and
 * the giffy ImageView. bind looks up can_we and then giffy, throws naming whichever is missing
 * first, and otherwise builds the object with both references.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class MyCustomdialogInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView canWe;

  @NonNull
  public final ImageView giffy;

  private MyCustomdialogInternetBinding(@NonNull FrameLayout rootView, @NonNull TextView canWe,
      @NonNull ImageView giffy) {
    this.rootView = rootView;
    this.canWe = canWe;
    this.giffy = giffy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomdialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomdialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_customdialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomdialogInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both ids are absent, only can_we is reported, because
      // the block is left before giffy is searched.
      id = R.id.can_we;
      TextView canWe = ViewBindings.findChildViewById(rootView, id);
      if (canWe == null) {
        break missingId;
      }

      id = R.id.giffy;
      ImageView giffy = ViewBindings.findChildViewById(rootView, id);
      if (giffy == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new MyCustomdialogInternetBinding((FrameLayout) rootView, canWe, giffy);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
