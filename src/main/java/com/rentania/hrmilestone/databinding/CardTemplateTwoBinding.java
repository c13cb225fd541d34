/*
 * Wraps the card_template_two layout in an object that holds one final field per required child
 * view, so callers reach views through fields instead of searching by id. Both inflate overloads
 * end in bind. bind looks up eleven ids under the root, casts the root to CardView, and passes
 * everything to the private constructor. If any lookup fails, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object exists only when every view was found.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class CardTemplateTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to CardView, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivWebsiteIcon;

  @NonNull
  public final RelativeLayout relWhataappNumber;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private CardTemplateTwoBinding(@NonNull CardView rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivContact, @NonNull ImageView ivWebsiteIcon,
      @NonNull RelativeLayout relWhataappNumber, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    // Stores the references exactly as given. All presence checks happen in bind, the
    // constructor's only caller here.
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivContact = ivContact;
    this.ivWebsiteIcon = ivWebsiteIcon;
    this.relWhataappNumber = relWhataappNumber;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTemplateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTemplateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which bind needs. A non-null parent still supplies the layout params, and
    // attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.card_template_two, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTemplateTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view id.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that was not
    // found. For example, if textView3 is absent, the first six lookups succeed, id equals
    // R.id.textView3 at the break, and the error names that resource.
    missingId: {
      id = R.id.ivCard;
      // findChildViewById returns null when no view under rootView carries the id, which is what
      // each check below tests.
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_website_icon;
      ImageView ivWebsiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWebsiteIcon == null) {
        break missingId;
      }

      id = R.id.relWhataappNumber;
      RelativeLayout relWhataappNumber = ViewBindings.findChildViewById(rootView, id);
      if (relWhataappNumber == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast only at this point. A root of another type therefore throws
      // ClassCastException, not the NullPointerException below.
      return new CardTemplateTwoBinding((CardView) rootView, ivCard, ivContact, ivWebsiteIcon,
          relWhataappNumber, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: com.rentania.hrmilestone:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
