/*
 * Ties the item_row_greetings_list layout to its LinearLayout root, a RecyclerView and a
 * FincasysTextView. inflate builds the tree and forwards the root to bind. bind resolves
 * List_greetings and then txt_event_name, and builds an instance through the private constructor
 * only if both are present, so neither public field is ever null.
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

public final class ItemRowGreetingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ListGreetings;

  @NonNull
  public final FincasysTextView txtEventName;

  private ItemRowGreetingsListBinding(@NonNull LinearLayout rootView,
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
  public static ItemRowGreetingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowGreetingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching is controlled only by attachToParent; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_row_greetings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowGreetingsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.List_greetings;
      RecyclerView ListGreetings = ViewBindings.findChildViewById(rootView, id);
      if (ListGreetings == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; if this lookup fails, id now holds
      // txt_event_name's id and the message names it.
      id = R.id.txt_event_name;
      FincasysTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      return new ItemRowGreetingsListBinding((LinearLayout) rootView, ListGreetings, txtEventName);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
