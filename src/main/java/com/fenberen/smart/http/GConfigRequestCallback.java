/*
 * Adapts a raw Retrofit string response into a single abstract callback(t, errCode, errMsg).
 * Success passes the body with a null Throwable; every other outcome passes a non-null Throwable
 * and a code string.
 */
package com.fenberen.smart.http;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class GConfigRequestCallback implements Callback<String> {
    private static final String TAG = "GRequestCallback";

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Set just before dispatch, so an exception thrown inside callback is not followed by a
        // second "109" report; only failures while reading the body fall back to it.
        AtomicBoolean needDispatchReport = new AtomicBoolean(false);
        try {
            String strResponse = null;
            if (response.code() == 200) {
                strResponse = response.body();
            } else if (response.errorBody() != null) {
                strResponse = response.errorBody().string();
            }
            needDispatchReport.set(true);
            if (response.code() == 200) {
                callback(null, strResponse, null);
            } else {
                // Example: a 404 with error body "x" gives callback(Throwable, "404", "x"); with
                // no error body, errMsg is null.
                callback(new Throwable(), String.valueOf(response.code()), strResponse);
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (!needDispatchReport.get()) {
                String loaded = FenbeRenApp.getAppContext().getResources().getString(R.string.c0093);
                callback(new Throwable(), "109", loaded);
            }
        }
    }


    @Override
    public void onFailure(Call<String> call, Throwable t) {
        callback(t, "100", FenbeRenApp.getAppContext().getResources().getString(R.string.main_not_network_retry));
    }

    public abstract void callback(Throwable t, String errCode, String errMsg);
}
