/*
 * Login view contract that receives the chosen country and model results.
 */
package com.fenberen.smart.login;

import com.tuya.smart.android.mvp.bean.Result;

public interface ILoginView {
    void setCountry(String countryCode, String country);

    void modelResult(int requestCode, Result response);
}
