/*
 * Binds and releases the views of ViewBankDataActivity for ButterKnife. The constructors look up
 * each required view under a root view and assign it to the matching activity field. unbind later
 * nulls the same fields, so the activity no longer holds the views. An instance is created when
 * ButterKnife.bind(activity) runs in onCreate, and unbind may be called once after that.
 */
package com.rentania.hrmilestone.newTheme.BankAcc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class ViewBankDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbinding has already
   * happened.
   */
  private ViewBankDataActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every lookup fails.
   */
  public ViewBankDataActivity_ViewBinding(ViewBankDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewBankDataActivity_ViewBinding(ViewBankDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the given class; the quoted field name is put into that message.
    target.tvHolderNameView = Utils.findRequiredViewAsType(source, R.id.tv_holder_name_view, "field 'tvHolderNameView'", FincasysTextView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tv_holder_name, "field 'tvHolderName'", FincasysTextView.class);
    target.tvHolderNumberView = Utils.findRequiredViewAsType(source, R.id.tv_holder_number_view, "field 'tvHolderNumberView'", FincasysTextView.class);
    target.tvHolderNumber = Utils.findRequiredViewAsType(source, R.id.tv_holder_number, "field 'tvHolderNumber'", FincasysTextView.class);
    target.tvHolderAcTypeView = Utils.findRequiredViewAsType(source, R.id.tv_holder_acType_view, "field 'tvHolderAcTypeView'", FincasysTextView.class);
    target.tvHolderAcType = Utils.findRequiredViewAsType(source, R.id.tv_holder_acType, "field 'tvHolderAcType'", FincasysTextView.class);
    target.tvHolderBNameView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bName_view, "field 'tvHolderBNameView'", FincasysTextView.class);
    target.tvHolderBName = Utils.findRequiredViewAsType(source, R.id.tv_holder_bName, "field 'tvHolderBName'", FincasysTextView.class);
    target.tvHolderBBranchView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bBranch_view, "field 'tvHolderBBranchView'", FincasysTextView.class);
    target.tvHolderBBranch = Utils.findRequiredViewAsType(source, R.id.tv_holder_bBranch, "field 'tvHolderBBranch'", FincasysTextView.class);
    target.tvHolderBIFSCView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bIFSC_view, "field 'tvHolderBIFSCView'", FincasysTextView.class);
    target.tvHolderBIFSC = Utils.findRequiredViewAsType(source, R.id.tv_holder_bIFSC, "field 'tvHolderBIFSC'", FincasysTextView.class);
    target.tvHolderBSwiftView = Utils.findRequiredViewAsType(source, R.id.tv_holder_bSwift_view, "field 'tvHolderBSwiftView'", FincasysTextView.class);
    target.tvHolderBSwift = Utils.findRequiredViewAsType(source, R.id.tv_holder_bSwift, "field 'tvHolderBSwift'", FincasysTextView.class);
    target.tvHolderRemarkView = Utils.findRequiredViewAsType(source, R.id.tv_holder_remark_view, "field 'tvHolderRemarkView'", FincasysTextView.class);
    target.tvHolderRemark = Utils.findRequiredViewAsType(source, R.id.tv_holder_remark, "field 'tvHolderRemark'", FincasysTextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the fields be nulled after this.target is reset. A second call finds
    // null and throws.
    ViewBankDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.tvHolderNameView = null;
    target.tvHolderName = null;
    target.tvHolderNumberView = null;
    target.tvHolderNumber = null;
    target.tvHolderAcTypeView = null;
    target.tvHolderAcType = null;
    target.tvHolderBNameView = null;
    target.tvHolderBName = null;
    target.tvHolderBBranchView = null;
    target.tvHolderBBranch = null;
    target.tvHolderBIFSCView = null;
    target.tvHolderBIFSC = null;
    target.tvHolderBSwiftView = null;
    target.tvHolderBSwift = null;
    target.tvHolderRemarkView = null;
    target.tvHolderRemark = null;
    target.back = null;
    target.titleName = null;
  }
}
