// Stand-in for the Google flip page's auth code (Tuya SDK, not served).
package com.tuya.smart.google_flip.bean;

public class GoogleFlipAuthCodeBean {
    private final String authCode;

    public GoogleFlipAuthCodeBean(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() { return authCode; }
}
