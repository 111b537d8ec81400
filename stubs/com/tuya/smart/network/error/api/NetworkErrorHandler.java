/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.network.error.api;

import android.content.Context;
import android.widget.Toast;

public final class NetworkErrorHandler {
    private NetworkErrorHandler() {}

    /** Shows the error to the user: the message, or the code when there is no message. */
    public static void showErrorTip(Context context, String code, String message) {
        String text = message == null || message.isEmpty() ? code : message;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
