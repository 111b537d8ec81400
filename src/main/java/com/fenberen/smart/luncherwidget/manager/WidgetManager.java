/*
 * Drives two home-screen widgets: the device grid served by ShortcutControlWidgetProvider and
 * GridWidgetService, and the scene grid served by SceneWidgetProvider and SceneWidgetService. Each
 * update method rebuilds RemoteViews for every placed widget id, binds the remote adapter and
 * shows login or empty hints. It also wires clicks either to WidgetJumpActivity or to a broadcast
 * back to the provider. executeScene runs a Tuya scene, records its progress in a per-scene status
 * map read through getStatus, refreshes the scene grid at each stage and reports timeout or
 * completion to the caller's Handler.
 */
package com.fenberen.smart.luncherwidget.manager;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.luncherwidget.activity.WidgetJumpActivity;
import com.fenberen.smart.luncherwidget.bean.ExecuteStatus;
import com.fenberen.smart.luncherwidget.provider.SceneWidgetProvider;
import com.fenberen.smart.luncherwidget.provider.ShortcutControlWidgetProvider;
import com.fenberen.smart.luncherwidget.service.GridWidgetService;
import com.fenberen.smart.luncherwidget.service.SceneWidgetService;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.HashMap;
import java.util.Map;

public class WidgetManager {
    private Context context;
    /**
     * Message codes sent to the Handler given to executeScene: 2 after the 10 s timeout, and 3
     * after a result has been shown and cleared.
     */
    public static final int MSG_WHAT_TIMEOUT = 2;
    public static final int MSG_WHAT_EXECUTE_FINISH = 3;
    private static final String TAG = "WidgetManager";
    private static WidgetManager instance;

