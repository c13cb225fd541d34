/*
 * Binds the offer image dialog layout, whose root RelativeLayout holds one required RecyclerView.
 * inflate builds the tree, and bind finds the list and wraps it with the root in a holder whose
 * fields are final, throwing if the list is absent.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class FragmentOfferImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView vectorImages;

  private FragmentOfferImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView vectorImages) {
    this.rootView = rootView;
    this.vectorImages = vectorImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_offer_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If it fails, id still holds R.id.vectorImages, and the thrown
      // message names that resource.
      id = R.id.vectorImages;
      RecyclerView vectorImages = ViewBindings.findChildViewById(rootView, id);
      if (vectorImages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentOfferImageDialogBinding((RelativeLayout) rootView, vectorImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
