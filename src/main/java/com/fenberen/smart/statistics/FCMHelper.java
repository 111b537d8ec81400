/*
 * Keeps the device's FCM registration token in step with the app backend and the push SDK, and
 * reports device details to the server. addFirebaseTokenListener fetches the token and passes it
 * first to checkFcmData, which stores and uploads it only when it changed, then to
 * reportDeviceInfo, which picks a device id and sends the device profile when a user is logged in.
 * The token and the Firebase instance id are shared through preferences under the FCMtoken and
 * fcm_instanceid keys, so getToken, getFCMBean and DeviceInfoUtils.getFirebaseToken see whatever
 * was saved last. One eagerly created instance serves all callers.
 */
package com.fenberen.smart.statistics;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.fenberen.lib.tuya.GTSDKContract;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.http.CommonCallback;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.scene.event.model.AppUpgradeModel;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class FCMHelper {


    /**
     * Created at class load, so getInstance never returns null.
     */
    private static FCMHelper mFCMHelper = new FCMHelper();

    public static FCMHelper getInstance() {
        return mFCMHelper;
    }

    /**
     * Preference keys for the cached token and instance id; renaming them leaves values saved
     * under the old keys unread.
     */
    private final static String FCMTOKEN = "FCMtoken";
    private final static String FCM_INSTANCEID = "fcm_instanceid";
    private static final String TAG = FCMHelper.class.getSimpleName();

    public void addFirebaseTokenListener() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // On success the token is stored first, then the device report runs, then the
                // topic subscription; a failed fetch is only logged and not retried here.
                if (task.isSuccessful()) {

                    String token = task.getResult();
                    LogUtils.d("token==" + token);

                    //检查保存的token是否是最新值，不是则本地保存
                    checkFcmData(token);
                    reportDeviceInfo(token);

                    //设置主题
                    if (HttpConfig.isTest) {
                        // Test and production builds subscribe to separate topics, so a broadcast
                        // sent to one topic does not reach devices on the other.
                        FirebaseMessaging.getInstance().subscribeToTopic("fenberen-inform-test");
                    } else {
                        FirebaseMessaging.getInstance().subscribeToTopic("fenberen-inform-prod");
                    }
                    LogUtil.d(TAG, "addFirebaseTokenListener() called 注册主题 fenberen_test");
                    return;
                }

                // Logged under GoogleUtilsEvent's tag rather than this class's TAG.
                Log.w(GoogleUtilsEvent.class.getSimpleName(), "Fetching FCM registration token failed", task.getException());

            }
        });
    }

    /**
     * 获取firebaseInstanceId
     */
    public void getFirebaseId(CommonCallback commonCallback) {
        // A cached id is delivered at once and the background lookup still runs, so the callback
        // can fire twice: once with the cached id and once with the fresh one.
        if (!TextUtils.isEmpty(getPhoneInstanceId())) {
            //如果之前已经获取过了，先返回缓存的值
            commonCallback.onSuccess(getPhoneInstanceId());
        }
        FenberenHelper.getInstance().getFixedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a thread from the shared fixed pool, so onSuccess and onFailed are
                // called from that pool thread.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(FenbeRenApp.getInstance());
                final String id = mFirebaseAnalytics.getFirebaseInstanceId();
                // An empty id is reported as a failure and leaves the cached id untouched; a
                // non-empty one replaces the cache before the callback runs.
                if (TextUtils.isEmpty(id)) {
                    if (commonCallback != null) {
                        commonCallback.onFailed();
                    }
                } else {
                    savePhoneInstanceId(id);
                    if (commonCallback != null) {
                        commonCallback.onSuccess(id);
                    }
                }

            }
        });
    }

    /**
     * When getIMEI gives an empty id, the Firebase instance id becomes the device id; because
     * getFirebaseId may answer twice, the report can then be sent twice.
     */
    private void reportDeviceInfo(final String token) {
        final String deviceId = DeviceInfoUtils.getIMEI(FenbeRenApp.getInstance());
        LogUtils.d("deviceId==" + deviceId);
        if (!TextUtils.isEmpty(deviceId)) {
            realReportDeviceInfo(token, deviceId);
        } else {
            //设备id有可能为空
            getFirebaseId(new CommonCallback() {
                @Override
                public void onSuccess(Object value) {
                    //此时，value实际上就是deviceId
                    realReportDeviceInfo(token, String.valueOf(value));
                }

                @Override
                public void onFailed() {
                    LogUtil.d(TAG, "reportDeviceInfo onFailed() called 因为获取firebaseId失败");
                }
            });
        }
    }

    /**
     * The device id is persisted even without a logged-in user, but the server report needs a user
     * and is dropped without one.
     */
    private void realReportDeviceInfo(String token, String deviceId) {
        //保存deviceId
        MMKVUtils.saveDeviceId(deviceId);
        final User user = TuyaHomeSdk.getUserInstance().getUser();
        LogUtils.d("realReportDeviceInfo");
        if (null == user) {
            LogUtils.d("realReportDeviceInfo11");
            LogUtil.d(TAG, "user为空，放弃上报，realReportDeviceInfo() called with: token = [" + token + "], deviceId = [" + deviceId + "]");
            return;
        }
        //通知服务器
        final Map infos = new HashMap();
        infos.put("uid", user.getUid());
        infos.put("phoneType", DeviceInfoUtils.getUserPhoneModel());
        infos.put("phoneSystem", "android");
        infos.put("phoneSystemVersion", DeviceInfoUtils.getSystemVersion());
        infos.put("phoneLang", DeviceInfoUtils.getUserPhoneLanguage());
        infos.put("phoneBrand", DeviceInfoUtils.getUserPhoneBrand());
        infos.put("msgToken", token);
        infos.put("phoneId", deviceId);
        infos.put("appVersion", CommonUtil.getAppVersionName(FenbeRenApp.getInstance()));

        // Both outcomes are only logged; the success log serializes the same map that was sent.
        GRequestManager.getInstance().reportDeviceInfo(infos, new GResultCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                LogUtil.d(TAG, "reportDeviceInfo onSuccess() called with " + new Gson().toJson(infos));
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.e(TAG, "reportDeviceInfo onError() called with: code = [" + code + "], error = [" + error + "]");
            }
        });
    }


    public void saveToken(String token) {
        PreferencesUtil.set(FCMTOKEN, token);
    }

    public String getToken() {
        return PreferencesUtil.getString(FCMTOKEN);
    }

    public void savePhoneInstanceId(String id){
        PreferencesUtil.set(FCM_INSTANCEID,id);
    }

    public String getPhoneInstanceId(){
        return PreferencesUtil.getString(FCM_INSTANCEID);
    }

    /**
     * The four leading constant arguments are the same on every call; only the stored token and
     * the uid vary, and the uid is empty when nobody is logged in.
     */
    public FCMBean getFCMBean() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        FCMBean fcm;
        if (user != null)
            fcm = new FCMBean("1", "1", "en", "ZH", getToken(), user.getUid());
        else
            fcm = new FCMBean("1", "1", "en", "ZH", getToken(), "");
        return fcm;
    }

    /**
     * JSON form of getFCMBean, used as the body that updateFcmData uploads.
     */
    public String getUpdateData() {
        FCMBean fcmBean = getFCMBean();
        return GsonUtils.toJson(fcmBean);
    }


    /**
     * Only a token that differs from the stored one, or the first, is stored and registered with
     * the backend (data/save) and the device cloud's push service.
     */
    public void checkFcmData(String token) {
        String data = getToken();
        // An empty stored value covers the first launch; the equality check keeps the same token
        // from being re-sent when both addFirebaseTokenListener and onNewToken deliver it.
        if (TextUtils.isEmpty(data) || !data.equals(token)) {
            // Must run before updateFcmData, because getUpdateData reads the token back from
            // preferences rather than taking this argument.
            saveToken(token);
            updateFcmData();
            GTSDKContract.registerFCM(token);
        }
    }


    public void updateFcmData() {
        String data = getUpdateData();
        // Result and error are only logged; since the new token is already saved, checkFcmData
        // will not upload that same token again.
        GRequestManager.getInstance().uploadFcmData(data, new GResultCallBack<FCMResultBean>() {
            @Override
            public void onSuccess(FCMResultBean result) {
                LogUtils.i(TAG, GsonUtils.toJson(result));

            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtils.i(TAG, error);
            }
        });

    }

    /**
     * Posts a new AppUpgradeModel, built with its default constructor, on TuyaSdk's event bus;
     * GoogleFireBaseService calls this after each notification it shows.
     */
    public void SendForceUpgrade(RemoteMessage message) {
        AppUpgradeModel appUpgradeModel = new AppUpgradeModel();
        TuyaSdk.getEventBus().post(appUpgradeModel);
    }
}
