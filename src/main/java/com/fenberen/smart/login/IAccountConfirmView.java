/*
 * View contract for confirming an account with a validation code: it supplies platform, mode, code
 * and password, and receives countdown, tip text, button state and model results.
 */
package com.fenberen.smart.login;

import android.text.Spanned;

import com.tuya.smart.android.mvp.bean.Result;

public interface IAccountConfirmView {

    int getPlatform();

    String getValidateCode();

    int getMode();

    void checkValidateCode();

    void setValidateTip(Spanned text);

    void setCountdown(int count);

    void modelResult(int requestCode, Result result);

    void enableGetValidateCode();

    void disableGetValidateCode();

    String getPassword();

}
