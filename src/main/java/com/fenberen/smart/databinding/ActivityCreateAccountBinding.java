/*
 * Binds activity_create_account, giving typed access to a FrameLayout container and a TitleBar
 * below a LinearLayout root. inflate builds the tree and passes it to bind. bind finds both
 * children by id and constructs the binding, or throws naming whichever id was missing first.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;

public final class ActivityCreateAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TitleBar titleBar;

    private ActivityCreateAccountBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only informs layout params here; attaching is left to the explicit
        // addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // fl_container is checked before titleBar, so if both are missing the message names
        // fl_container.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityCreateAccountBinding((LinearLayout) rootView, flContainer, titleBar);
        }
        // Reached only via a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
