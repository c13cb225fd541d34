/*
 * Fills the five view fields of a ReminderAdapter row holder from the row's view and clears them
 * again on unbind. Each lookup is required, so a row layout missing one of these ids fails as soon
 * as the holder is created.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class ReminderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReminderAdapter.MyViewHolder target;

  @UiThread
  public ReminderAdapter$MyViewHolder_ViewBinding(ReminderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", FincasysTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", FincasysTextView.class);
  }

  @Override
  public void unbind() {
    ReminderAdapter.MyViewHolder target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.imgDelete = null;
    target.btnDone = null;
    target.tvStatus = null;
  }
}
