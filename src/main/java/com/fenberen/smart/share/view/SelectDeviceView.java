package com.fenberen.smart.share.view;

import android.content.Context;

import com.tuya.smart.home.sdk.bean.HomeBean;

/**
 * Device picker of the share flow: shows the devices of the home the presenter loaded.
 */
public interface SelectDeviceView {

    void updateView(HomeBean bean);

    Context getContext();
}
