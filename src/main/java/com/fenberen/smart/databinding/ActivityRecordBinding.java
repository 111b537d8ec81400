/*
 * Gives typed access to the views of the activity_record layout. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up each required child in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityRecordBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the given view to
     * RelativeLayout before it is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvCommonProblem;

    /**
     * Private so that every instance comes from bind, which has already checked each view for
     * null.
     */
    private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHead,
            @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmpty,
            @NonNull TextView tvCommonProblem) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rlEmpty = rlEmpty;
        this.tvCommonProblem = tvCommonProblem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // it, while the attach step below stays optional. When attachToParent is true the parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_head;
            FrameLayout flHead = rootView.findViewById(id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = rootView.findViewById(id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.tv_common_problem;
            TextView tvCommonProblem = rootView.findViewById(id);
            if (tvCommonProblem == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new ActivityRecordBinding((RelativeLayout) rootView, flHead, ivAdd, ivBack,
                    recyclerView, rlEmpty, tvCommonProblem);
        }
        // Example: if fl_head is found but iv_add is not, the break leaves id equal to
        // R.id.iv_add. The message then names iv_add, and the later lookups are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
