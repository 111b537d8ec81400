/*
 * Shows long or short toasts by reusing one lazily created Toast per duration and only changing
 * its text. All methods are synchronized on the class, so two threads cannot both create the
 * shared instance.
 */
package com.fenberen.smart.base.utils;

import android.content.Context;
import android.widget.Toast;

public class TuyaToastUtil {
    /**
     * Created from the context of the first call and then kept for the life of the process, so
     * later contexts are not used to build it.
     */
    private static Toast longToast;
    private static Toast shortToast;

    public static synchronized void showToast(Context context, int resid) {
        showToast(context, context.getString(resid));
    }

    public static synchronized void showToast(Context context, String str) {
        // Built once with empty text; each call only swaps the text on the same Toast before
        // showing it.
        if (longToast == null) {
            longToast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        }
        longToast.setText(str);
        longToast.show();
    }

    public static synchronized void shortToast(Context context, String str) {
        if (shortToast == null) {
            shortToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        shortToast.setText(str);
        shortToast.show();
    }

    public static synchronized void shortToast(Context context, int resid) {
        shortToast(context, context.getString(resid));
    }

}
