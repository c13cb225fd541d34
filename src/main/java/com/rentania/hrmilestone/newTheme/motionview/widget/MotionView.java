/*
 * Keeps an ordered entity list, where later entries are drawn on top and hit-tested first, plus at
 * most one selected entity that receives drags, pinches and deletion. Each touch event goes first
 * to a ScaleGestureDetector, whose callback scales the selection, and then to a switch that picks,
 * drags or resets tracking. lastX and lastY carry the previous pointer position from one event to
 * the next.
 */
package com.rentania.hrmilestone.newTheme.motionview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.rentania.hrmilestone.newTheme.motionview.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its entities over its children. A touch selects the top entity under the finger, one finger
 * drags it, two fingers pinch it larger or smaller.
 */
public class MotionView extends FrameLayout {

    private final List<MotionEntity> entities = new ArrayList<>();
    private MotionEntity selectedEntity;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * A NaN lastX marks that there is no usable previous point, so the next move only records a
     * position.
     */
    private float lastX = Float.NaN, lastY;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        selectedPaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (selectedEntity != null) {
                    selectedEntity.scaleBy(detector.getScaleFactor());
                    invalidate();
                }
                return true;
            }
        });
    }

    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    public void addEntityAndPosition(MotionEntity entity) {
        entity.moveToCanvasCenter();
        entities.add(entity);
        selectEntity(entity, true);
    }

    /**
     * The old selection's flag is cleared before the new one is set, so only one entity draws its
     * outline; null leaves nothing selected.
     */
    public void selectEntity(MotionEntity entity, boolean updateCallback) {
        if (selectedEntity != null) selectedEntity.setSelected(false);
        if (entity != null) entity.setSelected(true);
        selectedEntity = entity;
        invalidate();
    }

    public void unselectEntity() {
        selectEntity(null, false);
    }

    public void deletedSelectedEntity() {
        // remove returns false for an entity not in the list, which is then neither released nor
        // unselected.
        if (selectedEntity != null && entities.remove(selectedEntity)) {
            selectedEntity.release();
            selectedEntity = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (MotionEntity entity : entities) entity.draw(canvas, selectedPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                MotionEntity hit = null;
                // Scans from the end so the topmost, last-drawn entity wins; a tap on empty space
                // passes null and clears the selection.
                for (int i = entities.size() - 1; i >= 0 && hit == null; i--)
                    if (entities.get(i).contains(x, y)) hit = entities.get(i);
                selectEntity(hit, true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only single-finger moves drag; while two fingers are down, the scale detector
                // does the work.
                if (selectedEntity != null && event.getPointerCount() == 1 && !Float.isNaN(lastX)) {
                    selectedEntity.moveBy(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // This NaN is stored in lastX, so the first single-finger move after a finger is
                // added or lifted does not jump by the gap between fingers.
                x = Float.NaN;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
