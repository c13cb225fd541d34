package com.rentania.hrmilestone.cropProfile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dims everything outside the crop frame: the subclass cuts its shape out of the dim layer in
 * drawCrop and outlines it in drawBorder. cropOverlayAttrs is accepted for the subclasses' constructor
 * and not read.
 */
internal abstract class CropOverlay(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    cropOverlayAttrs: AttributeSet?
) : View(context, attrs, defStyleAttr) {

    var frame: RectF? = null
        set(value) {
            field = value
            invalidate()
        }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    abstract fun drawCrop(canvas: Canvas, paint: Paint)

    abstract fun drawBorder(canvas: Canvas, paint: Paint)

    override fun onDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(0x99000000.toInt())
        drawCrop(canvas, clearPaint)
        canvas.restoreToCount(layer)
        drawBorder(canvas, borderPaint)
    }
}
