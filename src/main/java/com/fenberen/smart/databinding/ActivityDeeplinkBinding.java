/*
 * Wraps activity_deeplink, whose only bound view is its ConstraintLayout root; there are no child
 * fields to look up. inflate builds the tree, and bind only checks the root and wraps it.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityDeeplinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDeeplinkBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeeplinkBinding bind(@NonNull View rootView) {
        // With no ids to resolve, this null check and the cast below are the only ways bind can
        // fail. The exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDeeplinkBinding((ConstraintLayout) rootView);
    }
}
