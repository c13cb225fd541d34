/*
 * Stacks a CropImageView centred under a full-size CircleCropOverlay, and moves the image with
 * view translation and scale rather than a matrix. onSizeChanged computes the frame square and
 * gives it to both children. One-finger drags and pinch zooms change translation or scale, and
 * clamp() then limits the translation. crop() maps the frame back into bitmap pixels from the
 * image's position, size, scale and translation.
 */
package com.rentania.hrmilestone.cropProfile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The image under a circular crop frame (80% of the shorter side, centred). The image always
 * covers the frame; it is moved with one finger and zoomed with a pinch. crop() returns the part
 * of the bitmap inside the frame's square.
 */
class CropLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val image = CropImageView(context).apply { adjustViewBounds = true }
    private val overlay = CircleCropOverlay(context)
    private var lastX = 0f
    private var lastY = 0f
    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // Zoom stays between 1x and 5x. Scale 4 times a pinch factor of 1.5 gives 6, which is
            // cut to 5.
            val s = (image.scaleX * d.scaleFactor).coerceIn(1f, 5f)
            image.scaleX = s
            image.scaleY = s
            clamp()
            return true
        }
    })

    init {
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setBitmap(bitmap: Bitmap) {
        image.setImageBitmap(bitmap)
        image.scaleX = 1f
        image.scaleY = 1f
        image.translationX = 0f
        image.translationY = 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A 1000 by 1600 view gives s = 800 and a frame from (100, 400) to (900, 1200).
        val s = min(w, h) * 0.8f
        val frame = RectF((w - s) / 2, (h - s) / 2, (w + s) / 2, (h + s) / 2)
        overlay.frame = frame
        image.setFrame(frame)
        // Posted to run after the current pass, so the image lays out again once its new frame is
        // set.
        post { image.requestLayout() }
    }

    /** Keeps the frame inside the image after a move or zoom. */
    private fun clamp() {
        val frame = overlay.frame ?: return
        // Half the scaled image size minus half the frame is how far the centre may shift. An
        // image 500 wide at scale 2 with an 800 frame gives dx = 100. An image narrower than the
        // frame gets a range of zero and stays centred.
        val dx = max(0f, image.width * image.scaleX / 2 - frame.width() / 2)
        val dy = max(0f, image.height * image.scaleY / 2 - frame.height() / 2)
        image.translationX = image.translationX.coerceIn(-dx, dx)
        image.translationY = image.translationY.coerceIn(-dy, dy)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaler.onTouchEvent(e)
        // Drags move the image only with one pointer and no pinch running, so the two gestures
        // never both move it.
        if (e.actionMasked == MotionEvent.ACTION_MOVE && !scaler.isInProgress && e.pointerCount == 1) {
            image.translationX += e.x - lastX
            image.translationY += e.y - lastY
            clamp()
        }
        // When the first pointer lifts, the finger that stays is at index 1 of this event, so the
        // last position follows it and the next drag does not jump.
        val i = if (e.actionMasked == MotionEvent.ACTION_POINTER_UP && e.actionIndex == 0) 1 else 0
        lastX = e.getX(i)
        lastY = e.getY(i)
        return true
    }

    /** The bitmap's square under the frame, or null before an image is set and laid out. */
    fun crop(): Bitmap? {
        val bitmap = (image.drawable as? BitmapDrawable)?.bitmap ?: return null
        val frame = overlay.frame ?: return null
        if (image.width == 0) return null
        val shown = image.width * image.scaleX
        // left and top are the drawn image's top-left corner in layout coordinates. They are the
        // unscaled centre plus translation, minus half the scaled size, since scaling pivots on
        // the view centre by default.
        val left = image.left + image.width / 2f + image.translationX - shown / 2
        val top = image.top + image.height / 2f + image.translationY - image.height * image.scaleY / 2
        // k converts view pixels to bitmap pixels. A 2000-pixel-wide bitmap shown 1000 wide gives
        // k = 2, so an 800 frame becomes a 1600-pixel square.
        val k = bitmap.width / shown
        val x = ((frame.left - left) * k).roundToInt().coerceIn(0, bitmap.width - 1)
        val y = ((frame.top - top) * k).roundToInt().coerceIn(0, bitmap.height - 1)
        // The size is cut so the square stays inside the bitmap from x and y, and it is never less
        // than 1 pixel.
        val size = (frame.width() * k).roundToInt().coerceIn(1, min(bitmap.width - x, bitmap.height - y))
        return Bitmap.createBitmap(bitmap, x, y, size, size)
    }
}
