/*
 * Helpers for toast styling: tintIcon recolours a drawable in place with an SRC_IN colour filter
 * and returns that same instance, tint9PatchDrawableFrame loads the toast_frame nine-patch through
 * getDrawable and tints it the same way, and setBackground applies a drawable as a view's
 * background. The private constructor leaves only the companion functions usable.
 */
package com.rentania.hrmilestone.toast

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import com.rentania.hrmilestone.R

internal class KToastyUtils private constructor() {
    companion object {
        fun tintIcon(drawable: Drawable, tintColor: Int): Drawable {
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            return drawable
        }

        fun tint9PatchDrawableFrame(context: Context, tintColor: Int): Drawable {
            // The cast requires toast_frame to resolve to a nine-patch; any other drawable type
            // throws ClassCastException.
            val toastDrawable = getDrawable(context, R.drawable.toast_frame) as NinePatchDrawable
            return tintIcon(toastDrawable, tintColor)
        }

        fun setBackground(view: View, drawable: Drawable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.background = drawable
            } else {
                view.setBackgroundDrawable(drawable)
            }
        }

        fun getDrawable(context: Context, id: Int): Drawable {
            return ContextCompat.getDrawable(context, id)!!
        }
    }
}
