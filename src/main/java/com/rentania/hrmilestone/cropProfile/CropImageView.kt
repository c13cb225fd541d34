/*
 * Image view that enlarges its measured size so it covers a crop frame. After normal measuring,
 * both dimensions are scaled by one factor.
 */
package com.rentania.hrmilestone.cropProfile

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max

internal class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var frame: RectF? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight.toFloat()
        val width = measuredWidth.toFloat()
        // The larger ratio wins, so both frame sides fit. For example, 200×100 with a 300×300
        // frame gives 1.5 and 3, which measures as 600×300. Without a frame the factor is 1.
        val zoomFactor = max(
            frame?.run { this.width() / width } ?: 1f,
            frame?.run { this.height() / height } ?: 1f
        )
        setMeasuredDimension((width * zoomFactor).toInt(), (height * zoomFactor).toInt())
    }

    /**
     * The new frame only takes effect on the next measure pass.
     */
    fun setFrame(frame: RectF) {
        this.frame = frame
    }
}
