/*
 * Lazily created singleton that wraps Firebase Analytics to log select-content events, and that
 * subscribes the device to an FCM topic. init must be called with a context before sendEvent,
 * because mFirebaseAnalytics stays null until then and logEvent would throw a
 * NullPointerException.
 */
package com.fenberen.smart.statistics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class GoogleUtilsEvent {
    private static GoogleUtilsEvent mGoogleUtilsEvent;
    private String firebaseToken;

    private GoogleUtilsEvent() {
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Creates the instance on the first call, checking again inside the class lock so that a
     * caller who waited on the lock reuses the instance another thread made.
     */
    public static GoogleUtilsEvent getInstances() {
        if (mGoogleUtilsEvent == null) {
            synchronized (GoogleUtilsEvent.class) {
                if (mGoogleUtilsEvent == null) {
                    mGoogleUtilsEvent = new GoogleUtilsEvent();
                }
            }
        }
        return mGoogleUtilsEvent;
    }

    public void init(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }

    //记录firebase 自定义属性
    public void sendEvent(String id, String name, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        // A null or empty content type falls back to "image", so every event carries a
        // CONTENT_TYPE parameter.
        if (TextUtils.isEmpty(contentType)) {
            contentType = "image";
        }
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        // Logged as the standard SELECT_CONTENT event, carrying item id, item name and content
        // type.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void addSubscribeTopic() {
        // Subscribes to the "weather" topic; the completion listener does nothing with the
        // outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("weather")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }
}
