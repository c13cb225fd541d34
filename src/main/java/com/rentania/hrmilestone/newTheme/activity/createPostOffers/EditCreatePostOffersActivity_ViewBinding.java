/*
 * Assigns ten views from an edit-offer layout to fields of EditCreatePostOffersActivity by
 * resource id, and nulls them in unbind. It adds a title, a posting-date text and its row to the
 * usual offer views. None of these bindings attaches a listener, so unbind has only references and
 * the target to clear.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class EditCreatePostOffersActivity_ViewBinding implements Unbinder {
  private EditCreatePostOffersActivity target;

  /**
   * Binds against the activity's decor view, so the search covers the whole window content.
   */
  public EditCreatePostOffersActivity_ViewBinding(EditCreatePostOffersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCreatePostOffersActivity_ViewBinding(EditCreatePostOffersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has a different class. The
    // quoted name appears only in that error.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.iv_offer_click = Utils.findRequiredViewAsType(source, R.id.iv_offer_click, "field 'iv_offer_click'", ImageView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvPostingDate = Utils.findRequiredViewAsType(source, R.id.tvPostingDate, "field 'tvPostingDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditCreatePostOffersActivity target = this.target;
    // target doubles as a "still bound" flag; once unbind clears it, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field goes back to null so the activity drops its references to the layout's views.
    target.mainLayout = null;
    target.llMain = null;
    target.iv_offer_click = null;
    target.iv_minus = null;
    target.iv_plus = null;
    target.tv_number = null;
    target.titleName = null;
    target.tvPostingDate = null;
    target.llDate = null;
    target.imgBack = null;
  }
}
