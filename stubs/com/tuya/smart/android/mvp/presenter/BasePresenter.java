// Stand-in for the MVP kit's presenter base (Tuya SDK, not served): a presenter owns a handler on
// the main thread and receives its models' messages in handleMessage.
package com.tuya.smart.android.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;

public class BasePresenter implements Handler.Callback {
    protected SafeHandler mHandler;

    public BasePresenter() {
        mHandler = new SafeHandler() {
            @Override
            public void handleMessage(Message msg) {
                BasePresenter.this.handleMessage(msg);
            }
        };
    }

    public BasePresenter(Context context) {
        this();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
