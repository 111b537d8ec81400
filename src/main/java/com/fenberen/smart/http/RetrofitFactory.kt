/*
 * Keeps one OkHttpClient and three Retrofit instances built on it: default, region and
 * buried-point. initDefaultRetrofit builds the default instance and derives the buried-point one
 * from it. initRegionRetrofit derives the region instance from the default, so it must be called
 * after initDefaultRetrofit or the region instance stays null. The getters use !!, so calling them
 * before initialisation throws NullPointerException.
 */
package com.fenberen.smart.http

import com.blankj.utilcode.util.DeviceUtils
import com.fenberen.smart.FlavorEnum
import com.fenberen.smart.util.AppUtil
import com.renviza.common.base.MMKVTencent
import com.renviza.common.base.util.CommonUtil
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * Reads wait 30 seconds and writes 60 seconds. The connect timeout keeps OkHttp's default.
     */
    private const val DEFAULT_TIMEOUT: Long = 60L
    private const val DEFAULT_CONNECT_TIMEOUT: Long = 30L

    private var defaultRetrofit: Retrofit? = null
    private var regionRetrofit: Retrofit? = null
    private var buriedRetrofit: Retrofit? = null

    private var defaultURL = ""
    private var regionURL = ""
    /**
     * The host is chosen by the flavor key. The trailing "/" is needed because Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    private var buriedURL = if (FlavorEnum.FINAL_VERSION.key == "finalVersion") {
        "https://buried.vendor.example/"
    } else {
        "http://203.0.113.10:9202/"
    }

    /**
     * The header interceptor is added first, so the logging interceptor sees the request with the
     * common headers already attached.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { createCommonResponse(it) }
        .addInterceptor(HttpLoggingInterceptor())
        .retryOnConnectionFailure(true)
        .readTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .build()

    /**
     * 为请求添加公共请求头
     */
    @JvmStatic
    fun createCommonResponse(chain: Interceptor.Chain): Response {
        val builder = toLocalServer(chain.request()).newBuilder()
        // When no UID is stored, the uid header is still sent, with an empty value.
        builder.addHeader("uid", MMKVTencent.getUID() ?: "")
            .addHeader("phoneSystem", "Android")
            .addHeader("appVersion", AppUtil.getAppVersionName())
            .addHeader("lang", CommonUtil.getLanguageParse())
            .addHeader("phoneVersion", DeviceUtils.getSDKVersionName())
        return chain.proceed(builder.build())
    }

    /**
     * When the system property "fenberen.server" names a server on this machine (the tests and the
     * start runner set it), a request for any other host goes there instead of the fixed host.
     */
    @JvmStatic
    fun toLocalServer(request: Request): Request {
        val local = System.getProperty("fenberen.server")?.toHttpUrlOrNull()
            ?.takeIf { it.host == "localhost" || it.host == "::1" || Regex("127(\\.\\d{1,3}){3}").matches(it.host) }
            ?: return request
        if (request.url.host == local.host) return request
        return request.newBuilder()
            .url(request.url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()).build()
    }

    /**
     * 初始化默认主Retrofit(提供默认域名)
     */
    @JvmStatic
    fun initDefaultRetrofit(url: String) {
        defaultURL = url
        defaultRetrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(defaultURL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The buried-point client shares the client and the Gson converter, and only the base URL
        // differs. It is rebuilt on every default init.
        buriedRetrofit = defaultRetrofit?.newBuilder()?.baseUrl(buriedURL)?.build()
    }

    /**
     * 初始化区域Retrofit(依赖主Retrofit实现Json解析和OkHttpClient)
     */
    @JvmStatic
    fun initRegionRetrofit(url: String) {
        regionURL = url
        // The safe calls leave regionRetrofit null if the default Retrofit has not been built yet.
        regionRetrofit = defaultRetrofit?.newBuilder()?.baseUrl(regionURL)?.build()
    }

    /**
     * 获取当前的Retrofit实例(也是默认)
     */
    @JvmStatic
    fun getDefaultRetrofitInstance(): Retrofit {
        // Throws if FenbeRenHttpConfig.setUp has not run.
        return defaultRetrofit!!
    }

    /**
     * 获取当前的用户对应的Retrofit实例
     */
    @JvmStatic
    fun getRegionRetrofitInstance(): Retrofit {
        return regionRetrofit!!
    }

    /**
     * 根据新的基础域名创建对应的Retrofit（依赖主Retrofit实现Json解析和OkHttpClient）
     */
    @JvmStatic
    fun getNewRetrofit(newBaseURl: String): Retrofit {
        // Builds a fresh, uncached instance on every call. It throws if the default Retrofit is
        // missing.
        return defaultRetrofit!!.newBuilder().baseUrl(newBaseURl).build()
    }

    /**
     * Throws if initDefaultRetrofit has never been called.
     */
    @JvmStatic
    fun getBuriedPointDataRetrofit() = buriedRetrofit!!
}
