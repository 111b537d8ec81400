/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk.callback;
import com.tuya.smart.home.sdk.bean.DashBoardBean;
import java.util.List;
public interface IGetHomeWetherCallBack {
    void onSuccess(List<DashBoardBean> result);
    void onFailure(String errorCode, String errorMsg);
}
