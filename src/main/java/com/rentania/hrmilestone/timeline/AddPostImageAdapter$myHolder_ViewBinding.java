/*
 * Finds the image and delete-icon views inside one row view of AddPostImageAdapter and stores them
 * in the holder's fields. unbind clears those fields again.
 */
package com.rentania.hrmilestone.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mukesh.R;

public class AddPostImageAdapter$myHolder_ViewBinding implements Unbinder {
  private AddPostImageAdapter.myHolder target;

  public AddPostImageAdapter$myHolder_ViewBinding(AddPostImageAdapter.myHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, com.rentania.hrmilestone.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPostImageAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the null check above
    // instead of running twice.
    this.target = null;

    target.image = null;
    target.iv_delete = null;
  }
}
