package com.fenberen.smart.base.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with one OK button; listener runs when it is pressed. The dialog cannot be cancelled
 * otherwise.
 */
public class DialogUtil {

    public static AlertDialog simpleConfirmDialog(Context context, String message,
                                                  DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .create();
        dialog.show();
        return dialog;
    }
}
