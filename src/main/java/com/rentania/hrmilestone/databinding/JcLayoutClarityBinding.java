/*
 * Wraps the jc_layout_clarity layout and exposes only its LinearLayout root. bind looks up no
 * child ids, so it cannot fail because of a missing child; inflate simply inflates, optionally
 * attaches, and binds.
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

public final class JcLayoutClarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JcLayoutClarityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcLayoutClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcLayoutClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jc_layout_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcLayoutClarityBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only two things: this null test, which throws a
    // NullPointerException with the message rootView, and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JcLayoutClarityBinding((LinearLayout) rootView);
  }
}
