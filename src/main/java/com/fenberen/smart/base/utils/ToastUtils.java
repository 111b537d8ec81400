/*
 * Shows short toasts whose view is an inflated custom layout, either centred or at the bottom of
 * the screen. The resource-id overloads look up the text through the application instance, then
 * pass it to the string versions.
 */
package com.fenberen.smart.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;

public class ToastUtils {

    public static void showToast(Context context, String message) {

        Toast toast = Toast.makeText(context,message,Toast.LENGTH_SHORT);
        // Inflated with no parent, so the layout's root attributes are used without being attached
        // to any view hierarchy.
        LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = (TextView) toastLayout.findViewById(R.id.tv_message);
        textView.setText(message);

        toast.setGravity(Gravity.CENTER, 0, 0);
        // Replacing the view means the text given to makeText is not shown; the message appears
        // only through tv_message set above.
        toast.setView(toastLayout);
        toast.show();
    }

    public static void showToastBottom(Context context, String message){
        Toast toast = Toast.makeText(context,message,Toast.LENGTH_SHORT);
        LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = (TextView) toastLayout.findViewById(R.id.tv_message);
        textView.setText(message);

        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setView(toastLayout);
        toast.show();
    }

    public static void showToastBottom(Context context, int id){
        // The string comes from the application instance, not from the passed context, so
        // context-specific resource overrides are not applied.
        String message = FenbeRenApp.getInstance().getString(id);
        showToastBottom(context, message);
    }

    public static void showToast(Context context, int id){
        String message = FenbeRenApp.getInstance().getString(id);
        showToast(context, message);
    }
}
