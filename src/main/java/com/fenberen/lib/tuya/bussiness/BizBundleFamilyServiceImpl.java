package com.fenberen.lib.tuya.bussiness;

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

/**
 * The app's family service, registered with the wrapper at start-up: it holds the id and name of
 * the current home that the app and the bundled screens share, and shiftCurrentFamily switches it.
 */
public class BizBundleFamilyServiceImpl extends AbsBizBundleFamilyService {

    private long mHomeId;
    private String mHomeName = "";

    public long getCurrentHomeId() {
        return mHomeId;
    }

    public void setCurrentHomeId(long homeId) {
        mHomeId = homeId;
    }

    public String getCurrentHomeName() {
        return mHomeName;
    }

    public void shiftCurrentFamily(long homeId, String homeName) {
        mHomeId = homeId;
        mHomeName = homeName == null ? "" : homeName;
    }
}
