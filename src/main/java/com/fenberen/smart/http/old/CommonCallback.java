/*
 * Two-outcome callback: failure carries no detail, success carries untyped data.
 */
package com.fenberen.smart.http.old;

public interface CommonCallback {
    void onFailed();
    void onSuccess(Object data);
}
