/*
 * View callbacks for the chosen country and for request results keyed by an integer code.
 */
package com.fenberen.smart.login.contract;

import com.tuya.smart.android.mvp.bean.Result;

public interface RegisterContract {
    void setCountryInfo(String countryName, String countryCode);

    void modelResult(int code, Result result);
}
