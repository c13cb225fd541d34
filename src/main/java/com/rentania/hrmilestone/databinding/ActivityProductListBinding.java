package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

/**
 * A view binding utility for accessing views in an Android layout resource file in a type-safe
 * manner.
 *
 * <p>Instances of this class should be created by invoking one of the {@code inflate} methods. Each
 * instance has a reference to the root view of the layout, and direct reference to each view that
 * has an ID set.
 *
 * <p>This class also manages the binding lifecycle, in the sense that if you keep a reference to
 * the binding instance, it will keep a reference to all views indefinitely. It is up to you to
 * release the reference if it is no longer useful, so that the view hierarchy may be garbage
 * collected.
 */
public final class ActivityProductListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts the inflated root to that type. Changing the
   * layout's root element means changing this field, the getRoot return type and that cast
   * together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvProduct;

  private ActivityProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llTopLayout, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llTopLayout = llTopLayout;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved against it. Attaching
    // is done by hand below, so the inflater is always told not to attach.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // This line is reached only when all three lookups found a view. If the root is not a
      // LinearLayout, the cast throws ClassCastException.
      return new ActivityProductListBinding((LinearLayout) rootView, imgBack, llTopLayout,
          rvProduct);
    }
    // id still holds the first lookup that failed. Views after it are never searched for, so only
    // one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
