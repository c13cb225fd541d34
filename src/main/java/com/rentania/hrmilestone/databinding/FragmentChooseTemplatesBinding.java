/*
 * Binds the fragment_choose_templates layout, a LinearLayout root holding one RecyclerView, to a
 * typed holder. Both inflate overloads finish in bind. bind fetches the list and either returns
 * the holder or throws a NullPointerException carrying the resource name of the missing id.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class FragmentChooseTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTemplates;

  private FragmentChooseTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTemplates) {
    this.rootView = rootView;
    this.rvTemplates = rvTemplates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is manual and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvTemplates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentChooseTemplatesBinding((LinearLayout) rootView, rvTemplates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
