/*
 * Binds the fragment_emoji_view layout's FrameLayout root, a ProgressBar and a RecyclerView, found
 * by bind after inflation or on a view the caller already inflated.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class FragmentEmojiViewBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressEmoji;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  /**
   * Receives only non-null views, because bind returns early through the exception path otherwise.
   */
  private FragmentEmojiViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressEmoji, @NonNull RecyclerView recyclerViewEmoji) {
    this.rootView = rootView;
    this.progressEmoji = progressEmoji;
    this.recyclerViewEmoji = recyclerViewEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root separate so it can be bound before or
    // without attaching.
    View root = inflater.inflate(R.layout.fragment_emoji_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // progressEmoji is checked first, so if both views are missing the reported ID is
    // R.id.progressEmoji.
    missingId: {
      id = R.id.progressEmoji;
      ProgressBar progressEmoji = ViewBindings.findChildViewById(rootView, id);
      if (progressEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmoji;
      RecyclerView recyclerViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmoji == null) {
        break missingId;
      }

      return new FragmentEmojiViewBinding((FrameLayout) rootView, progressEmoji, recyclerViewEmoji);
    }
    // Converts the numeric ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
