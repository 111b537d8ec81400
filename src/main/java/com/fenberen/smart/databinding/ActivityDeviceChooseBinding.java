/*
 * Binds activity_device_choose, exposing a RecyclerView, a RelativeLayout, an ImageView, a
 * TextView and a plain View under a LinearLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and delegate to bind. bind resolves the five children by id in a
 * fixed order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityDeviceChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Left as View, so no cast is applied to whatever sits at action_bar_layout.
     */
    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final ImageView ivNoneData;

    /**
     * The cast in bind requires an androidx RecyclerView at rcv_devices; any other view type there
     * throws ClassCastException.
     */
    @NonNull
    public final RecyclerView rcvDevices;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvNoneContent;

    private ActivityDeviceChooseBinding(@NonNull LinearLayout rootView,
            @NonNull View actionBarLayout, @NonNull ImageView ivNoneData,
            @NonNull RecyclerView rcvDevices, @NonNull RelativeLayout rlEmpty,
            @NonNull TextView tvNoneContent) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.ivNoneData = ivNoneData;
        this.rcvDevices = rcvDevices;
        this.rlEmpty = rlEmpty;
        this.tvNoneContent = tvNoneContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached result: a null parent means no attachment and no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_choose, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceChooseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each search so a break leaves it on the failing view. With
        // rcv_devices missing, the first two lookups succeed and the message names rcv_devices.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = rootView.findViewById(id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_none_data;
            ImageView ivNoneData = (ImageView) rootView.findViewById(id);
            if (ivNoneData == null) {
                break missingId;
            }

            id = R.id.rcv_devices;
            RecyclerView rcvDevices = (RecyclerView) rootView.findViewById(id);
            if (rcvDevices == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = (RelativeLayout) rootView.findViewById(id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.tv_none_content;
            TextView tvNoneContent = (TextView) rootView.findViewById(id);
            if (tvNoneContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityDeviceChooseBinding((LinearLayout) rootView, actionBarLayout,
                    ivNoneData, rcvDevices, rlEmpty, tvNoneContent);
        }
        // Converts the numeric id into its resource name for the message; reached only via a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
