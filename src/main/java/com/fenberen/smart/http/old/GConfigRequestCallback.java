/*
 * Retrofit callback for the settings request that reduces every outcome to one abstract
 * callback(e, code, msg). On HTTP 200 the raw body is passed as the second argument with a null
 * error. Any other status passes a Throwable, the status code as text and the error body.
 */
package com.fenberen.smart.http.old;

import android.util.Log;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class GConfigRequestCallback implements Callback<String> {
    private static final String TAG = "GRequestCallback";

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        AtomicBoolean isNeedLogin = new AtomicBoolean(false);
        try {
            String bodyString = null;
            // Only status 200 reads the success body. Other statuses read the error body, which
            // may be absent and then leaves bodyString null.
            if (response.code() == 200) {
                bodyString = response.body();
            } else if (response.errorBody() != null) {
                bodyString = response.errorBody().string();
            }

            if (response.code() == 200) {
                callback(null, bodyString, null);
            } else {
                callback(new Throwable(), String.valueOf(response.code()), bodyString);
            }

        } catch (Exception e) {
            // Reading the error body can throw an IOException. The exception is logged and
            // reported as code "109" with a localized message.
            LogUtils.e(Log.getStackTraceString(e));
            if (!isNeedLogin.get()) {
                String msg = FenbeRenApp.getAppContext().getResources().getString(R.string.c0093);
                callback(new Throwable(), "109", msg);
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Throwable e = t;
        // With no HTTP response at all, the original Throwable is kept and the code is "100".
        callback(e, "100", FenbeRenApp.getAppContext().getResources().getString(R.string.main_not_network_retry));
    }

    public abstract void callback(Throwable e, String code, String msg);
}
