/*
 * Collects app analytics in one place. A lazily created singleton sends named events to Facebook
 * App Events and Firebase Analytics, and posts single events as JSON to a remote endpoint over
 * OkHttp. It also reports a list of permission and switch states through GRequestManager and
 * writes log lines to Crashlytics. The three SDK handles are static fields filled only by the
 * private constructor, so every call goes through getInstance() first. The report overloads all
 * funnel into versions that send the event name alone to Facebook and the name plus parameters to
 * Firebase.
 */
package com.fenberen.smart.statistics;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.http.old.GRequestManager;
import com.fenberen.smart.http.old.GResultCallBack;
import com.fenberen.smart.http.old.req.BPBean;
import com.fenberen.smart.http.old.req.BPReq;
import com.tuya.smart.activator.ui.kit.utils.BluetoothUtils;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.api.logger.LogUtil;

import org.jetbrains.annotations.NotNull;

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

/**
 * App客户端埋点统计
 */
public class DataReportUtils {

    /**
     * Created on the first getInstance() call and never reset afterwards.
     */
    private static volatile DataReportUtils instance;
    private static final String TAG = "DataReportUtils";

    private static FirebaseAnalytics mFirebaseAnalytics;
    private static FirebaseCrashlytics mFirebaseCrashlytics;
    private static AppEventsLogger logger;
    /**
     * Content type for the JSON body built in reportToGsoundAmericanServer.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Parameter key under which reportAuthDetails stores each "1"/"0" flag.
     */
    public static final String ENABLE = "enable_setting";

    public static DataReportUtils getInstance() {
        if (instance == null) {
            instance = new DataReportUtils();
        }
        return instance;
    }

