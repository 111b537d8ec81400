/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.callback;
import com.tuya.smart.home.sdk.bean.WeatherBean;
public interface IIGetHomeWetherSketchCallBack {
    void onSuccess(WeatherBean result);
    void onFailure(String errorCode, String errorMsg);
}
