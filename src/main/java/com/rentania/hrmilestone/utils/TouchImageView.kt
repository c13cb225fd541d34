/*
 * One Matrix m holds the current transform, and zoom holds its scale relative to the fitted image.
 * fit resets both, while pinches and one-finger drags add to them. fit runs again when the size
 * changes, and when onDraw sees a drawable other than the one last fitted, so a new image starts
 * unzoomed.
 */
package com.rentania.hrmilestone.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView that fits its image, zooms it with a pinch (1x to 5x) and pans it with one finger while zoomed. */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val m = Matrix()
    private var zoom = 1f
    private var fitted: Drawable? = null
    private var lastX = 0f
    private var lastY = 0f
    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // The factor is clamped so zoom stays from 1 to 5. At zoom 4, a pinch factor of 2
            // gives 5/4, so zoom becomes exactly 5.
            val f = (zoom * d.scaleFactor).coerceIn(1f, 5f) / zoom
            zoom *= f
            m.postScale(f, f, d.focusX, d.focusY)
            // Back at 1x the image is fitted again, rather than left where the scale focus moved
            // it.
            if (zoom == 1f) fit(drawable) else imageMatrix = m
            return true
        }
    })

    private fun fit(d: Drawable?) {
        fitted = d
        // With no drawable or no size yet, nothing changes, but fitted is still set. onDraw then
        // does not retry for the same drawable, and onSizeChanged fits it once a size exists.
        if (d == null || width == 0 || d.intrinsicWidth <= 0) return
        scaleType = ImageView.ScaleType.MATRIX
        m.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()), RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        zoom = 1f
        imageMatrix = m
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit(drawable)
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable !== fitted) fit(drawable)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaler.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_MOVE && !scaler.isInProgress && zoom > 1f && e.pointerCount == 1) {
            m.postTranslate(e.x - lastX, e.y - lastY)
            imageMatrix = m
        }
        // Updated on every event, including ACTION_DOWN and pinches, so the first move of a drag
        // does not jump.
        lastX = e.x
        lastY = e.y
        // Returning true claims every touch, so later move events keep coming to this view.
        return true
    }
}
