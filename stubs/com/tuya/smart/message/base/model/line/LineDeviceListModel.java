// Stand-in for the message module's LINE device picker model (Tuya SDK, not served): a home's
// devices, ticked when they push to LINE.
package com.tuya.smart.message.base.model.line;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.message.base.bean.line.LinePushDeviceBean;
import com.tuya.smart.message.base.business.LinePushDeviceManagerBusiness;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class LineDeviceListModel extends BaseModel implements ILineDeviceListModel {
    public static final int WHAT_HOME_DEVICE_LIST_SUCCESS = 40960;

    public LineDeviceListModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void getHomeDeviceListByIds(long homeId) {
        ArrayList<LinePushDeviceBean> list = new ArrayList<>();
        for (DeviceBean d : TuyaHomeSdk.getDataInstance().getHomeDeviceList(homeId)) {
            list.add(new LinePushDeviceBean(d.getDevId(), d.getName(), LinePushDeviceManagerBusiness.isPushed(d.getDevId())));
        }
        resultSuccess(WHAT_HOME_DEVICE_LIST_SUCCESS, list);
    }

    @Override
    public void onDestroy() {
    }
}
