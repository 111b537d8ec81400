// Stand-in for the message module's LINE pushed-devices model (Tuya SDK, not served).
package com.tuya.smart.message.base.model.line;

import java.util.List;

public interface ILinePushedDeviceModel {
    void getPushedDeviceList();

    void saveFinalPushDeviceList(List<String> devIds);

    void onDestroy();
}
