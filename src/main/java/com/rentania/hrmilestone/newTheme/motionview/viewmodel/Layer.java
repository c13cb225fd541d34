package com.rentania.hrmilestone.newTheme.motionview.viewmodel;

/**
 * Where an entity sits on the canvas: its top-left corner in canvas pixels and its user scale.
 */
public class Layer {

    private float x, y, scale = 1f;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void postScale(float factor) {
        scale = Math.max(0.2f, Math.min(5f, scale * factor));
    }
}
