// Stand-in for the UI kit's full-page loading view (Tuya SDK, not served): a plain progress dialog.
package com.tuya.smart.uispecs.component;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtils {
    private static ProgressDialog sDialog;

    public static void showLoadingViewFullPage(Context context) {
        hideLoadingViewFullPage();
        sDialog = new ProgressDialog(context);
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void hideLoadingViewFullPage() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
