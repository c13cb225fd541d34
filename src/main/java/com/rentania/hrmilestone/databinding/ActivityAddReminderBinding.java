/*
 * Wraps the views of R.layout.activity_add_reminder in one object, with a final field for each
 * view. The inflate methods inflate the layout and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each child by ID in a fixed order and hands
 * them to the private constructor. It throws if any ID is absent, so a returned binding has every
 * field set.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityAddReminderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addReminderLayoutTop;

  @NonNull
  public final FincasysButton btnSaveReminder;

  @NonNull
  public final FincasysEditText edtReminderTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not found by a child lookup: bind stores the cast root here too, so linRoort and getRoot() are
   * always the same view.
   */
  @NonNull
  public final RelativeLayout linRoort;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final FincasysTextView tvAMPM;

  @NonNull
  public final FincasysTextView tvDate;

  @NonNull
  public final FincasysTextView tvReminderDateTitle;

  @NonNull
  public final FincasysTextView tvReminderTimeTitle;

  @NonNull
  public final FincasysTextView tvTime;

  @NonNull
  public final FincasysTextView tvTital;

  /**
   * Only bind calls this, after every view has been checked for null, and each field is assigned
   * once here and never again.
   */
  private ActivityAddReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addReminderLayoutTop, @NonNull FincasysButton btnSaveReminder,
      @NonNull FincasysEditText edtReminderTitle, @NonNull ImageView imgBack,
      @NonNull RelativeLayout linRoort, @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTopLayout, @NonNull FincasysTextView tvAMPM,
      @NonNull FincasysTextView tvDate, @NonNull FincasysTextView tvReminderDateTitle,
      @NonNull FincasysTextView tvReminderTimeTitle, @NonNull FincasysTextView tvTime,
      @NonNull FincasysTextView tvTital) {
    this.rootView = rootView;
    this.addReminderLayoutTop = addReminderLayoutTop;
    this.btnSaveReminder = btnSaveReminder;
    this.edtReminderTitle = edtReminderTitle;
    this.imgBack = imgBack;
    this.linRoort = linRoort;
    this.llDate = llDate;
    this.llTime = llTime;
    this.llTopLayout = llTopLayout;
    this.tvAMPM = tvAMPM;
    this.tvDate = tvDate;
    this.tvReminderDateTitle = tvReminderDateTitle;
    this.tvReminderTimeTitle = tvReminderTimeTitle;
    this.tvTime = tvTime;
    this.tvTital = tvTital;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is left unattached.
   */
  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the root's layout params. Attaching happens afterwards through
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReminderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. For example, if tvAMPM and tvDate are both missing, only tvAMPM is reported,
    // since it is checked first.
    missingId: {
      id = R.id.add_reminder_layout_top;
      LinearLayout addReminderLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (addReminderLayoutTop == null) {
        break missingId;
      }

      id = R.id.btnSaveReminder;
      FincasysButton btnSaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReminder == null) {
        break missingId;
      }

      id = R.id.edtReminderTitle;
      FincasysEditText edtReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtReminderTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      RelativeLayout linRoort = (RelativeLayout) rootView;

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tvAMPM;
      FincasysTextView tvAMPM = ViewBindings.findChildViewById(rootView, id);
      if (tvAMPM == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReminderDateTitle;
      FincasysTextView tvReminderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDateTitle == null) {
        break missingId;
      }

      id = R.id.tvReminderTimeTitle;
      FincasysTextView tvReminderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FincasysTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTital;
      FincasysTextView tvTital = ViewBindings.findChildViewById(rootView, id);
      if (tvTital == null) {
        break missingId;
      }

      return new ActivityAddReminderBinding((RelativeLayout) rootView, addReminderLayoutTop,
          btnSaveReminder, edtReminderTitle, imgBack, linRoort, llDate, llTime, llTopLayout, tvAMPM,
          tvDate, tvReminderDateTitle, tvReminderTimeTitle, tvTime, tvTital);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
