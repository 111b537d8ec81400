/*
 * Stand-in for the SDK's time zone picker (route "personal_choose_timezone", see README
 * "tuya-ui"): the zones whose name holds the typed words; the one tapped is saved on the
 * signed-in account in the TuyaCloud stand-in (the user's timezoneId) and the screen closes.
 */
package com.tuya.standin;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Rebuilds the zone list on every edit of the search box, showing at most 30 matching zone IDs and
 * none while no one is signed in. Spaces typed count as underscores and case is ignored, so "new
 * york" finds America/New_York. IDs without a "/" and those under Etc/ or SystemV/ are skipped. A
 * tap returns RESULT_OK.
 */
public class StandinTimeZoneActivity extends Activity {
    private static final int SHOWN = 30;
    private LinearLayout zones;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        TextView title = new TextView(this);
        title.setText(a == null ? "Sign in to set the time zone" : "Time zone: " + a.timezoneId);
        root.addView(title);
        EditText search = new EditText(this);
        search.setHint("Search a city or region");
        root.addView(search);
        zones = new LinearLayout(this);
        zones.setOrientation(LinearLayout.VERTICAL);
        root.addView(zones);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { list(a, s.toString()); }
        });
        list(a, "");
    }

    private void list(TuyaCloud.Account a, String typed) {
        zones.removeAllViews();
        if (a == null) return;
        String words = typed.trim().toLowerCase(Locale.ROOT).replace(' ', '_');
        for (String id : TimeZone.getAvailableIDs()) {
            if (!id.contains("/") || id.startsWith("Etc/") || id.startsWith("SystemV/") || !id.toLowerCase(Locale.ROOT).contains(words)) continue;
            TextView row = new TextView(this);
            row.setText(id.replace('_', ' '));
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(v -> {
                a.timezoneId = id;
                setResult(RESULT_OK);
                finish();
            });
            zones.addView(row);
            if (zones.getChildCount() == SHOWN) break;
        }
    }
}
