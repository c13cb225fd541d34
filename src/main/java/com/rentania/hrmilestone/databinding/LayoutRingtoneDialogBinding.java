/*
 * Binds the layout_ringtone_dialog tree, whose root is a ViewFlipper, and exposes the ringtone
 * ListView and the flipper itself. inflate hands the new root to bind, which checks the one
 * required child and throws a NullPointerException naming it if it is absent.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class LayoutRingtoneDialogBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ListView ringtoneList;

  @NonNull
  public final ViewFlipper viewFlipper;

  private LayoutRingtoneDialogBinding(@NonNull ViewFlipper rootView,
      @NonNull ListView ringtoneList, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ringtoneList = ringtoneList;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ringtone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRingtoneDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ringtone_list;
      ListView ringtoneList = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneList == null) {
        break missingId;
      }

      // The viewFlipper field is the root itself: findChildViewById searches only below the root,
      // so this view is taken by casting rootView instead of by lookup, and no missing-id check
      // applies to it.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      // viewFlipper and getRoot therefore return the same object.
      return new LayoutRingtoneDialogBinding((ViewFlipper) rootView, ringtoneList, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
