package com.fenberen.smart.base.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ResourceUtils;
import com.fenberen.smart.login.CountryBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Locale;

/**
 * The sign-in screens' country: its key is the short name ("US"), looked up in the bundled
 * country list (assets/en.json) for its display name (getCountryTitle) and dialling code
 * (getCountryNum). getCountryKey is the SIM's country, empty without a SIM; getCountryDefault the
 * phone's region setting.
 */
public class CountryUtils {

    private static final String DEFAULT_COUNTRY = "US";
    private static List<CountryBean> countries;

    public static String getCountryKey(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getSimCountryIso();
        return TextUtils.isEmpty(iso) ? "" : iso.toUpperCase(Locale.US);
    }

    public static String getCountryDefault(Context context) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return TextUtils.isEmpty(country) ? DEFAULT_COUNTRY : country.toUpperCase(Locale.US);
    }

    public static String getCountryDefaultSimpleName(Context context) {
        return getCountryDefault(context);
    }

    /** The country's name, or "" for a key not in the list. */
    public static String getCountryTitle(String countryKey) {
        CountryBean bean = find(countryKey);
        return bean == null ? "" : bean.getLang();
    }

    /** The country's dialling code without "+", e.g. "1", or "" for a key not in the list. */
    public static String getCountryNum(String countryKey) {
        CountryBean bean = find(countryKey);
        return bean == null ? "" : bean.getCode();
    }

    private static CountryBean find(String countryKey) {
        if (TextUtils.isEmpty(countryKey)) {
            return null;
        }
        for (CountryBean bean : countries()) {
            if (countryKey.equalsIgnoreCase(bean.getAbbr())) {
                return bean;
            }
        }
        return null;
    }

    private static synchronized List<CountryBean> countries() {
        if (countries == null) {
            countries = GsonUtils.getGson().fromJson(ResourceUtils.readAssets2String("en.json"),
                    new TypeToken<List<CountryBean>>() {
                    }.getType());
            if (countries == null) {
                countries = java.util.Collections.emptyList();
            }
        }
        return countries;
    }
}
