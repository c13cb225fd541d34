/*
 * Connects AddVisitingCardNewActivity to its layout for ButterKnife. It looks up each required
 * view, assigns the field views to the activity and attaches click listeners that call the
 * activity's handler methods. Views with handlers are also kept in private fields, so unbind can
 * detach their listeners after it nulls the activity's fields. The constructor must run before any
 * handler can fire, and unbind may run only once.
 */
package com.rentania.hrmilestone.newTheme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class AddVisitingCardNewActivity_ViewBinding implements Unbinder {
  private AddVisitingCardNewActivity target;

  /**
   * Each of these holds a clickable view so unbind can remove its listener. ivBack and
   * btnShareInTimeline are not activity fields, so these are the only references kept to them.
   */
  private View browseCardView;

  private View linVisitCardView;

  private View llChooseTemplatesView;

  private View ivBackView;

  private View btnShareInTimelineView;

  /**
   * Roots the lookups at the window's decor view, so the activity's layout must already be set.
   */
  public AddVisitingCardNewActivity_ViewBinding(AddVisitingCardNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public AddVisitingCardNewActivity_ViewBinding(final AddVisitingCardNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where a view is both a field and a click
    // source. The uncast view gets the listener and the cast view goes to the field. Either call
    // throws IllegalStateException if the view is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.browseCard, "field 'browseCard' and method 'browseCard'");
    target.browseCard = Utils.castView(view, R.id.browseCard, "field 'browseCard'", LinearLayout.class);
    browseCardView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs its
    // re-enable step, so a quick double tap calls browseCard only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseCard();
      }
    });
    target.linBForm = Utils.findRequiredViewAsType(source, R.id.lin_b_form, "field 'linBForm'", LinearLayout.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", FincasysEditText.class);
    target.etWhatsappNo = Utils.findRequiredViewAsType(source, R.id.etWhatsappNo, "field 'etWhatsappNo'", FincasysEditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", FincasysEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", FincasysEditText.class);
    target.etGSTNo = Utils.findRequiredViewAsType(source, R.id.etGSTNo, "field 'etGSTNo'", FincasysEditText.class);
    target.etCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.etCompanyWebsite, "field 'etCompanyWebsite'", FincasysEditText.class);
    view = Utils.findRequiredView(source, R.id.lin_visit_card, "field 'lin_visit_card' and method 'lin_visit_card'");
    target.lin_visit_card = Utils.castView(view, R.id.lin_visit_card, "field 'lin_visit_card'", LinearLayout.class);
    linVisitCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_visit_card();
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseTemplates, "field 'llChooseTemplates' and method 'llChooseTemplates'");
    target.llChooseTemplates = Utils.castView(view, R.id.llChooseTemplates, "field 'llChooseTemplates'", LinearLayout.class);
    llChooseTemplatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llChooseTemplates();
      }
    });
    target.llChooseCard = Utils.findRequiredViewAsType(source, R.id.llChooseCard, "field 'llChooseCard'", LinearLayout.class);
    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
    target.activityBusinessCardBtnVisitCard = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardBtnVisitCard, "field 'activityBusinessCardBtnVisitCard'", FincasysTextView.class);
    target.shareWhatsapp = Utils.findRequiredViewAsType(source, R.id.shareWhatsapp, "field 'shareWhatsapp'", ImageView.class);
    // Only a listener is attached here, with no activity field, so the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareInTimeline, "method 'btnShareInTimeline'");
    btnShareInTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareInTimeline();
      }
    });
  }

  @Override
  public void unbind() {
    AddVisitingCardNewActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browseCard = null;
    target.linBForm = null;
    target.etFullName = null;
    target.etWhatsappNo = null;
    target.etMobileNo = null;
    target.etEmail = null;
    target.etGSTNo = null;
    target.etCompanyWebsite = null;
    target.lin_visit_card = null;
    target.llChooseTemplates = null;
    target.llChooseCard = null;
    target.cardImageView = null;
    target.activityBusinessCardBtnVisitCard = null;
    target.shareWhatsapp = null;

    // Listeners are removed through the views kept in this class, so none of these views can call
    // into the activity after unbinding.
    browseCardView.setOnClickListener(null);
    browseCardView = null;
    linVisitCardView.setOnClickListener(null);
    linVisitCardView = null;
    llChooseTemplatesView.setOnClickListener(null);
    llChooseTemplatesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnShareInTimelineView.setOnClickListener(null);
    btnShareInTimelineView = null;
  }
}
