package com.fenberen.smart.base.utils;

import android.content.Context;

/**
 * The loading dialog of the device list's first load; it is ProgressUtil's one dialog.
 */
public class GreenProgressUtil {

    public static void showLoading(Context context, String message) {
        ProgressUtil.showLoading(context, message);
    }

    public static void hideLoading() {
        ProgressUtil.hideLoading();
    }
}
