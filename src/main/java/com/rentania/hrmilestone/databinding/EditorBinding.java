/*
 * Binds the editor layout, a RelativeLayout holding a NoGifEditText input and an image view, to
 * typed fields. Callers inflate through either overload or bind an existing view. bind fetches the
 * input first, then the image, and returns the holder only if both exist.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.NoGifEditText;

public final class EditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoGifEditText etChatViewMessage;

  @NonNull
  public final ImageView ivKeyboardIconChatView;

  private EditorBinding(@NonNull RelativeLayout rootView,
      @NonNull NoGifEditText etChatViewMessage, @NonNull ImageView ivKeyboardIconChatView) {
    this.rootView = rootView;
    this.etChatViewMessage = etChatViewMessage;
    this.ivKeyboardIconChatView = ivKeyboardIconChatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run input first and image second. A break leaves id set to whichever was absent, and
    // the code after the block turns it into a NullPointerException naming that resource.
    missingId: {
      id = R.id.et_chat_view_message;
      NoGifEditText etChatViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (etChatViewMessage == null) {
        break missingId;
      }

      id = R.id.iv_keyboard_icon_chat_view;
      ImageView ivKeyboardIconChatView = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardIconChatView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails with ClassCastException.
      return new EditorBinding((RelativeLayout) rootView, etChatViewMessage,
          ivKeyboardIconChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
