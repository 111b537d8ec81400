/*
 * Stand-in for the SDK's message centre (route "messageCenter", see README "tuya-ui"): the
 * signed-in account's messages from the TuyaCloud stand-in, newest first: its pending home
 * invitations and what the cloud told it (devices shared with it). Opening it reads them.
 */
package com.tuya.standin;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class StandinMessagesActivity extends Activity {
    private static final String[] KINDS = {"Alarm", "Home", "Notice"};

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        List<TuyaCloud.Message> messages = TuyaCloud.messages();
        title.setText(!TuyaCloud.isLogin() ? "Sign in to see your messages" : messages.isEmpty() ? "No messages" : "Messages");
        root.addView(title);
        for (TuyaCloud.Message m : messages) {
            TextView line = new TextView(this);
            line.setText(KINDS[m.type] + " · " + DateFormat.format("yyyy-MM-dd HH:mm", m.time) + "\n" + m.text);
            root.addView(line);
            m.read = true;
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }
}
