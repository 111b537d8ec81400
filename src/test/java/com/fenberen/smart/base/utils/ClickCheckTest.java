package com.fenberen.smart.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The double-tap guard every button goes through: a second tap within 500 ms is not handled. */
@RunWith(RobolectricTestRunner.class)
public class ClickCheckTest {

    @Test
    public void secondTapWithinIntervalIsIgnoredUntilIntervalPasses() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertTrue(ClickCheck.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertFalse(ClickCheck.isFastClick());
        // the ignored tap does not restart the interval: 500 ms after the handled tap counts
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        assertTrue(ClickCheck.isFastClick());
    }
}
