// Stand-in for the login kit's logoff view (Tuya SDK, not served): the account to send a code to.
package com.tuya.smart.login.base.view;

public interface ILogoffUserView {
    String getCountryCode();

    String getUserName();

    Integer getMode();
}
