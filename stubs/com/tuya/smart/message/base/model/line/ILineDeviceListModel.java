// Stand-in for the message module's LINE device picker model (Tuya SDK, not served).
package com.tuya.smart.message.base.model.line;

public interface ILineDeviceListModel {
    void getHomeDeviceListByIds(long homeId);
}
