// Stand-in for the group module's page modes (Tuya SDK, not served).
package com.tuya.smart.group.utils;

public enum GroupEnum {
    NONE, CREATE, EDIT
}
