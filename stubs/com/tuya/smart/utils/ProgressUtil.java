/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** One loading dialog at a time. */
public final class ProgressUtil {
    private static ProgressDialog dialog;

    private ProgressUtil() {}

    public static void showLoading(Context context, String message) {
        hideLoading();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideLoading() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
