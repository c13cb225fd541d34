/*
 * Binds the family_member_linear_row layout, a LinearLayout with a single text view, to a typed
 * holder. The single-argument inflate creates the row detached, and the three-argument form can
 * also attach it to a parent. Both end in bind, which throws a NullPointerException naming the id
 * if the text view is absent.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class FamilyMemberLinearRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView tvUserNameFamily;

  private FamilyMemberLinearRowBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView tvUserNameFamily) {
    this.rootView = rootView;
    this.tvUserNameFamily = tvUserNameFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberLinearRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberLinearRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape layout params while attaching stays manual.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.family_member_linear_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberLinearRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_user_name_family;
      FincasysTextView tvUserNameFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFamily == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast to succeed.
      return new FamilyMemberLinearRowBinding((LinearLayout) rootView, tvUserNameFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
