/*
 * Wraps the card-shaped row layout item_row_offers_feed_msg_image in an object that holds direct
 * references to twenty of its child views. A caller gets an instance in one of two ways: it
 * inflates the layout through inflate, or it passes an already inflated root to bind. Both paths
 * end in bind, which looks up each required child by id in a fixed order and hands them all to the
 * private constructor. If any required child is absent, no instance is created and a
 * NullPointerException names the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.HeightWrappingViewPager;
import com.rentania.hrmilestone.utils.SeeMoreTextView;

/**
 * Instances are immutable once built, so a holder can keep one per inflated row and reuse its
 * fields across rebinds without further id lookups.
 */
public final class ItemRowOffersFeedMsgImageBinding implements ViewBinding {
  /**
   * The root handed to bind after the cast to CardView; getRoot returns exactly this object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found by the id card_post inside the root. It is a separate object from rootView
   * even though both are CardViews.
   */
  @NonNull
  public final CardView cardPost;

  @NonNull
  public final CircularImageView cirProfile;

  /**
   * Declared as a RelativeLayout, not an ImageView, so callers get a container view for iv_more;
   * click handling goes on this layout.
   */
  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final ImageView ivOfferImg;

  @NonNull
  public final ImageView ivSpLogo;

  @NonNull
  public final LinearLayout linLayImageLayout;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout lytCard;

  /**
   * sliderCount, tabLayout and viewPager are each bound as a distinct view, and nothing here links
   * them; any syncing between them must be done by the caller.
   */
  @NonNull
  public final FincasysTextView sliderCount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SeeMoreTextView tvDescription;

  @NonNull
  public final SeeMoreTextView tvMsgContain;

  @NonNull
  public final FincasysTextView tvPostingDate;

  @NonNull
  public final FincasysTextView tvPostingStatus;

  @NonNull
  public final FincasysTextView tvSpName;

  @NonNull
  public final FincasysTextView tvStatus;

  @NonNull
  public final FincasysTextView tvTimePost;

  @NonNull
  public final FincasysTextView tvTimeStatusDesc;

  @NonNull
  public final FincasysTextView tvUserName;

  @NonNull
  public final HeightWrappingViewPager viewPager;

  private ItemRowOffersFeedMsgImageBinding(@NonNull CardView rootView, @NonNull CardView cardPost,
      @NonNull CircularImageView cirProfile, @NonNull RelativeLayout ivMore,
      @NonNull ImageView ivOfferImg, @NonNull ImageView ivSpLogo,
      @NonNull LinearLayout linLayImageLayout, @NonNull LinearLayout llRejectReason,
      @NonNull LinearLayout lytCard, @NonNull FincasysTextView sliderCount,
      @NonNull TabLayout tabLayout, @NonNull SeeMoreTextView tvDescription,
      @NonNull SeeMoreTextView tvMsgContain, @NonNull FincasysTextView tvPostingDate,
      @NonNull FincasysTextView tvPostingStatus, @NonNull FincasysTextView tvSpName,
      @NonNull FincasysTextView tvStatus, @NonNull FincasysTextView tvTimePost,
      @NonNull FincasysTextView tvTimeStatusDesc, @NonNull FincasysTextView tvUserName,
      @NonNull HeightWrappingViewPager viewPager) {
    this.rootView = rootView;
    this.cardPost = cardPost;
    this.cirProfile = cirProfile;
    this.ivMore = ivMore;
    this.ivOfferImg = ivOfferImg;
    this.ivSpLogo = ivSpLogo;
    this.linLayImageLayout = linLayImageLayout;
    this.llRejectReason = llRejectReason;
    this.lytCard = lytCard;
    this.sliderCount = sliderCount;
    this.tabLayout = tabLayout;
    this.tvDescription = tvDescription;
    this.tvMsgContain = tvMsgContain;
    this.tvPostingDate = tvPostingDate;
    this.tvPostingStatus = tvPostingStatus;
    this.tvSpName = tvSpName;
    this.tvStatus = tvStatus;
    this.tvTimePost = tvTimePost;
    this.tvTimeStatusDesc = tvTimeStatusDesc;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams derived from a container; this is fine
   * for standalone use but not for rows that rely on parent sizing.
   */
  @NonNull
  public static ItemRowOffersFeedMsgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowOffersFeedMsgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes can be resolved against it, but
    // attaching is deferred. That way inflate returns the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_row_offers_feed_msg_image, parent, false);
    // When attachToParent is true, a parent must be supplied, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, but the root itself must be a CardView
   * because of the cast at the end.
   */
  @NonNull
  public static ItemRowOffersFeedMsgImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block has two exits. Either the return inside it runs once all views are found,
    // or a break skips straight to the error path below with id still holding the failed lookup.
    missingId: {
      id = R.id.card_post;
      CardView cardPost = ViewBindings.findChildViewById(rootView, id);
      if (cardPost == null) {
        break missingId;
      }

      id = R.id.cir_profile;
      CircularImageView cirProfile = ViewBindings.findChildViewById(rootView, id);
      if (cirProfile == null) {
        break missingId;
      }

      id = R.id.iv_more;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_offer_img;
      ImageView ivOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImg == null) {
        break missingId;
      }

      id = R.id.iv_sp_logo;
      ImageView ivSpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpLogo == null) {
        break missingId;
      }

      id = R.id.linLayImageLayout;
      LinearLayout linLayImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayImageLayout == null) {
        break missingId;
      }

      id = R.id.llRejectReason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.lyt_card;
      LinearLayout lytCard = ViewBindings.findChildViewById(rootView, id);
      if (lytCard == null) {
        break missingId;
      }

      id = R.id.sliderCount;
      FincasysTextView sliderCount = ViewBindings.findChildViewById(rootView, id);
      if (sliderCount == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      SeeMoreTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_msg_contain;
      SeeMoreTextView tvMsgContain = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContain == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      FincasysTextView tvPostingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tvPostingStatus;
      FincasysTextView tvPostingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingStatus == null) {
        break missingId;
      }

      id = R.id.tv_sp_name;
      FincasysTextView tvSpName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FincasysTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_post;
      FincasysTextView tvTimePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePost == null) {
        break missingId;
      }

      id = R.id.tv_time_status_desc;
      FincasysTextView tvTimeStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HeightWrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // lookup succeeded.
      return new ItemRowOffersFeedMsgImageBinding((CardView) rootView, cardPost, cirProfile, ivMore,
          ivOfferImg, ivSpLogo, linLayImageLayout, llRejectReason, lytCard, sliderCount, tabLayout,
          tvDescription, tvMsgContain, tvPostingDate, tvPostingStatus, tvSpName, tvStatus,
          tvTimePost, tvTimeStatusDesc, tvUserName, viewPager);
    }
    // getResourceName turns the int id into a readable form like package:id/tv_status. That is the
    // message if tv_status was the first null lookup, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
