/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.api.ITuyaHomePatch;

public interface ITuyaHomePlugin {
    ITuyaHomePatch newHomePatchInstance(long homeId);
}
