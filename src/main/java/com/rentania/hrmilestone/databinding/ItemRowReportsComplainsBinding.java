/*
 * Wraps the report row layout item_row_reports_complains, a CardView root with twelve typed child
 * views. Those children cover call and messaging buttons, an avatar, a clock icon, containers and
 * six text views. inflate and bind share one path: bind resolves every id in a fixed order and
 * constructs the object only when each is found. Otherwise it throws a NullPointerException naming
 * the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * All fields are final and set once by the private constructor, so an instance always reflects the
 * views found at bind time.
 */
public final class ItemRowReportsComplainsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCallComplain;

  @NonNull
  public final ImageView btnCallWhatsApp;

  @NonNull
  public final CircularImageView circularImageView;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView buttons, so callers can use its
   * AppCompat tinting methods directly.
   */
  @NonNull
  public final AppCompatImageView imgClock;

  /**
   * The field keeps the short name ll from its layout id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout relTopData;

  @NonNull
  public final FincasysTextView tvComplain;

  @NonNull
  public final FincasysTextView tvComplainDate;

  @NonNull
  public final FincasysTextView tvComplainUsername;

  @NonNull
  public final FincasysTextView tvGetDirection;

  @NonNull
  public final FincasysTextView tvSocietyAddress;

  @NonNull
  public final FincasysTextView tvSocietyName;

  /**
   * Only bind invokes this, after all twelve lookups returned non-null views.
   */
  private ItemRowReportsComplainsBinding(@NonNull CardView rootView,
      @NonNull ImageView btnCallComplain, @NonNull ImageView btnCallWhatsApp,
      @NonNull CircularImageView circularImageView, @NonNull AppCompatImageView imgClock,
      @NonNull LinearLayout ll, @NonNull RelativeLayout relTopData,
      @NonNull FincasysTextView tvComplain, @NonNull FincasysTextView tvComplainDate,
      @NonNull FincasysTextView tvComplainUsername, @NonNull FincasysTextView tvGetDirection,
      @NonNull FincasysTextView tvSocietyAddress, @NonNull FincasysTextView tvSocietyName) {
    this.rootView = rootView;
    this.btnCallComplain = btnCallComplain;
    this.btnCallWhatsApp = btnCallWhatsApp;
    this.circularImageView = circularImageView;
    this.imgClock = imgClock;
    this.ll = ll;
    this.relTopData = relTopData;
    this.tvComplain = tvComplain;
    this.tvComplainDate = tvComplainDate;
    this.tvComplainUsername = tvComplainUsername;
    this.tvGetDirection = tvGetDirection;
    this.tvSocietyAddress = tvSocietyAddress;
    this.tvSocietyName = tvSocietyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowReportsComplainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowReportsComplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached yet, so the returned root
    // is the CardView that bind expects.
    View root = inflater.inflate(R.layout.item_row_reports_complains, parent, false);
    // A null parent with attachToParent true would fail here, so callers attaching must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout, or the final cast throws.
   */
  @NonNull
  public static ItemRowReportsComplainsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. If btnCallWhatsApp and
      // tvSocietyName are both absent, btnCallWhatsApp is reported because it is checked first.
      id = R.id.btnCallComplain;
      ImageView btnCallComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnCallComplain == null) {
        break missingId;
      }

      id = R.id.btnCallWhatsApp;
      ImageView btnCallWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCallWhatsApp == null) {
        break missingId;
      }

      id = R.id.circularImageView;
      CircularImageView circularImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.imgClock;
      AppCompatImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.relTopData;
      RelativeLayout relTopData = ViewBindings.findChildViewById(rootView, id);
      if (relTopData == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      FincasysTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvComplainDate;
      FincasysTextView tvComplainDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainDate == null) {
        break missingId;
      }

      id = R.id.tvComplainUsername;
      FincasysTextView tvComplainUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainUsername == null) {
        break missingId;
      }

      id = R.id.tvGetDirection;
      FincasysTextView tvGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDirection == null) {
        break missingId;
      }

      id = R.id.tvSocietyAddress;
      FincasysTextView tvSocietyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSocietyAddress == null) {
        break missingId;
      }

      id = R.id.tvSocietyName;
      FincasysTextView tvSocietyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSocietyName == null) {
        break missingId;
      }

      // Every child here has already been confirmed non-null; only the root cast can still fail at
      // this point.
      return new ItemRowReportsComplainsBinding((CardView) rootView, btnCallComplain,
          btnCallWhatsApp, circularImageView, imgClock, ll, relTopData, tvComplain, tvComplainDate,
          tvComplainUsername, tvGetDirection, tvSocietyAddress, tvSocietyName);
    }
    // Only reachable through a break, and id then holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
