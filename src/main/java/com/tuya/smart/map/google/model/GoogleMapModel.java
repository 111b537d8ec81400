/*
 * Backs a map screen with Google Maps: it embeds a SupportMapFragment, forwards host lifecycle
 * calls to it, follows the device through fused location updates, and reverse-geocodes the camera
 * target into country, province, city and a composed address string. initMap must run first: it
 * checks Play services, builds the location client and request, and asks for the map, whose
 * arrival in onMapReady wires the camera listeners and applies any stored geofence. Location
 * fixes, camera idles and geofence settings all write the shared lat, lng, mLatLng and
 * mLocationGet fields, and locationInfo reads them back as a snapshot. Results reach the presenter
 * through numbered resultSuccess calls, some of them from a background geocoding thread.
 */
package com.tuya.smart.map.google.model;

import android.Manifest;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.asynclib.schedulers.ThreadEnv;
import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.tuyasmart.stencil.utils.ActivityUtils;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements OnMapReadyCallback and the camera idle and move listeners itself, so this one
 * instance is registered with the map and receives all three kinds of callback.
 */
public class GoogleMapModel extends BaseModel implements IMapModel, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {


    private GoogleMap mGoogleMap;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private LocationRequest mLocationRequest;
    /**
     * (0,0) doubles as "no fix yet": onMapReady centres on it only when both coordinates are
     * non-zero, so a real position at exactly zero latitude or longitude is treated the same way.
     */
    private LatLng mLatLng = new LatLng(0, 0);
    private String mCountry = "";
    private String mProvince = "";
    private String mCity = "";
    /**
     * Once true, GoogleLocationCallback ignores further fixes, so the camera stops following the
     * device. It is set by the first usable fix, by centring in onMapReady and by any camera idle
     * on a non-zero target, and cleared only by manualPositioning.
     */
    private boolean mLocationGet = false;
    private Geocoder geocoder;
    private LocationInfo mGeoFenceLocationInfo;
    /**
     * Geofence radius derived from the camera zoom in focusGeoFence, between 100 and 1000; it
     * stays 0 until the camera changes with a geofence set.
     */
    private int mRadius;
    /**
     * Created with the object, so getMapView can return it before initMap, and the lifecycle
     * methods forward to it directly.
     */
    private SupportMapFragment mapFragment = new SupportMapFragment();
    private String mAddress;
    private GoogleLocationCallback googleLocationCallback;
    /**
     * Coordinates reported by locationInfo; updated by fixes, by centring in onMapReady and by a
     * reverse geocode that found an address, not by every camera move.
     */
    private double lat, lng;


