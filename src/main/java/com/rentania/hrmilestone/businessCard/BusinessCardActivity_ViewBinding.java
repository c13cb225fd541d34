/*
 * Connects a BusinessCardActivity to the views of its layout, sends their clicks to its methods,
 * and undoes both on request. The constructor looks up each required view by id under a source
 * view and stores it in the activity's fields, cast to the expected widget type. For five
 * clickable views it attaches a debouncing click listener that calls the matching activity method.
 * It also keeps those five views in its own fields so unbind can detach the listeners later.
 * unbind clears the activity's view fields and the listeners, and may run only once per binding.
 */
package com.rentania.hrmilestone.businessCard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private BusinessCardActivity target;

  /**
   * Holds the clickable browse-card container so unbind can remove its listener. The other view
   * fields below do the same for their own clickable views.
   */
  private View view7f0a00b9;

  private View view7f0a0118;

  private View view7f0a031d;

  private View view7f0a02aa;

  private View view7f0a00da;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // Uses the window's decor view as the search root, so each bound id may sit anywhere in the
    // activity's window. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is absent. A
    // layout that lacks any of these ids therefore stops binding at that point.
    view = Utils.findRequiredView(source, R.id.browseCard, "field 'browseCard' and method 'browseCard'");
    target.browseCard = Utils.castView(view, R.id.browseCard, "field 'browseCard'", LinearLayout.class);
    view7f0a00b9 = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the first,
    // so a fast double tap calls browseCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseCard();
      }
    });
    target.linBForm = Utils.findRequiredViewAsType(source, R.id.lin_b_form, "field 'linBForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chooseLogo, "field 'chooseLogo' and method 'chooseLogo'");
    target.chooseLogo = Utils.castView(view, R.id.chooseLogo, "field 'chooseLogo'", Button.class);
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLogo();
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'imgLogo'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rlLogo, "field 'rlLogo'", RelativeLayout.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etJobTitle = Utils.findRequiredViewAsType(source, R.id.etJobTitle, "field 'etJobTitle'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.etCompanyAddress, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.etCompanyWebsite, "field 'etCompanyWebsite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_visit_card, "field 'lin_visit_card' and method 'lin_visit_card'");
    target.lin_visit_card = Utils.castView(view, R.id.lin_visit_card, "field 'lin_visit_card'", LinearLayout.class);
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_visit_card();
      }
    });
    target.activityBusinessCardBtnVisitCard = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardBtnVisitCard, "field 'activityBusinessCardBtnVisitCard'", TextView.class);
    // The back icon and the share button are bound only for their click methods. No activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view7f0a02aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareInTimeline, "method 'btnShareInTimeline'");
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareInTimeline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browseCard = null;
    target.linBForm = null;
    target.chooseLogo = null;
    target.imgLogo = null;
    target.fileName = null;
    target.rlLogo = null;
    target.etFullName = null;
    target.etJobTitle = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.etCompanyWebsite = null;
    target.lin_visit_card = null;
    target.activityBusinessCardBtnVisitCard = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity as their
    // captured final target.
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
  }
}
