/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.interior.hardware;

/** Told of frames parsed from a gateway's local packets (the app names the type only). */
public interface IParsePkgFrameListener {
}
