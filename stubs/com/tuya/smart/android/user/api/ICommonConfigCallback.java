/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.user.api;
import com.tuya.smart.android.user.bean.CommonConfigBean;
public interface ICommonConfigCallback {
    void onSuccess(CommonConfigBean bean);
    void onError(String code, String error);
}
