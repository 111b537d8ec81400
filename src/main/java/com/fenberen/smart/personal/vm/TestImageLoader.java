/*
 * Adapts Glide to the preview library's IZoomMediaLoader so zoomable previews can load images by
 * path. Every display method builds a Glide request tied to the fragment's context and sets the
 * launcher icon as the error image. It then attaches a RequestListener that reports the outcome to
 * the caller's MySimpleTarget, and only then calls into(), because into() starts the request with
 * the listener already in place. onStop and clearMemory pass lifecycle and memory signals straight
 * to Glide.
 */
package com.fenberen.smart.personal.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenberen.smart.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget loadCallBack) {

        RequestBuilder<Drawable> requestBuilder = Glide.with(context.getContext())
                .load(path)
                .error(R.mipmap.ic_launcher);//指定一个错误显示的图片
        //内部更新调用MySimpleTarget 的onLoadFailed() 以及 onResourceReady 方法
        requestBuilder.listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loadCallBack.onLoadFailed(null);
                // Returning false leaves Glide free to show the error drawable itself; returning
                // true would tell Glide the target was already handled.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                loadCallBack.onResourceReady();
                // Returning false here also lets Glide put the loaded drawable into the view. The
                // callback gets only the signal, not the drawable.
                return false;
            }
        });
        //设置内嵌使用on...方法
        requestBuilder.into(imageView);
    }

    @Override
    public void displayImage(Fragment context, String path, View imageView, MySimpleTarget loadCallBack) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context.getContext())
                .load(path)
                .error(R.mipmap.ic_launcher);//指定一个错误显示的图片
        //内部更新调用MySimpleTarget 的onLoadFailed() 以及 onResourceReady 方法
        requestBuilder.listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loadCallBack.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                loadCallBack.onResourceReady();
                return false;
            }
        });
        //设置内嵌使用on...方法
        requestBuilder.into((ImageView) imageView);
    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget loadCallBack) {
        //Glide 加载gif
        RequestBuilder<Drawable> requestBuilder = Glide.with(context.getContext())
                .load(path)
                .error(R.mipmap.ic_launcher)
                .dontAnimate();// 不要动画
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override public boolean onLoadFailed(GlideException e, Object model,
                                                  Target<Drawable> target, boolean isFirstResource) {
                loadCallBack.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                //加载gif成功时调用loadCallBack.onResourceReady
                loadCallBack.onResourceReady();
                return false;
            }
        });
        //设置内嵌使用on...方法
        requestBuilder.into(imageView);
    }

    /**
     * Pauses the in-flight requests of the RequestManager bound to the fragment's context.
     */
    @Override public void onStop(Fragment context) {
        Glide.with(context.getContext()).onStop();
    }

    /**
     * Clears Glide's in-memory cache for the whole app; Glide requires this call on the main
     * thread.
     */
    @Override public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

}
