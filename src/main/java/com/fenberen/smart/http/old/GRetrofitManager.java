/*
 * Process-wide holder of the Retrofit instances for the after-login, before-login, report and
 * settings servers. Each set*Url call builds a fresh OkHttp client and Retrofit for its base URL,
 * replacing the old one. The get*Service methods build lazily from a URL stored through MMKVUtils
 * when nothing was set yet. All clients share one interceptor, the same timeouts and a raw-string
 * converter.
 */
package com.fenberen.smart.http.old;

import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.http.RetrofitFactory;
import com.tuya.smart.api.logger.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class GRetrofitManager {
    private static final String TAG = "GRetrofitManager";
    /**
     * Created lazily. getInstance is synchronized, so concurrent first calls share one instance.
     */
    private static GRetrofitManager instance = null;

    private Retrofit mRetrofitAfterLogin = null;
    private OkHttpClient mOkHttpAfterLoginClient;

    private Retrofit mRetrofitConfig = null;
    private OkHttpClient mOkHttpClientConfig;

    private Retrofit mRetrofitBeforeLogin = null;
    private OkHttpClient mOkHttpClientBeforeLogin;

    private Retrofit mRetrofitReport = null;
    private OkHttpClient mOkHttpClientReport;
    /**
     * Given in seconds, and used for connect, read and write alike in every client built here.
     */
    private int httpTimeout = 15;

    private GRetrofitManager() {
    }

    public synchronized static GRetrofitManager getInstance() {
        if (instance == null) {
            instance = new GRetrofitManager();
        }
        return instance;
    }


    /**
     * A Retrofit base URL is fixed at build time, so changing servers means rebuilding. Services
     * created earlier keep pointing at the old server.
     */
    public void setAfterLoginUrl(String serverUrl) {
        LogUtil.d(TAG, "setAfterLoginUrl() called with: serverUrl = [" + serverUrl + "]");
        mOkHttpAfterLoginClient = initOkHttp(httpTimeout);

        mRetrofitAfterLogin = new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(mOkHttpAfterLoginClient)
                .addConverterFactory(StringConverterFactory.create())
                .build();
    }

    public void setBeforeLoginUrl(String serverUrl) {
        LogUtil.d(TAG, "setBeforeLoginUrl() called with: serverUrl = [" + serverUrl + "]");
        mOkHttpClientBeforeLogin = initOkHttp(httpTimeout);

        mRetrofitBeforeLogin = new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(mOkHttpClientBeforeLogin)
                .addConverterFactory(StringConverterFactory.create())
                .build();
    }

    public void setReportUrl(String serverUrl) {
        LogUtil.d(TAG, "setBeforeLoginUrl() called with: serverUrl = [" + serverUrl + "]");
        mOkHttpClientReport = initOkHttp(httpTimeout);

        mRetrofitReport = new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(mOkHttpClientReport)
                .addConverterFactory(StringConverterFactory.create())
                .build();
    }

    /**
     * Every request passes through RetrofitFactory.createCommonResponse as an application
     * interceptor, and failed connections are retried. With timeOut 15, each connect, read and
     * write phase gets 15 seconds.
     */
    private OkHttpClient initOkHttp(int timeOut) {
        OkHttpClient.Builder okhttpClient = new OkHttpClient.Builder().addInterceptor(commonResponse -> {
            return RetrofitFactory.createCommonResponse(commonResponse);
        });

        OkHttpClient client = okhttpClient.retryOnConnectionFailure(true)
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .build();
        return client;
    }

    /**
     * Builds a new service proxy on each call. The report server uses the after-login endpoint
     * interface, and its fallback URL comes from the stored cloud config.
     */
    public GRetrofitAfterLoginService getReportService() {
        if (mRetrofitReport == null) {
            String url = MMKVUtils.getCloudConfig();
            setReportUrl(url);
        }
        return mRetrofitReport.create(GRetrofitAfterLoginService.class);
    }

    public GRetrofitAfterLoginService getAfterLoginService() {
        if (mRetrofitAfterLogin == null) {
            String url = MMKVUtils.getCloudConfig();
            setAfterLoginUrl(url);
        }
        return mRetrofitAfterLogin.create(GRetrofitAfterLoginService.class);
    }


    /**
     * Falls back to the URL stored through MMKVUtils.saveBeforeConfig.
     */
    public GRetrofitBeforeLoginService getBeforeLoginService() {
        if (mRetrofitBeforeLogin == null) {
            String url = MMKVUtils.getBeforeConfig();
            setBeforeLoginUrl(url);
        }
        return mRetrofitBeforeLogin.create(GRetrofitBeforeLoginService.class);
    }

    /**
     * Unlike the other getters, this one rebuilds the client and Retrofit on every call, because
     * the URL is passed in each time.
     */
    public GConfigRetrofitService getConfigService(String url) {
        mOkHttpClientConfig = initOkHttp(httpTimeout);

        mRetrofitConfig = new Retrofit.Builder()
                .baseUrl(url)
                .client(mOkHttpClientConfig)
                .addConverterFactory(StringConverterFactory.create())
                .build();
        return mRetrofitConfig.create(GConfigRetrofitService.class);
    }

    /**
     * Closes the after-login client's idle pooled connections so the next request opens a new one.
     * Requires setAfterLoginUrl or getAfterLoginService to have run first.
     */
    public void clearConnect() {
        mOkHttpAfterLoginClient.connectionPool().evictAll();
    }
}
