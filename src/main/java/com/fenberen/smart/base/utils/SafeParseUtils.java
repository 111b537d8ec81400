package com.fenberen.smart.base.utils;

/**
 * Number parsing that gives 0 instead of throwing on text that is not a number.
 */
public class SafeParseUtils {

    public static float parseFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }
}
