/*
 * Stores small app settings and per-address weather cache in MMKV's default instance through
 * static accessors callable from Kotlin and Java. init must run once before any other call,
 * because every getter and setter goes through getMMKV. Each getter supplies its own default for a
 * missing key, so first-run behaviour is decided here rather than by callers. Weather entries use
 * keys built from a fixed prefix plus the address, so each address gets separate slots.
 */
package com.renviza.common.base

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

object MMKVTencent {
    /**
     * Public so callers can compare against the value getVisitorCountryCode returns when no
     * visitor country code has been saved.
     */
    const val CODE_DEFAULT = "default"
    private const val USER_RECOMMEND = "user_recommend"
    private const val WEATHER_DATA = "weather_data"
    private const val WEATHER_REQUEST = "weather_request"
    private const val NOTIFY_SETTINGS = "notify_settings"
    private const val USER_PERMISSION_AGREE = "user_permission_agree2"
    private const val REGION_URL = "region_url_2"
    private const val USER_REGION = "user_region"
    private const val SHOW_SHARE_ITEM = "show_share_item"
    private const val USER_VISITOR = "user_visitor"
    private const val USER_VISITOR_REGION = "user_visitor_region"
    private const val USER_VISITOR_COUNTRY_CODE = "user_visitor_country_code"
    private const val CURRENT_UID = "current_uid"
    private const val USER_VISITOR_HOME_PAGE = "user_visitor_home_page"
    private const val USER_PRIVACY_POLICY = "user_privacy_policy"
    private const val CURRENT_CONFIG_COUNTRY_CODE = "current_config_country_code"
    private const val CURRENT_CONFIG_COUNTRY_SIMPLE = "current_config_country_simple"
    private const val CURRENT_CLOSE_LIMITED_TIMER_OFFER_ACTIVITY =
        "current_close_limited_timer_offer_activity"
    /**
     * Fallback returned by both getUserRegion and getVisitorRegion when nothing has been saved.
     */
    private const val DEFAULT_REGION_AZ = "AZ"

    @JvmStatic
    fun init(context: Context) {
        // MMKV must be initialized with a context before defaultMMKV is used, or getMMKV fails.
        MMKV.initialize(context)
    }

    @JvmStatic
    fun getMMKV(): MMKV {
        // Every accessor shares this one default store, so all key strings in this object must
        // stay distinct.
        return MMKV.defaultMMKV()
    }

    @JvmStatic
    fun saveOpenNotifySettings(status: Boolean) {
        getMMKV().putBoolean(NOTIFY_SETTINGS, status)
    }

    @JvmStatic
    fun getOpenNotifySetting(): Boolean {
        // Notifications count as enabled until false is saved.
        return getMMKV().getBoolean(NOTIFY_SETTINGS, true)
    }

    @JvmStatic
    fun getUserPermissionAgree(): Boolean {
        return getMMKV().getBoolean(USER_PERMISSION_AGREE, false)
    }

    @JvmStatic
    fun saveUserPermissionAgree() {
        // Only ever writes true, so this object can record agreement but never clear it.
        getMMKV().putBoolean(USER_PERMISSION_AGREE, true)
    }

    @JvmStatic
    fun saveRegionURL(url: String) {
        getMMKV().putString(REGION_URL, url)
    }

    @JvmStatic
    fun getCurrentRegionURL(): String? {
        return getMMKV().getString(REGION_URL, null)
    }

    @JvmStatic
    fun saveUserRegion(region: String) {
        getMMKV().putString(USER_REGION, region)
    }

    @JvmStatic
    fun getUserRegion(): String {
        // The elvis guards the platform-typed String?; with nothing saved this returns "AZ".
        return getMMKV().getString(USER_REGION, DEFAULT_REGION_AZ) ?: DEFAULT_REGION_AZ
    }

    @JvmStatic
    fun saveCurrentConfigCountryCode(countryCode: String) {
        getMMKV().putString(CURRENT_CONFIG_COUNTRY_CODE, countryCode)
    }

    @JvmStatic
    fun getCurrentConfigCountryCode(): String? {
        return getMMKV().getString(CURRENT_CONFIG_COUNTRY_CODE, null)
    }

    @JvmStatic
    fun saveCurrentCountryNameSimple(countryNameSimple: String) {
        getMMKV().putString(CURRENT_CONFIG_COUNTRY_SIMPLE, countryNameSimple)
    }

    @JvmStatic
    fun getCurrentCountryNameSimple(): String? {
        return getMMKV().getString(CURRENT_CONFIG_COUNTRY_SIMPLE, null)
    }

    @JvmStatic
    fun saveUID(uid: String) {
        getMMKV().putString(CURRENT_UID, uid)
    }

