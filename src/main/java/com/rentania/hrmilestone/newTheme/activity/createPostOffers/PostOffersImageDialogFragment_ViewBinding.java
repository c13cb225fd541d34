/*
 * Assigns the sheet's image grid and close icon from a given view to the fragment's fields, and
 * clears them in unbind. There is no window-based constructor, so the caller must pass the
 * inflated fragment view.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentania.hrmilestone.R;

public class PostOffersImageDialogFragment_ViewBinding implements Unbinder {
  private PostOffersImageDialogFragment target;

  public PostOffersImageDialogFragment_ViewBinding(PostOffersImageDialogFragment target,
      View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or the view has the wrong type.
    target.vectorImages = Utils.findRequiredViewAsType(source, R.id.vectorImages, "field 'vectorImages'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostOffersImageDialogFragment target = this.target;
    // Only one unbind is allowed; after target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vectorImages = null;
    target.imgClose = null;
  }
}
