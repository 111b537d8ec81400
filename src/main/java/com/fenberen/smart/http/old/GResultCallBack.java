/*
 * Typed result callback: either an error code with a message, or the parsed bean.
 */
package com.fenberen.smart.http.old;

public interface GResultCallBack<T> {
    void onError(String code, String error);

    void onSuccess(T bean);
}
