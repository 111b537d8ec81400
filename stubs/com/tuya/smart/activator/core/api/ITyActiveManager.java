/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.core.api;

/** A pairing run of the newer pairing API (the app names the type only). */
public interface ITyActiveManager {
}
