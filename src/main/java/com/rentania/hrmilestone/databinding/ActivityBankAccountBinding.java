/*
 * Wraps the views of R.layout.activity_bank_account. inflate inflates that layout and hands its
 * root to bind. bind resolves five child views by ID in a fixed order and builds the binding, or
 * throws if any of them is absent.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class ActivityBankAccountBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountRecyclerview;

  @NonNull
  public final LinearLayout addAccount;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Plain TextView type, so the view with R.id.tvNoData must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvNoData;

  private ActivityBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountRecyclerview, @NonNull LinearLayout addAccount,
      @NonNull LinearLayout nodataLayout, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.accountRecyclerview = accountRecyclerview;
    this.addAccount = addAccount;
    this.nodataLayout = nodataLayout;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach. addView is then
   * called directly, so attachToParent true with a null parent fails.
   */
  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it at the first missing view. With
    // nodataLayout and swipe both gone, nodataLayout is reported.
    missingId: {
      id = R.id.accountRecyclerview;
      RecyclerView accountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerview == null) {
        break missingId;
      }

      id = R.id.addAccount;
      LinearLayout addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.nodataLayout;
      LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityBankAccountBinding((LinearLayout) rootView, accountRecyclerview,
          addAccount, nodataLayout, swipe, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned binding never has an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
