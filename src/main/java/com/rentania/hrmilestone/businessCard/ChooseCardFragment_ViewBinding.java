/*
 * Binds the chooser sheet's card list to the rvCards field and clears it again on unbind. A layout
 * without the rvCards id makes binding throw, and a second unbind throws because target has
 * already been cleared.
 */
package com.rentania.hrmilestone.businessCard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class ChooseCardFragment_ViewBinding implements Unbinder {
  private ChooseCardFragment target;

  @UiThread
  public ChooseCardFragment_ViewBinding(ChooseCardFragment target, View source) {
    this.target = target;

    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCards = null;
  }
}
