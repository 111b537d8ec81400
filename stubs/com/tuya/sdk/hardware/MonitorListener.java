// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// a listener the transport is handed; the app calls none of its members.
package com.tuya.sdk.hardware;

public interface MonitorListener {
}
