/*
 * Finds the upload-feed row, the create-offer row and the close button in the inflated sheet view
 * and assigns them to a ChooseOffersFeedTypeFragment, following the ButterKnife Unbinder pattern.
 * unbind sets them back to null.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class ChooseOffersFeedTypeFragment_ViewBinding implements Unbinder {
  private ChooseOffersFeedTypeFragment target;

  @UiThread
  public ChooseOffersFeedTypeFragment_ViewBinding(ChooseOffersFeedTypeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or names a view of another type, so
    // no field is left null once binding succeeds.
    target.lyt_upload_feed = Utils.findRequiredViewAsType(source, R.id.lyt_upload_feed, "field 'lyt_upload_feed'", LinearLayout.class);
    target.lyt_create_offer = Utils.findRequiredViewAsType(source, R.id.lyt_create_offer, "field 'lyt_create_offer'", LinearLayout.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOffersFeedTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyt_upload_feed = null;
    target.lyt_create_offer = null;
    target.btn_close = null;
  }
}
