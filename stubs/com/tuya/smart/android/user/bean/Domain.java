/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.user.bean;

public class Domain {
    private String regionCode;

    public Domain(String regionCode) { this.regionCode = regionCode; }
    public String getRegionCode() { return regionCode; }
}
