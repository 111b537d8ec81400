/*
 * Receives Firebase Cloud Messaging callbacks. For each data message, the "message" field is
 * parsed as JSON into a NotificationMessage and shown through NotificationUtil, and then a
 * force-upgrade event is posted. Each new registration token goes to FCMHelper.
 */
package com.fenberen.smart.statistics;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.statistics.bean.NotificationMessage;
import com.tuya.smart.api.logger.LogUtil;

import java.lang.reflect.Type;
import java.util.Map;

public class GoogleFireBaseService extends FirebaseMessagingService {

    private final String TAG = GoogleFireBaseService.class.getSimpleName();

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Any exception, such as one from a non-numeric id, is caught and printed, which also
        // skips the upgrade event.
        try {
            LogUtil.i(TAG, remoteMessage.toString());
            Map<String, String> data = remoteMessage.getData();
            String message = data.get("message");
            Type type = new TypeToken<NotificationMessage>() {
            }.getType();
            NotificationMessage model = GsonUtils.buildGson().fromJson(message, type);
            LogUtils.d("string==" + JSON.toJSONString(model));
            NotificationUtil notificationUtil = new NotificationUtil(this);
            // The id is both the notification id and the click PendingIntent's request code, so it
            // must parse as an int; a repeated id replaces the earlier notification.
            notificationUtil.sendNotification(model, model.getTitle(), model.getContent(), Integer.parseInt(model.getId()));
            FCMHelper.getInstance().SendForceUpgrade(remoteMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * FCM hands a new registration token here; FCMHelper stores and registers it.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        FCMHelper.getInstance().checkFcmData(token);
    }

    /**
     * No action is taken when FCM reports deleted messages or a sent upstream message.
     */
    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageSent(@NonNull String s) {
    }
}
