/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.bean;

/** A device found by a quick LAN search (the app names the type only). */
public class LightningSearchBean {
}
