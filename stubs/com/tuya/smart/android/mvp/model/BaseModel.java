// Stand-in for the MVP kit's model base (Tuya SDK, not served): a model answers its presenter by
// messages on the presenter's handler, each carrying a Result.
package com.tuya.smart.android.mvp.model;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

public abstract class BaseModel implements IModel {
    protected Context mContext;
    protected SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object obj) {
        mHandler.sendMessage(Message.obtain(mHandler, what, new Result(obj)));
    }

    protected void resultError(int what, String errorCode, String error) {
        mHandler.sendMessage(Message.obtain(mHandler, what, new Result(errorCode, error)));
    }
}
