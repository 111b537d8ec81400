package com.fenberen.smart.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;

/**
 * Icon helpers for the launcher widgets and shortcuts: tinting a scene icon with its colour, and
 * shrinking an icon that is too large to pass to the launcher.
 */
public class BitmapUtil {

    /**
     * A copy of the icon in one colour: white in dark mode, else the scene colour ("FF5A28" or
     * "#FF5A28"). An unreadable colour leaves the icon as it is; null gives null.
     */
    public static Bitmap changeBitmapColor(boolean isDarkMode, String color, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int tint;
        if (isDarkMode) {
            tint = Color.WHITE;
        } else {
            if (TextUtils.isEmpty(color)) {
                return bitmap;
            }
            try {
                tint = Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException e) {
                return bitmap;
            }
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The bytes the bitmap's pixels take. */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** Scales the bitmap down so its pixels take about maxSizeKb kilobytes at most. */
    public static Bitmap imageZoom(Bitmap bitmap, double maxSizeKb) {
        double sizeKb = getBitmapSize(bitmap) / 1024.0;
        if (sizeKb <= maxSizeKb) {
            return bitmap;
        }
        double scale = Math.sqrt(sizeKb / maxSizeKb);
        int width = Math.max(1, (int) (bitmap.getWidth() / scale));
        int height = Math.max(1, (int) (bitmap.getHeight() / scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
