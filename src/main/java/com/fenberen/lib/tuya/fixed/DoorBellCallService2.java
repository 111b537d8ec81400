/*
 * Runs a doorbell call as a foreground service. startDoorBellCallService starts it, and
 * onStartCommand posts the ongoing call notification and starts the default ringtone. stopRinging
 * removes the notification and stops the service, after which onDestroy silences the ringtone. The
 * static sharedInstance is set in onCreate and cleared in onDestroy, so it is null whenever no
 * call service is alive.
 */
package com.fenberen.lib.tuya.fixed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fenberen.lib.tuya.R;
import com.tuya.smart.camera.utils.AppUtils;

/**
 * An incoming doorbell call: while it runs, the call notification is shown and the ringtone
 * plays; stopRinging ends both. The running instance is shared so the camera push service can
 * stop it.
 */
public class DoorBellCallService2 extends Service {

    private static final String CHANNEL_ID = "doorbell_call";
    private static final int NOTIFICATION_ID = 10086;

    /**
     * Null outside the span from onCreate to onDestroy, so callers of getSharedInstance must check
     * for null before calling stopRinging.
     */
    private static DoorBellCallService2 sharedInstance;

    private Ringtone mRingtone;

    public static DoorBellCallService2 getSharedInstance() {
        return sharedInstance;
    }

    public static void startDoorBellCallService(Intent intent) {
        // From Android O a background start has to go through startForegroundService, which
        // obliges onStartCommand to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppUtils.getContext().startForegroundService(intent);
        } else {
            AppUtils.getContext().startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sharedInstance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.doorbell_call_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.doorbell_call_title))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // A repeated start command posts the notification again but does not start a second
        // ringtone. getRingtone may return null, which leaves the call shown but silent.
        if (mRingtone == null) {
            mRingtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (mRingtone != null) {
                mRingtone.play();
            }
        }
        // If the system kills the service, it is not recreated, so a call never starts ringing
        // again on its own.
        return START_NOT_STICKY;
    }

    public void stopRinging() {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (mRingtone != null) {
            mRingtone.stop();
        }
        sharedInstance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
