/*
 * Gives each pending request a random integer id and posts a delayed main-looper message under
 * that id. If the message fires before removeMsg cancels it, the stored callback hides the loading
 * indicator. Callers keep the id from addRequest and pass it to removeMsg when the request
 * finishes, and onDestroy drops every pending timeout.
 */
package com.fenberen.smart.http.tuya;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenberen.smart.base.utils.ProgressUtil;
import com.tuya.smart.api.logger.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TuyaRequestManager {

    private static final String TAG = "TuyaRequestManager";
    private static TuyaRequestManager instance;

    /**
     * Creates the shared instance on the first call, and takes the class lock only while the
     * instance is still null.
     */
    public static TuyaRequestManager getInstance() {
        if (instance == null) {
            synchronized (TuyaRequestManager.class) {
                if (instance == null) {
                    instance = new TuyaRequestManager();
                }
            }
        }
        return instance;
    }


    private TuyaRequestManager() {

    }

    private Map<Integer, ITyTimeoutCallback> timeoutCallbackMap = new HashMap<>();


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The callback is looked up by message what, so an id already removed from the map
            // does nothing.
            ITyTimeoutCallback callback = timeoutCallbackMap.get(msg.what);
            if (callback != null) {
                callback.onTimeout(msg.what);
            }
        }
    };
    private Random random = new Random();


    public int addRequest() {

        // The id also serves as the Message what code, ranging from 0 to Integer.MAX_VALUE - 1,
        // and the delay is 30 * 1000 = 30000 ms.
        int msgLocal = random.nextInt(Integer.MAX_VALUE);
        if (handler != null) {
            handler.sendEmptyMessageDelayed(msgLocal, 30 * 1000);
        }
        ITyTimeoutCallback callback = msgLocal1 -> {
            ProgressUtil.hideLoading();
        };
        timeoutCallbackMap.put(msgLocal, callback);
        return msgLocal;
    }


    public void onDestroy() {
        // Passing null removes every message queued on this handler.
        handler.removeCallbacksAndMessages(null);
        timeoutCallbackMap.clear();
    }

    public void removeMsg(int msgLocal) {
        if (handler != null) {
            handler.removeMessages(msgLocal);
            timeoutCallbackMap.remove(msgLocal);
            LogUtil.d(TAG, "removeMsg() called with: msg = [" + msgLocal + "]");
        }

    }
}
