/*
 * Binds the list_emoji tree: a RelativeLayout root wrapping one EmojiTextView, ivSticker, which
 * the inflate overloads and bind expose as a typed field.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class ListEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as androidx.emoji's EmojiTextView, so the assignment in bind throws
   * ClassCastException if the layout holds another class under this id.
   */
  @NonNull
  public final EmojiTextView ivSticker;

  private ListEmojiBinding(@NonNull RelativeLayout rootView, @NonNull EmojiTextView ivSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSticker;
      EmojiTextView ivSticker = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves id at R.id.ivSticker, so the thrown message names that view.
      if (ivSticker == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the list_emoji root
      // is any other type.
      return new ListEmojiBinding((RelativeLayout) rootView, ivSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
