/*
 * Robolectric tests of the map location route and the location-permission screen the map opens
 * first. pickLocation opens the route for result, builds the map from that intent, and builds the
 * permission screen the map asks for. It then taps one of that screen's views and hands the
 * screen's result back to the map. Each test sets up permissions and the location service before
 * calling it, then checks what the map does.
 */
package com.tuya.smart.map.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.fenberen.smart.UserTap;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.map.generalmap.ui.GeneralMapActivity;
import com.tuya.smart.map.geofence.ui.RequestLocationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The map location route asks for location access through RequestLocationPermissionActivity first. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {

    /** Opens the route as the weather screens do and answers the permission screen with a tap on the given view. */
    private static GeneralMapActivity pickLocation(int tappedView) {
        TuyaHomeSdk.init(RuntimeEnvironment.getApplication());
        Activity weather = Robolectric.buildActivity(Activity.class).setup().get();
        // No extras are passed; request code 10001 must come back on the recorded intent, as the
        // next line checks.
        UrlRouter.execute(UrlRouter.makeBuilder(weather, "map_location_setting", null, 10001));
        ShadowActivity.IntentForResult toMap = shadowOf(weather).getNextStartedActivityForResult();
        assertEquals(10001, toMap.requestCode);
        GeneralMapActivity map = Robolectric.buildActivity(GeneralMapActivity.class, toMap.intent).setup().get();

        // Setting up the map alone must start the permission screen for result.
        ShadowActivity.IntentForResult ask = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(RequestLocationPermissionActivity.class.getName(), ask.intent.getComponent().getClassName());
        RequestLocationPermissionActivity permission = Robolectric.buildActivity(RequestLocationPermissionActivity.class, ask.intent).setup().get();
        UserTap.INSTANCE.tap(permission.findViewById(tappedView));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(permission.isFinishing());
        // Robolectric does not pass results between activities, so the permission screen's code
        // and intent are delivered to the map here.
        shadowOf(map).receiveResult(ask.intent, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());
        return map;
    }

    @Test
    public void withLocationAccessTheMapReturnsThePhonesPosition() {
        // All three location permissions are granted, and the GPS provider is enabled with a last
        // known fix at 52.52, 13.405.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        GeneralMapActivity map = pickLocation(R.id.ivSetting);
        ViewGroup root = (ViewGroup) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
        // The second child of the map's root is tapped; the map must then answer MAP_RESULT_OK
        // with that fix, and the 0 defaults make a missing extra fail.
        UserTap.INSTANCE.tap(root.getChildAt(1));
        assertEquals(GeneralMapActivity.MAP_RESULT_OK, shadowOf(map).getResultCode());
        assertEquals(52.52, shadowOf(map).getResultIntent().getDoubleExtra("lat", 0), 1e-9);
        assertEquals(13.405, shadowOf(map).getResultIntent().getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void approximateLocationWithBackgroundAccessIsEnough() {
        // Fine location is left out, and the map staying open shows that coarse plus background
        // access is enough.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        GeneralMapActivity map = pickLocation(R.id.ivSetting);
        assertFalse(map.isFinishing());
    }

    @Test
    public void leavingWithoutAccessReturnsNoLocation() {
        // No permission is granted here; tapping ivBack on the permission screen makes the map
        // finish with RESULT_CANCELED.
        GeneralMapActivity map = pickLocation(R.id.ivBack);
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
    }
}
