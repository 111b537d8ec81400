/*
 * Binds activity_device_reset, giving typed fields for a FrameLayout, two ImageViews and six
 * TextViews below a LinearLayout root. Callers obtain it through inflate, which inflates the
 * layout, attaches it to a parent only on request and delegates to bind, or by calling bind on an
 * existing tree. bind looks each of the nine children up by id in the order the fields are
 * declared and throws a NullPointerException naming the first missing one. The constructor is
 * private, so every instance has passed those checks.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityDeviceResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final ImageView imageTips;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTeach;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order must match the order in which bind passes the looked-up views. Six parameters
     * share the TextView type, so a swap would still compile but would bind the wrong views.
     */
    private ActivityDeviceResetBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHead, @NonNull ImageView imageTips, @NonNull ImageView ivBack,
            @NonNull TextView tvConfirm, @NonNull TextView tvMethod, @NonNull TextView tvNext,
            @NonNull TextView tvTeach, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.imageTips = imageTips;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.tvMethod = tvMethod;
        this.tvNext = tvNext;
        this.tvTeach = tvTeach;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument leaves attaching to the check below; parent is still used for layout
        // params when non-null, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceResetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Storing id before every lookup lets the single throw below report the exact failure
        // point. For example, if only tv_teach is absent, six lookups succeed and id is
        // R.id.tv_teach at the break.
        missingId: {
            id = R.id.fl_head;
            FrameLayout flHead = (FrameLayout) rootView.findViewById(id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.image_tips;
            // A view with this id that is not an ImageView throws ClassCastException here instead
            // of being reported as missing.
            ImageView imageTips = (ImageView) rootView.findViewById(id);
            if (imageTips == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_method;
            TextView tvMethod = (TextView) rootView.findViewById(id);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_teach;
            TextView tvTeach = (TextView) rootView.findViewById(id);
            if (tvTeach == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All nine lookups succeeded; the arguments follow the constructor's parameter order
            // exactly.
            return new ActivityDeviceResetBinding((LinearLayout) rootView, flHead, imageTips, ivBack,
                    tvConfirm, tvMethod, tvNext, tvTeach, tvTips, tvTitle);
        }
        // Only a break reaches this point, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
