// Stand-in for the pairing kit's Bluetooth helper (Tuya SDK, not served).
package com.tuya.smart.activator.ui.kit.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
