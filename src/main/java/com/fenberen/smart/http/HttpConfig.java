/*
 * Chooses the base URLs that the Retrofit clients use, from a ResourceConfig that starts as a
 * built-in default and may be replaced by one fetched from the server. The constructor picks the
 * test or release default by isTest. initHttpConfig applies that default and then requests a
 * remote config, and process swaps in any reply that has servers. The getters read the current
 * config and fall back to the DEFAULT_* constants or fixed pages when a list is missing, empty or
 * has no match. The set*ServerUrl methods push the chosen URLs into GRetrofitManager.
 */
package com.fenberen.smart.http;

import android.text.TextUtils;

import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.http.resp.ResourceConfig;
import com.tuya.smart.api.logger.LogUtil;

public class HttpConfig {

    private static final String TAG = "HttpConfig";

    public static final String DEFAULT_TEST_SERVER_URL = "http://203.0.113.10:8000";
    public static final String DEFAULT_TEST_UC_SERVER_URL = "http://203.0.113.10:9091";
    public static final String DEFAULT_TEST_REPORT_SERVER_URL = "http://203.0.113.10:9091";
    public static final String DEFAULT_PRD_SERVER_URL = "https://usapi.vendor.example";
    public static final String DEFAULT_PRD_UC_SERVER_URL = "https://ucsvr.vendor.example";
    public static final String DEFAULT_PRD_REPORT_SERVER_URL = "https://ucsvr.vendor.example";
    public static final String URL_PRIVACY = "https://app-prod.vendor.example/pages/privacy_en.html";
    public static final String URL_SERVICE = "https://app-prod.vendor.example/pages/service_en.html";
    public static final String URL_SHARE_PAGE = "https://uss3.vendor.example/pages/share/index.html";
    /**
     * Only index 0 is read, by initHttpConfig, so the array must keep at least one entry.
     */
    public static String[] URLS;

    static {
        if (false) {
            URLS = new String[]{
                    "https://app-test.vendor.example",
            };
        } else {
            URLS = new String[]{
                    "https://uss3.vendor.example",
            };
        }
    }

    /**
     * Read by the constructor, so it must be set before the first getInstance() call; the
     * getDefault* fallbacks read it again on every call.
     */
    public static boolean isTest;

    private static HttpConfig instance;

    public static synchronized HttpConfig getInstance() {
        if (instance == null) {
            instance = new HttpConfig();
        }
        return instance;
    }



    /**
     * Never null: the constructor sets a default, and process only replaces it with a non-null
     * config that has servers.
     */
    private ResourceConfig resourceConfig;

