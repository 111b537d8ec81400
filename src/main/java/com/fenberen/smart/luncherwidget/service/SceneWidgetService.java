/*
 * Provides the scene grid widget's RemoteViewsService. Each onGetViewFactory call returns a new
 * SceneGridRemoteViewsFactory built from the application context and the binding intent, which
 * carries the widget id. The other overrides log and then defer to the base service.
 */
package com.fenberen.smart.luncherwidget.service;

import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViewsService;

import com.tuya.smart.api.logger.LogUtil;

public class SceneWidgetService extends RemoteViewsService {
    private static final String TAG = "SceneWidgetService";

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(TAG, "onCreate() called");
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        LogUtil.d(TAG, "onGetViewFactory: intent=" + intent);
        // Passing the application context keeps the factory from holding this service instance.
        return new SceneGridRemoteViewsFactory(this.getApplicationContext(), intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(TAG, "onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy() called");
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d(TAG, "onBind: intent=" + intent);
        // The base class returns the binder through which the widget host calls the factory's
        // methods.
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.d(TAG, "onUnbind: intent=" + intent);
        return super.onUnbind(intent);
    }
}
