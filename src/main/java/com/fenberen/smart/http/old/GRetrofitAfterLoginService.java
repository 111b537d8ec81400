/*
 * Retrofit endpoints for the region server used after login. Every call returns Call<String>, so
 * parsing the body is left to whichever callback the caller attaches.
 */
package com.fenberen.smart.http.old;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GRetrofitAfterLoginService {
    @POST("/app-api/upgrade/check_version")
    Call<String> checkAppVersion(@Body RequestBody body);//检查是否需要升级

    @POST("/app-api/feed_back/reply")
    Call<String> sendMessage(@Body RequestBody body);

    @POST("/app-api/popup/switch_edit")
    Call<String> adPusherSwitchStatus(@Body RequestBody body);

    @GET("/app-api/popup/switch")
    Call<String> getAdPusherStatus(@Query("uid") String uid);

    /**
     * The deprecated list endpoint sits beside feedbackList, which queries the v2 path with the
     * same account parameter.
     */
    @Deprecated
    @GET("/app-api/feed_back/list")
    Call<String> getFeedBackList(@Query("account") String account);// 获取用户意见反馈列表

    @GET("/app-api/feed_back/v2/list")
    Call<String> feedbackList(@Query("account") String account);// 获取用户意见反馈列表

    @POST("/app-api/feed_back/states")
    Call<String> endChat(@Body RequestBody body);

    /**
     * Uses the same path as feedbackDetail, so both send an identical request for a given body.
     */
    @POST("/app-api/feed_back/read")
    Call<String> read(@Body RequestBody body);

    /**
     * Uses the same path as feedSubmit.
     */
    @POST("/app-api/feed_back/save")
    Call<String> save(@Body RequestBody body);

    @GET("/app-api/feed_back/options_v2")
    Call<String> feedOptions(@Query("language") String language);

    @POST("/app-api/feed_back/read")
    Call<String> feedbackDetail(@Body RequestBody body);

    @POST("/app-api/feed_back/save")
    Call<String> feedSubmit(@Body RequestBody body);

    @GET("/app-api/waiter/group/link")
    Call<String> appGroupLink(@Query("countryCode") String countryCode);

    /**
     * The only endpoint here with an explicit token header. Its value is sent exactly as passed.
     */
    @POST("/app-api/aws/generateSignedURL")
    Call<String> signUrl(@Header("token") String token, @Body RequestBody body);

    @POST("/app-api/data/save")
    Call<String> updateChannel(@Body RequestBody body);

    /**
     * Retrofit sends the argument under the query key countryNumber. The Java parameter name has
     * no effect on the request.
     */
    @GET("/uc-api/country/code-search")
    Call<String> codeSearch(@Query("countryNumber") String token);// 根据国码找到国家以及时区

    /**
     * The argument goes out under the query key countryCode.
     */
    @GET("/app-api/waiter/get")
    Call<String> getWaiter(@Query("countryCode") String token);

    /**
     * Both values are sent as query parameters, and Retrofit omits any that are null.
     */
    @GET("/app-api/scheduling")
    Call<String> getContacts(@Query("region") String region, @Query("timeZone") String timeZone);

    /**
     * All three values are query parameters, and null arguments are left out of the URL.
     */
    @GET("/app-api/evaluate/jump")
    Call<String> getEvaluateJump(@Query("channel") String channel, @Query("pid") String pid, @Query("systemType") String systemType);//评估结果跳转

    @POST("/app-api/app_buried_point/upload")
    Call<String> bpSave(@Body RequestBody body);// aws埋点

    @POST("/app-api/message_switch/states")
    Call<String> getState(@Body RequestBody body);
}
