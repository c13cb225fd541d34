/*
 * Binds the rvTemplates RecyclerView from the sheet's layout into ChooseTemplatesFragment and
 * nulls it on unbind. A missing or mistyped view throws at bind time.
 */
package com.rentania.hrmilestone.newTheme.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class ChooseTemplatesFragment_ViewBinding implements Unbinder {
  private ChooseTemplatesFragment target;

  public ChooseTemplatesFragment_ViewBinding(ChooseTemplatesFragment target, View source) {
    this.target = target;

    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rvTemplates, "field 'rvTemplates'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseTemplatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.rvTemplates = null;
  }
}
