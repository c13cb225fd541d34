/*
 * Finds the image and delete icon of an AddOffersPostImageAdapter.myHolder row in the ButterKnife
 * Unbinder pattern. It assigns both fields on construction and sets them back to null in unbind.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mukesh.R;

public class AddOffersPostImageAdapter$myHolder_ViewBinding implements Unbinder {
  private AddOffersPostImageAdapter.myHolder target;

  @UiThread
  public AddOffersPostImageAdapter$myHolder_ViewBinding(AddOffersPostImageAdapter.myHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with that id or if the view is not an
    // ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, com.rentania.hrmilestone.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOffersPostImageAdapter.myHolder target = this.target;
    // Only one unbind is allowed, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_delete = null;
  }
}
