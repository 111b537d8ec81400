/*
 * Country lookup service that hands data, key, default, title and number lookups straight to
 * CountryUtils. It decides China membership from the country code in that data. The config and
 * country-bean methods return null to their callers.
 */
package com.fenberen.smart.login;

import android.content.Context;

import com.tuya.smart.android.base.bean.CountryBean;
import com.tuya.smart.login.country.api.bean.CountryData;
import com.tuya.smart.login.country.api.callback.IGotoCountryListCallback;
import com.tuya.smart.login.country.api.service.LoginCountryService;
import com.tuya.smart.login_country.utils.CountryUtils;

import java.util.ArrayList;

public class LoginCountryServiceImpl extends LoginCountryService {

    @Override
    public CountryData getCountryData(Context context) {
        return CountryUtils.getCountryData(context);
    }

    @Override
    public String getCountryKey(Context context) {
        return CountryUtils.getCountryKey(context);
    }

    @Override
    public String getCountryDefault(Context context) {
        return CountryUtils.getCountryDefault(context);
    }

    @Override
    public String getCountryTitle(String countryKey) {
        return CountryUtils.getCountryTitle(countryKey);
    }

    @Override
    public String getCountryNum(String countryKey) {
        return CountryUtils.getCountryNum(countryKey);
    }

    @Override
    public void gotoCountryListPage(Context context, String path, IGotoCountryListCallback callback) {

    }

    @Override
    public boolean isChina(Context context) {
        // The country counts as China when the code equals "86" ignoring case; any other code,
        // including null, gives false.
        CountryData data = getCountryData(context);
        String code = data.getCountryCode();
        return "86".equalsIgnoreCase(code);
    }

    @Override
    public String getConfigCountry(Context context) {
        // Callers get null here, so they must cope with no configured country.
        return null;
    }

    @Override
    public ArrayList<CountryBean> getCountryBeans() {
        return null;
    }

    @Override
    public String getCountryConfig(Context context) {

        return null;
    }

}
