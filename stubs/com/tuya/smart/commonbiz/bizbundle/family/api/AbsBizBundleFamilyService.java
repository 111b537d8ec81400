// Stand-in for the family bizbundle's service (Tuya SDK, not served): the app registers its own
// implementation, which keeps the current home.
package com.tuya.smart.commonbiz.bizbundle.family.api;

public abstract class AbsBizBundleFamilyService {
    public abstract long getCurrentHomeId();

    public abstract void setCurrentHomeId(long homeId);

    public abstract void shiftCurrentFamily(long homeId, String homeName);
}
