package com.fenberen.smart.base.utils;

/**
 * Account input cleaning: user names and e-mail addresses are taken without any blanks.
 */
public class StringUtil {

    public static String removeBlankSpace(String str) {
        return str == null ? "" : str.replaceAll("\\s", "");
    }
}
