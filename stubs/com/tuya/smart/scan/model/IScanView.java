// Stand-in for the scanner's view callbacks (Tuya SDK, not served).
package com.tuya.smart.scan.model;

public interface IScanView {
    void onSuccess();

    void onError(String code, String error);
}
