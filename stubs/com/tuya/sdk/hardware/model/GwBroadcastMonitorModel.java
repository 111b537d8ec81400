// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// the gateway broadcast monitor: whether it listens, the gateways it no longer watches, and the
// listeners handed over (no broadcast is heard here).
package com.tuya.sdk.hardware.model;

import android.content.Context;

import com.tuya.sdk.hardware.MonitorCallback;
import com.tuya.sdk.hardware.MonitorListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GwBroadcastMonitorModel {
    private boolean monitoring;
    private final Set<String> removed = new HashSet<>();
    private final List<MonitorListener> listeners = new ArrayList<>();
    private final List<MonitorCallback> callbacks = new ArrayList<>();

    public void startMonitor(Context context) {
        monitoring = true;
    }

    public void stopMonitor(Context context) {
        monitoring = false;
    }

    public void removeHgw(String devId) {
        removed.add(devId);
    }

    public void addMonitorListener(MonitorListener l) {
        listeners.add(l);
    }

    public void removeMonitorListener(MonitorListener l) {
        listeners.remove(l);
    }

    public void addMonitorCallback(MonitorCallback c) {
        callbacks.add(c);
    }

    public void removeMonitorCallback(MonitorCallback c) {
        callbacks.remove(c);
    }
}
