/*
 * Retrofit endpoints for the user-center server, created by
 * GRetrofitManager.getBeforeLoginService. All of them return the raw response string.
 */
package com.fenberen.smart.http.old;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GRetrofitBeforeLoginService {

    @Deprecated
    @POST("/uc-api/app-user/auth-by-password")
    Call<String> getToken(@Body RequestBody body);

    @POST("/uc-api/app-user/bind-third")
    Call<String> bindThird(@Body RequestBody body);

    @GET("/uc-api/app-user/personal_data/get")
    Call<String> getPersonalData(@Query("uid") String uid);

    @POST("/uc-api/app-user/personal_data/edit")
    Call<String> editPersonData(@Body RequestBody body);

    @POST("/uc-api/app-user/bind-app-user")
    Call<String> bindUser(@Body RequestBody body);

    /**
     * Sends no body. The token header is its only input.
     */
    @POST("/uc-api/sign/inform")
    Call<String> signInform(@Header("token") String token);//签到

    /**
     * Code-based authentication. The request body is built entirely by the caller.
     */
    @POST("/uc-api/app-user/auth-by-code")
    Call<String> authByCode(@Body RequestBody body);//登录
}
