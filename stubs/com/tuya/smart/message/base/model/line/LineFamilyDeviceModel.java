// Stand-in for the message module's LINE home picker model (Tuya SDK, not served): the account's
// homes, and saving which devices push to LINE.
package com.tuya.smart.message.base.model.line;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.message.base.business.LinePushDeviceManagerBusiness;

import java.util.List;

public class LineFamilyDeviceModel extends BaseModel implements ILineFamilyDeviceModel {
    public static final int WHAT_MESSAGE_GET_HOME_IDS_SUCCESS = 45056;
    public static final int WHAT_MESSAGE_GET_HOME_IDS_FAILED = 45057;
    public static final int WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS = 45058;
    public static final int WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED = 45059;

    public LineFamilyDeviceModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void getFamilyList() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                resultSuccess(WHAT_MESSAGE_GET_HOME_IDS_SUCCESS, homeBeans);
            }

            @Override
            public void onError(String errorCode, String error) {
                resultError(WHAT_MESSAGE_GET_HOME_IDS_FAILED, errorCode, error);
            }
        });
    }

    @Override
    public void savePushDeviceList(List<String> devIds) {
        new LinePushDeviceManagerBusiness().saveFinalPushDeviceList(devIds, new Business.ResultListener<Boolean>() {
            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                resultSuccess(WHAT_MESSAGE_SAVE_DEVICE_IDS_SUCCESS, result);
            }

            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                resultError(WHAT_MESSAGE_SAVE_DEVICE_IDS_FAILED, response.getErrorCode(), response.getErrorMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
    }
}
