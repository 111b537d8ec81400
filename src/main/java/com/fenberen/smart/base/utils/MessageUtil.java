package com.fenberen.smart.base.utils;

import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;

/**
 * Builds the handler message a presenter sends its screen when a call fails: what is the
 * presenter's code, obj a Result with the cloud's error code and text.
 */
public class MessageUtil {

    public static Message getCallFailMessage(int what, String errorCode, String error) {
        Result result = new Result();
        result.errorCode = errorCode;
        result.error = error;
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = result;
        return msg;
    }
}
