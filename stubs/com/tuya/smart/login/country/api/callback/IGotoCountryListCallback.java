/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.login.country.api.callback;

/** Told of the country picked on the country list (the app names the type only). */
public interface IGotoCountryListCallback {
}
