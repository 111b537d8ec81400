// Stand-in for the default panel's slide animations (Tuya SDK, not served).
package com.tuya.smart.androiddefaultpanelbase.common.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    private static TranslateAnimation slide(float fromY, float toY) {
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(200);
        return a;
    }

    public static void slideToUp(View view) {
        view.startAnimation(slide(1, 0));
    }

    public static void slideToDown(View view, Runnable end) {
        TranslateAnimation a = slide(0, 1);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }
            @Override public void onAnimationEnd(Animation animation) { end.run(); }
            @Override public void onAnimationRepeat(Animation animation) { }
        });
        view.startAnimation(a);
    }
}
