/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class WidgetUtils {
    private WidgetUtils() {}

    /** Shows text in the empty-content view: the view itself if it is a TextView, else a TextView added to it. */
    public static void checkNoneContentLayout(Context context, View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else if (view instanceof ViewGroup) {
            TextView tv = new TextView(context);
            tv.setText(text);
            ((ViewGroup) view).addView(tv);
        }
    }
}
