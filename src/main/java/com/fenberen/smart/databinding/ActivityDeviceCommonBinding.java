/*
 * Gives typed access to the two required children of activity_device_common, a plain View and a
 * ListView, under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks
 * both ids and either constructs the binding or throws with the missing one's name.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityDeviceCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as View, so bind takes any widget with action_bar_layout without casting.
     */
    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final ListView lvDpList;

    private ActivityDeviceCommonBinding(@NonNull LinearLayout rootView,
            @NonNull View actionBarLayout, @NonNull ListView lvDpList) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.lvDpList = lvDpList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the addView below does it only on request and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_device_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceCommonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in declaration order, so a layout missing both children reports
        // action_bar_layout.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = rootView.findViewById(id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.lv_dp_list;
            ListView lvDpList = (ListView) rootView.findViewById(id);
            if (lvDpList == null) {
                break missingId;
            }

            // Both children were found; the root cast still throws ClassCastException if the top
            // element is not a LinearLayout.
            return new ActivityDeviceCommonBinding((LinearLayout) rootView, actionBarLayout,
                    lvDpList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
