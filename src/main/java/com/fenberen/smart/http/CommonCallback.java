/*
 * Callback pair: success with an untyped response object, or a bare failure.
 */
package com.fenberen.smart.http;

public interface CommonCallback {
    void onSuccess(Object response);

    void onFailed();

}
