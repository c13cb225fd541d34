package com.rentania.hrmilestone.utils.snappysmoothscroller;

/**
 * Where a smooth scroll leaves its target item: CENTER puts it in the middle of the list.
 */
public enum SnapType {
    CENTER
}
