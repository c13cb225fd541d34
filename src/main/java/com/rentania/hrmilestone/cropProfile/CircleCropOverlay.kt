/*
 * Draws a circular crop area and its border over the image, centred in the view and sized from the
 * inherited frame. drawCrop fills the circle and drawBorder strokes it, then adds a rule-of-thirds
 * grid clipped to the circle. Both draw nothing until a frame is set.
 */
package com.rentania.hrmilestone.cropProfile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

internal class CircleCropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = attrs
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    override fun drawCrop(canvas: Canvas, paint: Paint) {
        // With no frame, nothing is drawn.
        val frame = frame ?: return
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            max(frame.width(), frame.height()) / 2f,
            paint
        )
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        val frame = frame ?: return

        val w = frame.width()
        val h = frame.height()

        val l = (width - w) / 2f
        val t = (height - h) / 2f
        val r = (width + w) / 2f
        val b = (height + h) / 2f

        // Border circle
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            max(w, h) / 2f,
            paint
        )

        // The circle's diameter is the larger side of the frame, so a non-square frame gives a
        // circle wider than its shorter side.
        val radius = max(w, h) / 2f
        // A line at distance r/3 from the centre meets the circle at half-length sqrt(r² −
        // (r/3)²), so each end is trimmed by the rest. For example, with r = 90 the half-length is
        // about 84.85 and the inset is about 5.15.
        val gridInset = radius - sqrt(radius.pow(2) - (radius / 3f).pow(2))

        // Grid lines
        canvas.drawLine(l + gridInset, t + h / 3f, r - gridInset, t + h / 3f, paint)
        canvas.drawLine(l + gridInset, t + h / 3f * 2f, r - gridInset, t + h / 3f * 2f, paint)
        canvas.drawLine(l + w / 3f, t + gridInset, l + w / 3f, b - gridInset, paint)
        canvas.drawLine(l + w / 3f * 2f, t + gridInset, l + w / 3f * 2f, b - gridInset, paint)
    }
}
