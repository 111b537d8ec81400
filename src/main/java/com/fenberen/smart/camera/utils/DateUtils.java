package com.fenberen.smart.camera.utils;

/**
 * Text checks the scene screens use on action fields.
 */
public class DateUtils {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True when the text is one or more decimal digits, such as a countdown kept in a text field. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }
}
