// Stand-in for the UI kit's location bean (Tuya SDK, not served).
package com.tuyasmart.stencil.bean.location;

public class LocationBean {
    private String address;
    private double lat;
    private double lon;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLon() { return lon; }
    public void setLon(double lon) { this.lon = lon; }
}
