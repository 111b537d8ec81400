// Stand-in for the group module's mesh vendor parser (Tuya SDK, not served): the main vendor id is
// the part of a category string before its first comma.
package com.tuya.smart.group.utils;

public class ParseMeshUtils {
    public static String getDeviceMainVenderId(String category) {
        if (category == null) return "";
        int comma = category.indexOf(',');
        return comma < 0 ? category : category.substring(0, comma);
    }
}
