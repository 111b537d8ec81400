/*
 * Holds the Retrofit instances for the app's servers. Each setter stores a base URL by building a
 * fresh OkHttp client and Retrofit, and the getters turn those into service proxies. The
 * after-login, before-login and report getters return null until their setter has run, so the
 * setters must come first. Every client is built the same way: a request-rewriting interceptor,
 * retry on connection failure, a 15-second timeout and responses read as strings.
 */
package com.fenberen.smart.http;

import com.tuya.smart.api.logger.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class GRetrofitManager {
    private static final String TAG = "GRetrofitManager";
    private static GRetrofitManager instance;
    private Retrofit mRetrofitAfterLogin = null;
    private Retrofit mRetrofitConfig = null;
    private Retrofit mRetrofitBeforeLogin = null;
    private Retrofit mRetrofitReport = null;

    private OkHttpClient mOkHttpAfterLoginClient;
    private OkHttpClient mOkHttpClientConfig;
    private OkHttpClient mOkHttpClientBeforeLogin;
    private OkHttpClient mOkHttpClientReport;


    /**
     * In seconds, applied separately to connect, read and write.
     */
    private int httpTimeout=15;

    private GRetrofitManager() {
    }

    public static synchronized GRetrofitManager getInstance() {
        if (instance == null) {
            instance = new GRetrofitManager();
        }
        return instance;
    }

    /**
     * Calling this again replaces the client and Retrofit; service proxies created earlier keep
     * using the old ones.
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

    private OkHttpClient initOkHttp(int timeout) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(RetrofitFactory.toLocalServer(chain.request())))
                .retryOnConnectionFailure(true)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Uses the after-login interface against the report base URL.
     */
    public GRetrofitAfterLoginService getReportService() {
        if (mRetrofitReport == null) return null;
        return mRetrofitReport.create(GRetrofitAfterLoginService.class);
    }

    /**
     * Each call creates a new proxy from the current Retrofit, so a later setAfterLoginUrl affects
     * only services fetched afterward.
     */
    public GRetrofitAfterLoginService getAfterLoginService() {
        if (mRetrofitAfterLogin == null) return null;
        return mRetrofitAfterLogin.create(GRetrofitAfterLoginService.class);
    }

    public GRetrofitBeforeLoginService getBeforeLoginService() {
        if (mRetrofitBeforeLogin == null) return null;
        return mRetrofitBeforeLogin.create(GRetrofitBeforeLoginService.class);
    }

    /**
     * Unlike the other getters, this rebuilds the client and Retrofit on every call from the given
     * base URL, so it never returns null and it replaces the previous config instance.
     */
    public GConfigRetrofitService getConfigService(String config) {
        mOkHttpClientConfig = initOkHttp(httpTimeout);
        mRetrofitConfig = new Retrofit.Builder()
                .baseUrl(config)
                .client(mOkHttpClientConfig)
                .addConverterFactory(StringConverterFactory.create())
                .build();

        return mRetrofitConfig.create(GConfigRetrofitService.class);
    }



    /**
     * Closes idle pooled connections of the after-login client only; it reads that client, so
     * setAfterLoginUrl must have run first.
     */
    public void clearConnect() {
        mOkHttpAfterLoginClient.connectionPool().evictAll();
    }
}
