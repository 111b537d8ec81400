/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {}

    public static void shortToast(Context context, String text) { Toast.makeText(context, text, Toast.LENGTH_SHORT).show(); }

    public static void shortToast(Context context, int resId) { Toast.makeText(context, resId, Toast.LENGTH_SHORT).show(); }

    public static void showToast(Context context, String text) { Toast.makeText(context, text, Toast.LENGTH_LONG).show(); }
}
