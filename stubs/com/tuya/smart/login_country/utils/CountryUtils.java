/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.login_country.utils;

import android.content.Context;

import com.tuya.smart.login.country.api.bean.CountryData;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Countries by ISO key ("US"): their names and phone codes; the phone's country is the default. */
public final class CountryUtils {
    /** ISO key to phone code, for the countries the stand-in serves. */
    public static final Map<String, String> PHONE_CODES = new LinkedHashMap<>();

    static {
        String table = "US:1,CA:1,GB:44,DE:49,FR:33,IT:39,ES:34,NL:31,BE:32,PL:48,SE:46,NO:47,DK:45,FI:358,"
                + "IE:353,PT:351,AT:43,CH:41,AU:61,NZ:64,JP:81,KR:82,CN:86,HK:852,TW:886,SG:65,IN:91,BR:55,"
                + "MX:52,AR:54,ZA:27,AE:971,SA:966,TR:90,RU:7,IL:972";
        for (String e : table.split(",")) PHONE_CODES.put(e.split(":")[0], e.split(":")[1]);
    }

    private CountryUtils() {}

    public static String getCountryDefault(Context context) {
        String key = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return PHONE_CODES.containsKey(key) ? key : "US";
    }

    public static String getCountryKey(Context context) { return getCountryDefault(context); }

    public static String getCountryTitle(String key) { return new Locale("", key).getDisplayCountry(Locale.ENGLISH); }

    public static String getCountryNum(String key) { return PHONE_CODES.get(key); }

    public static CountryData getCountryData(Context context) {
        String key = getCountryKey(context);
        return new CountryData(key, getCountryTitle(key), getCountryNum(key));
    }
}
