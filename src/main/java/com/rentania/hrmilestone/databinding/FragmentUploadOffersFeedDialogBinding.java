/*
 * Binds the offers feed upload dialog layout. Under one RelativeLayout root it holds text views,
 * an EditText, ImageViews, a CircularImageView, a DatePickerTimeline, a RecyclerView and several
 * LinearLayouts. inflate creates the tree and passes its root to bind. bind looks up seventeen
 * required children by ID in a fixed order and builds a holder with eighteen final view fields.
 * The root itself is also exposed as mainLayout, so that field and getRoot return the same object.
 * bind throws on the first view it cannot find.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.vivekkaushik.datepicker.DatePickerTimeline;

public final class FragmentUploadOffersFeedDialogBinding implements ViewBinding {
  /**
   * Same object as mainLayout. It is kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btCancel;

  @NonNull
  public final FincasysTextView btSubmit;

  @NonNull
  public final CircularImageView cirUserPic;

  @NonNull
  public final DatePickerTimeline datePickerTimeline;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as LinearLayout, so the layout's element with ID iv_add_media must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivAddMedia;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Not looked up by ID. bind sets it from the root, because findChildViewById never matches the
   * root view itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyImg;

  @NonNull
  public final FincasysTextView tvNumber;

  @NonNull
  public final FincasysTextView tvPostingDate;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final FincasysTextView tvUserName;

  /**
   * A plain TextView, unlike the other text fields here, which are FincasysTextView.
   */
  @NonNull
  public final TextView tvUserUnitName;

  /**
   * Called only from bind, after every lookup has been checked for null. mainLayout receives the
   * same object as rootView.
   */
  private FragmentUploadOffersFeedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btCancel, @NonNull FincasysTextView btSubmit,
      @NonNull CircularImageView cirUserPic, @NonNull DatePickerTimeline datePickerTimeline,
      @NonNull EditText etPost, @NonNull ImageView imgBack, @NonNull LinearLayout ivAddMedia,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull LinearLayout lin2,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recyImg, @NonNull FincasysTextView tvNumber,
      @NonNull FincasysTextView tvPostingDate, @NonNull FincasysTextView tvTitle,
      @NonNull FincasysTextView tvUserName, @NonNull TextView tvUserUnitName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.cirUserPic = cirUserPic;
    this.datePickerTimeline = datePickerTimeline;
    this.etPost = etPost;
    this.imgBack = imgBack;
    this.ivAddMedia = ivAddMedia;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.lin2 = lin2;
    this.llDate = llDate;
    this.mainLayout = mainLayout;
    this.recyImg = recyImg;
    this.tvNumber = tvNumber;
    this.tvPostingDate = tvPostingDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserUnitName = tvUserUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadOffersFeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadOffersFeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root that bind expects. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upload_offers_feed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadOffersFeedDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After an early exit from the block, it names the
    // first view that was not found.
    int id;
    missingId: {
      // Some resource IDs are snake_case, such as bt_cancel, and others are camelCase, such as
      // datePickerTimeline. Each field name is the camelCase form of its ID.
      id = R.id.bt_cancel;
      FincasysTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      FincasysTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cir_user_pic;
      CircularImageView cirUserPic = ViewBindings.findChildViewById(rootView, id);
      if (cirUserPic == null) {
        break missingId;
      }

      id = R.id.datePickerTimeline;
      DatePickerTimeline datePickerTimeline = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTimeline == null) {
        break missingId;
      }

      id = R.id.et_post;
      EditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_add_media;
      LinearLayout ivAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMedia == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and cannot find the root's own ID, so the root
      // is cast directly. That is why this step has no null check and does not change id.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recy_img;
      RecyclerView recyImg = ViewBindings.findChildViewById(rootView, id);
      if (recyImg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      FincasysTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      FincasysTextView tvPostingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_unit_name;
      TextView tvUserUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUnitName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. rootView is passed both as the
      // root and as mainLayout.
      return new FragmentUploadOffersFeedDialogBinding((RelativeLayout) rootView, btCancel,
          btSubmit, cirUserPic, datePickerTimeline, etPost, imgBack, ivAddMedia, ivMinus, ivPlus,
          lin2, llDate, mainLayout, recyImg, tvNumber, tvPostingDate, tvTitle, tvUserName,
          tvUserUnitName);
    }
    // If the layout lacked tv_number, id would be R.id.tv_number here and the message would end
    // with id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