    public GoogleMapModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * Returns true only when Play services report SUCCESS. For other codes a resolution dialog is
     * shown only when the error is user-resolvable, and dismissing it passes the activity to
     * ActivityUtils.back; every failing code returns false. The context is cast to Activity, so it
     * has to be one.
     */
    private boolean initGoogleApiAvailable(final Context context) {
        GoogleApiAvailability mApiAvailability = GoogleApiAvailability.getInstance();
        int isApiAvailable = mApiAvailability.isGooglePlayServicesAvailable(context);

        if (isApiAvailable != ConnectionResult.SUCCESS) {
            if (mApiAvailability.isUserResolvableError(isApiAvailable)) {
                Dialog dialog = mApiAvailability.getErrorDialog((Activity) context, isApiAvailable, 2404);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ActivityUtils.back((Activity) context, 1);
                    }
                });
            }
            return false;
        }
        return true;
    }


    @Override
    public void onDestroy() {
        // Drops the client, request and callback only when a client exists; the updates themselves
        // are unregistered in onPause, not here.
        if (mFusedLocationProviderClient != null) {
            mFusedLocationProviderClient = null;
            mLocationRequest = null;
            googleLocationCallback = null;
        }
        // Each forwarded fragment call is wrapped so an exception from it is printed and swallowed
        // instead of reaching the host.
        try {
            if (mapFragment != null) mapFragment.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        try {
            if (mapFragment != null) mapFragment.onLowMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean initMap() {
        // Without Play services nothing else is set up, so the client stays null and
        // requestLocationUpdates registers nothing.
        if (!initGoogleApiAvailable(mContext)) {
            return false;
        }
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(TuyaBaseSdk.getApplication());
        mLocationRequest = new LocationRequest();
        // Asks for fixes every 10 s, never faster than every 5 s, at high accuracy.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Asynchronous: onMapReady runs later, so mGoogleMap stays null until then, and callers
        // that touch it check for null.
        mapFragment.getMapAsync(this);
        return true;
    }

    @Override
    public void positioning() {
        // Does not reset mLocationGet, so once a position was taken, new fixes are delivered but
        // ignored by the callback.
        requestLocationUpdates();
    }

    @Override
    public void manualPositioning() {
        // Clearing the flag lets the next usable fix recentre the camera, even after the user has
        // panned away.
        mLocationGet = false;
        requestLocationUpdates();
    }

    @Override
    public void searchAddress(String address) {

    }

    @Override
    public void showPlaceAddress(TuyaLatLonAddress info) {

    }

    @Override
    public boolean isForeign() {
        return true;
    }

    @Override
    public LocationInfo locationInfo() {
        // Builds a fresh snapshot on each call from the fields last written by geocoding, fixes
        // and zoom changes; mAddress is still null if no geocode has finished.
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setCountry(mCountry);
        locationInfo.setCity(mCity);
        locationInfo.setAddress(mAddress);
        locationInfo.setProvince(mProvince);
        locationInfo.setLng(lng);
        locationInfo.setLat(lat);
        locationInfo.setGeoFenceRadius(mRadius);
        return locationInfo;
    }

    @Override
    public void setGeoFences(LocationInfo locationInfo) {
        // Stored first so that, when the map is not ready yet, onMapReady applies it later through
        // focusGeoFence.
        mGeoFenceLocationInfo = locationInfo;
        if (mGoogleMap == null) {
            return;
        } else {
            focusGeoFence();
        }

    }

    @Override
    public Fragment getMapView() {
        return mapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        try {
            if (mapFragment != null) mapFragment.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        if (mapFragment != null) {
            mapFragment.onResume();

        }
    }

    @Override
    public void onPause() {
        try {
            if (mapFragment != null) mapFragment.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops fix delivery while paused; nothing here registers them again on resume, so
        // positioning or manualPositioning has to be called again.
        if (mFusedLocationProviderClient != null && googleLocationCallback != null) {
            mFusedLocationProviderClient.removeLocationUpdates(googleLocationCallback);
        }

    }

    @Override
    public void onStop() {
        try {
            if (mapFragment != null) mapFragment.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapFragment != null) {
            mapFragment.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            if (mapFragment != null) mapFragment.onDestroyView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mGoogleMap = map;
        int access_fine_location_check = ContextCompat
                .checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION);
        int access_coarse_location_check = ContextCompat
                .checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        // The my-location layer needs both permissions, while requestLocationUpdates goes ahead
        // with either one; the built-in button is hidden.
        if (access_fine_location_check == PackageManager.PERMISSION_GRANTED && access_coarse_location_check == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        // If a fix arrived before the map existed, centre on it now and mark the position as taken
        // so later fixes do not move the camera again.
        if (!mLocationGet && mLatLng.latitude != 0 && mLatLng.longitude != 0) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, getCurrentZoom()));
            mLocationGet = true;
            lat = mLatLng.latitude;
            lng = mLatLng.longitude;
        }
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.setOnCameraMoveListener(this);
        // Tells the presenter with code 3 that the map is ready; focusGeoFence runs after this and
        // may move the camera again.
        resultSuccess(3, "");
        focusGeoFence();
    }

    private void focusGeoFence() {
        if (mGeoFenceLocationInfo != null) {
            // Overwrites mLatLng with the fence centre, so the centre replaces any earlier device
            // fix.
            LatLng latLng = mLatLng = new LatLng(mGeoFenceLocationInfo.getLat(), mGeoFenceLocationInfo.getLng());
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, getCurrentZoom()));

            // Zoom is clamped to the same range both conversions use, so the derived radius stays
            // between 100 and 1000.
            mGoogleMap.setMinZoomPreference(14.318157f);
            mGoogleMap.setMaxZoomPreference(17.626314f);

            // Map the zoom level back onto a geofence radius between 1000 and 100
            final IntEvaluator evaluator = new IntEvaluator();
            mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // Example: zoom 15.972 gives fraction (15.972 - 14.318157) / 3.308157 ≈ 0.5,
                    // so 1000 + 0.5 × (100 - 1000) = 550; zoom 14.318157 gives 1000 and 17.626314
                    // gives 100. The value is truncated to an int and sent with code 5 on every
                    // camera change.
                    mRadius = evaluator.evaluate((cameraPosition.zoom - 14.318157F) / 3.308157F, 1000, 100);
                    resultSuccess(5, mRadius);
                }
            });
        }
    }


    @Override
    public void onCameraIdle() {
        if (null == mGoogleMap) {
            return;
        }
        final LatLng latLng = mGoogleMap.getCameraPosition().target;
        // Created on the first idle and reused by every later lookup.
        if (geocoder == null) {
            geocoder = new Geocoder(mContext);
        }
        // Any idle on a non-zero target, including one caused by the user panning, stops later GPS
        // fixes from moving the camera.
        if (latLng.longitude != 0 && latLng.latitude != 0) {
            mLocationGet = true;
        }
        // Geocoder lookups are synchronous network or disk calls, so they run on the computation
        // pool instead of the calling thread.
        ThreadEnv.computation().execute(new Runnable() {

            @Override
            public void run() {
                // Locking on the model makes overlapping idles run one at a time, so two lookups
                // never interleave their writes to the address fields.
                synchronized (GoogleMapModel.this) {
                List<Address> defaultLocation = null;
                boolean result = false;
                try {
                    defaultLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    // An empty result keeps the previous mAddress, lat and lng but still counts as
                    // success.
                    if (defaultLocation != null && defaultLocation.size() > 0) {
                        Address address = defaultLocation.get(0);
                        mCountry = address.getCountryName();
                        mProvince = address.getAdminArea();
                        mCity = address.getLocality();
                        // The address is rebuilt from coarse to fine parts; when a finer part is
                        // appended, the coarser part it refines is removed with a literal, quoted
                        // replaceAll that strips every occurrence followed by a space.
                        mAddress = "";
                        String subAdminArea = address.getSubAdminArea();
                        String subLocality = address.getSubLocality();
                        String thoroughfare = address.getThoroughfare();
                        String featureName = address.getFeatureName();
                        String subThoroughfare = address.getSubThoroughfare();

                        if (TextUtils.isEmpty(mProvince)) {
                            mProvince = "";
                        } else {
                            mAddress += mProvince + " ";
                        }

                        if (TextUtils.isEmpty(subAdminArea)) {
                            subAdminArea = "";
                        } else {
                            if (!mAddress.contains(subAdminArea)) {
                                mAddress += subAdminArea + " ";
                                if (!TextUtils.isEmpty(mProvince)) {
                                    // Example: province P then subAdminArea S gives "P S ", after
                                    // which "P " is removed, leaving "S ".
                                    mAddress = mAddress.replaceAll(Pattern.quote(mProvince) + " ", "");
                                }
                            }
                        }

                        if (TextUtils.isEmpty(mCity)) {
                            mCity = "";
                        } else {
                            mAddress += mCity + " ";
                        }

                        if (TextUtils.isEmpty(subLocality)) {
                            subLocality = "";
                        } else {
                            if (!mAddress.contains(subLocality)) {
                                mAddress += subLocality + " ";
                                if (!TextUtils.isEmpty(mCity)) {
                                    // Continuing with city C and subLocality L: "S C L " loses "C
                                    // " and becomes "S L ".
                                    mAddress = mAddress.replaceAll(Pattern.quote(mCity) + " ", "");
                                }
                            }
                        }

                        // Appending a thoroughfare T removes any remaining province or
                        // subAdminArea text, so "S L T " becomes "L T ".
                        if (!TextUtils.isEmpty(thoroughfare)) {
                            mAddress += thoroughfare + " ";
                            if (!TextUtils.isEmpty(mProvince)) {
                                mAddress = mAddress.replaceAll(Pattern.quote(mProvince) + " ", "");
                            }
                            if (!TextUtils.isEmpty(subAdminArea)) {
                                mAddress = mAddress.replaceAll(Pattern.quote(subAdminArea) + " ", "");
                            }
                        }
                        // When the street number is added, city and subLocality text is removed in
                        // the same way.
                        if (!TextUtils.isEmpty(subThoroughfare) && !mAddress.contains(subThoroughfare)) {
                            mAddress += subThoroughfare + " ";
                            if (!TextUtils.isEmpty(mCity)) {
                                mAddress = mAddress.replaceAll(Pattern.quote(mCity) + " ", "");
                            }
                            if (!TextUtils.isEmpty(subLocality)) {
                                mAddress = mAddress.replaceAll(Pattern.quote(subLocality) + " ", "");
                            }
                        }
                        if (!TextUtils.isEmpty(featureName)) {
                            if (!mAddress.contains(featureName)) {
                                mAddress += featureName + " ";
                                if (!TextUtils.isEmpty(mProvince)) {
                                    mAddress = mAddress.replaceAll(Pattern.quote(mProvince) + " ", "");
                                }
                                if (!TextUtils.isEmpty(subAdminArea)) {
                                    mAddress = mAddress.replaceAll(Pattern.quote(subAdminArea) + " ", "");
                                }
                            }
                        }
                        // Coordinates are taken from the idle target only when an address was
                        // found.
                        lat = latLng.latitude;
                        lng = latLng.longitude;
                    }
                    result = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    mAddress = "";
                }
                // The same address goes out under codes 1 and 6, then the success flag under code
                // 7, all from the background thread while the lock is held.
                resultSuccess(1, mAddress);
                resultSuccess(6, mAddress);
                resultSuccess(7, result);
                }
            }
        });
    }

    @Override
    public void onCameraMove() {
        // Sent on every camera move with an empty payload.
        resultSuccess(2, "");
    }


    private void requestLocationUpdates() {
        // The callback is created once and reused, so removeLocationUpdates in onPause removes the
        // same instance that was registered.
        if (googleLocationCallback == null)
            googleLocationCallback = new GoogleLocationCallback();
        if (mFusedLocationProviderClient != null && mLocationRequest != null) {
            // Logs and returns only when both permissions are denied; either one is enough to
            // request updates.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                    .checkSelfPermission(mContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                L.e(getClass().getSimpleName(), Manifest.permission.ACCESS_FINE_LOCATION + " is denied");
                return;
            }
            // Fixes are delivered on the looper of the handler given to the constructor.
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, googleLocationCallback, mHandler.getLooper());
        }
    }


    /**
     * Handles batches of fixes: only the first non-zero fix after mLocationGet was cleared is
     * used; it updates mLatLng, lat and lng and recentres the map if the map exists, otherwise
     * onMapReady centres on mLatLng later.
     */
    private class GoogleLocationCallback extends LocationCallback {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null)
                return;

            for (Location location : locationResult.getLocations()) {
                if (mLocationGet || location == null)
                    continue;

                if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                    mLocationGet = true;
                    mLatLng = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    lat = mLatLng.latitude;
                    lng = mLatLng.longitude;
                    if (mGoogleMap != null) {
                        mGoogleMap.animateCamera(CameraUpdateFactory
                                .newLatLngZoom(mLatLng, getCurrentZoom()));
                    }
                }
            }
        }
    }


    /**
     * Defaults to 16 without a geofence. With one, radius 100 gives 17.626314 and 1000 gives
     * 14.318157, while 550 gives fraction 0.5 and about 15.972, the inverse of the radius
     * conversion in focusGeoFence.
     */
    private float getCurrentZoom() {
        float resZoom = 16f;
        if (mGeoFenceLocationInfo != null) {
            // Map the geofence radius (100..1000) onto the allowed zoom range
            resZoom = new FloatEvaluator().evaluate((mGeoFenceLocationInfo.getGeoFenceRadius() - 100f) / 900f, 17.626314f, 14.318157f);
        }
        return resZoom;
    }

}
