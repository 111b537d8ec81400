/*
 * Unwraps the server's JSON envelope, where the "code" field, not the HTTP status, decides
 * success. The subclass gets one callback(t, errCode, errMsg) call, with a null Throwable on
 * success and a non-null one otherwise.
 */
package com.fenberen.smart.http;

import android.text.TextUtils;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class GRequestCallback implements Callback<String> {
    private static final String TAG = "GRequestCallback";

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String errCode, errMsg;
        // Set before dispatch so an exception thrown inside callback is not reported a second time
        // as "109".
        AtomicBoolean needDispatchReport = new AtomicBoolean(false);
        try {
            String strResponse = null;
            if (response.code() == 200) {
                strResponse = response.body();
            } else if (response.errorBody() != null) {
                strResponse = response.errorBody().string();
            }
            // An empty or null body is reported as code "109".
            if (!TextUtils.isEmpty(strResponse)) {
                // A missing "code" or "msg", or a body that is not a JSON object, throws before
                // the flag is set and lands in the "109" fallback.
                JSONObject reJson = new JSONObject(strResponse);
                errCode = reJson.getString("code");
                errMsg = reJson.getString("msg");
                needDispatchReport.set(true);
                // Example: {"code":"200","msg":"ok","result":{"a":1}} yields callback(null,
                // "{\"a\":1}", null), and without "result" the data is an empty string;
                // {"code":"401","msg":"x"} yields callback(Throwable, "401", "x").
                if ("200".equalsIgnoreCase(errCode)) {
                    if (reJson.has("result")) {
                        callback(null, reJson.get("result").toString(), null);
                    } else {
                        callback(null, "", null);
                    }
                } else {
                    callback(new Throwable(), errCode, errMsg);
                }
            } else {
                needDispatchReport.set(true);
                callback(new Throwable(), "109", FenbeRenApp.getAppContext().getString(R.string.get_data_failure));
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (!needDispatchReport.get()) {
                callback(new Throwable(), "109", FenbeRenApp.getAppContext().getString(R.string.get_data_failure));
            }
        }
    }


    @Override
    public void onFailure(Call<String> call, Throwable t) {
        callback(t, "100", FenbeRenApp.getAppContext().getString(R.string.c0170));
    }

    public abstract void callback(Throwable t, String errCode, String errMsg);
}