    public WidgetManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation: only the first caller's context is stored, and later contexts
     * are ignored. The constructor is public, so code that calls it directly gets a separate
     * instance with its own status map.
     */
    public static WidgetManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WidgetManager.class) {
                if (instance == null) {
                    instance = new WidgetManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * 更新设备控制widget
     */
    public void updateDeviceControlWidget() {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName provider = new ComponentName(context.getApplicationContext(), ShortcutControlWidgetProvider.class);
        // Empty when no device widget is placed, in which case the loop does nothing.
        int[] appWidgetIds = widgetManager.getAppWidgetIds(provider);
        for (int i = 0; i < appWidgetIds.length; i++) {
            //绑定adapter
            Intent adapterIntent = new Intent(context, GridWidgetService.class);
            adapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            // Using the intent's own URI form as its data makes the intent differ per widget id,
            // because Intent equality ignores extras; without it every widget would share one
            // RemoteViewsService factory.
            adapterIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.layout_widget_device);
            if (TuyaHomeSdk.getUserInstance().isLogin()) {
                view.setRemoteAdapter(R.id.gridview, adapterIntent);
                view.setEmptyView(R.id.gridview, R.id.tv_tip);
                HomeBean homeBean = FenberenHelper.getInstance().getCurrentHomeBean();
                // True when there is no current home, or when its device list is null or empty;
                // the tip then shows the no-home text.
                boolean isEmpty = !(homeBean != null && homeBean.getDeviceList() != null && !homeBean.getDeviceList().isEmpty());
                view.setViewVisibility(R.id.tv_tip, isEmpty ? View.VISIBLE : View.GONE);
                view.setTextViewText(R.id.tv_tip, context.getResources().getString(R.string.widget_device_no_home));
                // jumpFrom 2 tags clicks from the device widget and becomes JUMP_FORM in
                // WidgetJumpActivity; the scene widget passes 1.
                setLoginPendingIntent(view, true, 2);
            } else {
                // When logged out, the grid is hidden and the tip shows the not-logged-in text;
                // the adapter is not bound in this branch.
                view.setViewVisibility(R.id.tv_tip, View.VISIBLE);
                view.setViewVisibility(R.id.gridview, View.GONE);
                view.setTextViewText(R.id.tv_tip, context.getResources().getString(R.string.widget_scene_unlogin));
                setLoginPendingIntent(view, false, 2);
            }
            //设置Item点击事件模板
            Intent itemClickIntent = new Intent(context, ShortcutControlWidgetProvider.class);
            itemClickIntent.setAction("com.gousund.smart.widget_action_grid_click");
            itemClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            adapterIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
            // FLAG_MUTABLE lets each grid item's fill-in intent add its extras to this template.
            // Every id uses request code 0, the same action and the same target, so all device
            // widgets share one PendingIntent. Through FLAG_UPDATE_CURRENT, its EXTRA_APPWIDGET_ID
            // is the id from the last loop pass.
            PendingIntent itemClickPendingIntent = PendingIntent.getBroadcast(context, 0, itemClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            view.setPendingIntentTemplate(R.id.gridview, itemClickPendingIntent);
            setEmptyPendingIntent(view, 2);
            widgetManager.updateAppWidget(appWidgetIds[i], view);
        }
    }

    /**
     * 设置提示文字和登录按钮的点击跳转
     *
     * @param remoteViews 更新widget使用
     */
    public void setLoginPendingIntent(RemoteViews remoteViews, boolean isLogin, int jumpFrom) {
        // One PendingIntent serves both the tip text and the login button, so a tap on either
        // opens WidgetJumpActivity with JUMP_FORM set to jumpFrom.
        Intent tipIntent = new Intent(context, WidgetJumpActivity.class);
        // RESET_TASK_IF_NEEDED is added only for a logged-in user; otherwise the intent carries no
        // launch flags.
        if (isLogin) {
            tipIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        tipIntent.putExtra("JUMP_FORM", jumpFrom);
        // Same target, no data and request code jumpFrom as in setEmptyPendingIntent. Both resolve to
        // one PendingIntent per widget type whose extras come from the latest call.
        PendingIntent piTip = PendingIntent.getActivity(context, jumpFrom, tipIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.tv_tip, piTip);
        remoteViews.setOnClickPendingIntent(R.id.tv_login, piTip);
    }

    /**
     * 设置空PendingIntent ,主要用于widget点击后跳转到主页，但不绑定数据
     *
     * @param remoteViews 更新widget使用
     */
    public void setEmptyPendingIntent(RemoteViews remoteViews, int jumpFrom) {
        Intent messageIntent = new Intent(context, WidgetJumpActivity.class);
        messageIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        messageIntent.putExtra("JUMP_FORM", jumpFrom);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, jumpFrom, messageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Only the title row gets this click; grid items use the broadcast template instead.
        remoteViews.setOnClickPendingIntent(R.id.ll_title, pendingIntent);
    }


    /**
     * Sends an action-only broadcast through the given context and does not touch the widgets
     * itself; the receivers matching that action do the refresh.
     */
    public void updateSceneControlWidgetBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.gousund.smart.widget_action_scene_ui_update");
        context.sendBroadcast(intent);
    }

    /**
     * 更新场景控制widget
     */
    public void updateSceneControlWidget() {
        LogUtil.d(TAG, "updateSceneControlWidget() called");
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName provider = new ComponentName(context.getApplicationContext(), SceneWidgetProvider.class);
        int[] appWidgetIds = widgetManager.getAppWidgetIds(provider);
        for (int i = 0; i < appWidgetIds.length; i++) {
            //绑定adapter
            Intent adapterIntent = new Intent(context, SceneWidgetService.class);
            adapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            adapterIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.layout_widget_scene);
            boolean login = TuyaHomeSdk.getUserInstance().isLogin();
            LogUtil.d(TAG, "updateSceneControlWidget() called isLogin=" + login);
            // Unlike the device widget, the adapter is bound whether or not the user is logged in,
            // with rl_tip as the grid's empty view.
            view.setRemoteAdapter(R.id.gridview, adapterIntent);
            view.setEmptyView(R.id.gridview, R.id.rl_tip);
            //如果未登录 展示提示信息
            view.setViewVisibility(R.id.rl_login, login ? View.GONE : View.VISIBLE);
            // Logged in: grid and tip are shown and the login panel is hidden. Logged out: only
            // the login panel is shown.
            view.setViewVisibility(R.id.rl_tip, login ? View.VISIBLE : View.GONE);
            view.setViewVisibility(R.id.gridview, login ? View.VISIBLE : View.GONE);
            setLoginPendingIntent(view, login, 1);

            //设置Item点击事件模板
            Intent itemClickIntent = new Intent(context, SceneWidgetProvider.class);
            itemClickIntent.setAction("com.gousund.smart.widget_action_scene_grid_click");
            itemClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            adapterIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
            // Shares one PendingIntent across widgets in the same way as the device template, so
            // the last widget id in the loop is the one carried.
            PendingIntent itemClickPendingIntent = PendingIntent.getBroadcast(context, 0, itemClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            view.setPendingIntentTemplate(R.id.gridview, itemClickPendingIntent);
            setEmptyPendingIntent(view, 1);
            widgetManager.updateAppWidget(appWidgetIds[i], view);
        }

    }

    /**
     * Maps a scene id to its last execution status; ids never run return null. Entries are
     * overwritten, never removed.
     */
    private Map<String, ExecuteStatus> statusMap = new HashMap<>();

    public void putStatus(String id, ExecuteStatus status) {
        statusMap.put(id, status);
    }

    public ExecuteStatus getStatus(String id) {
        return statusMap.get(id);
    }

    public void notifyDeviceControlWidget() {
        AppWidgetManager gm = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName componentName = new ComponentName(context.getApplicationContext(), ShortcutControlWidgetProvider.class);
        int[] ids = gm.getAppWidgetIds(componentName);
        // Makes each listed widget's grid adapter reload its data; an empty id array changes
        // nothing.
        gm.notifyAppWidgetViewDataChanged(ids, R.id.gridview);
    }

    public void notifySceneControlWidget() {
        AppWidgetManager gm = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName componentName = new ComponentName(context.getApplicationContext(), SceneWidgetProvider.class);
        int[] ids = gm.getAppWidgetIds(componentName);
        gm.notifyAppWidgetViewDataChanged(ids, R.id.gridview);
    }


    /**
     * Example when the SDK answers at 2 s: at 0 s EXECUTING is shown, at 2 s the result status is
     * stored, at 3 s the grid shows it, and at 4 s the timeout is cancelled, the status becomes
     * NORMAL and MSG_WHAT_EXECUTE_FINISH is sent. With no answer by 10 s, the timeout resets the
     * status and sends MSG_WHAT_TIMEOUT; a later answer still runs the 2 s sequence.
     */
    public void executeScene(final String id, Handler handler) {
        // EXECUTING is stored and shown before the SDK call, so the row changes at once.
        putStatus(id, ExecuteStatus.EXECUTING);
        notifySceneControlWidget();
        // 处理超时情况
        final Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Fires 10 s after the start, separately from the result callbacks. A result that
                // has already arrived keeps its own status.
                if (getStatus(id) == ExecuteStatus.EXECUTING) {
                    putStatus(id, ExecuteStatus.NORMAL);
                    notifySceneControlWidget();
                }
                // Sent whatever the status was, including when a result has already arrived.
                handler.sendEmptyMessage(MSG_WHAT_TIMEOUT);
            }
        };
        // Posted on the caller's Handler, so the timeout and all delayed updates run on that
        // Handler's thread.
        handler.postDelayed(timeoutRunnable, 10000L);
        TuyaHomeSdk.newSceneInstance(id).executeScene(new IResultCallback() {
            @Override
            public void onSuccess() {
                putStatus(id, ExecuteStatus.EXECUTED);
                // The new status is stored at once but shown only 1 s later.
                handler.postDelayed(() -> notifyDataChange(), 1000L);
            }

            // 通知界面
            private void notifyDataChange() {
                notifySceneControlWidget();
                // 通知1s后执行完毕
                handler.postDelayed(() -> {
                    // Clears the pending timeout and any MSG_WHAT_TIMEOUT messages still queued
                    // before the finish is reported.
                    handler.removeCallbacks(timeoutRunnable);
                    handler.removeMessages(MSG_WHAT_TIMEOUT);
                    putStatus(id, ExecuteStatus.NORMAL);
                    notifySceneControlWidget();
                    handler.sendEmptyMessage(MSG_WHAT_EXECUTE_FINISH);
                }, 1000L);
            }

            @Override
            public void onError(String code, String error) {
                // A failure follows the same path as success: it is shown after 1 s and reset to
                // NORMAL 1 s after that.
                putStatus(id, ExecuteStatus.EXECUTE_FAIL);
                handler.postDelayed(() -> notifyDataChange(), 1000L);
            }
        });
    }
}
