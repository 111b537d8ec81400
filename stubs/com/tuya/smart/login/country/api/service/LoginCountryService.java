/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.login.country.api.service;

import android.content.Context;

import com.tuya.smart.android.base.bean.CountryBean;
import com.tuya.smart.login.country.api.bean.CountryData;
import com.tuya.smart.login.country.api.callback.IGotoCountryListCallback;

import java.util.ArrayList;

/** The country service the login screens ask; the app implements it. */
public abstract class LoginCountryService {
    public abstract CountryData getCountryData(Context context);
    public abstract String getCountryKey(Context context);
    public abstract String getCountryDefault(Context context);
    public abstract String getCountryTitle(String countryKey);
    public abstract String getCountryNum(String countryKey);
    public abstract void gotoCountryListPage(Context context, String path, IGotoCountryListCallback callback);
    public abstract boolean isChina(Context context);
    public abstract String getConfigCountry(Context context);
    public abstract ArrayList<CountryBean> getCountryBeans();
    public abstract String getCountryConfig(Context context);
}
