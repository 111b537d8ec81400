/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.ble.api;

/** A device in pairing mode heard over Bluetooth; type 6 is a Wi-Fi and Bluetooth dual-mode one. */
public class ScanDeviceBean {
    private final String uuid;
    private final String mac;
    private final String productId;
    private final int deviceType;

    public ScanDeviceBean(String uuid, String mac, String productId, int deviceType) {
        this.uuid = uuid; this.mac = mac; this.productId = productId; this.deviceType = deviceType;
    }
    public String getUuid() { return uuid; }
    public String getMac() { return mac; }
    public String getAddress() { return mac; }
    public String getProductId() { return productId; }
    public int getDeviceType() { return deviceType; }
}
