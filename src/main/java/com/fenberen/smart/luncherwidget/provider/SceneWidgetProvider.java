/*
 * Runs the scene widget's broadcast receiver. A grid tap carries a scene id in the fill-in extras
 * built by SceneGridRemoteViewsFactory, and that id is handed to WidgetManager.executeScene along
 * with a main-thread Handler. A process-wide flag is raised before the call and lowered when the
 * Handler receives any message, so taps that arrive in between are logged and dropped. Redraws on
 * update are delegated to WidgetManager.updateSceneControlWidget, and the other lifecycle
 * callbacks only log or defer to the base class.
 */
package com.fenberen.smart.luncherwidget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.tuya.smart.api.logger.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class SceneWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "SceneWidgetProvider";
    public static final String WIDGET_SCENE_ACTION_START_APP = "com.gousund.smart.widget_action_scene_start_app";
    public static final String WIDGET_ACTION_SCENE_GRID_CLICK = "com.gousund.smart.widget_action_scene_grid_click";
    public static final String WIDGET_SCENE_ACTION_UI_UPDATE = "com.gousund.smart.widget_action_scene_ui_update";
    public static final String SCENE_EXTRA_ITEM_ID = "com.gousund.smart.SCENE_EXTRA_ITEM_ID";
    public static final String SCENE_EXTRA_ITEM = "com.gousund.smart.SCENE_EXTRA_ITEM";
    /**
     * Static, so every receiver instance in the process shares it, including the short-lived ones
     * the system creates per broadcast. It becomes true when an execution starts and false only
     * when mHandler handles a message, so without a reply from executeScene every later tap is
     * dropped.
     */
    private static AtomicBoolean isExecuting = new AtomicBoolean(false);

    // Clears the executing flag once the scene execution reports back
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.d(TAG, "handleMessage() called with: msg = [" + msg + "]");
            // Any message clears the flag, whatever its what or obj, so both a success and a
            // failure report from the execution re-enable taps.
            isExecuting.set(false);
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        //在APPWidgeht onReceive这里面接收到 onAppWidgetOption ，
        if (AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED.equals(intent.getAction())) {
            // This branch only logs the night-mode bits of uiMode and does not return, so the
            // intent still falls through to the click check and to super.onReceive.
            Configuration config = context.getResources().getConfiguration();
            int uiMode = config.uiMode;
            LogUtil.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent.getAction() + "] uimode=" + uiMode);
        }

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // Calling equalsIgnoreCase on the constant means an intent with a null action just skips
        // this branch instead of throwing.
        if (WIDGET_ACTION_SCENE_GRID_CLICK.equalsIgnoreCase(intent.getAction())) {
            // Missing extras default to 0 for the two ints and null for the scene id; only sceneId
            // affects behaviour, while appWidgetId and viewIndex are just logged.
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            int viewIndex = intent.getIntExtra(SCENE_EXTRA_ITEM, 0);
            String sceneId = intent.getStringExtra(SCENE_EXTRA_ITEM_ID);
            LogUtil.d(TAG, "onReceive() called with: viewIndex=" + viewIndex + " appWidgetId=[" + appWidgetId + "]+ Extras" + intent.getExtras() + "isExecuting=" + isExecuting.get());

            // The flag is raised before executeScene so a second tap made before the Handler
            // replies takes the else branch; for example, two quick taps on the same tile execute
            // the scene once.
            if (!isExecuting.get()) {
                isExecuting.set(true);
                WidgetManager.getInstance(context).executeScene(sceneId,mHandler);
            } else {
                LogUtil.d(TAG, "点击事件还在执行中");
            }
        }
        // The base receiver dispatches the standard widget actions (update, options changed,
        // deleted, enabled, disabled, restored) to the callbacks below; the custom click action
        // matches none of them there.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // uiMode is read only for the log line.
        Configuration config = context.getResources().getConfiguration();
        int uiMode = config.uiMode;
        LogUtil.d(TAG, "onUpdate() called with: context = [" + context + "], appWidgetManager = [" + appWidgetManager + "], appWidgetIds = [" + appWidgetIds + "]" + "uimode=" + uiMode);
        WidgetManager widgetManager = WidgetManager.getInstance(context);
        // The appWidgetIds passed in are not used; WidgetManager decides which scene widgets to
        // redraw.
        widgetManager.updateSceneControlWidget();
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        LogUtil.d(TAG, "onAppWidgetOptionsChanged() called with: context = [" + context + "], appWidgetManager = [" + appWidgetManager + "], appWidgetId = [" + appWidgetId + "], newOptions = [" + newOptions + "]");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Only logs; nothing is released per widget here.
        LogUtil.d(TAG, "onDeleted() called with: context = [" + context + "]");
    }

    @Override
    public void onEnabled(Context context) {
        LogUtil.d(TAG, "onEnabled() called with: context = [" + context + "]");
    }

    @Override
    public void onDisabled(Context context) {
        LogUtil.d(TAG, "onDisabled() called with: context = [" + context + "]");
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        // Widget ids remapped after a backup restore are left to the base class.
        super.onRestored(context, oldWidgetIds, newWidgetIds);

    }
}
