/*
 * Wraps a bitmap as a motion-view entity. The constructor sets holyScale from the canvas size and
 * stores the bitmap's corners in srcPoints. Drawing paints the bitmap through the inherited
 * matrix, and the reported size is the bitmap's pixel size. After release recycles the bitmap, the
 * entity must not be drawn.
 */
package com.rentania.hrmilestone.newTheme.motionview.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentania.hrmilestone.newTheme.motionview.viewmodel.Layer;

public class ImageEntity extends MotionEntity {

    @NonNull
    private final Bitmap bitmap;

    public ImageEntity(@NonNull Layer layer, @NonNull Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        final float width = bitmap.getWidth();
        final float height = bitmap.getHeight();

        // Fits the bitmap into half the canvas on its tighter axis. For example, a 200x400 bitmap
        // on a 1000x800 canvas gives min(2.5, 1.0) = 1.0.
        holyScale = Math.min((canvasWidth * 0.5F) / width, (canvasHeight * 0.5F) / height);


        srcPoints[0] = 0f;
        srcPoints[1] = 0f;

        srcPoints[2] = width;
        srcPoints[3] = 0f;

        srcPoints[4] = width;
        srcPoints[5] = height;

        srcPoints[6] = 0f;
        srcPoints[7] = height;

        srcPoints[8] = 0f;
        srcPoints[8] = 0f;
    }

    @Override
    public void drawContent(@NonNull Canvas canvas, @Nullable Paint drawingPaint) {
        canvas.drawBitmap(bitmap, matrix, drawingPaint);
    }


    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void release() {
        // The isRecycled check lets release be called more than once without recycling twice.
        if (!bitmap.isRecycled())
            bitmap.recycle();
    }
}
