/*
 * Chooses the base URLs the app's HTTP clients talk to and hands them to RetrofitFactory. The main
 * URL depends only on the build flag. The region URL is read from MMKV storage first; if none is
 * stored, it is looked up in a built-in server table by the user's region code. setUp must run
 * before any Retrofit getter is used, and the switch methods rebuild the matching client at
 * runtime. The two hard-coded ResourceConfig builders serve as fallbacks whenever the
 * server-supplied config has no match.
 */
package com.fenberen.smart.http

import android.text.TextUtils
import com.fenberen.smart.AppConfig
import com.fenberen.smart.BuildConfig
import com.fenberen.smart.base.utils.LogUtils
import com.fenberen.smart.http.old.resp.ResourceConfig
import com.fenberen.smart.repository.RepositoryTool
import com.renviza.common.base.MMKVTencent
import kotlin.jvm.JvmStatic

object FenbeRenHttpConfig {

    const val TAG = "Vendor http config"
    const val DEFAULT_MAIN_URL = "https://main.vendor.example"
    const val DEFAULT_MAIN_URL_DEV = "https://app-test.storage.example"

    const val DEFAULT_USER_REGION_URL = "https://usapi.vendor.example"
    const val DEFAULT_USER_REGION_URL_DEV = "http://203.0.113.10:8000"

    private const val DEFAULT_COUNTRY_URL = "https://res.storage.example/country/"
    private const val DEFAULT_COUNTRY_URL_DEV = "http://test-image.storage.example/country/"

    /**
     * 使用的默认地址
     */
    private var defaultMainURL: String = when {
        BuildConfig.IS_DEV -> DEFAULT_MAIN_URL_DEV
        else -> DEFAULT_MAIN_URL
    }

    /**
     * 用户当前的对应云服务器地址
     */
    private var regionURL: String? = null

    /**
     * 国旗地址
     */
    @JvmStatic
    val countryURL: String = if (BuildConfig.IS_DEV) DEFAULT_COUNTRY_URL_DEV else DEFAULT_COUNTRY_URL

    /**
     * 初始化
     */
    @JvmStatic
    fun setUp() {
        // A URL saved earlier by switchRegionURL takes priority over any table lookup.
        regionURL = MMKVTencent.getCurrentRegionURL()

        if (TextUtils.isEmpty(regionURL)) {
            LogUtils.i(TAG, "区域地址为空！")
            var userRegion = MMKVTencent.getUserRegion()
            // Dev and release builds use different fallback tables, so the same region code maps
            // to different hosts per build.
            if (BuildConfig.IS_DEV) {
                getDefaultDevAppResourceConfig().servers.forEach {
                    // The loop never breaks, so the last matching entry wins. If no entry matches,
                    // regionURL stays null. The URL found here is not written back to MMKV.
                    if (userRegion == it.tyRegion) regionURL = it.serverUrl
                }
            } else {
                getDefaultReleaseAppResourceConfig().servers.forEach {
                    if (userRegion == it.tyRegion) regionURL = it.serverUrl
                }
            }
            LogUtils.i(TAG, "请求默认服务器区域为:$userRegion")
        }

        //初始化默认的Retrofit
        RetrofitFactory.initDefaultRetrofit(defaultMainURL)
        // The region client is built only when some URL was found. It must follow
        // initDefaultRetrofit because it is derived from the default Retrofit.
        if (!TextUtils.isEmpty(regionURL) && null != regionURL) {
            RetrofitFactory.initRegionRetrofit(regionURL!!)
        }
    }

    /**
     * 切换默认主服务器url
     */
    @JvmStatic
    fun switchDefaultMainURL(url: String) {
        // The new URL is not persisted, so the next setUp goes back to the build default. This
        // call also rebuilds the buried-point client.
        defaultMainURL = url
        RetrofitFactory.initDefaultRetrofit(defaultMainURL)
    }

    /**
     * 切换对应区域服务器地址
     */
    @JvmStatic
    fun switchRegionURL(url: String) {
        // The URL is persisted so that a later setUp picks it up at its first step.
        regionURL = url
        MMKVTencent.saveRegionURL(url)
        RetrofitFactory.initRegionRetrofit(url)
    }

    /**
     * 寻找最符合当前用户的域名地址
     */
    @JvmStatic
    fun targetCurrentUserRegionURL(): String {
        // The server-supplied config is checked first, and the first entry with the same region
        // code is returned at once.
        val userRegion = MMKVTencent.getUserRegion()
        var value = RepositoryTool.getAppCommonRepository().serviceConfig.value
        value?.servers?.forEach {
            if (userRegion == it.tyRegion) return it.serverUrl
        }
        var url = ""
        // In dev builds every region falls back to the same dev host. In release builds the
        // built-in table is scanned instead, so for region "EU" the result is the euapi host. With
        // no match, url keeps its initial value.
        if (BuildConfig.IS_DEV) {
            url = DEFAULT_USER_REGION_URL_DEV
        }else {
            getDefaultReleaseAppResourceConfig().servers?.forEach {
                if (userRegion == it.tyRegion) url = it.serverUrl
            }
        }
        LogUtils.e(TAG, "使用了默认的用户区域地址:$url")
        return url
    }

    /**
     * 获取默认的开发环境的AppResourceConfig(服务配置)
     */
    @JvmStatic
    fun getDefaultDevAppResourceConfig(): ResourceConfig {
        // In the dev table all three region codes point to the same host.
        return ResourceConfig().apply {
            shareUrl = "https://main.vendor.example/pages/share/index.html"
            ucServer = "http://203.0.113.10:9091"
            servers = arrayListOf()
            privacy = arrayListOf()
            service = arrayListOf()
            servers.apply {
                add(ResourceConfig.ServersDTO("http://203.0.113.10:8000", "AZ"))
                add(ResourceConfig.ServersDTO("http://203.0.113.10:8000", "EU"))
                add(ResourceConfig.ServersDTO("http://203.0.113.10:8000", "AY"))
            }
            // This must run after the lists are assigned, because it appends into them.
            setPrivacyAndServices(this)
        }
    }

    /**
     * 获取默认的生成环境的AppResourceConfig(服务配置)
     */
    @JvmStatic
    fun getDefaultReleaseAppResourceConfig(): ResourceConfig {
        return ResourceConfig().apply {
            shareUrl = "https://main.vendor.example/pages/share/index.html"
            ucServer = "https://ucsvr.vendor.example"
            servers = arrayListOf()
            privacy = arrayListOf()
            service = arrayListOf()
            servers.apply {
                add(ResourceConfig.ServersDTO("https://usapi.vendor.example", "AZ"))
                add(ResourceConfig.ServersDTO("https://euapi.vendor.example", "EU"))
                add(ResourceConfig.ServersDTO("https://cnapi.vendor.example", "AY"))
            }
            setPrivacyAndServices(this)
        }
    }

    /**
     * Appends the app-wide privacy and service entries to the lists the caller has just created,
     * so each returned config gets its own copy of the list contents.
     */
    private fun setPrivacyAndServices(resourceConfig: ResourceConfig) {
        resourceConfig.apply {
            privacy.addAll(AppConfig.privacy)
            service.addAll(AppConfig.service)
        }
    }
}
