/*
 * Feeds device tiles to the device grid widget's collection view. onCreate captures the current
 * home's device list into mList, and getCount and getViewAt read from that snapshot;
 * onDataSetChanged does not reload it. For each tile, getViewAt sets the name and icon and
 * attaches a fill-in intent holding the position. When the icon is not already cached, it starts
 * or continues a download through IconCacheManager and then polls every 500 ms until the cache
 * entry reaches DONE or FAIL. A main-thread Handler writes the downloaded bitmap into the same
 * RemoteViews.
 */
package com.fenberen.smart.luncherwidget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.cache.IconCacheManager;
import com.fenberen.smart.luncherwidget.bean.IconPathBean;
import com.fenberen.smart.luncherwidget.bean.WidgetItemBean;
import com.fenberen.smart.luncherwidget.provider.ShortcutControlWidgetProvider;
import com.tuya.smart.android.common.utils.MD5;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class GridRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static final String TAG = "GridRemoteViewsFactory";
    private final Context mContext;
    /**
     * Stored from the launching intent but not read by any method in this class.
     */
    private int mAppWidgetId;
    public List<WidgetItemBean> mList = new ArrayList<>();

    /**
     * Replaced on every loadImageView call, so it always refers to the Handler of the most recent
     * tile that needed a download.
     */
    private Handler mHandler;

    public GridRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        // Falls back to INVALID_APPWIDGET_ID when the service intent carries no widget id.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
        // Clearing first means a repeated onCreate rebuilds the list instead of appending
        // duplicate devices.
        mList.clear();
        HomeBean currentHomeBean = FenberenHelper.getInstance().getCurrentHomeBean();
        // With no current home the list stays empty and getCount returns 0, so the grid shows no
        // tiles.
        if (currentHomeBean == null) {
            return;
        }
        // One item per device in list order, so a tile's position equals the device's index here;
        // the provider receives this position on a tap.
        for (int i = 0; i < currentHomeBean.getDeviceList().size(); i++) {
            DeviceBean deviceBean = currentHomeBean.getDeviceList().get(i);
            WidgetItemBean widgetItemBean = new WidgetItemBean(deviceBean);
            mList.add(widgetItemBean);
        }
    }

    @Override
    public void onDataSetChanged() {
        // Only logs; mList is not refreshed, so a data-change notification redraws the devices
        // captured in onCreate.
        LogUtil.d(TAG, "onDataSetChanged() called");
    }

    @Override
    public void onDestroy() {
        // In onDestroy() you should tear down anything that was setup for your data source,
        // eg. cursors, connections, etc.
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    private void loadImageView(String devId, String iconUrl, RemoteViews remoteViews) {
        // The MD5 of the icon URL is the cache key that is dropped on a failed download before
        // retrying.
        String iconKey = MD5.md5(iconUrl);

        // Each call creates a Handler bound to this call's remoteViews, so a bitmap delivered
        // later lands on the tile that requested it.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj is cast to Bitmap and set on the logo view.
                if (msg != null) {
                    LogUtil.d(TAG, "handleMessage() called with: msg = [" + msg + "]");
                    remoteViews.setImageViewBitmap(R.id.iv_device_logo, (Bitmap) msg.obj);
                }
            }
        };
        // The returned status picks the path: DONE sets the cached bitmap now, DOWNLOADING waits
        // for the Handler, FAIL drops the key and downloads again, and null (never requested)
        // starts a first download.
        IconPathBean pathBean = IconCacheManager.getInstance(mContext).getIconPathBean(mHandler, devId, iconUrl);
        if (pathBean != null) {
            if (pathBean.getStatus() == IconPathBean.STATUS.DONE) {
                remoteViews.setImageViewBitmap(R.id.iv_device_logo, IconCacheManager.getInstance(mContext).getCacheBitmap(iconUrl));
            } else if (pathBean.getStatus() == IconPathBean.STATUS.DOWNLOADING) {
            } else if (pathBean.getStatus() == IconPathBean.STATUS.FAIL) {
                // Removing the failed entry before downloadPic lets the retry create a fresh entry
                // instead of finding FAIL again.
                IconCacheManager.getInstance(mContext).removeKey(iconKey);
                IconCacheManager.getInstance(mContext).downloadPic(mHandler, devId, iconUrl);
            }
        } else {
            IconCacheManager.getInstance(mContext).downloadPic(mHandler, devId, iconUrl);
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // An out-of-range position, for example after the list was cleared in onDestroy, yields
        // null rather than an exception.
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        WidgetItemBean widgetItemBean = mList.get(position);

        // We construct a remote views item based on our widget item xml file, and set the
        // text based on the item name.
        RemoteViews rv = new RemoteViews(mContext.getPackageName(),
                R.layout.item_device_widget);
        rv.setTextViewText(R.id.tv_name, widgetItemBean.getName());
        // A cache hit sets the icon directly and skips both the download and the wait loop below.
        Bitmap cacheBitmap = IconCacheManager.getInstance(mContext).getCacheBitmap(widgetItemBean.getIconUrl());
        if (cacheBitmap != null) {
            rv.setImageViewBitmap(R.id.iv_device_logo, cacheBitmap);
        } else {
            loadImageView(widgetItemBean.getId(), widgetItemBean.getIconUrl(), rv);
        }
        // Next, we set a fill-intent which will be used to fill-in the pending intent template
        // which is set on the collection view in WidgetProvider.
        Bundle extras = new Bundle();
        // Only the position goes into the fill-in extras; the provider pairs it with the click
        // template's action and widget id.
        extras.putInt(ShortcutControlWidgetProvider.EXTRA_ITEM, position);
        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        // Make it possible to distinguish the individual on-click
        // action of a given item
        rv.setOnClickFillInIntent(R.id.card_view, fillInIntent);

        // Cached icons return immediately; otherwise the view is held back until the download
        // settles.
        if (cacheBitmap != null) {
            return rv;
        } else {
            // Wait until the icon has been downloaded or the download has failed
            while (IconCacheManager.getInstance(mContext).getIconBean(widgetItemBean.getIconUrl()) == null
                    || IconCacheManager.getInstance(mContext).getIconBean(widgetItemBean.getIconUrl()).getStatus() != IconPathBean.STATUS.DONE) {
                // A FAIL status leaves the loop, so the tile is returned without a downloaded icon
                // rather than waiting forever; a null entry keeps waiting.
                IconPathBean iconBean = IconCacheManager.getInstance(mContext).getIconBean(widgetItemBean.getIconUrl());
                if (iconBean != null && iconBean.getStatus() == IconPathBean.STATUS.FAIL) {
                    break;
                }
                try {
                    System.out.println("Loading view " + position);
                    // Polling at 500 ms means a download that finishes after 1.2 s is seen after
                    // the third sleep, about 1.5 s after the loop starts.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag for the caller and stops waiting, returning the
                    // tile as it stands.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return rv;
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        // Placeholder shown while getViewAt is still running: a string resource as the name and a
        // bundled default logo.
        RemoteViews rv = new RemoteViews(mContext.getPackageName(),
                R.layout.item_device_widget);
        rv.setTextViewText(R.id.tv_name, mContext.getResources().getString(R.string.c0167));
        rv.setImageViewResource(R.id.iv_device_logo, R.mipmap.bg_default_page_logo2);
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        // We only have one type of view.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which hasStableIds below declares stable across data changes.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
