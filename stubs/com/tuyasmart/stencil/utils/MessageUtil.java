// Stand-in for the UI kit's handler message builders (Tuya SDK, not served): Message.obj carries a
// Result, or the bare object for getMessage(what, obj).
package com.tuyasmart.stencil.utils;

import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;

public class MessageUtil {
    public static Message getMessage(int what) {
        return Message.obtain(null, what);
    }

    public static Message getMessage(int what, Object obj) {
        return Message.obtain(null, what, obj);
    }

    public static Message getResultMessage(int what, Object obj) {
        return Message.obtain(null, what, new Result(obj));
    }

    public static Message getCallFailMessage(int what, String errorCode, String error) {
        return Message.obtain(null, what, new Result(errorCode, error));
    }
}
