// Stand-in for the Google flip page's view (Tuya SDK, not served).
package com.tuya.smart.google_flip.view;

public interface IGoogleFlipAuthView {
    void getGoogleFlipAuthCodeSuccess(String authCode);

    void getGoogleFlipAuthCodeError(String errorCode, String errorMsg);
}
