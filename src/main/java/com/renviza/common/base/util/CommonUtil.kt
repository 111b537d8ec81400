/*
 * Returns the default locale's language code, but folds the listed Chinese variants into "zh-CN".
 */
package com.renviza.common.base.util

import java.util.Locale

object CommonUtil {

    fun getLanguageParse(): String {
        val locale = Locale.getDefault().language;
        var localStr = locale;
        // Matching ignores case, so "ZH" also becomes "zh-CN"; any other code, such as "en", is
        // returned unchanged.
        if ("zh".equals(locale, true) || "zh-HK".equals(
                locale,
                true
            ) || "zh-MO".equals(
                locale,
                true
            ) || "zh-CN".equals(
                locale,
                true
            ) || "zh-CHS".equals(
                locale,
                true
            ) || "zh-SG".equals(
                locale,
                true
            ) || "zh-CHT".equals(locale, true)
        ) {
            localStr = "zh-CN"
        }
        return localStr
    }
}
