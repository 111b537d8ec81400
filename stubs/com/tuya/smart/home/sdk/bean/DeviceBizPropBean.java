/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;

public class DeviceBizPropBean {
    private final String devId;
    private final String beaconCategory;

    public DeviceBizPropBean(String devId, String beaconCategory) { this.devId = devId; this.beaconCategory = beaconCategory; }
    public String getDevId() { return devId; }
    public String getBeaconCategory() { return beaconCategory; }
}
