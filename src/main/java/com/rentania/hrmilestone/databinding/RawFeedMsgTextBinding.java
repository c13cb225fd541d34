/*
 * Binds the raw_feed_msg_text layout, whose root is a CardView rather than a LinearLayout, to
 * seven typed children. These are a circular profile image, a more icon, text views for the user,
 * the block, the time and TvIn, and a SeeMoreTextView for the message body. inflate creates the
 * tree, and bind checks each id in declaration order. The holder is built only after all seven are
 * found, so no field is ever null.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.SeeMoreTextView;

public final class RawFeedMsgTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field keeps the capitalised TvIn name because the layout id is itself TvIn. The other
   * fields are camelCase forms of snake_case ids such as tv_user_name.
   */
  @NonNull
  public final FincasysTextView TvIn;

  @NonNull
  public final CircularImageView cirProfile;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FincasysTextView tvBlockName;

  @NonNull
  public final SeeMoreTextView tvMsgContain;

  @NonNull
  public final FincasysTextView tvTimePost;

  @NonNull
  public final FincasysTextView tvUserName;

  private RawFeedMsgTextBinding(@NonNull CardView rootView, @NonNull FincasysTextView TvIn,
      @NonNull CircularImageView cirProfile, @NonNull ImageView ivMore,
      @NonNull FincasysTextView tvBlockName, @NonNull SeeMoreTextView tvMsgContain,
      @NonNull FincasysTextView tvTimePost, @NonNull FincasysTextView tvUserName) {
    this.rootView = rootView;
    this.TvIn = TvIn;
    this.cirProfile = cirProfile;
    this.ivMore = ivMore;
    this.tvBlockName = tvBlockName;
    this.tvMsgContain = tvMsgContain;
    this.tvTimePost = tvTimePost;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the CardView root typed as CardView, so callers get card-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFeedMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFeedMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.raw_feed_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFeedMsgTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.TvIn;
      FincasysTextView TvIn = ViewBindings.findChildViewById(rootView, id);
      if (TvIn == null) {
        break missingId;
      }

      // From here on the field and id names differ: the id cir_profile backs the cirProfile field.
      id = R.id.cir_profile;
      CircularImageView cirProfile = ViewBindings.findChildViewById(rootView, id);
      if (cirProfile == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_block_name;
      FincasysTextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tv_msg_contain;
      SeeMoreTextView tvMsgContain = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContain == null) {
        break missingId;
      }

      id = R.id.tv_time_post;
      FincasysTextView tvTimePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePost == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the root passed in is of another type.
      return new RawFeedMsgTextBinding((CardView) rootView, TvIn, cirProfile, ivMore, tvBlockName,
          tvMsgContain, tvTimePost, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
