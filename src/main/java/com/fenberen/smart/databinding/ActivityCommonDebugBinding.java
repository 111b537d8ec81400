/*
 * Wraps an already-inflated activity_common_debug layout so callers reach its ten child views
 * through final fields instead of repeated lookups. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and then delegate to bind, or by calling bind
 * directly on a view tree it already holds. bind resolves every required child by id in a fixed
 * order and builds the object only when all are found. The root must be a RelativeLayout.
 * Instances hold nothing beyond these view references.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityCommonDebugBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final FrameLayout flOpertion;

    @NonNull
    public final LinearLayout llLog;

    @NonNull
    public final ListView lvDpList;

    @NonNull
    public final TextView networkTip;

    @NonNull
    public final RelativeLayout rlDpOperation;

    @NonNull
    public final TextView testLog;

    @NonNull
    public final ScrollView testScroll;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final FrameLayout vOffLine;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActivityCommonDebugBinding(@NonNull RelativeLayout rootView,
            @NonNull View actionBarLayout, @NonNull FrameLayout flOpertion,
            @NonNull LinearLayout llLog, @NonNull ListView lvDpList, @NonNull TextView networkTip,
            @NonNull RelativeLayout rlDpOperation, @NonNull TextView testLog,
            @NonNull ScrollView testScroll, @NonNull TextView tvClear,
            @NonNull FrameLayout vOffLine) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.flOpertion = flOpertion;
        this.llLog = llLog;
        this.lvDpList = lvDpList;
        this.networkTip = networkTip;
        this.rlDpOperation = rlDpOperation;
        this.testLog = testLog;
        this.testScroll = testScroll;
        this.tvClear = tvClear;
        this.vOffLine = vOffLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params can be built from it, but always passes false
        // for attach, so adding happens only below and only under the caller's flag.
        View root = inflater.inflate(R.layout.activity_common_debug, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so a layout missing a required id
        // fails here with the exception built in bind.
        return bind(root);
    }

    @NonNull
    public static ActivityCommonDebugBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup assigns id before calling findViewById, so a break leaves id naming the view
        // that was not found. The checks run in this fixed order and stop at the first gap. For
        // example, if lv_dp_list is absent, the first three lookups succeed, id is left as
        // R.id.lv_dp_list, and control jumps past the block to the throw.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = rootView.findViewById(id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.fl_opertion;
            // If a view with this id exists but is not a FrameLayout, the cast fails with
            // ClassCastException instead of the missing-id exception.
            FrameLayout flOpertion = (FrameLayout) rootView.findViewById(id);
            if (flOpertion == null) {
                break missingId;
            }

            id = R.id.ll_log;
            LinearLayout llLog = (LinearLayout) rootView.findViewById(id);
            if (llLog == null) {
                break missingId;
            }

            id = R.id.lv_dp_list;
            ListView lvDpList = (ListView) rootView.findViewById(id);
            if (lvDpList == null) {
                break missingId;
            }

            id = R.id.network_tip;
            TextView networkTip = (TextView) rootView.findViewById(id);
            if (networkTip == null) {
                break missingId;
            }

            id = R.id.rl_dp_operation;
            RelativeLayout rlDpOperation = (RelativeLayout) rootView.findViewById(id);
            if (rlDpOperation == null) {
                break missingId;
            }

            id = R.id.test_log;
            TextView testLog = (TextView) rootView.findViewById(id);
            if (testLog == null) {
                break missingId;
            }

            id = R.id.test_scroll;
            ScrollView testScroll = (ScrollView) rootView.findViewById(id);
            if (testScroll == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = (TextView) rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.v_off_line;
            FrameLayout vOffLine = (FrameLayout) rootView.findViewById(id);
            if (vOffLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the root cast requires the
            // layout's top element to be a RelativeLayout.
            return new ActivityCommonDebugBinding((RelativeLayout) rootView, actionBarLayout,
                    flOpertion, llLog, lvDpList, networkTip, rlDpOperation, testLog, testScroll,
                    tvClear, vOffLine);
        }
        // Reached only through a break; getResourceName turns the numeric id left from the failed
        // step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
