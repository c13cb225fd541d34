/*
 * The constructor inflates the layout through view binding. It drops the window title and
 * background so the layout's own shape shows at full width, then shows a single icon. Callers set
 * texts and listeners afterwards. Each listener receives this dialog, so the callback can act on
 * it, for example by dismissing it.
 */
package com.rentania.hrmilestone.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rentania.hrmilestone.databinding.AlertDialogBinding;

/**
 * Confirm dialog on the alert_dialog layout. Type 0 is a plain question, type 4 a delete question.
 */
public class FincasysDialog extends Dialog {

    public interface OnButtonClickListener {
        void onClick(FincasysDialog dialog);
    }

    private final AlertDialogBinding binding;

    public FincasysDialog(Context context, int type) {
        super(context);
        // requestWindowFeature must run before setContentView, or Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AlertDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The layout is set after the content, so the dialog spans the screen width and is
            // only as tall as its layout.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View[] icons = {binding.ivDefault, binding.ivAlert, binding.ivError, binding.ivLogout, binding.ivPoint, binding.ivSuccess, binding.ivWarning, binding.ivDelete};
        // All eight icons are hidden first so that exactly one shows: ivDelete for type 4, and
        // ivDefault for every other type, 0 included.
        for (View icon : icons) icon.setVisibility(View.GONE);
        (type == 4 ? binding.ivDelete : binding.ivDefault).setVisibility(View.VISIBLE);
        // The content text and neutral button stay hidden; none of the setters here shows them
        // again.
        binding.tvContentText.setVisibility(View.GONE);
        binding.btnNeutral.setVisibility(View.GONE);
    }

    public void setTitleText(String text) {
        binding.tvTitleText.setText(text);
    }

    public void setCancelText(String text) {
        binding.btnCancel.setText(text);
    }

    public void setConfirmText(String text) {
        binding.btnConfirm.setText(text);
    }

    public void setCancelClickListener(OnButtonClickListener listener) {
        // A click here does not close the dialog by itself. The listener decides whether to
        // dismiss, and each call replaces the previous listener.
        binding.btnCancel.setOnClickListener(v -> listener.onClick(this));
    }

    public void setConfirmClickListener(OnButtonClickListener listener) {
        binding.btnConfirm.setOnClickListener(v -> listener.onClick(this));
    }
}
