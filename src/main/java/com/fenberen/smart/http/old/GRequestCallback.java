/*
 * Retrofit callback for JSON envelope responses. It parses the body, checks the envelope's "code"
 * field, and passes either the "result" value or an error code and message to one abstract
 * callback(e, code, msg).
 */
package com.fenberen.smart.http.old;

import android.text.TextUtils;
import android.util.Log;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class GRequestCallback implements Callback<String> {
    private static final String TAG = "GRequestCallback";
    private static final String key_code = "code";
    private static final String key_msg = "msg";
    private static final String key_result = "result";

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        AtomicBoolean isNeedLogin = new AtomicBoolean(false);
        boolean delivered = false;
        try {
            String bodyString = null;
            // Non-200 responses are still parsed from the error body, so a server error envelope
            // reports its own code and message.
            if (response.code() == 200) {
                bodyString = response.body();
            } else if (response.errorBody() != null) {
                bodyString = response.errorBody().string();
            }

            // An empty or missing body is reported as code "109".
            if (!TextUtils.isEmpty(bodyString)) {
                JSONObject object = new JSONObject(bodyString);
                String code = object.has(key_code) ? object.getString(key_code) : "";
                String msg = object.has(key_msg) ? object.getString(key_msg) : "";
                // Success requires the string "200", and a missing code becomes "" and counts as
                // an error. For example, {"code":"401","msg":"x"} gives callback(Throwable, "401",
                // "x").
                if (!"200".equalsIgnoreCase(code)) {
                    delivered = true;
                    callback(new Throwable(), code, msg);
                    return;
                }

                // On success, the result (object or primitive) is passed in string form in the
                // code slot. An envelope without a result passes "".
                String result = object.has(key_result) ? object.get(key_result).toString() : "";
                delivered = true;
                callback(null, result, null);
            } else {
                delivered = true;
                callback(new Throwable(), "109", FenbeRenApp.getAppContext().getString(R.string.get_data_failure));
            }
        } catch (Exception e) {
            // JSON parse errors and body read errors land here and are reported as code "109".
            LogUtils.e(Log.getStackTraceString(e));
            if (!isNeedLogin.get() && !delivered)
                callback(new Throwable(), "109", FenbeRenApp.getAppContext().getString(R.string.get_data_failure));
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Throwable e = t;
        // Transport failures keep the original Throwable and report code "100".
        callback(e, "100", FenbeRenApp.getAppContext().getString(R.string.c0170));
    }

    public abstract void callback(Throwable e, String code, String msg);
}
