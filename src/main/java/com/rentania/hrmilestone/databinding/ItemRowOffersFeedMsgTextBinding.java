/*
 * Binds the text-only feed row layout item_row_offers_feed_msg_text to seven typed child fields
 * under a CardView root. Both inflate overloads funnel into bind, which resolves each id in order
 * and builds an instance only when all are present. On the first missing id it throws a
 * NullPointerException carrying that id's resource name.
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

public final class ItemRowOffersFeedMsgTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field keeps the capitalised name TvIn, which matches the layout id R.id.TvIn.
   */
  @NonNull
  public final FincasysTextView TvIn;

  @NonNull
  public final CircularImageView cirProfile;

  /**
   * Here iv_more is bound as an ImageView, whereas the image-row binding binds the same id as a
   * RelativeLayout. Code shared between the two rows cannot treat the field as one type.
   */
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

  /**
   * Private, and reached only from bind after all seven lookups succeed, so none of the public
   * fields is ever null.
   */
  private ItemRowOffersFeedMsgTextBinding(@NonNull CardView rootView,
      @NonNull FincasysTextView TvIn, @NonNull CircularImageView cirProfile,
      @NonNull ImageView ivMore, @NonNull FincasysTextView tvBlockName,
      @NonNull SeeMoreTextView tvMsgContain, @NonNull FincasysTextView tvTimePost,
      @NonNull FincasysTextView tvUserName) {
    this.rootView = rootView;
    this.TvIn = TvIn;
    this.cirProfile = cirProfile;
    this.ivMore = ivMore;
    this.tvBlockName = tvBlockName;
    this.tvMsgContain = tvMsgContain;
    this.tvTimePost = tvTimePost;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowOffersFeedMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it directly after
   * inflation.
   */
  @NonNull
  public static ItemRowOffersFeedMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; attaching happens separately so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.item_row_offers_feed_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView for the final cast to succeed.
   */
  @NonNull
  public static ItemRowOffersFeedMsgTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error reports the earliest
      // one, starting with TvIn.
      id = R.id.TvIn;
      FincasysTextView TvIn = ViewBindings.findChildViewById(rootView, id);
      if (TvIn == null) {
        break missingId;
      }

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

      // The constructor receives the root cast to CardView; a different root type raises
      // ClassCastException at this point.
      return new ItemRowOffersFeedMsgTextBinding((CardView) rootView, TvIn, cirProfile, ivMore,
          tvBlockName, tvMsgContain, tvTimePost, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
