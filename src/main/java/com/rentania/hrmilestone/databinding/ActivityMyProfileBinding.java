/*
 * Binds the views of the activity_my_profile layout into one object, so callers read typed child
 * references instead of looking each one up. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already-inflated root straight to
 * bind. bind looks up every required child id in a fixed order and builds the object only if all
 * of them are found. Otherwise it throws an exception naming the first id that was absent. The
 * result holds only final references, so it keeps pointing at the views found at bind time even if
 * the tree changes later.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * The only constructor is private and bind is its only caller, so every instance comes from bind.
 * That means every public field below has been checked non-null before the object exists.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The root is kept private and read through getRoot. bind casts the root it is given to
   * LinearLayout, so the top element of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids: the id btn_login becomes btnLogin,
   * card_visiting_card becomes cardVisitingCard and main_layout becomes mainLayout. A renamed id
   * must be matched here in the field, the constructor parameter and the lookup in bind.
   */
  @NonNull
  public final FincasysTextView btnLogin;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout cardBroucher;

  @NonNull
  public final LinearLayout cardIDProof;

  @NonNull
  public final LinearLayout cardLocationProof;

  @NonNull
  public final CardView cardVisitingCard;

  @NonNull
  public final CircularImageView circularImageView;

  @NonNull
  public final FrameLayout frameRemoveFace;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCalender;

  @NonNull
  public final AppCompatImageView imgClock;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivDeleteVisitingCard;

  @NonNull
  public final ImageView ivEditVisitingCard;

  /**
   * ivShare is typed AppCompatImageView, unlike most image fields here. If the element bound from
   * R.id.iv_share is not that class, the typed assignment in bind throws ClassCastException
   * instead of reporting a missing view.
   */
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ImageView ivShareWhatsapp;

  @NonNull
  public final ImageView ivVisitingCard;

  @NonNull
  public final ImageView ivshareVisitingCard;

  @NonNull
  public final ImageView layoutChooseImage;

  @NonNull
  public final LinearLayout linLayEdit;

  @NonNull
  public final LinearLayout linProfilePhotoChange;

  @NonNull
  public final LinearLayout linear;

  /**
   * linearLayout and linearlayout (below) differ only in letter case and are bound from two
   * separate ids, R.id.linearLayout and R.id.linearlayout, so they are two distinct views.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearSub;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * rating is the one RatingBar and rvCategory the one RecyclerView here. Both arrive with no
   * adapter or value set, because bind only finds views and configures none of them.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FincasysTextView tvGstno;

  @NonNull
  public final FincasysTextView tvSPAddress;

  @NonNull
  public final FincasysTextView tvSPEmailId;

  @NonNull
  public final FincasysTextView tvSPMobileNumber;

  @NonNull
  public final FincasysTextView tvSPName;

  @NonNull
  public final FincasysTextView tvSPTiming;

  @NonNull
  public final FincasysTextView tvSPWhatsappNumber;

  @NonNull
  public final FincasysTextView tvTotalRatingCount;

  @NonNull
  public final FincasysTextView tvUserName;

  @NonNull
  public final FincasysTextView tvwebsite;

  @NonNull
  public final FincasysTextView txtWorkDesc;

  /**
   * Takes the root followed by each child in the same order as the fields, and bind is its only
   * caller. Many parameters share a type, such as ImageView, LinearLayout and FincasysTextView. A
   * swapped argument would still compile but would bind the wrong view, so the call in bind must
   * match this order position for position.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView btnLogin, @NonNull CardView card, @NonNull LinearLayout cardBroucher,
      @NonNull LinearLayout cardIDProof, @NonNull LinearLayout cardLocationProof,
      @NonNull CardView cardVisitingCard, @NonNull CircularImageView circularImageView,
      @NonNull FrameLayout frameRemoveFace, @NonNull ImageView img, @NonNull ImageView img2,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgCalender,
      @NonNull AppCompatImageView imgClock, @NonNull ImageView imgLogo, @NonNull ImageView imgShare,
      @NonNull ImageView ivDeleteVisitingCard, @NonNull ImageView ivEditVisitingCard,
      @NonNull AppCompatImageView ivShare, @NonNull ImageView ivShareWhatsapp,
      @NonNull ImageView ivVisitingCard, @NonNull ImageView ivshareVisitingCard,
      @NonNull ImageView layoutChooseImage, @NonNull LinearLayout linLayEdit,
      @NonNull LinearLayout linProfilePhotoChange, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearSub,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout ll, @NonNull LinearLayout mainLayout,
      @NonNull RatingBar rating, @NonNull RecyclerView rvCategory, @NonNull FincasysTextView tvGstno,
      @NonNull FincasysTextView tvSPAddress, @NonNull FincasysTextView tvSPEmailId,
      @NonNull FincasysTextView tvSPMobileNumber, @NonNull FincasysTextView tvSPName,
      @NonNull FincasysTextView tvSPTiming, @NonNull FincasysTextView tvSPWhatsappNumber,
      @NonNull FincasysTextView tvTotalRatingCount, @NonNull FincasysTextView tvUserName,
      @NonNull FincasysTextView tvwebsite, @NonNull FincasysTextView txtWorkDesc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.card = card;
    this.cardBroucher = cardBroucher;
    this.cardIDProof = cardIDProof;
    this.cardLocationProof = cardLocationProof;
    this.cardVisitingCard = cardVisitingCard;
    this.circularImageView = circularImageView;
    this.frameRemoveFace = frameRemoveFace;
    this.img = img;
    this.img2 = img2;
    this.imgBack = imgBack;
    this.imgCalender = imgCalender;
    this.imgClock = imgClock;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.ivDeleteVisitingCard = ivDeleteVisitingCard;
    this.ivEditVisitingCard = ivEditVisitingCard;
    this.ivShare = ivShare;
    this.ivShareWhatsapp = ivShareWhatsapp;
    this.ivVisitingCard = ivVisitingCard;
    this.ivshareVisitingCard = ivshareVisitingCard;
    this.layoutChooseImage = layoutChooseImage;
    this.linLayEdit = linLayEdit;
    this.linProfilePhotoChange = linProfilePhotoChange;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.linearSub = linearSub;
    this.linearlayout = linearlayout;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.rating = rating;
    this.rvCategory = rvCategory;
    this.tvGstno = tvGstno;
    this.tvSPAddress = tvSPAddress;
    this.tvSPEmailId = tvSPEmailId;
    this.tvSPMobileNumber = tvSPMobileNumber;
    this.tvSPName = tvSPName;
    this.tvSPTiming = tvSPTiming;
    this.tvSPWhatsappNumber = tvSPWhatsappNumber;
    this.tvTotalRatingCount = tvTotalRatingCount;
    this.tvUserName = tvUserName;
    this.tvwebsite = tvwebsite;
    this.txtWorkDesc = txtWorkDesc;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, on every call. This is the view to
   * place on screen or in a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the layout_ attributes of the
   * root element get no parent to build params from, so the caller supplies params when it adds
   * the view.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflater.inflate while always giving false there lets the inflater build
   * layout params for the root from parent, but defers the actual add. The add then happens only
   * when attachToParent is true, and in that case parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object wraps the inflated layout root, not
    // the parent it may have been added to.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, as long as its top view is a LinearLayout
   * and every required id is found beneath it. It returns a fully populated binding or throws, and
   * never returns null.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. The code after the block turns that id into the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. The first
    // missing id in lookup order wins: if both img and rating are absent, the message names img,
    // because img is checked first.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the views below rootView, not rootView itself. A null here
      // means no view with this id exists under the root.
      FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardBroucher;
      LinearLayout cardBroucher = ViewBindings.findChildViewById(rootView, id);
      if (cardBroucher == null) {
        break missingId;
      }

      id = R.id.cardIDProof;
      LinearLayout cardIDProof = ViewBindings.findChildViewById(rootView, id);
      if (cardIDProof == null) {
        break missingId;
      }

      id = R.id.cardLocationProof;
      LinearLayout cardLocationProof = ViewBindings.findChildViewById(rootView, id);
      if (cardLocationProof == null) {
        break missingId;
      }

      id = R.id.card_visiting_card;
      CardView cardVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (cardVisitingCard == null) {
        break missingId;
      }

      id = R.id.circularImageView;
      CircularImageView circularImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.frameRemoveFace;
      FrameLayout frameRemoveFace = ViewBindings.findChildViewById(rootView, id);
      if (frameRemoveFace == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCalender;
      AppCompatImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.imgClock;
      AppCompatImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ivDeleteVisitingCard;
      ImageView ivDeleteVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVisitingCard == null) {
        break missingId;
      }

      id = R.id.ivEditVisitingCard;
      ImageView ivEditVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEditVisitingCard == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareWhatsapp;
      ImageView ivShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.iv_visiting_card;
      ImageView ivVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingCard == null) {
        break missingId;
      }

      id = R.id.ivshareVisitingCard;
      ImageView ivshareVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivshareVisitingCard == null) {
        break missingId;
      }

      id = R.id.layoutChooseImage;
      ImageView layoutChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseImage == null) {
        break missingId;
      }

      id = R.id.linLayEdit;
      LinearLayout linLayEdit = ViewBindings.findChildViewById(rootView, id);
      if (linLayEdit == null) {
        break missingId;
      }

      id = R.id.linProfilePhotoChange;
      LinearLayout linProfilePhotoChange = ViewBindings.findChildViewById(rootView, id);
      if (linProfilePhotoChange == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_sub;
      LinearLayout linearSub = ViewBindings.findChildViewById(rootView, id);
      if (linearSub == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvGstno;
      FincasysTextView tvGstno = ViewBindings.findChildViewById(rootView, id);
      if (tvGstno == null) {
        break missingId;
      }

      id = R.id.tvSPAddress;
      FincasysTextView tvSPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSPAddress == null) {
        break missingId;
      }

      id = R.id.tvSPEmailId;
      FincasysTextView tvSPEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvSPEmailId == null) {
        break missingId;
      }

      id = R.id.tvSPMobileNumber;
      FincasysTextView tvSPMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSPMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvSPName;
      FincasysTextView tvSPName = ViewBindings.findChildViewById(rootView, id);
      if (tvSPName == null) {
        break missingId;
      }

      id = R.id.tvSPTiming;
      FincasysTextView tvSPTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvSPTiming == null) {
        break missingId;
      }

      id = R.id.tvSPWhatsappNumber;
      FincasysTextView tvSPWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSPWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.tvTotalRatingCount;
      FincasysTextView tvTotalRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRatingCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvwebsite;
      FincasysTextView tvwebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvwebsite == null) {
        break missingId;
      }

      id = R.id.txtWorkDesc;
      FincasysTextView txtWorkDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // when rootView is not a LinearLayout, which is a different failure from the missing-view
      // error below.
      return new ActivityMyProfileBinding((LinearLayout) rootView, btnLogin, card, cardBroucher,
          cardIDProof, cardLocationProof, cardVisitingCard, circularImageView, frameRemoveFace,
          img, img2, imgBack, imgCalender, imgClock, imgLogo, imgShare, ivDeleteVisitingCard,
          ivEditVisitingCard, ivShare, ivShareWhatsapp, ivVisitingCard, ivshareVisitingCard,
          layoutChooseImage, linLayEdit, linProfilePhotoChange, linear, linearLayout, linearSub,
          linearlayout, ll, mainLayout, rating, rvCategory, tvGstno, tvSPAddress, tvSPEmailId,
          tvSPMobileNumber, tvSPName, tvSPTiming, tvSPWhatsappNumber, tvTotalRatingCount,
          tvUserName, tvwebsite, txtWorkDesc);
    }
    // The label is out of scope here, so this local can reuse the name missingId. getResourceName
    // turns the numeric id into its full resource name, so the message shows the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads
    // never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
