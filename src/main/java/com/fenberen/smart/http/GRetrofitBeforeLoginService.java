/*
 * Retrofit endpoints for sign-in, account binding, token refresh and personal data, all returning
 * raw strings through Call<String> and resolved from the host root of the before-login base URL.
 */
package com.fenberen.smart.http;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

// 关于登录的请求接口
public interface GRetrofitBeforeLoginService {
    @POST("/uc-api/app-user/auth-by-password")
    Call<String> getToken(@Body RequestBody data);

    @POST("/uc-api/app-user/auth-by-code")
    Call<String> authByCode(@Body RequestBody data);

    @POST("/uc-api/app-user/bind-app-user")
    Call<String> bindUser(@Body RequestBody data);

    @POST("/uc-api/app-user/bind-third")
    Call<String> bindThird(@Body RequestBody data);

    /**
     * Sends the refresh token as a query parameter and the current token as a header.
     */
    @GET("/uc-api/app-user/refresh-token")
    Call<String> refreshToken(@Query("refreshToken") String refreshToken, @Header("token") String token);

    @POST("/uc-api/app-user/personal_data/edit")
    Call<String> editPersonData(@Body RequestBody data);


    @GET("/uc-api/app-user/personal_data/get")
    Call<String> getPersonalData(@Query("uid") String uid);

    @POST("/uc-api/user/phone/upload")
    Call<String> reportDeviceInfo(@Body RequestBody data);

    /**
     * Has no body; the header token is its only input.
     */
    @POST("/uc-api/sign/inform")
    Call<String> signInform(@Header("token") String token);

}
