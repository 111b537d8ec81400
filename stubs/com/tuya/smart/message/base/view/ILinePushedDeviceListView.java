// Stand-in for the message module's LINE pushed-devices view (Tuya SDK, not served).
package com.tuya.smart.message.base.view;

import com.tuya.smart.message.base.bean.line.LinePushDeviceBean;

import java.util.ArrayList;

public interface ILinePushedDeviceListView {
    void upDataDeviceList(ArrayList<LinePushDeviceBean> list);

    void removeItem(LinePushDeviceBean bean);

    void savePushedDeviceSuccess();
}
