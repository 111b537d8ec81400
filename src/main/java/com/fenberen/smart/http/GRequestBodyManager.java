/*
 * Wraps a string as a JSON request body with a UTF-8 charset, logging the string at error level
 * first.
 */
package com.fenberen.smart.http;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GRequestBodyManager {
    private static final String TAG = "RequestBodyManager";

    private static RequestBody getBody(String str) {
        Log.e(TAG, "getRequestGsonBody() called with: str = [" + str + "]");
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(JSON, str);
    }
}
