package com.fenberen.smart.base.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * The edit-mode wobble of the cards (floatAnim, floatAnimMin) and the scan spinner's rotation.
 */
public class AnimationUtil {

    private static final float WOBBLE_DEGREES = 1f;

    /** Rocks the view endlessly by a degree either way, starting after delay ms. */
    public static ObjectAnimator floatAnim(View view, long delay) {
        return floatAnimMin(view, delay, WOBBLE_DEGREES);
    }

    /** The same wobble with the given amplitude in degrees. */
    public static ObjectAnimator floatAnimMin(View view, long delay, float degrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -degrees, 0f, degrees, 0f);
        animator.setDuration(300);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    /** Rotation about a point given as fractions of the view's size; linear for a steady spin. */
    public static Animation getRotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY,
                                               long durationMillis, int repeatCount,
                                               Animation.AnimationListener listener, boolean linear) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        animation.setDuration(durationMillis);
        animation.setRepeatCount(repeatCount);
        if (linear) {
            animation.setInterpolator(new LinearInterpolator());
        }
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        return animation;
    }
}
