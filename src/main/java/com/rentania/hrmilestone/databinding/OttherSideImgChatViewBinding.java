/*
 * Binds a chat-row layout whose root is a RelativeLayout, holding thirteen descendant views and
 * the root in final public fields. Callers inflate through either overload, which hands the new
 * root to bind; bind finds each view by id in a set order, and the first one not found aborts the
 * call with a NullPointerException carrying that id's resource name. A returned binding therefore
 * always has every field set.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.SeeMoreTextView;

public final class OttherSideImgChatViewBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to rootViewChatLeftSideImage; bind casts it to
     * RelativeLayout, so any other root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardChatLeftSideImageReplyView;

    @NonNull
    public final ImageView imgChatLeftSideImage;

    @NonNull
    public final ImageView imgChatLeftSideImageDoubleTick;

    @NonNull
    public final ImageView imgChatLeftSideImageSingleTick;

    @NonNull
    public final ImageView ivReplyImage;

    @NonNull
    public final LinearLayout llReplyImgData;

    @NonNull
    public final LinearLayout llReplyMsgData;

    /**
     * Same object as rootView, taken from the root cast in bind without a lookup.
     */
    @NonNull
    public final RelativeLayout rootViewChatLeftSideImage;

    @NonNull
    public final SeeMoreTextView tvChatLeftSideImageMSG;

    @NonNull
    public final TextView tvChatLeftSideImageTime;

    @NonNull
    public final TextView tvReplyMessage;

    @NonNull
    public final TextView tvReplyMessageName;

    @NonNull
    public final TextView tvRplyImgName;

    /**
     * Filled from the id tv_user_name, so a failure for this field is reported under that id name,
     * not under tvUserName.
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * Reachable only from bind, which passes views it has already checked for null.
     */
    private OttherSideImgChatViewBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardChatLeftSideImageReplyView,
            @NonNull ImageView imgChatLeftSideImage,
            @NonNull ImageView imgChatLeftSideImageDoubleTick,
            @NonNull ImageView imgChatLeftSideImageSingleTick, @NonNull ImageView ivReplyImage,
            @NonNull LinearLayout llReplyImgData, @NonNull LinearLayout llReplyMsgData,
            @NonNull RelativeLayout rootViewChatLeftSideImage,
            @NonNull SeeMoreTextView tvChatLeftSideImageMSG,
            @NonNull TextView tvChatLeftSideImageTime, @NonNull TextView tvReplyMessage,
            @NonNull TextView tvReplyMessageName, @NonNull TextView tvRplyImgName,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cardChatLeftSideImageReplyView = cardChatLeftSideImageReplyView;
        this.imgChatLeftSideImage = imgChatLeftSideImage;
        this.imgChatLeftSideImageDoubleTick = imgChatLeftSideImageDoubleTick;
        this.imgChatLeftSideImageSingleTick = imgChatLeftSideImageSingleTick;
        this.ivReplyImage = ivReplyImage;
        this.llReplyImgData = llReplyImgData;
        this.llReplyMsgData = llReplyMsgData;
        this.rootViewChatLeftSideImage = rootViewChatLeftSideImage;
        this.tvChatLeftSideImageMSG = tvChatLeftSideImageMSG;
        this.tvChatLeftSideImageTime = tvChatLeftSideImageTime;
        this.tvReplyMessage = tvReplyMessage;
        this.tvReplyMessageName = tvReplyMessageName;
        this.tvRplyImgName = tvRplyImgName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the row detached, with a null parent, so no container layout params are applied to
     * its root.
     */
    @NonNull
    public static OttherSideImgChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OttherSideImgChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the row's root; parent, when
        // present, is only used to build that root's layout params.
        View root = inflater.inflate(R.layout.otther_side_img_chat_view, parent, false);
        // A null parent with attachToParent true throws here, because addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view below rootView with ViewBindings.findChildViewById, which
     * returns null when no view carries the id.
     */
    @NonNull
    public static OttherSideImgChatViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup first stores its id, so a break out of this block leaves id equal to the
        // identifier that failed; later views are not checked once one is missing.
        missingId: {
            id = R.id.cardChatLeftSideImageReplyView;
            CardView cardChatLeftSideImageReplyView = ViewBindings.findChildViewById(rootView, id);
            if (cardChatLeftSideImageReplyView == null) {
                break missingId;
            }

            id = R.id.imgChatLeftSideImage;
            ImageView imgChatLeftSideImage = ViewBindings.findChildViewById(rootView, id);
            if (imgChatLeftSideImage == null) {
                break missingId;
            }

            id = R.id.imgChatLeftSideImageDoubleTick;
            ImageView imgChatLeftSideImageDoubleTick = ViewBindings.findChildViewById(rootView, id);
            if (imgChatLeftSideImageDoubleTick == null) {
                break missingId;
            }

            id = R.id.imgChatLeftSideImageSingleTick;
            ImageView imgChatLeftSideImageSingleTick = ViewBindings.findChildViewById(rootView, id);
            if (imgChatLeftSideImageSingleTick == null) {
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

            // No lookup is made for the root, so id is not changed here.
            RelativeLayout rootViewChatLeftSideImage = (RelativeLayout) rootView;

            id = R.id.tvChatLeftSideImageMSG;
            SeeMoreTextView tvChatLeftSideImageMSG = ViewBindings.findChildViewById(rootView, id);
            if (tvChatLeftSideImageMSG == null) {
                break missingId;
            }

            id = R.id.tvChatLeftSideImageTime;
            TextView tvChatLeftSideImageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChatLeftSideImageTime == null) {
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

            // The resource id uses a different spelling from the field name, so messages and
            // layout edits must use tv_user_name.
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Only reached after all thirteen lookups return non-null views.
            return new OttherSideImgChatViewBinding((RelativeLayout) rootView,
                    cardChatLeftSideImageReplyView, imgChatLeftSideImage,
                    imgChatLeftSideImageDoubleTick, imgChatLeftSideImageSingleTick, ivReplyImage,
                    llReplyImgData, llReplyMsgData, rootViewChatLeftSideImage, tvChatLeftSideImageMSG,
                    tvChatLeftSideImageTime, tvReplyMessage, tvReplyMessageName, tvRplyImgName,
                    tvUserName);
        }
        // getResourceName gives a name of the form package:id/entry; a missing tv_user_name, for
        // instance, gives a message ending in id/tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
