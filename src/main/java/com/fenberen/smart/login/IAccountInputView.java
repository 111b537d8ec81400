/*
 * View contract that supplies the account and mode strings and receives country info and model
 * results.
 */
package com.fenberen.smart.login;

import com.tuya.smart.android.mvp.bean.Result;

public interface IAccountInputView {
    String getAccount();

    String getMode();

    void setCountryInfo(String country, String countryCode);

    void modelResult(int requestCode, Result result);
}
