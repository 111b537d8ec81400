/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.api;
import java.util.Map;
public interface IGroupListener {
    void onDpUpdate(long groupId, String dps);
    void onGroupInfoUpdate(long groupId);
    void onGroupRemoved(long groupId);
    default void onDpCodeUpdate(long groupId, Map<String, Object> dpCodeMap) {}
}
