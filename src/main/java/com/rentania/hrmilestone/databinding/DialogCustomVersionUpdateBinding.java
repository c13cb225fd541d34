/*
 * Wraps the view tree of the dialog_custom_version_update layout and exposes its four text views
 * as fields, so callers reach them without repeated lookups. Either inflate overload creates the
 * tree and passes it to bind. bind looks up each child by id, checks that it is present and only
 * then builds the immutable holder. A caller that already has an inflated view can call bind
 * directly.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class DialogCustomVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnUpdate;

  @NonNull
  public final FincasysTextView currentVersion;

  @NonNull
  public final FincasysTextView tvUpdateText;

  @NonNull
  public final FincasysTextView updateVersion;

  private DialogCustomVersionUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnUpdate, @NonNull FincasysTextView currentVersion,
      @NonNull FincasysTextView tvUpdateText, @NonNull FincasysTextView updateVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.currentVersion = currentVersion;
    this.tvUpdateText = tvUpdateText;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params suited
    // to that parent. Attaching is done by hand afterwards, and a null parent with attachToParent
    // true throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_custom_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // naming exactly that first missing view, and later lookups are skipped.
    missingId: {
      id = R.id.btnUpdate;
      FincasysTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.currentVersion;
      FincasysTextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdateText;
      FincasysTextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.updateVersion;
      FincasysTextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new DialogCustomVersionUpdateBinding((RelativeLayout) rootView, btnUpdate,
          currentVersion, tvUpdateText, updateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
