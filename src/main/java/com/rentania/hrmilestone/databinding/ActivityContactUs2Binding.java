/*
 * Binds the second contact-us layout: two edit fields, a choose-file image and label, contact
 * number and email labels, a time label, a submit area and several icons, all under a LinearLayout
 * root. Both inflate overloads hand the inflated root to bind. bind resolves all twelve ids in
 * order and returns a binding only when every one is found; otherwise it throws with the resource
 * name of the first one missing. Each field is final and assigned once in the private constructor.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityContactUs2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysEditText etDescription;

  @NonNull
  public final FincasysEditText etSubject;

  @NonNull
  public final ImageView imgChooseFile;

  /**
   * Found under the id mail_img; the field name is the camel-case form of that id, and
   * shoppingImg, subjectImg and userImg follow the same pattern.
   */
  @NonNull
  public final ImageView mailImg;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final ImageView subjectImg;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final FincasysTextView tvChooseFile;

  @NonNull
  public final FincasysTextView tvContactNo;

  @NonNull
  public final FincasysTextView tvEmailId;

  /**
   * Typed as a plain TextView, unlike the other labels, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userImg;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private ActivityContactUs2Binding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etDescription, @NonNull FincasysEditText etSubject,
      @NonNull ImageView imgChooseFile, @NonNull ImageView mailImg, @NonNull ImageView shoppingImg,
      @NonNull ImageView subjectImg, @NonNull LinearLayout submitLayout,
      @NonNull FincasysTextView tvChooseFile, @NonNull FincasysTextView tvContactNo,
      @NonNull FincasysTextView tvEmailId, @NonNull TextView tvTime, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etSubject = etSubject;
    this.imgChooseFile = imgChooseFile;
    this.mailImg = mailImg;
    this.shoppingImg = shoppingImg;
    this.subjectImg = subjectImg;
    this.submitLayout = submitLayout;
    this.tvChooseFile = tvChooseFile;
    this.tvContactNo = tvContactNo;
    this.tvEmailId = tvEmailId;
    this.tvTime = tvTime;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so this call returns the layout root. When attachToParent is
    // true, the root is added to parent by hand, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUs2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etDescription;
      FincasysEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etSubject;
      FincasysEditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.imgChooseFile;
      ImageView imgChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseFile == null) {
        break missingId;
      }

      // The id here is mail_img, not mailImg, so a layout that renames it makes bind fail at this
      // step.
      id = R.id.mail_img;
      ImageView mailImg = ViewBindings.findChildViewById(rootView, id);
      if (mailImg == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      ImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.subject_img;
      ImageView subjectImg = ViewBindings.findChildViewById(rootView, id);
      if (subjectImg == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.tvChooseFile;
      FincasysTextView tvChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFile == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      FincasysTextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      FincasysTextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityContactUs2Binding((LinearLayout) rootView, etDescription, etSubject,
          imgChooseFile, mailImg, shoppingImg, subjectImg, submitLayout, tvChooseFile, tvContactNo,
          tvEmailId, tvTime, userImg);
    }
    // Turns the id left by the break into its package:type/entry name. A missing user_img, for
    // example, gives a name ending in "id/user_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
