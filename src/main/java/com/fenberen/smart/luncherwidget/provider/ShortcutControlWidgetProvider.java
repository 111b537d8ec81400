/*
 * Runs the broadcast receiver for the device shortcut widget. A grid tap reads the widget id and
 * the tile position that GridRemoteViewsFactory put in its fill-in intent, logs them and takes no
 * further action. Updates are delegated to WidgetManager.updateDeviceControlWidget, and the
 * remaining lifecycle callbacks only log or call the base class.
 */
package com.fenberen.smart.luncherwidget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.tuya.smart.api.logger.LogUtil;

public class ShortcutControlWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "ShortcutControlWidgetPr";
    public static final String WIDGET_ACTION_START_APP = "com.gousund.smart.widget_action_start_app";
    public static final String WIDGET_ACTION_GRID_CLICK = "com.gousund.smart.widget_action_grid_click";
    public static final String WIDGET_ACTION_UI_UPDATE = "com.gousund.smart.widget_action_ui_update";
    public static final String EXTRA_ITEM = "com.gousund.smart.EXTRA_ITEM";

    @Override
    public void onReceive(Context context, Intent intent) {

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // equals is called on the action itself, so an incoming intent must carry a non-null
        // action or this line throws before super.onReceive runs.
        if (intent.getAction().equals(WIDGET_ACTION_GRID_CLICK)) {
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            // EXTRA_ITEM holds the list position set in GridRemoteViewsFactory.getViewAt,
            // defaulting to 0 when absent; no device id travels with the tap.
            int viewIndex = intent.getIntExtra(EXTRA_ITEM, 0);
            LogUtil.d(TAG, "onReceive() called with: viewIndex=" + viewIndex + " appWidgetId=[" + appWidgetId + "]+ Extras" + intent.getExtras());
        }
        // Passes standard widget actions on to the lifecycle callbacks; the custom click action
        // reaches no callback.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetManager widgetManager = WidgetManager.getInstance(context);
        // Redrawing is left to WidgetManager; the given appWidgetIds are not used here.
        widgetManager.updateDeviceControlWidget();
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Only logs; nothing per widget is released.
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
        super.onRestored(context, oldWidgetIds, newWidgetIds);

    }
}
