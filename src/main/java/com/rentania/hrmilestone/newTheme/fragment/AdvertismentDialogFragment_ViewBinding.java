/*
 * Binds the advertisement dialog's views from the inflated layout into the fragment's fields, and
 * wires the close icon to tvClose through a debouncing click listener. unbind nulls every bound
 * field and removes that listener. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.rentania.hrmilestone.newTheme.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class AdvertismentDialogFragment_ViewBinding implements Unbinder {
  private AdvertismentDialogFragment target;

  /**
   * Kept so unbind can remove the close listener after the target's fields are cleared.
   */
  private View ivCloseView;

  public AdvertismentDialogFragment_ViewBinding(AdvertismentDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws here, and the
    // message names the field.
    target.lin_web = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'lin_web'", LinearLayout.class);
    target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
    target.lin_video = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'lin_video'", LinearLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tvWeb, "field 'tvWeb'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    // The close view is found once and serves as both the field and the click source, so its
    // description names both the field and tvClose.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'tvClose'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap calls tvClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClose();
      }
    });
    target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvertismentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_web = null;
    target.lin_call = null;
    target.lin_video = null;
    target.tv_desc = null;
    target.tvCall = null;
    target.tvVideo = null;
    target.tvWeb = null;
    target.tvShare = null;
    target.ivBanner = null;
    target.iv_close = null;
    target.lin_share = null;

    // The listener is removed as well as the reference, so the view no longer calls back into the
    // fragment after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
