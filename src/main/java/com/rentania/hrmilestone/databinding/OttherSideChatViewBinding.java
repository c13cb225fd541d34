/*
 * Binds a chat-row layout with a RelativeLayout root, resolving ten descendant views by id and
 * keeping them, together with the root, in final public fields. The inflate overloads create the
 * view tree and pass its root to bind; bind checks each view in a fixed order and either returns a
 * fully populated instance or throws a NullPointerException naming the first missing id.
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

public final class OttherSideChatViewBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same object stored in rootViewChatLeftSide.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardChatLeftSideReplyView;

    @NonNull
    public final ImageView imgChatLeftSideDoubleTick;

    @NonNull
    public final ImageView imgChatLeftSideSingleTick;

    @NonNull
    public final ImageView ivReplyImage;

    @NonNull
    public final LinearLayout linAudio;

    @NonNull
    public final RelativeLayout rlIvReplyMsg;

    /**
     * Assigned in bind from the root cast itself, not from a lookup, so it cannot be reported as
     * missing.
     */
    @NonNull
    public final RelativeLayout rootViewChatLeftSide;

    @NonNull
    public final SeeMoreTextView tvChatLeftSideMSG;

    @NonNull
    public final TextView tvChatLeftSideTime;

    @NonNull
    public final TextView tvReplyMessage;

    @NonNull
    public final TextView tvRplyImgName;

    /**
     * Only bind calls this, after confirming that each view exists, so no argument is null.
     */
    private OttherSideChatViewBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardChatLeftSideReplyView, @NonNull ImageView imgChatLeftSideDoubleTick,
            @NonNull ImageView imgChatLeftSideSingleTick, @NonNull ImageView ivReplyImage,
            @NonNull LinearLayout linAudio, @NonNull RelativeLayout rlIvReplyMsg,
            @NonNull RelativeLayout rootViewChatLeftSide, @NonNull SeeMoreTextView tvChatLeftSideMSG,
            @NonNull TextView tvChatLeftSideTime, @NonNull TextView tvReplyMessage,
            @NonNull TextView tvRplyImgName) {
        this.rootView = rootView;
        this.cardChatLeftSideReplyView = cardChatLeftSideReplyView;
        this.imgChatLeftSideDoubleTick = imgChatLeftSideDoubleTick;
        this.imgChatLeftSideSingleTick = imgChatLeftSideSingleTick;
        this.ivReplyImage = ivReplyImage;
        this.linAudio = linAudio;
        this.rlIvReplyMsg = rlIvReplyMsg;
        this.rootViewChatLeftSide = rootViewChatLeftSide;
        this.tvChatLeftSideMSG = tvChatLeftSideMSG;
        this.tvChatLeftSideTime = tvChatLeftSideTime;
        this.tvReplyMessage = tvReplyMessage;
        this.tvRplyImgName = tvRplyImgName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and attachToParent false, so the new row is neither attached nor given
     * layout params from a container.
     */
    @NonNull
    public static OttherSideChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OttherSideChatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it always returns the row's own root; parent, if
        // non-null, only shapes that root's layout params.
        View root = inflater.inflate(R.layout.otther_side_chat_view, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if every required descendant of rootView is found; otherwise it
     * throws before any instance exists.
     */
    @NonNull
    public static OttherSideChatViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id assignment precedes its lookup so that, after a break out of this block, id
        // names the view that came back null.
        missingId: {
            id = R.id.cardChatLeftSideReplyView;
            CardView cardChatLeftSideReplyView = ViewBindings.findChildViewById(rootView, id);
            if (cardChatLeftSideReplyView == null) {
                break missingId;
            }

            id = R.id.imgChatLeftSideDoubleTick;
            ImageView imgChatLeftSideDoubleTick = ViewBindings.findChildViewById(rootView, id);
            if (imgChatLeftSideDoubleTick == null) {
                break missingId;
            }

            id = R.id.imgChatLeftSideSingleTick;
            ImageView imgChatLeftSideSingleTick = ViewBindings.findChildViewById(rootView, id);
            if (imgChatLeftSideSingleTick == null) {
                break missingId;
            }

            id = R.id.ivReplyImage;
            ImageView ivReplyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivReplyImage == null) {
                break missingId;
            }

            id = R.id.linAudio;
            LinearLayout linAudio = ViewBindings.findChildViewById(rootView, id);
            if (linAudio == null) {
                break missingId;
            }

            id = R.id.rlIvReplyMsg;
            RelativeLayout rlIvReplyMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlIvReplyMsg == null) {
                break missingId;
            }

            // id keeps the value of rlIvReplyMsg here because the root is taken by cast, not
            // looked up; a root of another type throws ClassCastException.
            RelativeLayout rootViewChatLeftSide = (RelativeLayout) rootView;

            id = R.id.tvChatLeftSideMSG;
            SeeMoreTextView tvChatLeftSideMSG = ViewBindings.findChildViewById(rootView, id);
            if (tvChatLeftSideMSG == null) {
                break missingId;
            }

            id = R.id.tvChatLeftSideTime;
            TextView tvChatLeftSideTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChatLeftSideTime == null) {
                break missingId;
            }

            id = R.id.tvReplyMessage;
            TextView tvReplyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyMessage == null) {
                break missingId;
            }

            id = R.id.tvRplyImgName;
            TextView tvRplyImgName = ViewBindings.findChildViewById(rootView, id);
            if (tvRplyImgName == null) {
                break missingId;
            }

            // All ten lookups passed at this point, so the fields of the new binding are all
            // non-null.
            return new OttherSideChatViewBinding((RelativeLayout) rootView,
                    cardChatLeftSideReplyView, imgChatLeftSideDoubleTick, imgChatLeftSideSingleTick,
                    ivReplyImage, linAudio, rlIvReplyMsg, rootViewChatLeftSide, tvChatLeftSideMSG,
                    tvChatLeftSideTime, tvReplyMessage, tvRplyImgName);
        }
        // For example, if linAudio is absent, id still holds R.id.linAudio, getResourceName yields
        // a name ending in id/linAudio, and that name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
