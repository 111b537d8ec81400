package com.fenberen.smart.login;

import android.text.TextUtils;

import com.fenberen.smart.base.widget.contact.ContactItemInterface;

/**
 * A row of the country list: the name shown, its dialling code, and the letter it is indexed under.
 */
public class CountryViewBean implements ContactItemInterface {
    private final String countryName;
    private final String countryCode;
    private final String spell;

    public CountryViewBean(String countryName, String countryCode, String spell) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.spell = spell;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getItemForIndex() {
        String key = TextUtils.isEmpty(spell) ? countryName : spell;
        return TextUtils.isEmpty(key) ? "#" : key.substring(0, 1).toUpperCase();
    }
}
