/*
 * Shows an image from a URL in a full-screen popup. Tapping the image closes the popup and may
 * open a linked destination. The image is loaded twice: once through a transformation that scales
 * it to the screen width, and once unscaled into a second view. mType picks the destination: "0"
 * opens the route in the in-app web view, any other non-empty value passes it to the system as a
 * view intent, and an empty type or route only closes the popup. The optional Dismiss callback
 * runs whenever the popup is dismissed.
 */
package com.fenberen.smart.base.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class FullScreenImagePopup extends FullScreenPopupView {
    private Context mContext;
    private ImageView close, imageView, imageView2;
    private Dismiss mDismiss;
    private String path;
    private String mType;
    private String sizeType;
    private String mRouteUrl;
    private CardView bgCardView;

    public FullScreenImagePopup(Context context, String url, String route, String type, String size) {
        super(context);
        mContext = context;
        this.path = url;
        mType = type;
        sizeType = size;
        mRouteUrl = route;
    }

    public void setDismiss(Dismiss dismiss) {
        mDismiss = dismiss;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.image_close);
        imageView = findViewById(R.id.image_url);
        imageView2 = findViewById(R.id.image2);

        // An empty path loads nothing, so both image views keep whatever the layout gives them.
        if (!TextUtils.isEmpty(path)) {
            Picasso.with(mContext).load(path).transform(transformation).into(imageView);
            Picasso.with(mContext).load(path).into(imageView2);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss() runs first, so the popup closes even when nothing else follows. The
                // report event is sent whenever a type is set, before the route is checked for
                // emptiness.
                if (TextUtils.isEmpty(mType)) {
                    return;
                }
                DataReportUtils.getInstance().report("touch_popup");
                if (mType.equals("0")) { //内部
                    if (TextUtils.isEmpty(mRouteUrl)) {
                        return;
                    }
                    Intent findpsdIntent = new Intent(mContext, WebViewActivity.class);
                    findpsdIntent.putExtra("url", mRouteUrl);
                    mContext.startActivity(findpsdIntent);
                } else {
                    if (TextUtils.isEmpty(mRouteUrl)) {
                        return;
                    }
                    // Any non-"0" type sends the route to whichever app handles a view intent for
                    // that URI.
                    Uri uri = Uri.parse(mRouteUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomFullScreenPopup onShow");
    }

    /**
     * Scales the bitmap to the screen width while keeping its aspect ratio. For example, a
     * 1000x500 source on a 1080-pixel-wide screen gives a ratio of 0.5 and a 1080x540 result. A
     * zero-width source, or a computed size of zero, returns the source unchanged.
     */
    final Transformation transformation = new Transformation() {
        @SuppressLint("WrongConstant")
        @Override
        public Bitmap transform(Bitmap source) {
            WindowManager wm = (WindowManager) mContext.getSystemService("window");
            DisplayMetrics dm = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            int desiredWidth = dm.widthPixels;
            int desiredHeight = dm.heightPixels;
            LogUtils.d("targetWidth===" + desiredWidth);
            if (source.getWidth() == 0) {
                return source;
            }
            //按屏幕宽度等比缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int ww = desiredHeight / desiredWidth;
            int targetHeight = (int) (desiredWidth * aspectRatio);
            if (targetHeight != 0 && desiredWidth != 0) {
                LogUtils.d("targetWidth===" + desiredWidth);
                LogUtils.d("targetHeight===" + targetHeight);
                Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, targetHeight, false);
                // Picasso's Transformation contract requires recycling the input when a different
                // bitmap is returned.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            // Picasso uses this string as the cache key for images run through this
            // transformation; the string is the same for every screen size.
            return "transformation" + " desiredWidth";
        }
    };


    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Called after the library's own dismiss handling, and only if a callback was set.
        if (mDismiss != null) {
            mDismiss.setOnDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain image_close, image_url and image2, because onCreate looks all
        // three up by id.
        return R.layout.xpop_custom_image_large_popup;//在这里扩展我们的自定义布局
    }

    public interface Dismiss {
        void setOnDismiss();
    }
}
