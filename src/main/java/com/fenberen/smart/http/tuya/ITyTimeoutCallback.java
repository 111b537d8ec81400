/*
 * Callback that is invoked with the id of the request whose timeout has fired.
 */
package com.fenberen.smart.http.tuya;

public interface ITyTimeoutCallback {

    void onTimeout(int msgLocal);
}
