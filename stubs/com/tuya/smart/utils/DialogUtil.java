/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtil {
    private DialogUtil() {}

    /** A dialog with a positive, a neutral and a negative button, all reporting to listener. */
    public static AlertDialog customDialog(Context context, String title, String message, String positive,
                                           String neutral, String negative, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, listener).setNeutralButton(neutral, listener)
                .setNegativeButton(negative, listener).create();
    }
}
