/*
 * Declares token- and QR-code-based calls of a login model, plus onDestroy for releasing it.
 */
package com.fenberen.smart.login.model;

public interface IQRCodeModel {

    void getToken();

    void tokenLogin(long countryCode, String account);

    void tokenUserGet(String qrCode);

    void getInfo(String qrCode);

    void onDestroy();
}
