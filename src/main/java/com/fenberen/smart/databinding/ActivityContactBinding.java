/*
 * Binds activity_contact, whose root LinearLayout is also exposed as llParent, together with a
 * TitleBar and a TextView found by id. inflate produces the view tree and bind resolves the two
 * looked-up children. The binding is constructed only if both exist; otherwise bind throws with
 * the missing resource name.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;

public final class ActivityContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, since bind assigns the root itself here rather than
     * searching for it.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TitleBar titleView;

    @NonNull
    public final TextView tvContact;

    private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
            @NonNull TitleBar titleView, @NonNull TextView tvContact) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.titleView = titleView;
        this.tvContact = tvContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // No lookup or id assignment happens for llParent. The root is cast directly, so a
            // root that is not a LinearLayout throws ClassCastException before any id check runs.
            LinearLayout llParent = (LinearLayout) rootView;

            // If title_view is absent, id remains R.id.title_view when the break exits the block,
            // and that name is reported below.
            id = R.id.title_view;
            TitleBar titleView = (TitleBar) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = (TextView) rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            return new ActivityContactBinding((LinearLayout) rootView, llParent, titleView,
                    tvContact);
        }
        // Only reached by a break, so id holds the id from the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
