/*
 * Retrofit endpoints used after login, each returning the raw response as Call<String>. POST
 * methods take a prebuilt RequestBody and GET methods pass query parameters. Each path starts with
 * a slash, so Retrofit resolves it from the host root and drops any path in the base URL.
 * GRetrofitManager builds this interface for both the after-login and the report base URLs, so the
 * same methods can target either server.
 */
package com.fenberen.smart.http;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

//登录后请求的接口
public interface GRetrofitAfterLoginService {
    @POST("/app-api/weather/current")
    Call<String> currentWeather(@Body RequestBody data);

    @GET("/app-api/shop-product/showCountry")
    Call<String> showCountry();

    @GET("/app-api/popup/home_page")
    Call<String> homePage(@Query("uid") String uid);

    @GET("/app-api/evaluate/jump")
    Call<String> getEvaluateJump(@Query("channel")String channel, @Query("pid")String pid, @Query("systemType")String systemType);


    @GET("/app-api/banner/list")
    Call<String> bannerList(@Query("countryCode") String countryCode, @Query("urlType") int urlType,@Query("phoneCode") String phoneCode);

    @GET("/app-api/scheduling")
    Call<String> getContacts(@Query("region")String region,@Query("timeZone")String timeZone);

    @POST("/app-api/data_off/set")
    Call<String> setUserDataOff(@Body RequestBody data);

    @POST("/app-api/data_off/get")
    Call<String> getUserDataOff(@Body RequestBody data);

    /**
     * This is the only method here that sends a token header, and the caller supplies its value.
     */
    @POST("/app-api/aws/generateSignedURL")
    Call<String> signUrl(@Header("token") String token, @Body RequestBody data);

    @POST("/app-api/feed_back/save")
    Call<String> save(@Body RequestBody data);

    @GET("/app-api/feed_back/list")
    Call<String> getFeedBackList(@Query("account") String account);

    @POST("/app-api/feed_back/read")
    Call<String> read(@Body RequestBody data);

    /**
     * The versionChain argument is sent as the versionCode query parameter.
     */
    @GET("/app-api/product/list")
    Call<String> getProductListing(@Query("lang") String lang,@Query("versionCode") int versionChain);

    @GET("/app-api/product/default_listing")
    Call<String> getDefaultProductListing(@Query("lang") String lang);

    @GET("/app-api/product/category_listing")
    Call<String> getProductCategoryListing(@Query("lang") String lang,@Query("level1Code") String level1Code);

    @POST("/app-api/app_buried_point/upload")
    Call<String> bpSave(@Body RequestBody data);

    @GET("/app-api/waiter/get")
    Call<String> getWaiter(@Query("countryCode")String countryCode);

    @POST("/app-api/data/save")
    Call<String> updateChannel(@Body RequestBody data);

    @POST("/app-api/upgrade/check_version")
    Call<String> checkAppVersion(@Body RequestBody data);

    /**
     * Unlike the other paths here, this one sits under /uc-api; its host depends on which Retrofit
     * created the service.
     */
    @POST("/uc-api/active_fail/report")
    Call<String> reportData(@Body RequestBody data);

}
