/*
 * Wraps one inflated chat-row layout whose root is a RelativeLayout and keeps direct references to
 * thirteen of its descendant views plus the root, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which resolves every required view by id in a fixed order and builds an
 * instance only when all are present. A missing view stops construction with a
 * NullPointerException that names the first absent id, so a finished instance never holds a null
 * field. All fields are final and set once in the private constructor.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.SeeMoreTextView;

public final class MySildeImgChatViewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the inflated root to RelativeLayout, so a layout
     * whose top view has another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardChatRightSideImageReplyView;

    @NonNull
    public final ImageView imgChatRightSideImage;

    @NonNull
    public final ImageView imgChatRightSideImageDoubleTick;

    @NonNull
    public final ImageView imgChatRightSideImageSingleTick;

    @NonNull
    public final ImageView ivReplyImage;

    @NonNull
    public final LinearLayout llReplyImgData;

    @NonNull
    public final LinearLayout llReplyMsgData;

    @NonNull
    public final ProgressBar psBarChatRightSideImage;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root cast rather
     * than from a child lookup.
     */
    @NonNull
    public final RelativeLayout rootViewChatRightSideImage;

    @NonNull
    public final SeeMoreTextView tvChatRightSideImageMSG;

    @NonNull
    public final TextView tvChatRightSideImageTime;

    @NonNull
    public final TextView tvReplyMessage;

    @NonNull
    public final TextView tvReplyMessageName;

    @NonNull
    public final TextView tvRplyImgName;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the body just stores the references.
     */
    private MySildeImgChatViewBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardChatRightSideImageReplyView, @NonNull ImageView imgChatRightSideImage,
            @NonNull ImageView imgChatRightSideImageDoubleTick,
            @NonNull ImageView imgChatRightSideImageSingleTick, @NonNull ImageView ivReplyImage,
            @NonNull LinearLayout llReplyImgData, @NonNull LinearLayout llReplyMsgData,
            @NonNull ProgressBar psBarChatRightSideImage,
            @NonNull RelativeLayout rootViewChatRightSideImage,
            @NonNull SeeMoreTextView tvChatRightSideImageMSG,
            @NonNull TextView tvChatRightSideImageTime, @NonNull TextView tvReplyMessage,
            @NonNull TextView tvReplyMessageName, @NonNull TextView tvRplyImgName) {
        this.rootView = rootView;
        this.cardChatRightSideImageReplyView = cardChatRightSideImageReplyView;
        this.imgChatRightSideImage = imgChatRightSideImage;
        this.imgChatRightSideImageDoubleTick = imgChatRightSideImageDoubleTick;
        this.imgChatRightSideImageSingleTick = imgChatRightSideImageSingleTick;
        this.ivReplyImage = ivReplyImage;
        this.llReplyImgData = llReplyImgData;
        this.llReplyMsgData = llReplyMsgData;
        this.psBarChatRightSideImage = psBarChatRightSideImage;
        this.rootViewChatRightSideImage = rootViewChatRightSideImage;
        this.tvChatRightSideImageMSG = tvChatRightSideImageMSG;
        this.tvChatRightSideImageTime = tvChatRightSideImageTime;
        this.tvReplyMessage = tvReplyMessage;
        this.tvReplyMessageName = tvReplyMessageName;
        this.tvRplyImgName = tvRplyImgName;
    }

    /**
     * Returns the root given to the constructor, typed as RelativeLayout instead of the plain View
     * that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes are not
     * turned into layout params until the caller adds it to a container.
     */
    @NonNull
    public static MySildeImgChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static MySildeImgChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than parent; a non-null parent only supplies layout params for that root.
        View root = inflater.inflate(R.layout.my_silde_img_chat_view, parent, false);
        // Adding the view by hand after inflation keeps root pointing at the inflated view, which
        // bind needs in order to cast it and search below it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView and
     * returns null when none carries the id.
     */
    @NonNull
    public static MySildeImgChatViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each lookup, so when a lookup returns null and the break leaves
        // this labeled block, id still holds the identifier that was not found; only the first
        // missing view in this order is reported.
        missingId: {
            id = R.id.cardChatRightSideImageReplyView;
            CardView cardChatRightSideImageReplyView = ViewBindings.findChildViewById(rootView, id);
            if (cardChatRightSideImageReplyView == null) {
                break missingId;
            }

            id = R.id.imgChatRightSideImage;
            ImageView imgChatRightSideImage = ViewBindings.findChildViewById(rootView, id);
            if (imgChatRightSideImage == null) {
                break missingId;
            }

            id = R.id.imgChatRightSideImageDoubleTick;
            ImageView imgChatRightSideImageDoubleTick = ViewBindings.findChildViewById(rootView, id);
            if (imgChatRightSideImageDoubleTick == null) {
                break missingId;
            }

            id = R.id.imgChatRightSideImageSingleTick;
            ImageView imgChatRightSideImageSingleTick = ViewBindings.findChildViewById(rootView, id);
            if (imgChatRightSideImageSingleTick == null) {
                break missingId;
            }

            id = R.id.ivReplyImage;
            ImageView ivReplyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivReplyImage == null) {
                break missingId;
            }

            id = R.id.llReplyImgData;
            LinearLayout llReplyImgData = ViewBindings.findChildViewById(rootView, id);
            if (llReplyImgData == null) {
                break missingId;
            }

            id = R.id.llReplyMsgData;
            LinearLayout llReplyMsgData = ViewBindings.findChildViewById(rootView, id);
            if (llReplyMsgData == null) {
                break missingId;
            }

            id = R.id.psBarChatRightSideImage;
            ProgressBar psBarChatRightSideImage = ViewBindings.findChildViewById(rootView, id);
            if (psBarChatRightSideImage == null) {
                break missingId;
            }

            // The root needs no lookup, so id is not updated here; this cast and the one in the
            // return both throw ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rootViewChatRightSideImage = (RelativeLayout) rootView;

            id = R.id.tvChatRightSideImageMSG;
            SeeMoreTextView tvChatRightSideImageMSG = ViewBindings.findChildViewById(rootView, id);
            if (tvChatRightSideImageMSG == null) {
                break missingId;
            }

            id = R.id.tvChatRightSideImageTime;
            TextView tvChatRightSideImageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChatRightSideImageTime == null) {
                break missingId;
            }

            id = R.id.tvReplyMessage;
            TextView tvReplyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyMessage == null) {
                break missingId;
            }

            id = R.id.tvReplyMessageName;
            TextView tvReplyMessageName = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyMessageName == null) {
                break missingId;
            }

            id = R.id.tvRplyImgName;
            TextView tvRplyImgName = ViewBindings.findChildViewById(rootView, id);
            if (tvRplyImgName == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded, so every constructor argument is
            // non-null.
            return new MySildeImgChatViewBinding((RelativeLayout) rootView,
                    cardChatRightSideImageReplyView, imgChatRightSideImage,
                    imgChatRightSideImageDoubleTick, imgChatRightSideImageSingleTick, ivReplyImage,
                    llReplyImgData, llReplyMsgData, psBarChatRightSideImage,
                    rootViewChatRightSideImage, tvChatRightSideImageMSG, tvChatRightSideImageTime,
                    tvReplyMessage, tvReplyMessageName, tvRplyImgName);
        }
        // Reached only through a break; getResourceName turns the integer id into a name of the
        // form package:id/entry, so a missing tvRplyImgName gives a message ending in
        // id/tvRplyImgName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
