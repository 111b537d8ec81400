/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.base.bean;

/** A country of the country list (the app names the type only). */
public class CountryBean {
}
