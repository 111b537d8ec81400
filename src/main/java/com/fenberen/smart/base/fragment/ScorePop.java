/*
 * Shows a centered popup where the user picks one of five stars and is then sent either to an
 * in-app feedback screen or to a store or fetched link. The constructor fills fixed per-star
 * tables (unselected image, selected image, label). When a device is given, it also starts a
 * lookup that can replace the default market link. onCreate binds the five rows to those tables
 * and wires the clicks. A star click stores the score, swaps the button texts and calls
 * resetImage, and the feedback button acts on the stored score and then dismisses. loadOneTimeGif
 * is a static helper that plays a GIF once and reports when all its frames have run.
 */
package com.fenberen.smart.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fenberen.smart.R;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.ScoreUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.personal.activity.ScoreActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.camera.utils.AppUtils;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScorePop extends CenterPopupView {

    /**
     * Used both as a plain Context and, on the low-score path, cast to Activity, so the popup must
     * be built with an Activity.
     */
    Context mContext;
    /**
     * Null when the popup is opened without a device; that skips the URL lookup and reports
     * is_manual as 1.
     */
    private DeviceBean mDeviceBean;

    /**
     * Callback for loadOneTimeGif, invoked once the summed frame delays of the GIF have elapsed.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    /**
     * Target for high scores; starts as this app's market details page and may be replaced later
     * by the asynchronous lookup.
     */
    private String jumpUrl;
    /**
     * Chosen star as 1 to 5; stays 0 until a star is clicked, and 0 falls into the external-link
     * branch of the feedback button.
     */
    private int score;
    /**
     * The five star rows, filled in onCreate; index i holds star i+1, and every per-star array
     * uses the same indexing.
     */
    private LinearLayout[] llScores;
    private TextView tvFeedback;
    private int[] drawableUnselectedIds;
    private int[] drawableselectedIds;
    /**
     * Label for each row, each formatted with its own star number.
     */
    private String[] resIds;
    private TextView tvNonsupport;

    public ScorePop(Context context, DeviceBean bean) {
        super(context);
        mContext = context;
        mDeviceBean = bean;
        // Fallback that stays in use when no device is given or the lookup errors or returns
        // empty.
        jumpUrl = "market://details?id=" + AppUtils.getPackageName();

        llScores = new LinearLayout[5];
        drawableUnselectedIds = new int[5];
        //取消选中
        drawableUnselectedIds[0] = R.mipmap.icon_star1_unselect;
        drawableUnselectedIds[1] = R.mipmap.icon_star2_unselect;
        drawableUnselectedIds[2] = R.mipmap.icon_star3_unselect;
        drawableUnselectedIds[3] = R.mipmap.icon_star4_unselect;
        drawableUnselectedIds[4] = R.mipmap.icon_star5_unselect;

        drawableselectedIds = new int[5];
        drawableselectedIds[0] = R.mipmap.icon_star1_select;
        drawableselectedIds[1] = R.mipmap.icon_star2_select;
        drawableselectedIds[2] = R.mipmap.icon_star3_select;
        drawableselectedIds[3] = R.mipmap.icon_star4_select;
        drawableselectedIds[4] = R.mipmap.icon_star5_select;

        resIds = new String[5];
        resIds[0] = mContext.getString(R.string.c0226, 1);
        resIds[1] = mContext.getString(R.string.c0220, 2);
        resIds[2] = mContext.getString(R.string.c0220, 3);
        resIds[3] = mContext.getString(R.string.c0220, 4);
        resIds[4] = mContext.getString(R.string.c0220, 5);


        // The lookup is asynchronous, so a feedback click before it answers still uses the market
        // link.
        if (mDeviceBean != null) {
            GRequestManager.getInstance().getEvaluateJumpUrl(mDeviceBean.getProductId(), new GResultCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        jumpUrl = s;
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }


    }


    /**
     * Marks star index as chosen and reverts the other four: the chosen row is reloaded through
     * Glide from its selected resource, and the rest get their static unselected image. For
     * example, index 2 (score 3) loads drawableselectedIds[2] into row 2 and resets rows 0, 1, 3
     * and 4. Requires onCreate to have filled llScores.
     */
    public void resetImage(int index) {
        for (int i = 0; i < 5; i++) {
            if (index == i) {
                ImageView imageView = llScores[i].findViewById(R.id.iv_star);
                // Stops a GIF still running from an earlier selection of this same row before the
                // new load.
                if (imageView.getDrawable() instanceof GifDrawable) {
                    GifDrawable gi = (GifDrawable) imageView.getDrawable();
                    gi.stop();
                }

                Glide.with(this).load(drawableselectedIds[i]).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        LogUtil.d("onResourceReady", "onResourceReady() called with: drawable = [" + resource + "], transition = [" + transition + "]");

                        // Only a GIF result is put into the ImageView here; it is limited to one
                        // loop and restarted from frame one, so each selection replays the
                        // animation.
                        if (resource instanceof GifDrawable) {
                            LogUtil.d("onResourceReady", "onResourceReady() called with: drawable instanceof GifDrawable");
                            //设置只加载一次gif图片
                            ((GifDrawable) resource).setLoopCount(1);
                            imageView.setImageDrawable(resource);
                            ((GifDrawable) resource).startFromFirstFrame();
                        }
                    }
                });

            } else {
                ImageView imageView = llScores[i].findViewById(R.id.iv_star);

                imageView.setImageResource(drawableUnselectedIds[i]);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpop_score;
    }

    @Override
    protected void onCreate() {
        // Row views exist only after the layout is inflated, so the per-star tables are bound here
        // rather than in the constructor.
        llScores[0] = findViewById(R.id.ll_score_1);
        llScores[1] = findViewById(R.id.ll_score_2);
        llScores[2] = findViewById(R.id.ll_score_3);
        llScores[3] = findViewById(R.id.ll_score_4);
        llScores[4] = findViewById(R.id.ll_score_5);

        for (int i = 0; i < llScores.length; i++) {
            TextView textView = llScores[i].findViewById(R.id.tv_star);
            textView.setText(resIds[i]);
            ImageView imageView = llScores[i].findViewById(R.id.iv_star);
            imageView.setImageResource(drawableUnselectedIds[i]);
        }

        tvFeedback = findViewById(R.id.tv_feedback);
        tvNonsupport = findViewById(R.id.tv_nonsupport);
        tvFeedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the current score, which is 0 if no star was picked, and whether the
                // popup came without a device.
                DataReportUtils.getInstance().report(FireBaseEvent.mine_score_diagram_submit,
                        "selected_score", String.valueOf(score),
                        "is_manual", mDeviceBean == null ? "1" : "0");
                ScoreUtils.addScoreCount(2);
                // Scores 1 to 3 open the in-app feedback screen with the score passed as a string;
                // 0, 4 and 5 open jumpUrl instead. The cast requires mContext to be an Activity.
                if (score > 0 && score <= 3) {
                    Intent intent = new Intent(((Activity) mContext), ScoreActivity.class);
                    intent.putExtra("score", "" + score);
                    intent.putExtra("is_manual", mDeviceBean == null ? "1" : "0");
                    ActivityUtils.startActivity(((Activity) mContext), intent, 0, false);
                } else {
                    // ACTION_VIEW lets the system pick a handler for the link. NEW_TASK is added
                    // because mContext starts it, and a failure such as no matching app is only
                    // logged.
                    Uri uri = Uri.parse(jumpUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Dismisses in both branches, after navigation has been started.
                dismiss();
            }
        });

        tvNonsupport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        for (int i = 0; i < llScores.length; i++) {
            // Copy of the loop index captured by the listener, so each row keeps its own star
            // number.
            int finalI = i;
            llScores[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is acted on only when ClickCheck.isFastClick() returns true.
                    if (ClickCheck.isFastClick()) {
                        score = finalI + 1;
                        //show tv_feeback and tv_nonSupport
                        tvFeedback.setVisibility(View.VISIBLE);
                        tvNonsupport.setVisibility(View.VISIBLE);
                        // Rows 0 to 2 (scores 1 to 3) and rows 3 and 4 (scores 4 and 5) give the
                        // two buttons different texts, matching the two branches of the feedback
                        // click.
                        if (finalI < 3) {
                            tvFeedback.setText(R.string.feedback);
                            tvNonsupport.setText(R.string.c0221);
                        } else {
                            tvFeedback.setText(R.string.c0227);
                            tvNonsupport.setText(R.string.c0228);
                        }
                        resetImage(finalI);

                    }

                }
            });
        }
    }

    // 加载只播放一次的Gif
    public static void loadOneTimeGif(Context context, Object source, ImageView imageView, GifListener gifListener) {
        // Loads source as a GIF into imageView, limits it to one loop and posts
        // gifListener.gifPlayComplete after the sum of all frame delays. Both listener methods
        // return false, so Glide still shows the result or the error as usual. If the load fails
        // or any reflective step throws, no completion callback is posted.
        Glide.with(context).asGif().load(source).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    //利用反射获取帧动画播放需要的数据，这个对象的类型为 GifState
                    Field gifStateField = GifDrawable.class.getDeclaredField("state");
                    gifStateField.setAccessible(true);
                    Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                    //获取FrameLoader对象
                    Field frameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                    frameLoaderField.setAccessible(true);
                    Class frameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                    //gifDecoder 用来获取每一帧的延时
                    Field gifDecoderField = frameLoaderClass.getDeclaredField("gifDecoder");
                    gifDecoderField.setAccessible(true);
                    Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                    Object gifDecoder = gifDecoderField.get(frameLoaderField.get(gifStateField.get(resource)));
                    //利用反射拿到了 GifDecoder 对象，它是整个帧动画的数据集合，从这里获取帧动画每一帧的延时
                    Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                    getDelay.setAccessible(true);
                    //设置只播放一次
                    resource.setLoopCount(1);
                    int totalDelay = 0;
                    //遍历每一帧获取延时然后累加
                    int index = 0;
                    int frameCount = resource.getFrameCount();
                    // Sums getDelay in milliseconds over each frame; for example, frames of 100,
                    // 100 and 200 give a 400 ms wait before the callback.
                    while (index < frameCount) {
                        totalDelay += (int) getDelay.invoke(gifDecoder, index);
                        index++;
                    }
                    // Posting on imageView runs the callback on the UI thread once one full pass
                    // should have finished.
                    imageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //需要等全部帧播放完成每次才收回调
                            if (gifListener != null) {
                                gifListener.gifPlayComplete();
                            }
                        }
                    }, totalDelay);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Returning false lets Glide set the drawable into imageView itself.
                return false;
            }
        }).into(imageView);

    }

}
