/*
 * Holds two route-name string constants, and its private constructor means it cannot be
 * instantiated.
 */
package com.tuya.smart.google_flip;

public final class GoogleRouter {
    private GoogleRouter() {
    }

    public static final String ACTIVITY_GOOGLE_DP_LINK = "unbind_google";

    public static final String ACTIVITY_BING_GOOGLE = "bind_google";
}