    @JvmStatic
    fun getUID(): String? {
        return getMMKV().getString(CURRENT_UID, null)
    }

    @JvmStatic
    fun saveRecommendStatus(status: Boolean) {
        getMMKV().putBoolean(USER_RECOMMEND, status)
    }

    @JvmStatic
    fun getUserRecommendStatus(): Boolean {
        return getMMKV().getBoolean(USER_RECOMMEND, true)
    }

    @JvmStatic
    fun saveRequestWeatherTime(address: String, currentTime: Long) {
        // An empty address is skipped, so no bare "weather_request_" key is written.
        if (TextUtils.isEmpty(address)) {
            return
        }
        // Per-address key, e.g. address "home" gives "weather_request_home".
        getMMKV().putLong("${WEATHER_REQUEST}_${address}", currentTime)
    }

    @JvmStatic
    fun getCurrentRequestWeatherTime(address: String): Long {
        // No empty check here; an empty address reads "weather_request_", which
        // saveRequestWeatherTime never writes, so it returns 0.
        return getMMKV().getLong("${WEATHER_REQUEST}_${address}", 0)

    }

    @JvmStatic
    fun saveWeatherData(address: String, weatherJSON: String) {
        if (TextUtils.isEmpty(address)) {
            return
        }
        // Same per-address scheme with the weather_data prefix, e.g. "weather_data_home"; empty
        // addresses were skipped above.
        getMMKV().putString("${WEATHER_DATA}_${address}", weatherJSON)
    }

    @JvmStatic
    fun getWeatherData(address: String): String? {
        // Returns null when no JSON has been saved for this address.
        return getMMKV().getString("${WEATHER_DATA}_${address}", null)
    }

    @JvmStatic
    fun getShowNewItem(): Boolean {
        // Reads the SHOW_SHARE_ITEM key; true until hideShowNewItem runs, which only sets false.
        return getMMKV().getBoolean(SHOW_SHARE_ITEM, true)
    }

    @JvmStatic
    fun hideShowNewItem() {
        getMMKV().putBoolean(SHOW_SHARE_ITEM, false)
    }

    @JvmStatic
    fun isVisitorUser(): Boolean {
        // Users count as visitors until setVisitorUser(false) is saved.
        return getMMKV().getBoolean(USER_VISITOR, true)
    }


    @JvmStatic
    fun setVisitorUser(visitor: Boolean) {
        getMMKV().putBoolean(USER_VISITOR, visitor)
    }


    @JvmStatic
    fun getVisitorRegion(): String {
        return getMMKV().getString(USER_VISITOR_REGION, DEFAULT_REGION_AZ) ?: DEFAULT_REGION_AZ
    }

    @JvmStatic
    fun saveVisitorRegion(region: String) {
        getMMKV().putString(USER_VISITOR_REGION, region)
    }


    @JvmStatic
    fun saveVisitorCountryCode(countryCode: String) {
        // Logs the code before saving it.
        LogUtils.i(">>>游客>>>save:${countryCode}")
        getMMKV().putString(USER_VISITOR_COUNTRY_CODE, countryCode)
    }

    @JvmStatic
    fun getVisitorCountryCode(): String {
        // Returns CODE_DEFAULT when no visitor country code is stored.
        return getMMKV().getString(USER_VISITOR_COUNTRY_CODE, CODE_DEFAULT) ?: CODE_DEFAULT
    }

    @JvmStatic
    fun getHomePage(): String {
        // Falls back to "tab_home" when no page has been saved.
        return getMMKV().getString(USER_VISITOR_HOME_PAGE, "tab_home") ?: "tab_home"
    }

    @JvmStatic
    fun saveHomePage(page: String) {
        getMMKV().putString(USER_VISITOR_HOME_PAGE, page)
    }

    @JvmStatic
    fun getShowUserPrivacyPolicy(): Boolean {
        // The policy stays due for showing until hideUserPrivacyPolicy stores false.
        return getMMKV().getBoolean(USER_PRIVACY_POLICY, true)
    }

    @JvmStatic
    fun hideUserPrivacyPolicy() {
        getMMKV().putBoolean(USER_PRIVACY_POLICY, false)
    }

    @JvmStatic
    fun saveCurrentCloseLimitedTimerOfferActivity(activityId: Long) {
        getMMKV().putLong(CURRENT_CLOSE_LIMITED_TIMER_OFFER_ACTIVITY, activityId)
    }

    @JvmStatic
    fun getCurrentCloseLimitedTimerOfferActivity(): Long {
        // Returns 0 when nothing is saved, the same value a stored id of 0 would give.
        return getMMKV().getLong(CURRENT_CLOSE_LIMITED_TIMER_OFFER_ACTIVITY, 0)
    }
}
