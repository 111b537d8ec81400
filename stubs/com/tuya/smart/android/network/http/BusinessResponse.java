/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.network.http;

/** The outcome of a cloud request: success, or an error code and message. */
public class BusinessResponse {
    public boolean success;
    public String errorCode;
    public String errorMsg;

    public BusinessResponse(boolean success, String errorCode, String errorMsg) {
        this.success = success; this.errorCode = errorCode; this.errorMsg = errorMsg;
    }
    public String getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
}
