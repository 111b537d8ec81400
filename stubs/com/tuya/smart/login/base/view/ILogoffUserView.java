// Stand-in for the login kit's logoff view (Tuya SDK, not served): the account to send a code to, and
// the outcome of sending it.
package com.tuya.smart.login.base.view;

public interface ILogoffUserView {
    String getCountryCode();

    String getUserName();

    Integer getMode();

    void sendVerifyCodeSuccess();

    void sendVerifyCodeError(String errorCode, String error);
}
