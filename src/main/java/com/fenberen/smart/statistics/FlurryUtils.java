/*
 * Holds one eagerly created instance whose init starts the Flurry analytics agent for a context,
 * with logging at error level, background sessions counted in session metrics and every
 * performance metric type switched on.
 */
package com.fenberen.smart.statistics;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;

public class FlurryUtils {

    private static FlurryUtils mFlurryUtils = new FlurryUtils();

    public static FlurryUtils getInstance() {
        return mFlurryUtils;
    }

    public void init(Context context) {
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withLogLevel(Log.ERROR)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(context, "YOUR_FLURRY_API_KEY");
    }


}