    /**
     * 初始化埋点
     */
    private DataReportUtils() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(FenbeRenApp.getAppContext());
        mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
        logger = AppEventsLogger.newLogger(FenbeRenApp.getAppContext());
    }

    /**
     * A null bundle becomes an empty one before the Firebase call. The Facebook logger receives
     * only the event name, never the bundle's values.
     */
    public void report(@NonNull String buriedPointEventCode, @Nullable Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        logger.logEvent(buriedPointEventCode);
        mFirebaseAnalytics.logEvent(buriedPointEventCode, bundle);
    }

    /**
     * Sends the event with no parameters, through the null-bundle path above.
     */
    public void report(@NonNull String buriedPointEventCode) {
        report(buriedPointEventCode, null);
    }

    public void report(@NonNull String buriedPointEventCode, String valueKey1, String value1) {
        // The empty-string keys are padding, because the nine-argument report skips any pair whose
        // key is empty. For example, report("open", "page", "home") logs {page=home}.
        report(buriedPointEventCode, valueKey1, value1, "", "", "", "", "", "");
    }

    public void report(@NonNull String buriedPointEventCode, String valueKey1, String value1, String valueKey2, String value2) {
        report(buriedPointEventCode, valueKey1, value1, valueKey2, value2, "", "", "", "");
    }

    public void report(@NonNull String buriedPointEventCode, String valueKey1, String value1, String valueKey2, String value2, String valueKey3, String value3) {
        report(buriedPointEventCode, valueKey1, value1, valueKey2, value2, valueKey3, value3, "", "");
    }

    /**
     * @param buriedPointEventCode 事件名
     */
    public void report(@NonNull String buriedPointEventCode, String valueKey1, String value1
            , String valueKey2, String value2, String valueKey3, String value3, String valueKey4, String value4) {
        // A pair is added only when its key is non-empty, but a null or empty value is still
        // stored under a non-empty key. A repeated key keeps the later value: keys "a","a" with
        // values "1","2" end as {a=2}.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(valueKey1)) {
            bundle.putString(valueKey1, value1);
        }
        if (!TextUtils.isEmpty(valueKey2)) {
            bundle.putString(valueKey2, value2);
        }
        if (!TextUtils.isEmpty(valueKey3)) {
            bundle.putString(valueKey3, value3);
        }
        if (!TextUtils.isEmpty(valueKey4)) {
            bundle.putString(valueKey4, value4);
        }
        // Uses the same split as the Bundle overload: Facebook gets only the name, and Firebase
        // gets the parameters.
        logger.logEvent(buriedPointEventCode);
        mFirebaseAnalytics.logEvent(buriedPointEventCode, bundle);
    }

    /**
     * Sends one event, with up to two parameters whose keys are non-empty, as a JSON BPReq tagged
     * with the stored device id. The request is queued and the method returns at once.
     */
    public void reportToGsoundAmericanServer(@NonNull String buriedPointEventCode
            , String valueKey1, String value1, String valueKey2, String value2) {
        LogUtil.d(TAG, "reportToGsoundAmericanServer() called with: key = ["
                + buriedPointEventCode + "], valueKey1 = [" + valueKey1 + "], value1 = [" + value1
                + "], valueKey2 = [" + valueKey2 + "], value2 = [" + value2 + "]");
        BPBean bpBean = new BPBean(buriedPointEventCode);
        if (!TextUtils.isEmpty(valueKey1)) {
            bpBean.put(valueKey1, value1);
        }
        if (!TextUtils.isEmpty(valueKey2)) {
            bpBean.put(valueKey2, value2);
        }

        List<BPBean> list = new ArrayList<>();
        list.add(bpBean);
        BPReq bpReq = new BPReq();
        bpReq.setList(list);
        bpReq.setUid(MMKVUtils.getDeviceId(""));
        // A fresh OkHttpClient is built on every call, so this request shares no connection pool
        // or configuration with other clients.
        OkHttpClient okHttpClient = new OkHttpClient();
        String req = GsonUtils.toJson(bpReq);
        RequestBody body = RequestBody.create(JSON, req);
        Log.d(TAG, "reportToGsoundAmericanServer() called with: req = [" + req + "]");
        Request request = new Request.Builder()
                .url("https://usapi.vendor.example/app-api/app_buried_point/upload")
                .post(body)
                .build();
        Call call = okHttpClient.newCall(com.fenberen.smart.http.RetrofitFactory.toLocalServer(request));
        // Going through FirebasePerfOkHttpClient.enqueue lets Firebase Performance time the
        // request. Both callbacks only log, so a failed upload is dropped without retry.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                LogUtil.d(TAG, "reportToGsoundAmericanServer onFailure() called with: call = ["
                        + call + "], e = [" + e + "]");
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                LogUtil.d(TAG, "reportToGsoundAmericanServer onResponse() called with: call = ["
                        + call + "], response = [" + response.body() + "]");
                response.close();
            }
        });
    }

    /**
     * 上报各项权限及开关的开启状态
     */
    public void reportAuthDetails() {
        // Builds one event per permission or switch, each carrying ENABLE = "1" when granted or on
        // and "0" otherwise. All twelve are uploaded in one bpSave call, in the order they are
        // added below.
        List<BPBean> list = new ArrayList<>();
        BPBean gps = new BPBean("get_user_GPS_setting");
        BPBean photoBean = new BPBean("get_user_photo_setting");
        BPBean camera = new BPBean("get_user_camera_setting");
        BPBean notification = new BPBean("get_user_notice_setting");
        BPBean localNetWork = new BPBean("get_user_localnetwork_setting");
        BPBean wifiBean = new BPBean("get_user_Wi-Fi_setting");
        BPBean bluetooth = new BPBean("get_user_bluetooth_setting");

        BPBean sd = new BPBean("get_user_phonememory_setting");

        BPBean auio = new BPBean("get_user_recording_setting");
        BPBean readclipboard = new BPBean("get_user_readclipboard_setting");
        BPBean Writetoclipboard = new BPBean("get_Writetoclipboard_setting");
        BPBean desktopshortcut = new BPBean("get_user_desktopshortcut_setting");

        gps.put(ENABLE, PermissionUtil.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, FenbeRenApp.getInstance()) ? "1" : "0");
        photoBean.put(ENABLE, PermissionUtil.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, FenbeRenApp.getInstance()) ? "1" : "0");
        camera.put(ENABLE, PermissionUtil.hasPermission(Manifest.permission.CAMERA, FenbeRenApp.getInstance()) ? "1" : "0");
        // Notifications are read from the system notification setting, not from a runtime
        // permission.
        notification.put(ENABLE, NotificationManagerCompat.from(FenbeRenApp.getInstance()).areNotificationsEnabled() ? "1" : "0");
        localNetWork.put(ENABLE, PermissionUtil.hasPermission(Manifest.permission.INTERNET, FenbeRenApp.getInstance()) ? "1" : "0");

        // Wi-Fi counts as on only when CommonUtil.isWifiConnected reports true.
        wifiBean.put(ENABLE, CommonUtil.isWifiConnected(FenbeRenApp.getInstance()) ? "1" : "0");
        bluetooth.put(ENABLE, BluetoothUtils.isBluetoothEnabled() ? "1" : "0");//蓝牙开关

        sd.put(ENABLE, PermissionUtil.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, FenbeRenApp.getInstance()) ? "1" : "0");

        auio.put(ENABLE, PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO, FenbeRenApp.getInstance()) ? "1" : "0");
        readclipboard.put(ENABLE, "1");//无判断依据
        Writetoclipboard.put(ENABLE, "1");//无判断依据
        desktopshortcut.put(ENABLE, PermissionUtil.hasPermission(Manifest.permission.INSTALL_SHORTCUT, FenbeRenApp.getInstance()) ? "1" : "0");

        list.add(gps);
        list.add(photoBean);
        list.add(camera);
        list.add(notification);
        list.add(localNetWork);

        list.add(wifiBean);
        list.add(bluetooth);

        list.add(sd);

        list.add(auio);
        list.add(readclipboard);
        list.add(Writetoclipboard);
        list.add(desktopshortcut);
        // The result is only logged; nothing is retried or stored.
        GRequestManager.getInstance().bpSave(list, new GResultCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("report bp", "onSuccess() called with: s = [" + s + "]");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d("report bp", "onError() called with: code = [" + errorCode + "], error = [" + errorMsg + "]");
            }
        });
    }

    public void log(String msg) {
        // Adds a breadcrumb that Crashlytics attaches to the next crash or non-fatal report
        // instead of sending it on its own.
        mFirebaseCrashlytics.log(msg);
    }
}
