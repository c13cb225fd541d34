/*
 * Base for items drawn on a MotionView: subclasses supply content size and drawing. The class
 * turns the layer's position and the product of holyScale and the layer scale into a matrix.
 * Moving, scaling and centring all write to the shared Layer. The matrix is rebuilt at the start
 * of contains and draw.
 */
package com.rentania.hrmilestone.newTheme.motionview.widget.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentania.hrmilestone.newTheme.motionview.viewmodel.Layer;

/**
 * Something drawn on a MotionView: content of getWidth() x getHeight() pixels, scaled by holyScale
 * and the layer's scale, placed at the layer's position.
 */
public abstract class MotionEntity {

    @NonNull
    protected final Layer layer;
    protected final Matrix matrix = new Matrix();
    // The four corners (x, y) in content pixels, clockwise from top-left; the last pair closes the outline.
    protected final float[] srcPoints = new float[10];
    private final float[] destPoints = new float[10];
    protected final int canvasWidth, canvasHeight;
    protected float holyScale = 1f;
    private boolean selected;

    public MotionEntity(@NonNull Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    public abstract void drawContent(@NonNull Canvas canvas, @Nullable Paint drawingPaint);

    public abstract int getWidth();

    public abstract int getHeight();

    public void release() {
    }

    @NonNull
    public Layer getLayer() {
        return layer;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private float scale() {
        return holyScale * layer.getScale();
    }

    protected float centerX() {
        // Centre in canvas pixels: content 200 pixels wide at total scale 1.5 with x = 100 gives
        // 100 + 150 = 250.
        return layer.getX() + getWidth() * scale() / 2;
    }

    protected float centerY() {
        return layer.getY() + getHeight() * scale() / 2;
    }

    protected void moveCenterTo(float x, float y) {
        layer.setPosition(x - getWidth() * scale() / 2, y - getHeight() * scale() / 2);
    }

    public void moveBy(float dx, float dy) {
        layer.setPosition(layer.getX() + dx, layer.getY() + dy);
    }

    public void scaleBy(float factor) {
        // The centre is read before the scale changes and restored afterwards, so a pinch grows or
        // shrinks the entity about its centre rather than its top-left corner.
        float x = centerX(), y = centerY();
        layer.postScale(factor);
        moveCenterTo(x, y);
    }

    public void moveToCanvasCenter() {
        moveCenterTo(canvasWidth / 2f, canvasHeight / 2f);
    }

    public void moveToCanvasBottomCenter() {
        moveCenterTo(canvasWidth / 2f, canvasHeight * 0.85f);
    }

    private void updateMatrix() {
        matrix.setScale(scale(), scale());
        matrix.postTranslate(layer.getX(), layer.getY());
    }

    public boolean contains(float x, float y) {
        updateMatrix();
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, as at zero scale, counts as a miss.
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        // The touch is mapped back into content pixels and tested against the unscaled box, so the
        // hit area follows position and scale.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }

    public void draw(Canvas canvas, Paint selectedPaint) {
        updateMatrix();
        drawContent(canvas, null);
        if (selected) {
            // Only the four corners are mapped; the modulo joins the last corner back to the first
            // to close the outline.
            matrix.mapPoints(destPoints, 0, srcPoints, 0, 4);
            for (int i = 0; i < 8; i += 2)
                canvas.drawLine(destPoints[i], destPoints[i + 1], destPoints[(i + 2) % 8], destPoints[(i + 3) % 8], selectedPaint);
        }
    }
}
