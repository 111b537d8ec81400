// Stand-in for the message module's LINE home picker model (Tuya SDK, not served).
package com.tuya.smart.message.base.model.line;

import java.util.List;

public interface ILineFamilyDeviceModel {
    void getFamilyList();

    void savePushDeviceList(List<String> devIds);
}
