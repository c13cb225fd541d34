/*
 * Behaves as a LinearLayoutManager except in smoothScrollToPosition, which builds a fresh
 * LinearSmoothScroller for each call; that scroller reads the stored settings while it runs. It
 * seeks toward the position at a pace taken from seekDuration. It then narrows the list's box by
 * the paddings and centres the target view for CENTER, or only brings it into view otherwise.
 */
package com.rentania.hrmilestone.utils.snappysmoothscroller;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scrolls end with the target snapped per SnapType (plain
 * "just visible" scrolling when none is set), with the given durations, interpolator and padding.
 */
public class SnappyLinearLayoutManager extends LinearLayoutManager implements SnappyLayoutManager {

    private SnapType snapType;
    private int seekDuration, snapDuration, snapPaddingStart, snapPaddingEnd;
    private Interpolator snapInterpolator = new DecelerateInterpolator();

    public SnappyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void setSnapType(SnapType snapType) {
        this.snapType = snapType;
    }

    @Override
    public void setSeekDuration(int seekTimeMillis) {
        seekDuration = seekTimeMillis;
    }

    @Override
    public void setSnapDuration(int snapDuration) {
        this.snapDuration = snapDuration;
    }

    @Override
    public void setSnapInterpolator(Interpolator interpolator) {
        snapInterpolator = interpolator;
    }

    @Override
    public void setSnapPadding(int snapPadding) {
        snapPaddingStart = snapPaddingEnd = snapPadding;
    }

    @Override
    public void setSnapPaddingStart(int snapPaddingStart) {
        this.snapPaddingStart = snapPaddingStart;
    }

    @Override
    public void setSnapPaddingEnd(int snapPaddingEnd) {
        this.snapPaddingEnd = snapPaddingEnd;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                boxStart += snapPaddingStart;
                boxEnd -= snapPaddingEnd;
                // Example: box 0..1000 with paddings 50 and 100 becomes 50..900, whose middle is
                // 475. A view at 600..700 has middle 650, so dt is -175 and the view moves 175
                // pixels toward the start.
                if (snapType == SnapType.CENTER) return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Pace is milliseconds per pixel, so 500 ms over a list 1000 px tall gives 0.5.
                // max(1, ...) keeps a list of height 0 from dividing by zero.
                return seekDuration > 0 ? (float) seekDuration / Math.max(1, getHeight()) : super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int dx = calculateDxToMakeVisible(targetView, SNAP_TO_ANY);
                int dy = calculateDyToMakeVisible(targetView, SNAP_TO_ANY);
                // With no snapDuration the time follows the straight-line distance. A view already
                // in place gives time 0, and then no update is made.
                int time = snapDuration > 0 ? snapDuration : calculateTimeForDeceleration((int) Math.sqrt(dx * dx + dy * dy));
                // The signs are flipped because dt is how far the view must move, and scrolling
                // the content by -dt moves the view that far.
                if (time > 0) action.update(-dx, -dy, time, snapInterpolator);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
