// Stand-in for the common family service (Tuya SDK, not served): the current home is the one the
// app's family bizbundle service keeps.
package com.tuya.smart.commonbiz.api.family;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

public class AbsFamilyService {
    public long getCurrentHomeId() {
        AbsBizBundleFamilyService family = MicroServiceManager.getInstance()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        return family == null ? 0 : family.getCurrentHomeId();
    }
}
