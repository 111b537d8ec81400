/*
 * Stand-in for the SDK's help centre (route "helpCenter", see README "tuya-ui"): asks the SDK for
 * the domain of "help_center"/"main_page", loads that page (served by the backend stand-in) and
 * shows its text.
 */
package com.tuya.standin;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class StandinHelpActivity extends Activity {
    private TextView page;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        page = new TextView(this);
        page.setText("Help center: loading");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("help_center", "main_page", new IQurryDomainCallback() {
            @Override
            public void onSuccess(String url) {
                new Thread(() -> load(url)).start();
            }

            @Override
            public void onError(String code, String error) {
                page.setText("Help center: " + error);
            }
        });
    }

    private void load(String url) {
        String text;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getInputStream()) {
                text = Html.fromHtml(new String(in.readAllBytes(), StandardCharsets.UTF_8), Html.FROM_HTML_MODE_COMPACT).toString().trim();
            } finally {
                c.disconnect();
            }
        } catch (java.io.IOException e) {
            text = "Help center: cannot load " + url + " (" + e.getMessage() + ")";
        }
        String shown = text;
        runOnUiThread(() -> page.setText(shown));
    }
}
