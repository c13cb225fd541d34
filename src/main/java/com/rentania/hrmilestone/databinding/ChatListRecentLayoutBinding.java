/*
 * Binds the chat_list_recent_layout row: an avatar, a gender icon, and name, last-message,
 * block-number and message-count text views, each held as a final field. Both inflate overloads
 * funnel into bind. bind looks up seven child ids and builds the object around the LinearLayout
 * root. layoutParent is not searched for, because it is the root itself, so it and getRoot return
 * the same view. A missing id ends bind with a NullPointerException that names it.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ChatListRecentLayoutBinding implements ViewBinding {
  /**
   * Same object as layoutParent, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final EmojiTextView tvBlockNo;

  @NonNull
  public final EmojiTextView tvLastMSG;

  @NonNull
  public final FincasysTextView tvMSGCount;

  @NonNull
  public final FincasysTextView tvRecentChatUserName;

  @NonNull
  public final CircularImageView userPic;

  private ChatListRecentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGender,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutParent,
      @NonNull EmojiTextView tvBlockNo, @NonNull EmojiTextView tvLastMSG,
      @NonNull FincasysTextView tvMSGCount, @NonNull FincasysTextView tvRecentChatUserName,
      @NonNull CircularImageView userPic) {
    this.rootView = rootView;
    this.imgGender = imgGender;
    this.layoutImage = layoutImage;
    this.layoutParent = layoutParent;
    this.tvBlockNo = tvBlockNo;
    this.tvLastMSG = tvLastMSG;
    this.tvMSGCount = tvMSGCount;
    this.tvRecentChatUserName = tvRecentChatUserName;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListRecentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that place the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListRecentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's own root, which bind casts.
    // parent only contributes layout params at this step.
    View root = inflater.inflate(R.layout.chat_list_recent_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListRecentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view id.
    int id;
    // Lookups run in field order, so when several ids are missing only the earliest one is
    // reported.
    missingId: {
      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // layoutParent is the root view itself, so it is taken by casting instead of being searched
      // for, and id is left unchanged.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tvBlockNo;
      EmojiTextView tvBlockNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNo == null) {
        break missingId;
      }

      id = R.id.tvLastMSG;
      EmojiTextView tvLastMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMSG == null) {
        break missingId;
      }

      id = R.id.tvMSGCount;
      // The lookup returns whatever type the variable declares. A view with this id but a
      // different class throws ClassCastException on this assignment rather than breaking out.
      FincasysTextView tvMSGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMSGCount == null) {
        break missingId;
      }

      id = R.id.tvRecentChatUserName;
      FincasysTextView tvRecentChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentChatUserName == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircularImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutParent, so both fields refer
      // to one LinearLayout.
      return new ChatListRecentLayoutBinding((LinearLayout) rootView, imgGender, layoutImage,
          layoutParent, tvBlockNo, tvLastMSG, tvMSGCount, tvRecentChatUserName, userPic);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
