/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.mqtt;

/** Told of retained messages on a device's channel (the app names the type only). */
public interface ITuyaMqttRetainChannelListener {
}
