/*
 * Login screen callbacks: set the country and receive model results tagged by what.
 */
package com.fenberen.smart.base.view;

import com.tuya.smart.android.mvp.bean.Result;

public interface ILoginThirdView {
    void setCountry(String countryCode, String countryName);
    void modelResult(int what, Result result);
}
