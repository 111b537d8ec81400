// Stand-in for the panel kit's debug profile (Tuya SDK, not served): panels are never debugged here.
package com.tuya.smart.panel.reactnative.utils;

public class PanelProfileUtil {
    public static boolean isGlobalDebug() {
        return false;
    }
}
