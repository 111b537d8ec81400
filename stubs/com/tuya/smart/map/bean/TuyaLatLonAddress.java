// Stand-in for the map module's coordinates-with-address (Tuya SDK, not served).
package com.tuya.smart.map.bean;

public class TuyaLatLonAddress {
    public double lat;
    public double lng;
    public String address;
}
