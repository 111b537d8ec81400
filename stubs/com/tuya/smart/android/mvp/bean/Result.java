// Stand-in for the MVP kit's message payload (Tuya SDK, not served): what a model or MessageUtil
// puts in Message.obj, an object on success or an error code and text on failure.
package com.tuya.smart.android.mvp.bean;

public class Result {
    public String error;
    public String errorCode;
    public Object obj;

    public Result() {
    }

    public Result(Object obj) {
        this.obj = obj;
    }

    public Result(String errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public String getError() { return error; }
    public String getErrorCode() { return errorCode; }
    public Object getObj() { return obj; }
}
