/*
 * Turns remote icon URLs into bitmaps, keying each URL by its MD5 hash and fetching it through the
 * Fresco image pipeline. A finished download saves the bitmap to a file cache and puts a copy in a
 * memory cache. A static map tracks each URL's IconPathBean status, which goes from DOWNLOADING to
 * DONE or FAIL. Callers poll getIconPathBean, which starts a fetch on a miss, and then read pixels
 * through getCacheBitmap.
 */
package com.fenberen.smart.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenberen.smart.luncherwidget.bean.IconPathBean;
import com.tuya.smart.android.common.utils.MD5;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.start.LauncherApplicationAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IconCacheManager {

    private final static String TAG = "IconManager";

    private Context context;
    private ImageFileCache fileCache;
    private ImageMemoryCache memoryCache;

    private static IconCacheManager instance;

    /**
     * Keyed by the MD5 of the icon path, so each path has at most one entry; entries stay until
     * clear or removeKey.
     */
    private static Map<String,IconPathBean> pathBeanMap = new ConcurrentHashMap<>();


    /**
     * Only the context from the first call is kept; contexts passed later are ignored.
     */
    public static IconCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IconCacheManager.class) {
                if (instance == null) {
                    instance = new IconCacheManager(context);
                }
            }
        }
        return instance;
    }

    public IconCacheManager(Context context) {
        this.context = context;
        this.fileCache = new ImageFileCache(context);
        this.memoryCache = new ImageMemoryCache(context);
    }

    /**
     * Empties only the status map; bitmaps already in the file and memory caches remain.
     */
    public void clear(){
        pathBeanMap.clear();
    }

    /**
     * On a miss this returns null after starting a download; a later call returns the DOWNLOADING
     * bean.
     */
    public IconPathBean getIconPathBean( Handler handler, String deviceId,String iconPath) {
        String key = MD5.md5(iconPath);
        IconPathBean iconPathBean = pathBeanMap.get(key);
        if(iconPathBean == null){
            downloadPic(handler,deviceId,iconPath);
        }
        return iconPathBean;
    }

    public IconPathBean getIconBean(String iconPath) {
        String key = MD5.md5(iconPath);
        return pathBeanMap.get(key);
    }

    public void downloadPic(final Handler handler,String deviceId,final String iconPath) {
        final String key = MD5.md5(iconPath);
        final IconPathBean bean = new IconPathBean(deviceId,iconPath);
        bean.setStatus(IconPathBean.STATUS.DOWNLOADING);
        ImageRequestBuilder requestBuilder =  ImageRequestBuilder.newBuilderWithSource(Uri.parse(iconPath));
        requestBuilder.setProgressiveRenderingEnabled(true);
        ImageRequest imageRequest = requestBuilder.build();

        DataSource<CloseableReference<CloseableImage>> dataSource =  Fresco.getImagePipeline().fetchDecodedImage(imageRequest, LauncherApplicationAgent.getInstance().getApplication()) ;
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                LogUtil.d(TAG, "onNewResultImpl: "+iconPath);
                bean.setStatus(IconPathBean.STATUS.DONE);
                fileCache.saveBitmap(bitmap,key);
                // Fresco releases the bitmap once this callback returns, so the memory cache gets
                // its own copy.
                Bitmap copy = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : null;
                if (copy != null) {
                    memoryCache.addBitmapToCache(key,copy);
                }

            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                LogUtil.d(TAG, "onFailureImpl() called with: dataSource = [" + dataSource + "]");
                bean.setStatus(IconPathBean.STATUS.FAIL);
            }
        },CallerThreadExecutor.getInstance()) ;
        // Stored after subscribing, so the entry exists even while the fetch is still running;
        // another download of the same path replaces the earlier bean.
        pathBeanMap.put(key,bean);

    }


    /**
     * Memory is checked before disk; a disk hit is not added to the memory cache, and null means
     * both missed.
     */
    public Bitmap getCacheBitmap(String iconPath) {
        String key = MD5.md5(iconPath);
        Bitmap bitmap = memoryCache.getBitmapFromCache(key);
        if (bitmap != null) {
            return bitmap;
        } else {
            bitmap = fileCache.getImage(key);

            if (bitmap != null) {
                return bitmap;
            } else {
                return null;
            }
        }
    }

    /**
     * Takes the hashed key, not the raw icon path.
     */
    public void removeKey(String key){
        pathBeanMap.remove(key);
    }
}
