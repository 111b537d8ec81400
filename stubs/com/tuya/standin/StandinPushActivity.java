/*
 * Stand-in for the SDK's push settings screen (route "push_setting", see README "tuya-ui"): one
 * switch per kind of push (alarms, home messages, notices) of the signed-in account, saved on the
 * account in the TuyaCloud stand-in as it is flipped.
 */
package com.tuya.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class StandinPushActivity extends Activity {
    private static final String[] LABELS = {"Alarm messages", "Home messages", "Notices"};

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        TextView title = new TextView(this);
        title.setText(a == null ? "Sign in to set notifications" : "Notifications");
        root.addView(title);
        for (int i = 0; a != null && i < TuyaCloud.PUSH_KINDS.length; i++) {
            String kind = TuyaCloud.PUSH_KINDS[i];
            Switch s = new Switch(this);
            s.setText(LABELS[i]);
            s.setChecked(Boolean.TRUE.equals(a.push.get(kind)));
            s.setOnCheckedChangeListener((v, on) -> a.push.put(kind, on));
            root.addView(s);
        }
        setContentView(root);
    }
}
