// Stand-in for the message module's LINE device picker view (Tuya SDK, not served).
package com.tuya.smart.message.base.view;

import com.tuya.smart.message.base.bean.line.LinePushDeviceBean;

import java.util.ArrayList;

public interface ILineDeviceListView {
    void upDataDeviceList(ArrayList<LinePushDeviceBean> list);
}
