/*
 * Runs 30-second timeouts for pending requests on the main thread, with one shared instance.
 * addRequest returns a random id and schedules a delayed message under that id. If removeMsg is
 * not called with the id before the delay ends, the main-thread handler looks up the id's
 * callback, which hides the loading indicator. onDestroy drops all pending timeouts at once.
 */
package com.fenberen.smart.http.old.tuya;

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
    private Handler handler;
    /**
     * Keyed by the same int used as Message.what, which is how handleMessage finds the callback
     * for a fired timeout.
     */
    private Map<Integer, ITyTimeoutCallback> timeoutCallbackMap = new HashMap<>();
    private Random random = new Random();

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
        // Bound to the main looper, so the timeout callbacks, and ProgressUtil.hideLoading, always
        // run on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The entry is not removed here, so after a timeout fires its callback stays in
                // the map until removeMsg or onDestroy clears it.
                ITyTimeoutCallback callback = timeoutCallbackMap.get(msg.what);
                if (callback != null) {
                    callback.onTimeout(msg.what);
                }
            }
        };
    }


    public int addRequest() {
        // The id falls in 0 to Integer.MAX_VALUE - 1, and callers must keep it to cancel the
        // timeout.
        int msg = random.nextInt(Integer.MAX_VALUE);
        if (null != handler) {
            // Delay is 30 * 1000 milliseconds, which is 30 seconds.
            handler.sendEmptyMessageDelayed(msg, 30 * 1000);
        }
        ITyTimeoutCallback callback = what -> ProgressUtil.hideLoading();
        timeoutCallbackMap.put(msg, callback);
        return msg;
    }

    public void onDestroy() {
        // A null token removes every pending message, so no timeout can fire after this call.
        handler.removeCallbacksAndMessages(null);
        timeoutCallbackMap.clear();
    }

    /**
     * Call once the request finishes; it cancels the pending message and forgets the callback, so
     * the loading indicator is not hidden later.
     */
    public void removeMsg(int msg) {
        if (handler != null) {
            handler.removeMessages(msg);
            timeoutCallbackMap.remove(msg);
            LogUtil.d(TAG, "removeMsg() called with: msg = [" + msg + "]");
        }
    }


}
