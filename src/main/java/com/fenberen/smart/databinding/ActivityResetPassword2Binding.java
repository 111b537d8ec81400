/*
 * Exposes 14 views of the activity_reset_password2 layout as typed fields, with the root reachable
 * through getRoot. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * the 14 ids in a fixed order and builds the binding through the private constructor only if every
 * lookup succeeds. On the first null result it throws a NullPointerException carrying that id's
 * resource name, so later ids are never checked.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;

public final class ActivityResetPassword2Binding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the given view to LinearLayout before it
     * is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkboxEyes;

    @NonNull
    public final CheckBox checkboxEyesNew;

    @NonNull
    public final EditText confirmPwd;

    @NonNull
    public final EditText edNewPwd;

    @NonNull
    public final ImageView imageDelect;

    @NonNull
    public final ImageView imageDelectPwd;

    @NonNull
    public final ImageView imageLock;

    @NonNull
    public final ImageView imagePwd;

    @NonNull
    public final LinearLayout llLine;

    @NonNull
    public final RelativeLayout rlPassword1;

    @NonNull
    public final RelativeLayout rlPassword2;

    /**
     * The title_view lookup is cast to TitleBar at assignment. A view with that id but of another
     * class throws ClassCastException rather than returning null.
     */
    @NonNull
    public final TitleBar titleView;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvTips;

    /**
     * Private so that every instance comes from bind. Most parameters share a type with another,
     * so the argument order in bind must match this list.
     */
    private ActivityResetPassword2Binding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkboxEyes, @NonNull CheckBox checkboxEyesNew,
            @NonNull EditText confirmPwd, @NonNull EditText edNewPwd, @NonNull ImageView imageDelect,
            @NonNull ImageView imageDelectPwd, @NonNull ImageView imageLock,
            @NonNull ImageView imagePwd, @NonNull LinearLayout llLine,
            @NonNull RelativeLayout rlPassword1, @NonNull RelativeLayout rlPassword2,
            @NonNull TitleBar titleView, @NonNull TextView tvGetCode, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.checkboxEyes = checkboxEyes;
        this.checkboxEyesNew = checkboxEyesNew;
        this.confirmPwd = confirmPwd;
        this.edNewPwd = edNewPwd;
        this.imageDelect = imageDelect;
        this.imageDelectPwd = imageDelectPwd;
        this.imageLock = imageLock;
        this.imagePwd = imagePwd;
        this.llLine = llLine;
        this.rlPassword1 = rlPassword1;
        this.rlPassword2 = rlPassword2;
        this.titleView = titleView;
        this.tvGetCode = tvGetCode;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static ActivityResetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPassword2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can derive layout params
        // from it. addView below runs only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reset_password2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityResetPassword2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this block to the throw below, leaving id set to the id
        // that failed.
        missingId: {
            id = R.id.checkbox_eyes;
            // findViewById also matches the root itself and searches its whole subtree, so an id
            // anywhere in the layout is found.
            CheckBox checkboxEyes = rootView.findViewById(id);
            if (checkboxEyes == null) {
                break missingId;
            }

            id = R.id.checkbox_eyes_new;
            CheckBox checkboxEyesNew = rootView.findViewById(id);
            if (checkboxEyesNew == null) {
                break missingId;
            }

            id = R.id.confirm_pwd;
            EditText confirmPwd = rootView.findViewById(id);
            if (confirmPwd == null) {
                break missingId;
            }

            id = R.id.ed_new_pwd;
            EditText edNewPwd = rootView.findViewById(id);
            if (edNewPwd == null) {
                break missingId;
            }

            id = R.id.image_delect;
            ImageView imageDelect = rootView.findViewById(id);
            if (imageDelect == null) {
                break missingId;
            }

            id = R.id.image_delect_pwd;
            ImageView imageDelectPwd = rootView.findViewById(id);
            if (imageDelectPwd == null) {
                break missingId;
            }

            id = R.id.image_lock;
            ImageView imageLock = rootView.findViewById(id);
            if (imageLock == null) {
                break missingId;
            }

            id = R.id.image_pwd;
            ImageView imagePwd = rootView.findViewById(id);
            if (imagePwd == null) {
                break missingId;
            }

            id = R.id.ll_line;
            LinearLayout llLine = rootView.findViewById(id);
            if (llLine == null) {
                break missingId;
            }

            id = R.id.rl_password1;
            RelativeLayout rlPassword1 = rootView.findViewById(id);
            if (rlPassword1 == null) {
                break missingId;
            }

            id = R.id.rl_password2;
            RelativeLayout rlPassword2 = rootView.findViewById(id);
            if (rlPassword2 == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBar titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all 14 lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityResetPassword2Binding((LinearLayout) rootView, checkboxEyes,
                    checkboxEyesNew, confirmPwd, edNewPwd, imageDelect, imageDelectPwd, imageLock,
                    imagePwd, llLine, rlPassword1, rlPassword2, titleView, tvGetCode, tvTips);
        }
        // Example: if checkbox_eyes and checkbox_eyes_new are found but confirm_pwd is not, id
        // equals R.id.confirm_pwd here. The message names confirm_pwd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
