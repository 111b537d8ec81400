/*
 * Exposes the animation view and title bar of the activity_reset_success layout as typed fields,
 * plus the root through getRoot. Both inflate methods end in bind, which looks up the two ids in
 * order. It throws a NullPointerException naming the first one it cannot find.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;

public final class ActivityResetSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TitleBar titleView;

    /**
     * Private so that instances come only from bind, after both lookups have passed.
     */
    private ActivityResetSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TitleBar titleView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. Setting attachToParent
        // to true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_reset_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.animation_view;
            // The result is cast to LottieAnimationView at assignment, so a view with this id but
            // of another class throws ClassCastException.
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBar titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityResetSuccessBinding((LinearLayout) rootView, animationView, titleView);
        }
        // Example: if animation_view is found but title_view is not, id equals R.id.title_view
        // here and the message names title_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
