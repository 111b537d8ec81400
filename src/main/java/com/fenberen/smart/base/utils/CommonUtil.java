package com.fenberen.smart.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.AppUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * Helpers the Java screens share: the phone's language and country as the backend and the
 * resource lists expect them, the keyboard, Wi-Fi state and name shortening.
 */
public class CommonUtil {

    /** The phone's language code, e.g. "en"; the key of the backend's per-language names. */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The language the resource lists tag their pages with: the language code, with the region for
     * Chinese ("zh-CN", "zh-TW"), whose pages differ by region.
     */
    public static String getLanguage2() {
        Locale locale = Locale.getDefault();
        if ("zh".equals(locale.getLanguage()) && !TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage() + "-" + locale.getCountry();
        }
        return locale.getLanguage();
    }

    /** Same fold of the Chinese variants into "zh-CN" as the common base's CommonUtil. */
    public static String getLanguageParse() {
        return com.renviza.common.base.util.CommonUtil.INSTANCE.getLanguageParse();
    }

    /** The phone's country code, e.g. "US". */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static void hideIMM(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isWifiConnected(Context context) {
        return context != null && NetUtil.isWifiConnected(context);
    }

    /**
     * Cuts str so that it fits maxLen bytes, counting a non-ASCII character as two, and marks a
     * cut with "...". Null gives "".
     */
    public static String getStringByByteLen(String str, int maxLen) {
        if (str == null) {
            return "";
        }
        int len = 0;
        for (int i = 0; i < str.length(); i++) {
            len += str.charAt(i) < 0x80 ? 1 : 2;
            if (len > maxLen) {
                return str.substring(0, i) + "...";
            }
        }
        return str;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The UTF-8 bytes of str; null gives none. */
    public static byte[] getBytes(String str) {
        return str == null ? new byte[0] : str.getBytes(StandardCharsets.UTF_8);
    }

    /** Logs and returns the SHA-1 of the app's signing certificate (what a sign-in console asks for). */
    public static String getSHA() {
        List<String> sha;
        try {
            sha = AppUtils.getAppSignaturesSHA1();
        } catch (RuntimeException e) {
            // a package installed without signing information (a test host) has no certificate
            sha = null;
        }
        String result = sha == null || sha.isEmpty() ? "" : sha.get(0);
        LogUtils.d("SHA1", result);
        return result;
    }

    /** True for an empty string and for the text "null" that the cloud sends for a missing value. */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    public static int px2dip(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
