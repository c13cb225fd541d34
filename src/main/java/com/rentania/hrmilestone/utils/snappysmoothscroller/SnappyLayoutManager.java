package com.rentania.hrmilestone.utils.snappysmoothscroller;

import android.view.animation.Interpolator;

/**
 * Setters for configuring snapping on a layout manager: snap type, seek time in milliseconds, snap
 * duration and interpolator, and snap padding, either overall or per start and end side.
 */
public interface SnappyLayoutManager {
    public void setSnapType(SnapType snapType);

    public void setSeekDuration(int seekTimeMillis);

    public void setSnapDuration(int snapDuration);

    public void setSnapInterpolator(Interpolator interpolator);

    public void setSnapPadding(int snapPadding);

    public void setSnapPaddingStart(int snapPaddingStart);

    public void setSnapPaddingEnd(int snapPaddingEnd);
}
