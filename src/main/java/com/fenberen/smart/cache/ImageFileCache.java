package com.fenberen.smart.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The icon cache's file level: one PNG per key in the app's cache folder (icon_cache/), so the
 * launcher widgets find their icons again after a restart.
 */
public class ImageFileCache {

    private final File dir;

    public ImageFileCache(Context context) {
        dir = new File(context.getCacheDir(), "icon_cache");
    }

    /** The saved bitmap, or null when none is saved under key. */
    public Bitmap getImage(String key) {
        File file = new File(dir, key);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public void saveBitmap(Bitmap bitmap, String key) {
        if (bitmap == null || key == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
