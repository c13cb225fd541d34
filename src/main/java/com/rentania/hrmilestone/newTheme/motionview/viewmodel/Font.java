/*
 * Holds a text layer's colour (opaque black by default), size and typeface name; TextEntity
 * resolves the name through FontProvider when rendering.
 */
package com.rentania.hrmilestone.newTheme.motionview.viewmodel;

import android.graphics.Color;

/**
 * Text style of a text layer. The size is a fraction of the canvas width.
 */
public class Font {

    private int color = Color.BLACK;
    private float size = 0.075f;
    private String typeface;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void increaseSize(float diff) {
        size += diff;
    }

    public void decreaseSize(float diff) {
        // Shrinking stops at 0.01: at the default 0.075, a diff of 0.07 would leave 0.005, so the
        // call changes nothing.
        if (size - diff >= 0.01f) size -= diff;
    }
}
