/*
 * Contract for a device-list screen: the driving code pushes device, room, banner and message data
 * into it, switches the network-tip, banner and background views on or off, reports home-creation
 * outcomes, and brackets loading between loadStart and loadFinish.
 */
package com.fenberen.smart.base.view;

import com.fenberen.smart.repository.model.BannerBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.message.MessageBean;

import java.util.List;

public interface IDeviceListFragmentView {
    void updateDeviceData(List<DeviceBean> list);

    void hideNetWorkTipView();
    void showNetWorkTipView(int code);
    void showCreateHomeNoNetWorkView(int code);
    void showCreateHomeSuccess();

    void gotoCreateHome(int type);

    void updateRoomData(HomeBean homeBean, String room);

    void showBannerView(List<BannerBean>banners);

    void isShowBannerView(boolean show);

    void updateMessage(List<MessageBean> data, boolean types,String appId,String appKey);

    void hideBackgroundView();

    void showBackgroundView();

    void loadStart();

    void loadFinish();
}
