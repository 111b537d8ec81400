/*
 * Typed result callback: onSuccess with the parsed value, or onError with a code and message.
 */
package com.fenberen.smart.http;

public interface GResultCallBack<T> {
    void onSuccess(T result);


    void onError(String errCode, String errMsg);

}
