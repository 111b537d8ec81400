// Stand-in for the map module's map model (Tuya SDK, not served): what the map screen asks of it.
package com.tuya.smart.map.mvp.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonAddress;

public interface IMapModel {
    boolean initMap();

    Fragment getMapView();

    void positioning();

    void manualPositioning();

    void searchAddress(String address);

    void showPlaceAddress(TuyaLatLonAddress info);

    boolean isForeign();

    LocationInfo locationInfo();

    void setGeoFences(LocationInfo locationInfo);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onLowMemory();

    void onDestroy();
}
