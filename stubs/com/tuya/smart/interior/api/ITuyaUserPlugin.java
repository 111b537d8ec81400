/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.interior.api;

import com.tuya.standin.UserApi;

public interface ITuyaUserPlugin {
    UserApi getUserInstance();
}
