// Stand-in for the UI kit's location service (Tuya SDK, not served): the phone's last known
// position from the system's LocationManager.
package com.tuyasmart.stencil.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tuya.smart.api.MicroContext;
import com.tuyasmart.stencil.bean.location.LocationBean;

public class LocationService {
    private LocationBean location;

    public LocationBean getLocation() {
        if (location == null) {
            updateLocation();
        }
        return location;
    }

    public void updateLocation() {
        LocationManager lm = (LocationManager) MicroContext.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            last = lm == null ? null : lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException ignored) {
            // no location permission: no position
        }
        if (last != null) {
            LocationBean bean = new LocationBean();
            bean.setLat(last.getLatitude());
            bean.setLon(last.getLongitude());
            location = bean;
        }
    }
}
