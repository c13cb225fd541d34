/*
 * Wires a ListOfGreetingsActivity to its layout. The constructor finds the list, the empty-state
 * layout and the swipe container by id and stores them in the activity's fields. It also puts a
 * debounced click handler on the back icon that calls Back. unbind undoes this by nulling those
 * fields and removing the click listener, and it can run only once per binding.
 */
package com.rentania.hrmilestone.seasonalGreetingsNew;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class ListOfGreetingsActivity_ViewBinding implements Unbinder {
  private ListOfGreetingsActivity target;

  private View view7f0a02aa;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * window.
   */
  public ListOfGreetingsActivity_ViewBinding(ListOfGreetingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListOfGreetingsActivity_ViewBinding(final ListOfGreetingsActivity target, View source) {
    this.target = target;

    View view;
    target.MainList = Utils.findRequiredViewAsType(source, R.id.MainList, "field 'MainList'", RecyclerView.class);
    target.relativeNoDataFound = Utils.findRequiredViewAsType(source, R.id.relativeNoDataFound, "field 'relativeNoDataFound'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // Keeps the back view in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'Back'");
    view7f0a02aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind() {
    ListOfGreetingsActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MainList = null;
    target.relativeNoDataFound = null;
    target.swipe = null;

    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
  }
}
