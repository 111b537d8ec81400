/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.core.api.constant;

public enum TyDeviceActiveModeEnum { EZ, AP, BLE_WIFI }
