/*
 * Chooses the privacy policy and terms-of-service page URLs that match the app language. Each list
 * pairs a URL with a language tag. The getters compare every tag with
 * CommonUtil.getLanguageParse() and fall back to the English defaults when no tag matches.
 */
package com.fenberen.smart

import com.fenberen.smart.base.utils.CommonUtil
import com.fenberen.smart.http.old.resp.ResourceConfig

object AppConfig {


    /**
     * The comparison is exact string equality, so tags must match getLanguageParse output exactly;
     * "zh" and "zh-CN" both lead to the same page.
     */
    val privacy = arrayListOf(
        ResourceConfig.PrivacyDTO(
            "https://legal.example/pages/privacy_en.html",
            "en"
        ),
        ResourceConfig.PrivacyDTO(
            "https://legal.example/pages/privacy_zh.html",
            "zh"
        ),
        ResourceConfig.PrivacyDTO(
            "https://legal.example/pages/privacy_zh.html",
            "zh-CN"
        ),
        ResourceConfig.PrivacyDTO(
            "https://legal.example/pages/privacy_zh-rTW.html",
            "zh-rTW"
        )
    )

    /**
     * Equals the "en" entry, so English and unmatched languages get the same page.
     */
    const val DEFAULT_PRIVACY_URL =
        "https://legal.example/pages/privacy_en.html"


    val service = arrayListOf(
        ResourceConfig.ServiceDTO(
            "https://legal.example/pages/service_en.html",
            "en"
        ),
        ResourceConfig.ServiceDTO(
            "https://legal.example/pages/service_zh.html",
            "zh"
        ),
        ResourceConfig.ServiceDTO(
            "https://legal.example/pages/service_zh.html",
            "zh-CN"
        ),
        ResourceConfig.ServiceDTO(
            "https://legal.example/pages/service_zh-rTW.html",
            "zh-rTW"
        )
    )

    const val DEFAULT_SERVICE_URL =
        "https://legal.example/pages/service_en.html"


    fun getTargetPrivacy(): String {
        val languageParse = CommonUtil.getLanguageParse()
        var url = DEFAULT_PRIVACY_URL
        // The loop does not stop at a match, so with duplicate tags the last one wins. For
        // example, "zh-rTW" yields the zh-rTW page, while "fr" matches nothing and keeps
        // DEFAULT_PRIVACY_URL.
        privacy.forEach {
            if (it.lang == languageParse) {
                url = it.policyUrl
            }
        }
        return url
    }

    fun getTargetService(): String {
        val languageParse = CommonUtil.getLanguageParse()
        var serviceUrl = DEFAULT_SERVICE_URL
        // Same lookup as getTargetPrivacy, over the service list and its serviceUrl field.
        service.forEach {
            if (it.lang == languageParse) {
                serviceUrl = it.serviceUrl
            }
        }
        return serviceUrl
    }
}
