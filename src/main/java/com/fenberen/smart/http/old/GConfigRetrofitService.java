/*
 * Retrofit endpoint that fetches the settings JSON from its base URL as a raw string.
 */
package com.fenberen.smart.http.old;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GConfigRetrofitService {
    @GET("/settings.json")
    Call<String> getAppSettings();
}
