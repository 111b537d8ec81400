// Stand-in for the Alexa plug-in's list helpers (Tuya SDK, not served): a list kept as one
// comma-separated string.
package com.tuya.social.amazon;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utils {
    public static String ArrayListToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static List<String> stringToList(String s) {
        return TextUtils.isEmpty(s) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }
}
