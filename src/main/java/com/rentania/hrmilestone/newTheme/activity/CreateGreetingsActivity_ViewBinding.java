/*
 * Connects the greeting-card screen's views to fields of a CreateGreetingsActivity and sends three
 * taps to its methods, then reverses all of it in unbind. The constructor looks up each view by
 * resource id in the source tree and assigns it to the matching activity field. The three click
 * targets are kept in this object so unbind can detach their listeners later. unbind works once
 * per binding; the cleared target makes a second call throw.
 */
package com.rentania.hrmilestone.newTheme.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class CreateGreetingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that bindings were already cleared.
   */
  private CreateGreetingsActivity target;

  /**
   * The activity has no fields for these three clickable views, so they are held here; unbind
   * needs them to remove the listeners.
   */
  private View ivShareCardView;
  private View ivBackView;
  private View ivHomeView;

  /**
   * Searches the activity's whole window decor view, so any view in its content layout can be
   * found by id.
   */
  public CreateGreetingsActivity_ViewBinding(CreateGreetingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateGreetingsActivity_ViewBinding(final CreateGreetingsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout mismatch fails here at bind time. The quoted text only names the field in that
    // error.
    target.linLayMain = Utils.findRequiredViewAsType(source, R.id.linLayMain, "field 'linLayMain'", LinearLayout.class);
    target.relMian = Utils.findRequiredViewAsType(source, R.id.relMian, "field 'relMian'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.img_backgrund = Utils.findRequiredViewAsType(source, R.id.img_backgrund, "field 'img_backgrund'", ImageView.class);
    target.text_entity_font_size_decrease = Utils.findRequiredViewAsType(source, R.id.text_entity_font_size_decrease, "field 'text_entity_font_size_decrease'", ImageView.class);
    target.text_entity_font_size_increase = Utils.findRequiredViewAsType(source, R.id.text_entity_font_size_increase, "field 'text_entity_font_size_increase'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", RelativeLayout.class);
    target.select_radio_from_type = Utils.findRequiredViewAsType(source, R.id.select_radio_from_type, "field 'select_radio_from_type'", RadioGroup.class);
    target.select_userName = Utils.findRequiredViewAsType(source, R.id.select_userName, "field 'select_userName'", RadioButton.class);
    target.select_userName_company = Utils.findRequiredViewAsType(source, R.id.select_userName_company, "field 'select_userName_company'", RadioButton.class);
    target.select_compnay_name = Utils.findRequiredViewAsType(source, R.id.select_compnay_name, "field 'select_compnay_name'", RadioButton.class);
    target.lyt_edit_company_logo = Utils.findRequiredViewAsType(source, R.id.lyt_edit_company_logo, "field 'lyt_edit_company_logo'", LinearLayout.class);
    target.linPlusMinus = Utils.findRequiredViewAsType(source, R.id.linPlusMinus, "field 'linPlusMinus'", LinearLayout.class);
    target.visible_logo = Utils.findRequiredViewAsType(source, R.id.visible_logo, "field 'visible_logo'", ImageView.class);
    target.switchshowLogo = Utils.findRequiredViewAsType(source, R.id.switchshowLogo, "field 'switchshowLogo'", LabeledSwitch.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", LinearLayout.class);
    target.btnColor = Utils.findRequiredViewAsType(source, R.id.btnColor, "field 'btnColor'", LinearLayout.class);
    View view;
    // findRequiredView checks only that the view exists; the quoted text names the target method
    // for its error message.
    view = Utils.findRequiredView(source, R.id.ivShareCard, "method 'ivShareCard'");
    ivShareCardView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable has run
    // on the main thread, so a fast double tap calls ivShareCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivShareCard();
      }
    });
    // Tapping ivBack calls Back(), and tapping ivHome (below) calls Home().
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHome, "method 'Home'");
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Home();
      }
    });
  }

  @Override
  public void unbind() {
    CreateGreetingsActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields on an activity that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the activity from holding on to a layout that no longer
    // belongs to it.
    target.linLayMain = null;
    target.relMian = null;
    target.tvTitle = null;
    target.img_backgrund = null;
    target.text_entity_font_size_decrease = null;
    target.text_entity_font_size_increase = null;
    target.btnShare = null;
    target.select_radio_from_type = null;
    target.select_userName = null;
    target.select_userName_company = null;
    target.select_compnay_name = null;
    target.lyt_edit_company_logo = null;
    target.linPlusMinus = null;
    target.visible_logo = null;
    target.switchshowLogo = null;
    target.btnText = null;
    target.btnColor = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped; otherwise the views would keep the activity reachable.
    ivShareCardView.setOnClickListener(null);
    ivShareCardView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
