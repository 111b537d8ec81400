/*
 * Loads one home's full details for the share device selection screen and shows a loading
 * indicator while it does. On success it updates the view and broadcasts the home over the event
 * bus so that each room page can rebuild its device list.
 */
package com.fenberen.smart.share.presenter;

import android.app.Activity;
import android.content.Context;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.tuya.TuyaRequestManager;
import com.fenberen.smart.share.view.SelectDeviceView;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

public class SelectDevicePresenter extends BasePresenter {

    private SelectDeviceView mSelectDeviceView;
    private Activity mActivity;
    public SelectDevicePresenter(Context context, SelectDeviceView selectDeviceView) {
        super(context);
        mActivity = (Activity) context;
        mSelectDeviceView = selectDeviceView;
    }
    public void changeHome(long homeId) {
        ProgressUtil.showLoading(mActivity, R.string.ty_loading);
        // The request id registered with TuyaRequestManager is removed again in both callbacks.
        int msgId = TuyaRequestManager.getInstance().addRequest();
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                TuyaRequestManager.getInstance().removeMsg(msgId);
                ProgressUtil.hideLoading();
                mSelectDeviceView.updateView(bean);
                // Type 103 is the event SelectDeviceFragment handles to reload its devices from
                // this HomeBean.
                FenberenHelper.getEventBus().post(new EventHome(103).append(bean));
            }

            @Override
            public void onError(String s, String s1) {
                TuyaRequestManager.getInstance().removeMsg(msgId);
                // On failure the error message s1 is shown and the view is left unchanged.
                ToastUtils.showToast(FenbeRenApp.getInstance(), s1);
                ProgressUtil.hideLoading();
            }
        });
    }
}
