/*
 * Ties the item_main_greeting_list layout to a root LinearLayout holding a RecyclerView and a
 * FincasysTextView. inflate creates the view tree and forwards its root to bind, which checks
 * List_greetings first and then txt_event_name, and the first missing one stops the search.
 * Instances come only from bind, through the private constructor.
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
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ItemMainGreetingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ListGreetings;

  @NonNull
  public final FincasysTextView txtEventName;

  private ItemMainGreetingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ListGreetings, @NonNull FincasysTextView txtEventName) {
    this.rootView = rootView;
    this.ListGreetings = ListGreetings;
    this.txtEventName = txtEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGreetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGreetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The root is added
    // to parent by hand below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_main_greeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGreetingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.List_greetings;
      RecyclerView ListGreetings = ViewBindings.findChildViewById(rootView, id);
      if (ListGreetings == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      FincasysTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new ItemMainGreetingListBinding((LinearLayout) rootView, ListGreetings, txtEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
