/*
 * Gives typed access to the two required children of activity_condition_task_choose, a plain View
 * and a Button, under a LinearLayout root. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each child by id and either constructs the binding or throws, naming
 * the first missing id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityConditionTaskChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View actionBarLayout;

    @NonNull
    public final Button btnDevice;

    private ActivityConditionTaskChooseBinding(@NonNull LinearLayout rootView,
            @NonNull View actionBarLayout, @NonNull Button btnDevice) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.btnDevice = btnDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConditionTaskChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditionTaskChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the root is added to parent below only
        // if requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_condition_task_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConditionTaskChooseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so if btn_device is missing the break leaves id as
        // R.id.btn_device and the message below names it.
        missingId: {
            id = R.id.action_bar_layout;
            View actionBarLayout = rootView.findViewById(id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_device;
            Button btnDevice = (Button) rootView.findViewById(id);
            if (btnDevice == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityConditionTaskChooseBinding((LinearLayout) rootView, actionBarLayout,
                    btnDevice);
        }
        // Only a break reaches this line, so id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
