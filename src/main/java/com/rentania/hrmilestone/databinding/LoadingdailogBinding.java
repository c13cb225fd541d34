/*
 * Binds the loadingdailog layout, which has no child ids to look up, so the binding holds only its
 * LinearLayout root.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentania.hrmilestone.R;

public final class LoadingdailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingdailogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingdailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingdailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadingdailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingdailogBinding bind(@NonNull View rootView) {
    // With no children to search, no lookup would fail on a null root first, so this explicit
    // check is the only one; it throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout fails this cast with ClassCastException.
    return new LoadingdailogBinding((LinearLayout) rootView);
  }
}
