/*
 * Binds the activity_custom_notification layout to eleven typed view fields. inflate builds the
 * view tree and hands its root to bind, which looks up each child by ID in a fixed order. Only
 * when all of them are found does bind pass them, with the root, to the private constructor.
 * Because bind is the only caller of that constructor, every field of a returned binding refers to
 * a view inside the tree whose root getRoot returns. A failed lookup instead throws, naming the
 * first absent ID.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityCustomNotificationBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as LinearLayout, so callers get that
     * type without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView allDeleteNotification;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView cardImage;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgUrl;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llTopLayout;

    @NonNull
    public final FincasysTextView tvDesc;

    @NonNull
    public final FincasysTextView tvTime;

    @NonNull
    public final FincasysTextView tvTitalTop;

    @NonNull
    public final FincasysTextView tvTitle;

    /**
     * Private, so instances come only from bind after every argument has passed its null check;
     * the references are stored as given.
     */
    private ActivityCustomNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView allDeleteNotification, @NonNull CardView card,
            @NonNull CardView cardImage, @NonNull ImageView imgBack, @NonNull ImageView imgUrl,
            @NonNull LinearLayout llDelete, @NonNull LinearLayout llTopLayout,
            @NonNull FincasysTextView tvDesc, @NonNull FincasysTextView tvTime,
            @NonNull FincasysTextView tvTitalTop, @NonNull FincasysTextView tvTitle) {
        this.rootView = rootView;
        this.allDeleteNotification = allDeleteNotification;
        this.card = card;
        this.cardImage = cardImage;
        this.imgBack = imgBack;
        this.imgUrl = imgUrl;
        this.llDelete = llDelete;
        this.llTopLayout = llTopLayout;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitalTop = tvTitalTop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params derived from a container
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. A parent, if given, still supplies the root's layout params, and
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_custom_notification, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomNotificationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Every lookup that succeeds falls through to the return at the block's end, so the code
        // after the block runs only after a break.
        missingId: {
            id = R.id.allDeleteNotification;
            // The generic lookup result is assigned to a typed local, so a view found at this ID
            // but of another class throws ClassCastException here instead of being reported as
            // missing.
            AppCompatImageView allDeleteNotification = ViewBindings.findChildViewById(rootView, id);
            if (allDeleteNotification == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cardImage;
            CardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgUrl;
            ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
            if (imgUrl == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.llTopLayout;
            LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayout == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            FincasysTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTime;
            FincasysTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitalTop;
            FincasysTextView tvTitalTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTitalTop == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, the layout's root; any other class fails
            // this cast with ClassCastException even when all eleven children were found.
            return new ActivityCustomNotificationBinding((LinearLayout) rootView, allDeleteNotification,
                    card, cardImage, imgBack, imgUrl, llDelete, llTopLayout, tvDesc, tvTime, tvTitalTop,
                    tvTitle);
        }
        // id still holds the lookup that failed, so only the first missing view in check order is
        // reported. If only tvTitle is absent, the message ends with
        // "com.rentania.hrmilestone:id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
