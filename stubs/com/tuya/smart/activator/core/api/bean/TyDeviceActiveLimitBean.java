/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.core.api.bean;

/** Why a found device may not be paired here (the app names the type only). */
public class TyDeviceActiveLimitBean {
}
