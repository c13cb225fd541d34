/*
 * Binds the views of the fragment_dialog__bankname layout to typed fields: a RelativeLayout root
 * holding two ImageViews, a nested RelativeLayout and a FincasysEditText. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds the four children in a fixed order and
 * fails on the first one that is absent.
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
import com.rentania.hrmilestone.utils.FincasysEditText;

public final class FragmentDialogBanknameBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final FincasysEditText searchText;

  private FragmentDialogBanknameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClose,
      @NonNull ImageView icSearch, @NonNull RelativeLayout searchLayout,
      @NonNull FincasysEditText searchText) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.icSearch = icSearch;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBanknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBanknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root handed to bind, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_dialog__bankname, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBanknameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each check breaks out with id still set to the view just looked up. A layout lacking
    // searchText but holding the other three would report R.id.searchText.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      FincasysEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Every local is non-null here, which the constructor's @NonNull parameters rely on.
      return new FragmentDialogBanknameBinding((RelativeLayout) rootView, icClose, icSearch,
          searchLayout, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
