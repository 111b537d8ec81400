package com.fenberen.smart.base.utils;

public class ValidateUtil {
    public static boolean isMobile(String countryCode, String phone) {
        try {
            // Null or non-numeric input throws NumberFormatException and returns false. Signed
            // numbers pass, except for country code 86.
            Long.valueOf(phone);
            if ("86".equalsIgnoreCase(countryCode)){
                return phone.length() == 11 && Character.isDigit(phone.charAt(0));
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
