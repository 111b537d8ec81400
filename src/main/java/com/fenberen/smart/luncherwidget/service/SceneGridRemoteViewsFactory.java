/*
 * Feeds scene tiles to the scene grid widget. The list of cached scenes is loaded into mList on
 * onCreate and reloaded under a lock on every onDataSetChanged, so scenes added or removed
 * elsewhere appear after the widget is notified. getViewAt sets the scene's status text and a
 * tinted icon, taken from a bundled resource or else from the cover icon URL through
 * IconCacheManager. It returns at once without waiting for a download. The fill-in intent carries
 * the position and scene id, which SceneWidgetProvider uses to execute the scene.
 */
package com.fenberen.smart.luncherwidget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.BitmapUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.cache.IconCacheManager;
import com.fenberen.smart.luncherwidget.bean.IconPathBean;
import com.fenberen.smart.luncherwidget.bean.SceneWidgetItemBean;
import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.fenberen.smart.luncherwidget.provider.SceneWidgetProvider;
import com.tuya.smart.android.common.utils.MD5;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SceneGridRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Shares its tag with the device factory, so log lines from both factories appear under one
     * name.
     */
    private static final String TAG = "GridRemoteViewsFactory";
    private final Context mContext;
    private int mAppWidgetId;
    /**
     * A copy-on-write list, so getCount and getViewAt iterate or index a consistent snapshot while
     * a reload is replacing the elements.
     */
    public CopyOnWriteArrayList<SceneWidgetItemBean> mList = new CopyOnWriteArrayList<>();
    /**
     * Guards only the clear-and-refill in onDataSetChanged, so two overlapping reloads cannot
     * interleave their adds.
     */
    private final Object lock = new Object();
    private Handler mHandler;

    public SceneGridRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
        LogUtil.d(TAG, "onCreate() called ");
        // Clearing first keeps a repeated onCreate from duplicating scenes.
        mList.clear();
        List<SceneBean> sceneBeans = FenberenHelper.getInstance().getCachedScenes();
        // With no cached scenes the list stays empty and the grid shows no tiles.
        if (sceneBeans == null) {
            return;
        }
        for (int i = 0; i < sceneBeans.size(); i++) {
            SceneBean sceneBean = sceneBeans.get(i);
            SceneWidgetItemBean sceneWidgetItemBean = new SceneWidgetItemBean(sceneBean);
            mList.add(sceneWidgetItemBean);
        }
    }

    @Override
    public void onDataSetChanged() {
        LogUtil.d(TAG, "onDataSetChanged() called" + this + " thread=" + Thread.currentThread().getId() + " pid=" + Process.myPid());
        synchronized (lock) {
            // Rebuilding from scratch drops scenes that no longer exist, rather than merging old
            // and new items.
            mList.clear();
            List<SceneBean> cachedScenes = FenberenHelper.getInstance().getCachedScenes();
            if (cachedScenes == null) {
                // Returning inside the synchronized block still releases the lock, and it leaves
                // the list empty until the next reload.
                return;
            }
            for (int i = 0; i < cachedScenes.size(); i++) {
                SceneBean sceneBean = cachedScenes.get(i);
                SceneWidgetItemBean sceneWidgetItemBean = new SceneWidgetItemBean(sceneBean);
                mList.add(sceneWidgetItemBean);
            }
            LogUtil.d(TAG, "onDataSetChanged() called mList=" + mList.size() + " sceneBeans.size=()" + cachedScenes.size());
        }
    }

    @Override
    public void onDestroy() {
        // In onDestroy() you should tear down anything that was setup for your data source,
        // eg. cursors, connections, etc.
        mList.clear();
        LogUtil.d(TAG, "onDestroy() called");
    }

    @Override
    public int getCount() {
        LogUtil.d(TAG, "getCount() called mList.size()=" + mList.size());
        return mList.size();
    }

    /**
     * isdarkMode and color are forwarded to BitmapUtil.changeBitmapColor for both immediate and
     * delayed bitmaps; the callers in this class pass false.
     */
    private void loadImageView(boolean isdarkMode, String color, String sceneId, String iconUrl, RemoteViews remoteViews) {
        String iconKey = MD5.md5(iconUrl);

        // The Handler captures this tile's remoteViews and tint, so a bitmap arriving later is
        // recoloured the same way as a cached one.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg != null) {
                    LogUtil.d(TAG, "handleMessage() called with: msg = [" + msg + "]");
                    remoteViews.setImageViewBitmap(R.id.iv_device_logo, BitmapUtil.changeBitmapColor(isdarkMode, color, (Bitmap) msg.obj));
                }
            }
        };
        // The status decides the path: DONE tints the cached bitmap now, DOWNLOADING waits for the
        // Handler, FAIL drops the MD5 key and retries, and null starts a first download.
        IconPathBean pathBean = IconCacheManager.getInstance(mContext).getIconPathBean(mHandler, sceneId, iconUrl);
        if (pathBean != null) {
            if (pathBean.getStatus() == IconPathBean.STATUS.DONE) {
                remoteViews.setImageViewBitmap(R.id.iv_device_logo, BitmapUtil.changeBitmapColor(isdarkMode, color, IconCacheManager.getInstance(mContext).getCacheBitmap(iconUrl)));
            } else if (pathBean.getStatus() == IconPathBean.STATUS.DOWNLOADING) {
            } else if (pathBean.getStatus() == IconPathBean.STATUS.FAIL) {
                // Dropping the failed cache key lets downloadPic start over instead of finding
                // FAIL again.
                IconCacheManager.getInstance(mContext).removeKey(iconKey);
                IconCacheManager.getInstance(mContext).downloadPic(mHandler, sceneId, iconUrl);
            }
        } else {
            // no icon and ever download
            IconCacheManager.getInstance(mContext).downloadPic(mHandler, sceneId, iconUrl);
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {
        LogUtil.d(TAG, "getViewAt() called position=" + position + "uimode=" + mContext.getApplicationContext().getResources().getConfiguration().uiMode);
        // An out-of-range position, for example after a reload that shrank the list, yields null.
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        SceneWidgetItemBean sceneBean = mList.get(position);

        // We construct a remote views item based on our widget item xml file, and set the
        // text based on the scene status.
        RemoteViews rv = new RemoteViews(mContext.getPackageName(),
                R.layout.item_scene_widget);
        // The label depends on the scene's current status as tracked by WidgetManager, so it
        // changes when the widget redraws after an execution.
        rv.setTextViewText(R.id.tv_name, sceneBean.getShowText(WidgetManager.getInstance(mContext).getStatus(sceneBean.getId()), mContext));

        // A non-zero resource id means the scene has a bundled icon; 0 falls back to the cover
        // icon URL.
        int localIcon = sceneBean.getSceneIcon();
        if (localIcon == 0) {
            Bitmap cacheBitmap = IconCacheManager.getInstance(mContext).getCacheBitmap(sceneBean.getCoverIcon());
            if (cacheBitmap != null) {
                rv.setImageViewBitmap(R.id.iv_device_logo, BitmapUtil.changeBitmapColor(false, sceneBean.getDisplayColor(), cacheBitmap));
            } else {
                // On a cache miss this tile is returned without a logo, and the Handler sets one
                // later on the same RemoteViews object.
                loadImageView(false, sceneBean.getDisplayColor(), sceneBean.getId(), sceneBean.getCoverIcon(), rv);
            }
        } else {
            // The bundled resource is decoded on every call and tinted with the scene's display
            // color, without going through the icon cache.
            rv.setImageViewBitmap(R.id.iv_device_logo, BitmapUtil.changeBitmapColor(false, sceneBean.getDisplayColor(), BitmapFactory.decodeResource(mContext.getResources(), localIcon)));
        }

        // Next, we set a fill-intent which will be used to fill-in the pending intent template
        // which is set on the collection view in WidgetProvider.
        Bundle extras = new Bundle();
        extras.putInt(SceneWidgetProvider.SCENE_EXTRA_ITEM, position);
        // The scene id is the extra that SceneWidgetProvider passes to executeScene; the position
        // is only logged there.
        extras.putString(SceneWidgetProvider.SCENE_EXTRA_ITEM_ID, sceneBean.getId());
        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        // Make it possible to distinguish the individual on-click
        // action of a given item
        rv.setOnClickFillInIntent(R.id.card_view, fillInIntent);

        return rv;

    }

    @Override
    public RemoteViews getLoadingView() {
        LogUtil.d(TAG, "getLoadingView() called ");
        RemoteViews rv = new RemoteViews(mContext.getPackageName(),
                R.layout.item_scene_widget);
        // Placeholder label only; no image is set, so the logo view shows whatever the layout
        // defines.
        rv.setTextViewText(R.id.tv_name, mContext.getResources().getString(R.string.c0167));
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        LogUtil.d(TAG, "getViewTypeCount() called ");
        // We only have one type of view.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        LogUtil.d(TAG, "getItemId() called position=" + position);
        // The position serves as the id, which hasStableIds reports as stable even though a reload
        // can move scenes to other positions.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        LogUtil.d(TAG, "hasStableIds() called ");
        return true;
    }
}
