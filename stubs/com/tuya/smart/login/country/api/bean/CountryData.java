/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.login.country.api.bean;

public class CountryData {
    private final String countryKey;
    private final String countryName;
    private final String countryCode;

    public CountryData(String countryKey, String countryName, String countryCode) {
        this.countryKey = countryKey; this.countryName = countryName; this.countryCode = countryCode;
    }
    public String getCountryKey() { return countryKey; }
    public String getCountryName() { return countryName; }
    /** The phone code, e.g. "1". */
    public String getCountryCode() { return countryCode; }
}
