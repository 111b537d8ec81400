// Stand-in for the map bizbundle's location picker (Tuya SDK and the map service, not served). It
// first asks for location access through the project's RequestLocationPermissionActivity (found by
// name, as the bizbundle's router would), then offers the phone's last known position; Confirm
// returns it as the map does: result code 10001 with "lat", "lng", "address" and "radius".
package com.tuya.smart.map.generalmap.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class GeneralMapActivity extends Activity {
    public static final int MAP_RESULT_OK = 10001;
    private static final int REQUEST_PERMISSION = 4097;
    private static final String PERMISSION_SCREEN = "com.tuya.smart.map.geofence.ui.RequestLocationPermissionActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent().setClassName(this, PERMISSION_SCREEN)
                    .putExtra("result_code", REQUEST_PERMISSION), REQUEST_PERMISSION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PERMISSION) return;
        if (data == null || !data.getBooleanExtra("location_permission_granted", false)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Location last = null;
        try {
            last = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException ignored) {
            // access was taken back in between: no position
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        root.addView(text);
        if (last == null) {
            text.setText("Position unknown");
        } else {
            double lat = last.getLatitude();
            double lng = last.getLongitude();
            String address = String.format(Locale.US, "%.5f, %.5f", lat, lng);
            text.setText(address);
            Button confirm = new Button(this);
            confirm.setText("Confirm");
            confirm.setOnClickListener(v -> {
                Intent result = getIntent().getExtras() == null ? new Intent() : new Intent().putExtras(getIntent().getExtras());
                setResult(MAP_RESULT_OK, result.putExtra("lat", lat).putExtra("lng", lng)
                        .putExtra("address", address).putExtra("radius", 0));
                finish();
            });
            root.addView(confirm);
        }
        setContentView(root);
    }
}
