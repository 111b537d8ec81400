// Stand-in for the login kit's logoff password view (Tuya SDK, not served).
package com.tuya.smart.login.base.view;

public interface ILogoffPasswordInputView {
    void checkPasswordSuccess();

    void checkPasswordError(String errorCode, String error);
}
