/*
 * Returns the phone's brand and model as the system's Build fields report them.
 */
package com.fenberen.smart.base.utils;

import android.os.Build;

public class SystemUtil {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
