/*
 * Phone-login view contract, built on IView, that supplies the phone and validation code and
 * receives country, countdown, button state and model results.
 */
package com.fenberen.smart.login;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.view.IView;

public interface ILoginWithPhoneView extends IView {
    void setCountry(String countryCode, String country);

    void modelResult(int requestCode, Result result);

    void disableGetValidateCode();

    void enableGetValidateCode();

    void setCountdown(int count);

    void checkValidateCode();

    String getPhone();

    String getValidateCode();

}
