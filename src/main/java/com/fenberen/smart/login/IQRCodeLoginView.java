/*
 * View contract that shows a new QR code bitmap and reports login success.
 */
package com.fenberen.smart.login;

import android.graphics.Bitmap;

public interface IQRCodeLoginView {
    void refreshQRCode(Bitmap bitmap);
    void loginSuccess();
}
