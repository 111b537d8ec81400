/*
 * Centered popup that loads an image from path, scales it to 80% of the window width keeping its
 * aspect ratio, and routes taps on it. The load starts in onCreate: on success the card is made
 * visible and show() is called, on failure the popup is dismissed. A tap reports "touch_popup",
 * then opens mRouteUrl in WebViewActivity for type "0" or through an ACTION_VIEW intent otherwise.
 * Dismissal notifies the optional Dismiss listener.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class CustomerImagePop extends CenterPopupView {
    private Context mContext;
    private String path;
    private ImageView imageView;
    private ImageView close;
    private String mType;//"0"表示在应用内打开url，其他值表示跳转app或其他浏览器
    private String mRouteUrl;//跳转url
    private Dismiss mDismiss;
    private RelativeLayout rlContainer;
    private CardView cardView;
    private String sizeType;

    /**
     * Only stores the arguments; views are looked up later in onCreate.
     */
    public CustomerImagePop(@NonNull Context context, String path, String mRouteUrl, String mType, String sizeType) {
        super(context);
        LogUtils.d("CustomerImagePop");
        mContext = context;
        this.path = path;
        this.mType = mType;
        this.sizeType = sizeType;
        this.mRouteUrl = mRouteUrl;
    }

    public void setDismiss(Dismiss mDismiss) {
        this.mDismiss = mDismiss;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.image_close);
        rlContainer = findViewById(R.id.ll_container);
        cardView = findViewById(R.id.cardView);
        imageView = findViewById(R.id.image_url);
        // 按窗口宽度的80%等比缩放图片
        Transformation transformation = new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // A zero width would make the ratio divide by zero, so the bitmap passes through
                // unchanged.
                if (source.getWidth() == 0) {
                    return source;
                }
                // Example: a 600x300 source on a 1080-pixel-wide window gives ratio 0.5, target
                // width 864 and height 432.
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) ((XPopupUtils.getWindowWidth(getContext()) * 0.8f) * aspectRatio);
                // A height that truncates to 0, as with a very flat image, would make
                // createScaledBitmap throw, so the source is returned instead.
                if (targetHeight != 0) {
                    LogUtils.d("targetHeight===" + targetHeight);
                    Bitmap result = Bitmap.createScaledBitmap(source, (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f), targetHeight, false);
                    // Picasso requires a transformation to recycle its input when it returns a
                    // different bitmap.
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
                // Picasso builds its cache key from this fixed string, so the cached result does
                // not vary with window width.
                return "transformation" + " desiredWidth";
            }
        };

        // With an empty path no request is made, and the card's visibility stays as the layout
        // sets it.
        if (!TextUtils.isEmpty(path)) {
            Picasso.with(mContext)
                    .load(path)
                    .transform(transformation)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The card becomes visible and show() is called only here, after the
                            // image has loaded.
                            cardView.setVisibility(VISIBLE);
                            show();
                        }

                        @Override
                        public void onError() {
                            // A failed load dismisses the popup instead of leaving an empty frame.
                            dismiss();
                        }
                    });
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no type set, taps do nothing and nothing is reported.
                if (TextUtils.isEmpty(mType)) {
                    return;
                }
                // 弹窗点击
                DataReportUtils.getInstance().report("touch_popup");
                // The report is sent before the URL check, so it goes out even when mRouteUrl is
                // empty; type "0" opens the URL in WebViewActivity, and any other type hands it to
                // whatever app handles ACTION_VIEW.
                if (mType.equals("0")) {
                    if (TextUtils.isEmpty(mRouteUrl)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", mRouteUrl);
                    mContext.startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(mRouteUrl)) {
                        return;
                    }
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the parsed URI.
                    Uri uri = Uri.parse(mRouteUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                }
            }
        });

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void onDismiss() {
        // The listener is optional; without setDismiss, dismissal notifies no one.
        super.onDismiss();
        if (mDismiss != null) {
            mDismiss.setOnDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_custom_image_viewer_popup;
    }

    /**
     * Callback that onDismiss invokes after the popup's own dismissal handling.
     */
    public interface Dismiss {
        void setOnDismiss();
    }


}