    public HttpConfig() {

        if (isTest) {
            this.resourceConfig = ResourceConfig.getDefaultTestAppResourceConfig();
        } else {
            this.resourceConfig = ResourceConfig.getDefaultReleaseAppResourceConfig();
        }


    }
    /**
     * Applies the default first so the before-login URL is set at once; the remote reply arrives
     * later through the callback, so URLs read before then come from the default.
     */
    public void initHttpConfig(){
        process(resourceConfig);
        String baseUrl = URLS[0];
        GRequestManager.getInstance().getResourceConfig(baseUrl, new GResultCallBack<ResourceConfig>() {
            @Override
            public void onSuccess(ResourceConfig bean) {
                process(bean);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * A reply without servers is dropped as a whole, even if its privacy or share fields are
     * filled; an accepted one replaces the config and re-points the before-login URL at once.
     */
    private void process(ResourceConfig resourceConfig) {
        if (null == resourceConfig) {
            return;
        }
        if (null == resourceConfig.getServers() || resourceConfig.getServers().isEmpty()) {
            return;
        }
        this.resourceConfig = resourceConfig;

        setBeforeLoginServerUrl();

    }

    /**
     * The first entry whose lang equals the device language, ignoring case, wins at once; failing
     * that, the last "en" entry seen is used, then URL_PRIVACY. With the default en and zh
     * entries, "zh" gives the zh page and "de" gives the en page.
     */
    public String getPrivacy() {


        if (null == resourceConfig || null == resourceConfig.getPrivacy() || resourceConfig.getPrivacy().isEmpty()) {
            LogUtil.d(TAG, "getPrivacy() called");
            return URL_PRIVACY;
        }
        String lang = CommonUtil.getLanguage2();
        ResourceConfig.PrivacyDTO enBean = null;
        for (int i = 0; i < resourceConfig.getPrivacy().size(); i++) {
            ResourceConfig.PrivacyDTO bean = resourceConfig.getPrivacy().get(i);
            if (lang.equalsIgnoreCase(bean.getLang())) {
                return bean.getPolicyUrl();
            }
            if ("en".equalsIgnoreCase(bean.getLang())) {
                enBean = bean;
            }
        }

        if (null != enBean) {
            return enBean.getPolicyUrl();
        }

        return URL_PRIVACY;
    }


    /**
     * Same selection as getPrivacy over the service list, ending at URL_SERVICE.
     */
    public String getService() {
        if (null == resourceConfig || null == resourceConfig.getService() || resourceConfig.getService().isEmpty()) {

            LogUtil.d(TAG, "getService() called");
            return URL_SERVICE;
        }

        String lang = CommonUtil.getLanguage2();
        ResourceConfig.ServiceDTO enBean = null;
        for (int i = 0; i < resourceConfig.getService().size(); i++) {
            ResourceConfig.ServiceDTO bean = resourceConfig.getService().get(i);
            if (lang.equalsIgnoreCase(bean.getLang())) {
                return bean.getServiceUrl();
            }
            if ("en".equalsIgnoreCase(bean.getLang())) {
                enBean = bean;
            }
        }

        if (null != enBean) {
            return enBean.getServiceUrl();
        }

        return URL_SERVICE;

    }


    /**
     * The first server whose tyRegion matches ignoring case wins, and tyRegion must not be null
     * because equalsIgnoreCase is called on it. With the release default, "eu" gives the EU
     * entry's URL, while an unlisted region gives the default server for the current mode.
     */
    public String getServerUrl(String tyRegion) {
        LogUtil.d(TAG, "getServerUrl() called with: tyRegion = [" + tyRegion + "]");
        if (null == resourceConfig || null == resourceConfig.getServers() || resourceConfig.getServers().isEmpty()) {
            return getDefaultAfterLoginServerUrl();
        }
        for (int i = 0; i < resourceConfig.getServers().size(); i++) {
            ResourceConfig.ServersDTO bean = resourceConfig.getServers().get(i);
            if (tyRegion.equalsIgnoreCase(bean.getTyRegion())) {
                return bean.getServerUrl();
            }
        }

        return getDefaultAfterLoginServerUrl();
    }

    /**
     * The guard checks servers, not ucServer, so a config with servers but no uc_server returns
     * null here; setBeforeLoginServerUrl then falls back to the default.
     */
    public String getUCServerUrl() {
        LogUtil.d(TAG, "getUCServerUrl() called");
        if (null == resourceConfig || null == resourceConfig.getServers() || resourceConfig.getServers().isEmpty()) {
            return getDefaultUCServerUrl();
        }

        return resourceConfig.getUcServer();
    }

    private String getDefaultAfterLoginServerUrl() {
        if (isTest) {
            return DEFAULT_TEST_SERVER_URL;
        } else {
            return DEFAULT_PRD_SERVER_URL;
        }
    }

    private String getDefaultUCServerUrl() {
        if (isTest) {
            return DEFAULT_TEST_UC_SERVER_URL;
        } else {
            return DEFAULT_PRD_UC_SERVER_URL;
        }
    }

    private String getReportServerUrl() {
        if (isTest) {
            return DEFAULT_TEST_REPORT_SERVER_URL;
        } else {
            return DEFAULT_PRD_REPORT_SERVER_URL;
        }
    }
    public String getShareUrl(String countryCode) {
        LogUtil.d(TAG, "getServerUrl() called with: countryCode = [" + countryCode + "]");
        if (null == resourceConfig || TextUtils.isEmpty(resourceConfig.getShareUrl())) {
            return HttpConfig.URL_SHARE_PAGE;
        }

        return resourceConfig.getShareUrl();
    }
    public void setBeforeLoginServerUrl() {
        String url = getUCServerUrl();
        if (!TextUtils.isEmpty(url)) {
            GRetrofitManager.getInstance().setBeforeLoginUrl(url);
        } else {
            GRetrofitManager.getInstance().setBeforeLoginUrl(getDefaultUCServerUrl());
        }
    }

    public void setReportServerUrl() {
        String url = getReportServerUrl();
        if (!TextUtils.isEmpty(url)) {
            GRetrofitManager.getInstance().setReportUrl(url);
        } else {
            GRetrofitManager.getInstance().setReportUrl(getReportServerUrl());
        }
    }

    /**
     * Falls back to the mode's default server when the matched entry's URL is empty.
     */
    public void setAfterLoginServerUrl(String tyRegion) {
        String url = getServerUrl(tyRegion);
        LogUtil.d(TAG, "setAfterLoginServerUrl() called with: tyRegion = [" + tyRegion + "]" + " url=" + url);
        if (!TextUtils.isEmpty(url)) {
            GRetrofitManager.getInstance().setAfterLoginUrl(url);
        } else {
            GRetrofitManager.getInstance().setAfterLoginUrl(getDefaultAfterLoginServerUrl());
        }
    }

}
