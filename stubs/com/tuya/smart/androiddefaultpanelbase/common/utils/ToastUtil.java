// Stand-in for the default panel's toast helper (Tuya SDK, not served).
package com.tuya.smart.androiddefaultpanelbase.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showCommonToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
