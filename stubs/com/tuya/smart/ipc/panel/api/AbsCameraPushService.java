// Stand-in for the camera panel's push hooks (Tuya SDK, not served); the app registers its own
// implementation.
package com.tuya.smart.ipc.panel.api;

import android.content.Context;
import android.content.Intent;

public abstract class AbsCameraPushService {
    public abstract void sendNotification(Intent intent, Context context, String deviceId);

    public abstract void starTuyaCameraService(Intent intent);

    public abstract void stopTuyaCameraService();

    public abstract void setNotificationSmallIconResId(int resId);

    public abstract int getNotificationSmallIconResId();
}
