package com.dorrotor.base_lib.utils;

import android.os.SystemClock;

public class DoubleClickUtil {

    private static final long MIN_CLICK_INTERVAL = 1000L;
    private static long lastClickTime;

    /**
     * Returns true when this click follows the last accepted one within a second, so the caller
     * drops it; otherwise records the click and returns false.
     */
    public static synchronized boolean doubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
