/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.ble.api;

import java.util.ArrayList;
import java.util.List;

public class LeScanSetting {
    private final long timeout;
    private final List<ScanType> scanTypes;

    LeScanSetting(long timeout, List<ScanType> scanTypes) { this.timeout = timeout; this.scanTypes = scanTypes; }
    /** Milliseconds the scan runs. */
    public long getTimeout() { return timeout; }
    public List<ScanType> getScanTypes() { return scanTypes; }

    public static class Builder {
        private long timeout = 40000;
        private final List<ScanType> types = new ArrayList<>();

        public Builder setTimeout(long timeout) { this.timeout = timeout; return this; }
        public Builder addScanType(ScanType type) { types.add(type); return this; }
        public LeScanSetting build() { return new LeScanSetting(timeout, types); }
    }
}
