// Stand-in for the message module's LINE home picker view (Tuya SDK, not served).
package com.tuya.smart.message.base.view;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

public interface ILineFamilyDeviceView {
    void getFamilyHomeIds(List<HomeBean> homes);

    void savePushDeviceSuccess();
}
