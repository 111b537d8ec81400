package com.fenberen.smart.login.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks for the account fields of the login, register and binding screens.
 */
public class DataFormatUtil {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9][\\w.+-]*@[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$");
    private static final Pattern EMAIL_EASY = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * A strict address: name@domain.tld with a letter-only top-level part.
     */
    public static boolean isEmail(String s) {
        return !TextUtils.isEmpty(s) && EMAIL.matcher(s).matches();
    }

    /**
     * A loose address: one "@" with a dot somewhere after it and no blanks.
     */
    public static boolean isEmailEasy(String s) {
        return !TextUtils.isEmpty(s) && EMAIL_EASY.matcher(s).matches();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(String s) {
        return !TextUtils.isEmpty(s) && PHONE.matcher(s).matches();
    }

    /**
     * Only digits, of any length.
     */
    public static boolean isInteger(String s) {
        return !TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s);
    }

    /**
     * A number that fits a long.
     */
    public static boolean isLong(String s) {
        if (!isInteger(s)) {
            return false;
        }
        try {
            Long.parseLong(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
