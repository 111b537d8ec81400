package com.fenberen.smart.base.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: isFastClick() returns true when the tap may be handled, that is
 * when at least MIN_CLICK_INTERVAL ms passed since the last handled tap, and false for a tap that
 * comes sooner. One clock is shared by every screen.
 */
public class ClickCheck {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
