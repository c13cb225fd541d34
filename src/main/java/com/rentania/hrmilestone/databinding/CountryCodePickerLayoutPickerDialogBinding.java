/*
 * Binds the country_code_picker_layout_picker_dialog layout: a list of countries, a no-result
 * text, a search field and a title. bind looks up four child ids and reuses the RelativeLayout
 * root as dialogRly, then builds the object through the private constructor. Every path out of
 * inflate goes through bind, so a missing view surfaces as a NullPointerException naming its id,
 * not as a null field.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class CountryCodePickerLayoutPickerDialogBinding implements ViewBinding {
  /**
   * Same instance as dialogRly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView countryDialogLv;

  @NonNull
  public final RelativeLayout dialogRly;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView titleTv;

  private CountryCodePickerLayoutPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView countryDialogLv, @NonNull RelativeLayout dialogRly,
      @NonNull TextView noResultTv, @NonNull EditText searchEdt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countryDialogLv = countryDialogLv;
    this.dialogRly = dialogRly;
    this.noResultTv = noResultTv;
    this.searchEdt = searchEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's root, which bind casts.
    // Attaching, when asked for, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.country_code_picker_layout_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view id.
    int id;
    // Four lookups can break out. dialogRly cannot, because it is the root.
    missingId: {
      id = R.id.country_dialog_lv;
      ListView countryDialogLv = ViewBindings.findChildViewById(rootView, id);
      if (countryDialogLv == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for.
      RelativeLayout dialogRly = (RelativeLayout) rootView;

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.search_edt;
      // The declared EditText type is applied on assignment, so a view with this id of another
      // class throws ClassCastException here.
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CountryCodePickerLayoutPickerDialogBinding((RelativeLayout) rootView,
          countryDialogLv, dialogRly, noResultTv, searchEdt, titleTv);
    }
    // id is the one whose lookup returned null, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
