/*
 * Stand-in for the smart-home SDK's own screens (see README, "Tuya SDK"): a plain screen that
 * names the route it was opened for and the route's arguments. Its button closes it; a caller
 * that waits for a result gets the route's request code as result code and the arguments back.
 */
package com.tuya.standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.wrapper.api.TuyaWrapper;

public class StandinRouteActivity extends Activity {
    public static final String EXTRA_ROUTE = "standin.route";
    public static final String EXTRA_PARAMS = "standin.params";
    public static final String EXTRA_REQUEST = "standin.request";
    /** TuyaWrapper's listener for routes that name no screen. */
    public static TuyaWrapper.RouteEventListener routeFailed;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Bundle params = getIntent().getBundleExtra(EXTRA_PARAMS);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("route: " + getIntent().getStringExtra(EXTRA_ROUTE));
        root.addView(title);
        if (params != null) {
            for (String key : params.keySet()) {
                TextView line = new TextView(this);
                line.setText(key + ": " + params.get(key));
                root.addView(line);
            }
        }
        Button done = new Button(this);
        done.setText("OK");
        done.setOnClickListener(v -> {
            int request = getIntent().getIntExtra(EXTRA_REQUEST, 0);
            Intent data = new Intent();
            if (params != null) data.putExtras(params);
            setResult(request > 0 ? request : RESULT_OK, data);
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
