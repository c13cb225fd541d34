/*
 * Binds the fragment_choose_offers_feed_type layout to a holder exposing its btnClose text view
 * and two LinearLayout containers, lytCreateOffer and lytUploadFeed. Callers inflate it or bind an
 * existing view. bind resolves btnClose, then lytCreateOffer, then lytUploadFeed, and returns the
 * holder only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class FragmentChooseOffersFeedTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView btnClose;

  @NonNull
  public final LinearLayout lytCreateOffer;

  @NonNull
  public final LinearLayout lytUploadFeed;

  private FragmentChooseOffersFeedTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView btnClose, @NonNull LinearLayout lytCreateOffer,
      @NonNull LinearLayout lytUploadFeed) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lytCreateOffer = lytCreateOffer;
    this.lytUploadFeed = lytUploadFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOffersFeedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOffersFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without the inflater attaching. addView below performs the
    // attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_offers_feed_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOffersFeedTypeBinding bind(@NonNull View rootView) {
    int id;
    // If btnClose is found but lytCreateOffer is not, the break leaves id as lyt_create_offer and
    // lytUploadFeed is not searched. The resource name of that id forms the exception message.
    missingId: {
      id = R.id.btn_close;
      FincasysTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lyt_create_offer;
      LinearLayout lytCreateOffer = ViewBindings.findChildViewById(rootView, id);
      if (lytCreateOffer == null) {
        break missingId;
      }

      id = R.id.lyt_upload_feed;
      LinearLayout lytUploadFeed = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadFeed == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new FragmentChooseOffersFeedTypeBinding((LinearLayout) rootView, btnClose,
          lytCreateOffer, lytUploadFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
