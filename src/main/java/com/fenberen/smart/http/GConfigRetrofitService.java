/*
 * Fetches /settings.json as a raw string from the host of the config base URL.
 */
package com.fenberen.smart.http;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GConfigRetrofitService {

    @GET("/settings.json")
    Call<String> getAppSettings();
}
