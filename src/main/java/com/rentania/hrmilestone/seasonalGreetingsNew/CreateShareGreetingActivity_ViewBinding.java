/*
 * Binds the views of the greeting-card screen to fields of CreateShareGreetingActivity and routes
 * taps on three views to its ivShareCard, Back and Home methods. Binding happens once in a
 * constructor, which looks up every view by id in the source view and assigns it straight into the
 * activity's fields. The three clickable views are also kept here, so unbind can detach their
 * listeners. unbind must run exactly once after binding; a second call throws. After it runs,
 * every bound field on the activity is null.
 */
package com.rentania.hrmilestone.seasonalGreetingsNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class CreateShareGreetingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private CreateShareGreetingActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs.
   */
  private View ivShareCardView;

  private View ivBackView;

  private View ivHomeView;

  public CreateShareGreetingActivity_ViewBinding(CreateShareGreetingActivity target) {
    // Binding an activity looks views up under its window's decor view, so the content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateShareGreetingActivity_ViewBinding(final CreateShareGreetingActivity target,
      View source) {
    // The constructor assigns the activity's fields directly, so those fields and the three click
    // methods must not be private and must stay in this package.
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the layout or the view is not of the given class, so a layout change that drops or
    // retypes a view fails at bind time rather than later.
    target.linLayMain = Utils.findRequiredViewAsType(source, R.id.linLayMain, "field 'linLayMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.img_backgrund = Utils.findRequiredViewAsType(source, R.id.img_backgrund, "field 'img_backgrund'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", FincasysButton.class);
    target.lyt_left_logo = Utils.findRequiredViewAsType(source, R.id.lyt_left_logo, "field 'lyt_left_logo'", LinearLayout.class);
    target.lyt_left_text = Utils.findRequiredViewAsType(source, R.id.lyt_left_text, "field 'lyt_left_text'", LinearLayout.class);
    target.card_left_logo = Utils.findRequiredViewAsType(source, R.id.card_left_logo, "field 'card_left_logo'", CardView.class);
    target.img_left_companyLogo = Utils.findRequiredViewAsType(source, R.id.img_left_companyLogo, "field 'img_left_companyLogo'", ImageView.class);
    target.lyt_to_left = Utils.findRequiredViewAsType(source, R.id.lyt_to_left, "field 'lyt_to_left'", LinearLayout.class);
    target.txt_left_to_name = Utils.findRequiredViewAsType(source, R.id.txt_left_to_name, "field 'txt_left_to_name'", FincasysTextView.class);
    target.txt_left_title = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txt_left_title'", FincasysTextView.class);
    target.txt_left_desc = Utils.findRequiredViewAsType(source, R.id.txt_left_desc, "field 'txt_left_desc'", FincasysTextView.class);
    target.lyt_from_left = Utils.findRequiredViewAsType(source, R.id.lyt_from_left, "field 'lyt_from_left'", LinearLayout.class);
    target.txt_left_from_user_name = Utils.findRequiredViewAsType(source, R.id.txt_left_from_user_name, "field 'txt_left_from_user_name'", FincasysTextView.class);
    target.txt_left_from_company_name = Utils.findRequiredViewAsType(source, R.id.txt_left_from_company_name, "field 'txt_left_from_company_name'", FincasysTextView.class);
    target.lyt_right_logo = Utils.findRequiredViewAsType(source, R.id.lyt_right_logo, "field 'lyt_right_logo'", LinearLayout.class);
    target.lyt_right_text = Utils.findRequiredViewAsType(source, R.id.lyt_right_text, "field 'lyt_right_text'", LinearLayout.class);
    target.card_right_logo = Utils.findRequiredViewAsType(source, R.id.card_right_logo, "field 'card_right_logo'", CardView.class);
    target.img_right_companyLogo = Utils.findRequiredViewAsType(source, R.id.img_right_companyLogo, "field 'img_right_companyLogo'", ImageView.class);
    target.lyt_to_right = Utils.findRequiredViewAsType(source, R.id.lyt_to_right, "field 'lyt_to_right'", LinearLayout.class);
    target.txt_right_to_name = Utils.findRequiredViewAsType(source, R.id.txt_right_to_name, "field 'txt_right_to_name'", FincasysTextView.class);
    target.txt_right_title = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'txt_right_title'", FincasysTextView.class);
    target.txt_right_desc = Utils.findRequiredViewAsType(source, R.id.txt_right_desc, "field 'txt_right_desc'", FincasysTextView.class);
    target.lyt_from_right = Utils.findRequiredViewAsType(source, R.id.lyt_from_right, "field 'lyt_from_right'", LinearLayout.class);
    target.txt_right_from_user_name = Utils.findRequiredViewAsType(source, R.id.txt_right_from_user_name, "field 'txt_right_from_user_name'", FincasysTextView.class);
    target.txt_right_from_company_name = Utils.findRequiredViewAsType(source, R.id.txt_right_from_company_name, "field 'txt_right_from_company_name'", FincasysTextView.class);
    target.lyt_main_top = Utils.findRequiredViewAsType(source, R.id.lyt_main_top, "field 'lyt_main_top'", LinearLayout.class);
    target.txt_top_desc = Utils.findRequiredViewAsType(source, R.id.txt_top_desc, "field 'txt_top_desc'", FincasysTextView.class);
    target.txt_top_titile = Utils.findRequiredViewAsType(source, R.id.txt_top_titile, "field 'txt_top_titile'", FincasysTextView.class);
    target.card_top_logo = Utils.findRequiredViewAsType(source, R.id.card_top_logo, "field 'card_top_logo'", CardView.class);
    target.img_top_logo = Utils.findRequiredViewAsType(source, R.id.img_top_logo, "field 'img_top_logo'", ImageView.class);
    target.txt_top_bottom_from_user_name = Utils.findRequiredViewAsType(source, R.id.txt_top_bottom_from_user_name, "field 'txt_top_bottom_from_user_name'", FincasysTextView.class);
    target.txt_top_bottom_from_company_name = Utils.findRequiredViewAsType(source, R.id.txt_top_bottom_from_company_name, "field 'txt_top_bottom_from_company_name'", FincasysTextView.class);
    target.top_top_from_user_name = Utils.findRequiredViewAsType(source, R.id.top_top_from_user_name, "field 'top_top_from_user_name'", FincasysTextView.class);
    target.top_top_from_company_name = Utils.findRequiredViewAsType(source, R.id.top_top_from_company_name, "field 'top_top_from_company_name'", FincasysTextView.class);
    // The radio group and its three buttons are bound separately, so the activity can read the
    // checked button either from the group or from each button.
    target.select_radio_from_type = Utils.findRequiredViewAsType(source, R.id.select_radio_from_type, "field 'select_radio_from_type'", RadioGroup.class);
    target.select_userName = Utils.findRequiredViewAsType(source, R.id.select_userName, "field 'select_userName'", RadioButton.class);
    target.select_userName_company = Utils.findRequiredViewAsType(source, R.id.select_userName_company, "field 'select_userName_company'", RadioButton.class);
    target.select_compnay_name = Utils.findRequiredViewAsType(source, R.id.select_compnay_name, "field 'select_compnay_name'", RadioButton.class);
    target.lyt_edit_company_logo = Utils.findRequiredViewAsType(source, R.id.lyt_edit_company_logo, "field 'lyt_edit_company_logo'", LinearLayout.class);
    target.visible_logo = Utils.findRequiredViewAsType(source, R.id.visible_logo, "field 'visible_logo'", ImageView.class);
    target.switchshowLogo = Utils.findRequiredViewAsType(source, R.id.switchshowLogo, "field 'switchshowLogo'", LabeledSwitch.class);
    // A plain View is enough here because only a click listener is attached; the quoted method
    // name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ivShareCard, "method 'ivShareCard'");
    ivShareCardView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first tap's handling
    // has finished, which stops a double tap from sharing the card twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivShareCard();
      }
    });
    // The same lookup-then-listen pattern is used for the back control, and its tap calls the
    // activity's Back method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // The home control follows the same pattern and its tap calls Home; all three views must exist
    // in the layout, or binding fails.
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
    CreateShareGreetingActivity target = this.target;
    // Guards against double unbinding: the first call clears target, so any later call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference before the fields means that even if a later step
    // throws, a retry still reports the bindings as cleared.
    this.target = null;

    // Nulling each field lets the views be garbage-collected with the destroyed layout even while
    // the activity object stays reachable; the activity must not touch these fields after unbind.
    target.linLayMain = null;
    target.tvTitle = null;
    target.img_backgrund = null;
    target.btnShare = null;
    target.lyt_left_logo = null;
    target.lyt_left_text = null;
    target.card_left_logo = null;
    target.img_left_companyLogo = null;
    target.lyt_to_left = null;
    target.txt_left_to_name = null;
    target.txt_left_title = null;
    target.txt_left_desc = null;
    target.lyt_from_left = null;
    target.txt_left_from_user_name = null;
    target.txt_left_from_company_name = null;
    target.lyt_right_logo = null;
    target.lyt_right_text = null;
    target.card_right_logo = null;
    target.img_right_companyLogo = null;
    target.lyt_to_right = null;
    target.txt_right_to_name = null;
    target.txt_right_title = null;
    target.txt_right_desc = null;
    target.lyt_from_right = null;
    target.txt_right_from_user_name = null;
    target.txt_right_from_company_name = null;
    target.lyt_main_top = null;
    target.txt_top_desc = null;
    target.txt_top_titile = null;
    target.card_top_logo = null;
    target.img_top_logo = null;
    target.txt_top_bottom_from_user_name = null;
    target.txt_top_bottom_from_company_name = null;
    target.top_top_from_user_name = null;
    target.top_top_from_company_name = null;
    target.select_radio_from_type = null;
    target.select_userName = null;
    target.select_userName_company = null;
    target.select_compnay_name = null;
    target.lyt_edit_company_logo = null;
    target.visible_logo = null;
    target.switchshowLogo = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, and the stored
    // views are then released, so tapping a retained view can no longer call into the activity.
    ivShareCardView.setOnClickListener(null);
    ivShareCardView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
  }
}
