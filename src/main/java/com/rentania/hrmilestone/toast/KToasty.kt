/*
 * Three public factories each pick a platform icon and a fixed tint and pass them to custom.
 * custom inflates the layout, tints the background frame, sets or hides the icon and sets the
 * message in white. The Toast is returned but not shown, so the caller must call show().
 */
package com.rentania.hrmilestone.toast

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.rentania.hrmilestone.databinding.ToastLayoutBinding

/** Coloured toasts drawn in toast_layout on the tinted toast_frame nine-patch, with an optional white icon. */
object KToasty {
    @JvmStatic
    fun error(context: Context, message: String, duration: Int, withIcon: Boolean): Toast =
        custom(context, message, android.R.drawable.ic_dialog_alert, Color.parseColor("#D50000"), duration, withIcon)

    @JvmStatic
    fun success(context: Context, message: String, duration: Int, withIcon: Boolean): Toast =
        custom(context, message, android.R.drawable.checkbox_on_background, Color.parseColor("#388E3C"), duration, withIcon)

    @JvmStatic
    fun info(context: Context, message: String, duration: Int, withIcon: Boolean): Toast =
        custom(context, message, android.R.drawable.ic_dialog_info, Color.parseColor("#3F51B5"), duration, withIcon)

    private fun custom(context: Context, message: String, icon: Int, tint: Int, duration: Int, withIcon: Boolean): Toast {
        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(context))
        KToastyUtils.setBackground(binding.root, KToastyUtils.tint9PatchDrawableFrame(context, tint))
        // mutate() gives the icon its own state, so the white tint does not change the shared
        // platform drawable elsewhere.
        if (withIcon) binding.toastIcon.setImageDrawable(KToastyUtils.tintIcon(KToastyUtils.getDrawable(context, icon).mutate(), Color.WHITE))
        else binding.toastIcon.visibility = View.GONE
        binding.toastText.text = message
        binding.toastText.setTextColor(Color.WHITE)
        val toast = Toast(context)
        // Setting a custom toast view is deprecated API.
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.duration = duration
        return toast
    }
}
