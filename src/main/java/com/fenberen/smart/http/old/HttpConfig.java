/*
 * Chooses the server base URLs the HTTP layer uses. It starts from a built-in ResourceConfig for
 * the dev or release build. requestHttpConfig then downloads the remote config, and process swaps
 * it in and rebuilds the before-login Retrofit. After login, setAfterLoginServerUrl maps a region
 * to its server, and every lookup falls back to fixed defaults when the config lists no servers.
 */
package com.fenberen.smart.http.old;

import android.text.TextUtils;

import com.fenberen.smart.BuildConfig;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.http.FenbeRenHttpConfig;
import com.fenberen.smart.http.old.resp.ResourceConfig;
import com.fenberen.smart.repository.RepositoryTool;
import com.tuya.smart.api.logger.LogUtil;

public class HttpConfig {
    private static final String TAG = "HttpConfig";
    private static HttpConfig instance = null;
    public static final String DEFAULT_PRD_UC_SERVER_URL = "https://uc.vendor.example";
    public static final String DEFAULT_TEST_UC_SERVER_URL = "http://203.0.113.10:9091";
    public static final String DEFAULT_TEST_SERVER_URL = "http://203.0.113.10:8000";
    public static final String URL_SERVICE = "https://api-prod.vendor.example/pages/service_en.html";
    public static final String URL_PRIVACY = "https://api-prod.vendor.example/pages/privacy_en.html";
    public static final String URL_SHARE_PAGE = "https://s3.vendor.example/pages/share/index.html";

    /**
     * Taken from the build flag. It selects the config hosts, the built-in config and every
     * default URL below.
     */
    public static boolean isTest = BuildConfig.IS_DEV;


    /**
     * requestHttpConfig reads only the first entry.
     */
    public static String[] URLS;

    static {
        if (isTest) {
            URLS = new String[]{
                    "https://app-test.vendor.example"//test
            };
        } else {
            URLS = new String[]{
                    "https://s3.vendor.example",//release
            };
        }
    }

    /**
     * Active config. After construction, it is replaced only by process and only with a config
     * that lists at least one server.
     */
    private ResourceConfig resourceConfig;//返回结果

    public static synchronized HttpConfig getInstance() {
        if (instance == null) {
            instance = new HttpConfig();
        }
        return instance;
    }

    /***
     * 构造函数
     *
     */
    public HttpConfig() {
        if (isTest) {//开发环境
            resourceConfig = FenbeRenHttpConfig.getDefaultDevAppResourceConfig();
        } else {//发布环境
            resourceConfig = FenbeRenHttpConfig.getDefaultReleaseAppResourceConfig();
        }
    }

    /**
     * Applying the built-in config first gives a usable before-login URL before the network call
     * returns. A successful fetch is posted to the repository's service config and then applied.
     * Errors are ignored, so the current config stays.
     */
    public void requestHttpConfig() {
        process(resourceConfig);
        int index = 0;
        String url = URLS[index];
        GRequestManager.getInstance().getResourceConfig(url, new GResultCallBack<ResourceConfig>() {
            @Override
            public void onSuccess(ResourceConfig t) {
                RepositoryTool.getAppCommonRepository().getServiceConfig().postValue(t);
                process(t);
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    private void process(ResourceConfig resourceConfig) {
        // A null config or an empty server list is ignored, so a partial remote response never
        // replaces working URLs.
        if (resourceConfig == null || resourceConfig.getServers() == null || resourceConfig.getServers().isEmpty()) {
            return;
        }
        this.resourceConfig = resourceConfig;
        // resourceConfig must be assigned before this call, because setBeforeLoginServerUrl reads
        // it through getUCServerUrl.
        setBeforeLoginServerUrl();
        FenbeRenHttpConfig.switchDefaultMainURL(resourceConfig.getUcServer());
    }

    /**
     * Matching ignores case and the first hit wins, so "EU" matches an entry whose tyRegion is
     * "eu". No match, or no servers, gives the default after-login URL.
     */
    public String getServerUrl(String tyRegion) {
        LogUtil.d(TAG, "getServerUrl() called with: tyRegion = [" + tyRegion + "]");
        if (resourceConfig == null || resourceConfig.getServers() == null || resourceConfig.getServers().isEmpty()) {
            return getDefaultAfterLoginServerUrl();
        }
        for (int i = 0; i < resourceConfig.getServers().size(); i++) {
            ResourceConfig.ServersDTO serversDTO = resourceConfig.getServers().get(i);
            if (tyRegion.equalsIgnoreCase(serversDTO.getTyRegion())) {
                return serversDTO.getServerUrl();
            }
        }
        return getDefaultAfterLoginServerUrl();
    }

    public String getUCServerUrl() {
        LogUtil.d(TAG, "getUCServerUrl() called");
        if (resourceConfig == null || resourceConfig.getServers() == null || resourceConfig.getServers().isEmpty()) {
            return getDefaultUCServerUrl();
        }
        // When servers are present, the configured UC server is returned even if it is empty.
        // setBeforeLoginServerUrl then substitutes the default.
        return resourceConfig.getUcServer();
    }

    public static String getDefaultAfterLoginServerUrl() {
        return isTest ? DEFAULT_TEST_SERVER_URL : "https://api.vendor.example";
    }

    public String getDefaultUCServerUrl() {
        return isTest ? DEFAULT_TEST_UC_SERVER_URL : DEFAULT_PRD_UC_SERVER_URL;
    }

    /**
     * countryCode is only logged. The result is the config's share URL, or the built-in page when
     * that is empty.
     */
    public String getShareUrl(String countryCode) {
        LogUtil.d(TAG, "getServerUrl() called with: countryCode = [" + countryCode + "]");
        if (resourceConfig == null || TextUtils.isEmpty(resourceConfig.getShareUrl())) {
            return URL_SHARE_PAGE;
        }
        return resourceConfig.getShareUrl();
    }

    /**
     * A non-empty URL is saved through saveBeforeConfig and applied to the before-login client. An
     * empty one falls back to the default UC URL without saving.
     */
    public void setBeforeLoginServerUrl() {
        String url = getUCServerUrl();
        if (!TextUtils.isEmpty(url)) {
            MMKVUtils.saveBeforeConfig(url);
            GRetrofitManager.getInstance().setBeforeLoginUrl(url);
        } else {
            GRetrofitManager.getInstance().setBeforeLoginUrl(getDefaultUCServerUrl());
        }
    }

    /**
     * Always starts from the default UC URL and saves it through saveBeforeConfig, which
     * getBeforeLoginService later reads as its fallback.
     */
    public void setReportServerUrl() {
        String url = getDefaultUCServerUrl();
        if (!TextUtils.isEmpty(url)) {
            MMKVUtils.saveBeforeConfig(url);
            GRetrofitManager.getInstance().setReportUrl(url);
        } else {
            GRetrofitManager.getInstance().setReportUrl(getDefaultUCServerUrl());
        }
    }


    /**
     * Resolves the region's server and stores it as the cloud config that getAfterLoginService and
     * getReportService fall back to. It then rebuilds the after-login client.
     */
    public void setAfterLoginServerUrl(String tyRegion) {
        String url = getServerUrl(tyRegion);
        LogUtil.d(TAG, "setAfterLoginServerUrl() called with: tyRegion = [" + tyRegion + "] url=" + url);
        if (!TextUtils.isEmpty(url)) {
            MMKVUtils.saveCloudConfig(url);
            GRetrofitManager.getInstance().setAfterLoginUrl(url);
        } else {
            GRetrofitManager.getInstance().setAfterLoginUrl(getDefaultAfterLoginServerUrl());
        }
    }
}
