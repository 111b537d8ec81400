/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.hardware.bean;

/** A gateway heard on the local network. */
public class HgwBean {
    public String gwId;
    public String version;

    public String getGwId() { return gwId; }

    public String getVersion() { return version; }
}
