/*
 * Sends analytics events to the Flurry, Facebook app-events and Firebase Analytics SDKs, and posts
 * BPBean records to the app's own backend. The private constructor fills the static Firebase and
 * app-event loggers, so getInstance() must run before any report call. Every report overload
 * funnels into one of two methods; these log the event name to Flurry and Facebook and send the
 * full parameter bundle only to Firebase. Server reports go either through GRequestManager.bpSave
 * or through a direct OkHttp POST of a JSON BPReq, and both paths only log the outcome.
 */
package com.fenberen.smart.base.event;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.BPBean;
import com.fenberen.smart.http.req.BPReq;
import com.tuya.smart.activator.ui.kit.utils.BluetoothUtils;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.api.logger.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DataReportUtils {

    private static final String TAG = "DataReportUtils";

    /**
     * This is the parameter key under which reportAuthDetails stores each setting, as "1" or "0".
     */
    public static final String ENABLE = "enable_setting"; //是否开启

    /**
     * The static loggers are assigned in the private constructor, not when the class loads, so
     * they stay null until getInstance() first creates the instance.
     */
    private static AppEventsLogger logger;

    /**
     * Creates the instance on the first call and returns that same instance afterwards; creating
     * it also initialises both static loggers.
     */
    public static DataReportUtils getInstance() {
        if (instance == null) {
            instance = new DataReportUtils();
        }
        return instance;
    }

    private DataReportUtils() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(FenbeRenApp.getAppContext());
        logger = AppEventsLogger.newLogger(FenbeRenApp.getAppContext());
    }

    private static volatile DataReportUtils instance;

    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * A null params is replaced by an empty Bundle because Firebase receives it. Flurry and the
     * Facebook logger get only the event name, so the parameters reach Firebase alone.
     */
    public void report(String event, Bundle params) {
        if (params == null) {
            params = new Bundle();
        }
        FlurryAgent.logEvent(event);
        logger.logEvent(event);
        mFirebaseAnalytics.logEvent(event, params);
    }


    /**
     * @param event 事件
     * @param key1Name 参数1
     *  @param key1Value 参数1对应的值
     */
    public void report(String event, String key1Name, String key1Value) {
        // Fills the unused key names with empty strings, which the nine-argument overload skips.
        report(event, key1Name, key1Value, "", "", "", "", "", "");
    }

    /**
     * @param event 事件
     * @param key1Name 参数1
     * @param key1Value 参数1对应的值
     * @param key2Name 参数2
     *  @param key2Value 参数2对应的值
     */
    public void report(String event, String key1Name, String key1Value, String key2Name, String key2Value) {
        report(event, key1Name, key1Value, key2Name, key2Value, "", "", "", "");
    }

    /**
     * @param event 事件
     * @param key1Name 参数1
     * @param key1Value 参数1对应的值
     * @param key2Name 参数2
     * @param key2Value 参数2对应的值
     * @param key3Name 参数3
     *  @param key3Value 参数3对应的值
     */
    public void report(String event, String key1Name, String key1Value, String key2Name, String key2Value, String key3Name, String key3Value) {
        report(event, key1Name, key1Value, key2Name, key2Value, key3Name, key3Value, "", "");
    }

    /**
     * Each pair is added only when its key name is non-empty, though its value may still be null
     * or empty. For example, report("x", "a", "1", "", "", "", "", "", "") gives a bundle holding
     * only a=1. As in the Bundle overload, only Firebase receives the parameters.
     */
    public void report(String event, String key1Name, String key1Value, String key2Name, String key2Value, String key3Name, String key3Value, String key4Name, String key4Value) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(key1Name)) {
            bundle.putString(key1Name, key1Value);
        }
        if (!TextUtils.isEmpty(key2Name)) {
            bundle.putString(key2Name, key2Value);
        }
        if (!TextUtils.isEmpty(key3Name)) {
            bundle.putString(key3Name, key3Value);
        }
        if (!TextUtils.isEmpty(key4Name)) {
            bundle.putString(key4Name, key4Value);
        }
        FlurryAgent.logEvent(event);
        logger.logEvent(event);
        mFirebaseAnalytics.logEvent(event, bundle);
    }


    /**
     * Sends one record named by point with up to two parameters, each kept only when its key is
     * non-empty, through GRequestManager.bpSave; the results are only logged.
     */
    public void reportToGsoundServer(String point, String key1, String value1, String key2, String value2) {
        BPBean bpBean = new BPBean(point);
        if (!TextUtils.isEmpty(key1)) {
            bpBean.put(key1, value1);
        }
        if (!TextUtils.isEmpty(key2)) {
            bpBean.put(key2, value2);
        }
        List<BPBean> beanList = new ArrayList<>();
        beanList.add(bpBean);
        GRequestManager.getInstance().bpSave(beanList, new GResultCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("reportToGsoundServer", "onSuccess() called with: s = [" + s + "]");
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.d("reportToGsoundServer", "onError() called with: code = [" + code + "], error = [" + error + "]");
            }
        });
    }

    /**
     * Builds the same record as reportToGsoundServer, but wraps it in a BPReq whose uid comes from
     * MMKVUtils.getDeviceId. The request is serialised with Gson and POSTed as JSON directly over
     * OkHttp.
     */
    public void reportToGsoundAmericanServer(String point, String key1, String value1, String key2, String value2) {
        LogUtil.d(TAG, "reportToGsoundAmericanServer() called with: key = [" + point + "], valueKey1 = [" + key1 + "], value1 = [" + value1 + "], valueKey2 = [" + key2 + "], value2 = [" + value2 + "]");
        BPBean bpBean = new BPBean(point);
        if (!TextUtils.isEmpty(key1)) {
            bpBean.put(key1, value1);
        }
        if (!TextUtils.isEmpty(key2)) {
            bpBean.put(key2, value2);
        }
        List<BPBean> beanList = new ArrayList<>();
        beanList.add(bpBean);
        BPReq bpReq = new BPReq();
        bpReq.setList(beanList);
        bpReq.setUid(MMKVUtils.getDeviceId(""));
        OkHttpClient client = new OkHttpClient();
        String json = GsonUtils.toJson(bpReq);
        RequestBody body = RequestBody.create(JSON, json);
        Log.d(TAG, "reportToGsoundAmericanServer() called with: req = [" + json + "]");
        Request request = new Request.Builder()
                .url("https://usapi.vendor.example/app-api/app_buried_point/upload")
                .post(body)
                .build();
        // The request first passes through RetrofitFactory.toLocalServer. The call is then
        // enqueued through FirebasePerfOkHttpClient so Firebase Performance can trace it, and the
        // callbacks run asynchronously and only log.
        FirebasePerfOkHttpClient.enqueue(client.newCall(com.fenberen.smart.http.RetrofitFactory.toLocalServer(request)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d(TAG, "reportToGsoundAmericanServer onFailure() called with: call = [" + call + "], e = [" + e + "]");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d(TAG, "reportToGsoundAmericanServer onResponse() called with: call = [" + call + "], response = [" + response.body() + "]");
                // Closing the response releases its connection back to OkHttp.
                response.close();
            }
        });
    }

    /**
     * This constant is static and set when the class loads, so it is ready before any instance
     * method can use it, even though it is declared after them.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    /**
     * @param event 事件
     */
    public void report(String event) {
        // Passes a null Bundle, which the Bundle overload replaces with an empty one.
        report(event, null);
    }

    /**
     * 应用授权情况
     */
    public void reportAuthDetails() {
        // Builds twelve records, one per permission or setting, each with ENABLE set to "1" when
        // granted or switched on and "0" otherwise. All of them are sent in a single bpSave call.
        List<BPBean> list = new ArrayList<>();
        BPBean gpsBean = new BPBean("get_user_GPS_setting");
        boolean hasGps = PermissionUtil.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, FenbeRenApp.getInstance());
        gpsBean.put(ENABLE, hasGps ? "1" : "0");

        BPBean photoBean = new BPBean("get_user_photo_setting");
        boolean hasPhoto = PermissionUtil.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, FenbeRenApp.getInstance());
        photoBean.put(ENABLE, hasPhoto ? "1" : "0");

        BPBean camera = new BPBean("get_user_camera_setting");
        boolean hasCamera = PermissionUtil.hasPermission(Manifest.permission.CAMERA, FenbeRenApp.getInstance());
        camera.put(ENABLE, hasCamera ? "1" : "0");


        BPBean notice = new BPBean("get_user_notice_setting");
        // Reads the system notification setting for the app rather than checking a runtime
        // permission.
        boolean hasNotice = NotificationManagerCompat.from(FenbeRenApp.getInstance()).areNotificationsEnabled();
        notice.put(ENABLE, hasNotice ? "1" : "0");

        BPBean local_network = new BPBean("get_user_localnetwork_setting");
        boolean hasCn = PermissionUtil.hasPermission(Manifest.permission.INTERNET, FenbeRenApp.getInstance());
        local_network.put(ENABLE, hasCn ? "1" : "0");

        BPBean wifi = new BPBean("get_user_Wi-Fi_setting");
        // Records whether Wi-Fi is currently connected; this is not a permission check.
        boolean hasWifi = CommonUtil.isWifiConnected(FenbeRenApp.getInstance());
        wifi.put(ENABLE, hasWifi ? "1" : "0");

        BPBean ble = new BPBean("get_user_bluetooth_setting");
        // Records whether Bluetooth is switched on.
        boolean hasBle = BluetoothUtils.isBluetoothEnabled();
        ble.put(ENABLE, hasBle ? "1" : "0");

        BPBean phone_memory = new BPBean("get_user_phonememory_setting");
        boolean hasPhoneMemory = PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, FenbeRenApp.getInstance());
        phone_memory.put(ENABLE, hasPhoneMemory ? "1" : "0");

        BPBean recording = new BPBean("get_user_recording_setting");
        boolean hasRecording = PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO, FenbeRenApp.getInstance());
        recording.put(ENABLE, hasRecording ? "1" : "0");

        /*默认1 有*/
        BPBean read_clipboard = new BPBean("get_user_readclipboard_setting");
        read_clipboard.put(ENABLE, "1");

        /*默认1 有*/
        BPBean write_clipboard = new BPBean("get_Writetoclipboard_setting");
        write_clipboard.put(ENABLE, "1");

        BPBean desk_short = new BPBean("get_user_desktopshortcut_setting");
        // Checks the launcher shortcut permission by its full string name.
        boolean hasDs = PermissionUtil.hasPermission("com.android.launcher.permission.INSTALL_SHORTCUT", FenbeRenApp.getInstance());
        desk_short.put(ENABLE, hasDs ? "1" : "0");

        // The order of these adds sets the order of the records sent to the server.
        list.add(gpsBean);
        list.add(photoBean);
        list.add(camera);
        list.add(notice);
        list.add(local_network);
        list.add(wifi);
        list.add(ble);
        list.add(phone_memory);
        list.add(recording);
        list.add(read_clipboard);
        list.add(write_clipboard);
        list.add(desk_short);

        GRequestManager.getInstance().bpSave(list, new GResultCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("report bp", "onSuccess() called with: s = [" + s + "]");
            }

            @Override
            public void onError(String code, String message) {
                LogUtil.d("report bp", "onError() called with: code = [" + code + "], error = [" + message + "]");
            }
        });

    }
}
