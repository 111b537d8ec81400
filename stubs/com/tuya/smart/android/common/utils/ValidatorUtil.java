/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.common.utils;

import java.util.regex.Pattern;

public final class ValidatorUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private ValidatorUtil() {}

    public static boolean isEmail(String text) { return text != null && EMAIL.matcher(text.trim()).matches(); }
}
