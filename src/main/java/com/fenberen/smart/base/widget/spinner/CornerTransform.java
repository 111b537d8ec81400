/*
 * Glide calls transform on a bitmap and caches the result under the key that updateDiskCacheKey
 * writes. The image is painted once as a rounded rectangle through a shader. Each excepted corner
 * is then painted again as a plain square from the same shader, which fills in the area the
 * rounding cut off. The except flags are read both when drawing and when building the cache key,
 * so setExceptCorner belongs before the transformation is used.
 */
package com.fenberen.smart.base.widget.spinner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the image's corners by radius px; setExceptCorner keeps the
 * chosen corners square (left top, right top, left bottom, right bottom).
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output has the same size as the source bitmap and uses ARGB_8888, so the rounded
        // corners can stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // square corners are painted over the rounded ones
        float half = Math.min(radius, Math.min(width, height) / 2f);
        if (exceptLeftTop) canvas.drawRect(0, 0, half, half, paint);
        if (exceptRightTop) canvas.drawRect(width - half, 0, width, half, paint);
        if (exceptLeftBottom) canvas.drawRect(0, height - half, half, height, paint);
        if (exceptRightBottom) canvas.drawRect(width - half, height - half, width, height, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every value the drawing depends on is hashed, so images with another radius or other
        // square corners get their own cache entries.
        messageDigest.update(("CornerTransform" + radius + exceptLeftTop + exceptRightTop
                + exceptLeftBottom + exceptRightBottom).getBytes(StandardCharsets.UTF_8));
    }
}
