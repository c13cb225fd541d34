/*
 * Wraps a plain Dialog built from the library_bottom_dialog binding, sized full-width and
 * content-high and pinned to the bottom. Builder collects the texts, the colour and background
 * resource ids, and the positive callback. show() builds the dialog and displays it in one step;
 * there is no separate build. The cancel button only dismisses. The OK button hands the
 * BottomDialog to onPositive, which must call dismiss() itself, and it closes directly when no
 * callback is set.
 */
package com.rentania.hrmilestone.businessCard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.rentania.hrmilestone.databinding.LibraryBottomDialogBinding;

/**
 * A dialog at the bottom of the screen with a title, a message and two buttons (library_bottom_dialog).
 */
public class BottomDialog {

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    private final Dialog dialog;

    private BottomDialog(Builder b) {
        Context c = b.context;
        LibraryBottomDialogBinding v = LibraryBottomDialogBinding.inflate(LayoutInflater.from(c));
        dialog = new Dialog(c);
        // Window features must be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v.getRoot());
        Window w = dialog.getWindow();
        if (w != null) {
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            w.setGravity(Gravity.BOTTOM);
        }
        // The icon and custom-view areas are hidden on every dialog; only the title, content and
        // buttons show.
        v.bottomDialogIcon.setVisibility(View.GONE);
        v.bottomDialogCustomView.setVisibility(View.GONE);
        v.bottomDialogTitle.setText(b.title);
        v.bottomDialogContent.setText(b.content);
        v.bottomDialogCancel.setText(b.negativeText);
        // Resource id 0 means unset, so the layout's colour stays. A set id is resolved through
        // ContextCompat for the dialog's context.
        if (b.negativeTextColor != 0) v.bottomDialogCancel.setTextColor(ContextCompat.getColor(c, b.negativeTextColor));
        v.bottomDialogCancel.setOnClickListener(x -> dialog.dismiss());
        v.bottomDialogOk.setText(b.positiveText);
        if (b.positiveBackground != 0) v.bottomDialogOk.setBackgroundResource(b.positiveBackground);
        if (b.positiveTextColor != 0) v.bottomDialogOk.setTextColor(ContextCompat.getColor(c, b.positiveTextColor));
        v.bottomDialogOk.setOnClickListener(x -> {
            // this is the wrapper, so the callback can call dismiss() on it and decide whether the
            // dialog closes.
            if (b.onPositive != null) b.onPositive.onClick(this);
            else dialog.dismiss();
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        /**
         * Unset texts stay null, and setText shows null as empty.
         */
        private CharSequence title, content, negativeText, positiveText;
        /**
         * Colour and drawable resource ids. 0 keeps the layout's default.
         */
        private int negativeTextColor, positiveBackground, positiveTextColor;
        private ButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder setNegativeTextColorResource(int colorRes) {
            negativeTextColor = colorRes;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder setPositiveBackgroundDrawableResource(int drawableRes) {
            positiveBackground = drawableRes;
            return this;
        }

        public Builder setPositiveTextColorResource(int colorRes) {
            positiveTextColor = colorRes;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public BottomDialog show() {
            BottomDialog d = new BottomDialog(this);
            d.dialog.show();
            return d;
        }
    }
}
