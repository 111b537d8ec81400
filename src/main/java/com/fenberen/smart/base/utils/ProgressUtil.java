package com.fenberen.smart.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

/**
 * The one loading dialog the screens show while a request runs. A new showLoading replaces the
 * dialog that is up; hideLoading closes it and may be called when none is shown.
 */
public class ProgressUtil {

    private static ProgressDialog sDialog;

    public static void showLoading(Context context, int resId) {
        showLoading(context, context == null ? "" : context.getString(resId));
    }

    public static synchronized void showLoading(Context context, String message) {
        hideLoading();
        Activity activity = findActivity(context);
        // A dialog needs a window token: without a live activity there is nothing to show on.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setCancelable(false);
        if (!TextUtils.isEmpty(message)) {
            sDialog.setMessage(message);
        }
        sDialog.show();
    }

    public static synchronized void hideLoading() {
        if (sDialog != null) {
            try {
                sDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window went away with its activity
            }
            sDialog = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
