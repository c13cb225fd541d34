/*
 * Binds the iv_vector ImageView of a VectorOffersImageAdapter.VectorViewHolder in the ButterKnife
 * Unbinder pattern. The constructor finds the view in the row and stores it on the holder, and
 * unbind clears it again.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class VectorOffersImageAdapter$VectorViewHolder_ViewBinding implements Unbinder {
  private VectorOffersImageAdapter.VectorViewHolder target;

  @UiThread
  public VectorOffersImageAdapter$VectorViewHolder_ViewBinding(
      VectorOffersImageAdapter.VectorViewHolder target, View source) {
    this.target = target;

    target.iv_vector = Utils.findRequiredViewAsType(source, R.id.iv_vector, "field 'iv_vector'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VectorOffersImageAdapter.VectorViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_vector = null;
  }
}
