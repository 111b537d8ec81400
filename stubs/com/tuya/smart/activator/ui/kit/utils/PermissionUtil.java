// Stand-in for the pairing kit's permission helper (Tuya SDK, not served).
package com.tuya.smart.activator.ui.kit.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

public class PermissionUtil {
    public static boolean hasPermission(String permission, Context context) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkSinglePermission(String permission, Context context) {
        return hasPermission(permission, context);
    }

    public static boolean checkSystemGPSLocation(Context context) {
        LocationManager lm = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
