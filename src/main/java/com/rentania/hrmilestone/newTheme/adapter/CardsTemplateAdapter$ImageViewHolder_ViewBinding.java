/*
 * Binds the ivCard image from an inflated template row into an ImageViewHolder, and clears it
 * again on unbind.
 */
package com.rentania.hrmilestone.newTheme.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class CardsTemplateAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private CardsTemplateAdapter.ImageViewHolder target;

  public CardsTemplateAdapter$ImageViewHolder_ViewBinding(CardsTemplateAdapter.ImageViewHolder target,
      View view) {
    this.target = target;

    target.ivCard = Utils.findRequiredViewAsType(view, R.id.ivCard, "field 'ivCard'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardsTemplateAdapter.ImageViewHolder target = this.target;
    // target is set to null on the first unbind, so a second unbind throws here instead of
    // clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
  }
}
