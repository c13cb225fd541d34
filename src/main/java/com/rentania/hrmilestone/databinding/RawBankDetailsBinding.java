/*
 * Binds the raw_bank_details layout to typed references. The inflate methods turn the layout
 * resource into a view tree, and bind looks up nine required child views beneath its LinearLayout
 * root and wraps them in one immutable holder. Callers either inflate through this class or pass
 * an already inflated root to bind. Either way every public field is set once and is never null
 * afterwards, because the holder is built only after every lookup succeeds.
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

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Instances come only from bind, so holding one means the layout had every listed id with a
 * matching view type.
 */
public final class RawBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accDelete;

  @NonNull
  public final ImageView accEdit;

  @NonNull
  public final ImageView accShare;

  @NonNull
  public final FincasysTextView accountType;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final FincasysTextView bankName;

  @NonNull
  public final CardView cardBankImg;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed only as View, so a widget of any class with id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private RawBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView accDelete,
      @NonNull ImageView accEdit, @NonNull ImageView accShare,
      @NonNull FincasysTextView accountType, @NonNull ImageView bankImage,
      @NonNull FincasysTextView bankName, @NonNull CardView cardBankImg,
      @NonNull RelativeLayout mainLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.accDelete = accDelete;
    this.accEdit = accEdit;
    this.accShare = accShare;
    this.accountType = accountType;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.cardBankImg = cardBankImg;
    this.mainLayout = mainLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not resolved
   * against any container; the three-argument form covers the case with a parent.
   */
  @NonNull
  public static RawBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach is always false
    // here and attaching is done separately below, so the inflated root is returned, not the
    // parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBankDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accDelete;
      ImageView accDelete = ViewBindings.findChildViewById(rootView, id);
      if (accDelete == null) {
        break missingId;
      }

      id = R.id.accEdit;
      ImageView accEdit = ViewBindings.findChildViewById(rootView, id);
      if (accEdit == null) {
        break missingId;
      }

      id = R.id.accShare;
      ImageView accShare = ViewBindings.findChildViewById(rootView, id);
      if (accShare == null) {
        break missingId;
      }

      id = R.id.accountType;
      FincasysTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      FincasysTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_bank_img;
      CardView cardBankImg = ViewBindings.findChildViewById(rootView, id);
      if (cardBankImg == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new RawBankDetailsBinding((LinearLayout) rootView, accDelete, accEdit, accShare,
          accountType, bankImage, bankName, cardBankImg, mainLayout, view1);
    }
    // id still holds the lookup that failed. If accDelete and accEdit are found but accShare is
    // not, the message names the accShare id, in the package:id/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
