/*
 * Receives the request id of a request whose timeout has elapsed.
 */
package com.fenberen.smart.http.old.tuya;

public interface ITyTimeoutCallback {
    void onTimeout(int msg);

}
