// Stand-in for the scene bizbundle's current-home scope (Tuya SDK, not served).
package com.tuya.smart.scene.business.bean;

public class SceneScope {
    private static long sHomeId;

    public static void setHomeId(long homeId) {
        sHomeId = homeId;
    }

    public static long getHomeId() {
        return sHomeId;
    }
}
