/*
 * Renders the layer's text into a bitmap as wide as its widest line, capped at the canvas width,
 * and lets MotionEntity's matrix place and scale it. Rendering runs in the constructor and on each
 * updateEntity. Each run replaces and recycles the previous bitmap and refreshes the outline
 * corners from the new size.
 */
package com.rentania.hrmilestone.newTheme.motionview.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentania.hrmilestone.newTheme.motionview.utils.FontProvider;
import com.rentania.hrmilestone.newTheme.motionview.viewmodel.Font;
import com.rentania.hrmilestone.newTheme.motionview.viewmodel.TextLayer;

/**
 * A text layer rendered (centred, one or more lines) into a bitmap that moves and scales like an image.
 */
public class TextEntity extends MotionEntity {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final FontProvider fontProvider;
    private Bitmap bitmap;

    public TextEntity(@NonNull TextLayer textLayer, int canvasWidth, int canvasHeight, FontProvider fontProvider) {
        super(textLayer, canvasWidth, canvasHeight);
        this.fontProvider = fontProvider;
        render();
    }

    @NonNull
    @Override
    public TextLayer getLayer() {
        return (TextLayer) layer;
    }

    /** Redraws the text after a change of text or font, keeping its centre where it was. */
    public void updateEntity() {
        float x = centerX(), y = centerY();
        render();
        moveCenterTo(x, y);
    }

    private void render() {
        Font font = getLayer().getFont();
        String text = getLayer().getText() == null ? "" : getLayer().getText();
        paint.setColor(font.getColor());
        // Size is a fraction of canvas width: 0.075 on a 1080-pixel canvas gives 81-pixel text.
        paint.setTextSize(font.getSize() * canvasWidth);
        paint.setTypeface(fontProvider.getTypeface(font.getTypeface()));
        int width = 1;
        // Width starts at 1 so empty text still gives a valid bitmap; lines are measured
        // separately because the layout wraps at this width.
        for (String line : text.split("\n")) width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        // Lines wider than the canvas are wrapped by StaticLayout, which adds height; a
        // non-positive canvas width skips the cap.
        if (canvasWidth > 0) width = Math.min(width, canvasWidth);
        StaticLayout textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(width, Math.max(1, textLayout.getHeight()), Bitmap.Config.ARGB_8888);
        textLayout.draw(new Canvas(bitmap));
        // The old bitmap is recycled only after the new one has been drawn and assigned.
        if (old != null) old.recycle();
        // Puts the bitmap width on the two right-hand corners and its height on the two bottom
        // corners; the top-left stays at zero.
        srcPoints[2] = srcPoints[4] = bitmap.getWidth();
        srcPoints[5] = srcPoints[7] = bitmap.getHeight();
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
        if (!bitmap.isRecycled()) bitmap.recycle();
    }
}
