// Stand-in for the Alexa plug-in's guide dialog (Tuya SDK, not served): a plain dialog with a tip.
package com.tuya.social.amazon.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class AlexaGuideDialog extends Dialog {
    public AlexaGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        TextView text = new TextView(context);
        text.setText("Ask Alexa to control your devices.");
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
