/*
 * Exposes 24 views of the activity_register layout as typed fields; one of them, llParent, is the
 * root itself. The inflate methods inflate the layout and pass its root to bind. bind runs 23 id
 * lookups in a fixed order, takes llParent from the root by cast, and then builds the binding
 * through the private constructor. The first lookup that returns null stops the chain, and that
 * id's resource name goes into a NullPointerException. All fields are final, so a binding keeps
 * the views it was built with.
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

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is the same object as llParent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkboxAgree;

    @NonNull
    public final CheckBox checkboxEyes;

    /**
     * Typed as TextView, so this field offers only TextView methods without a cast.
     */
    @NonNull
    public final TextView edEmail;

    @NonNull
    public final EditText edPws;

    @NonNull
    public final ImageView imageDelect;

    @NonNull
    public final ImageView imageDelectPwd;

    @NonNull
    public final ImageView imagePosition;

    @NonNull
    public final ImageView imagePwd;

    @NonNull
    public final ImageView imageUser;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llLine;

    /**
     * Not found by id: bind sets it from the root view, so it is never a separate child and needs
     * no null check.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlCountry;

    /**
     * The title_view lookup is cast to TitleBar at assignment. A view with that id but of another
     * class throws ClassCastException rather than returning null.
     */
    @NonNull
    public final TitleBar titleView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvAgreement1;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTps;

    /**
     * Private so that every instance comes from bind, after all lookups have passed. The argument
     * order must match the call in bind: most parameters share a type with another, so a swap
     * would still compile.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAgree,
            @NonNull CheckBox checkboxEyes, @NonNull TextView edEmail, @NonNull EditText edPws,
            @NonNull ImageView imageDelect, @NonNull ImageView imageDelectPwd,
            @NonNull ImageView imagePosition, @NonNull ImageView imagePwd,
            @NonNull ImageView imageUser, @NonNull LinearLayout llAgree,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llLine,
            @NonNull LinearLayout llParent, @NonNull RelativeLayout rlAddress,
            @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCountry,
            @NonNull TitleBar titleView, @NonNull TextView tvAccount, @NonNull TextView tvAgreement,
            @NonNull TextView tvAgreement1, @NonNull TextView tvCountry,
            @NonNull TextView tvGetCode, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvTps) {
        this.rootView = rootView;
        this.checkboxAgree = checkboxAgree;
        this.checkboxEyes = checkboxEyes;
        this.edEmail = edEmail;
        this.edPws = edPws;
        this.imageDelect = imageDelect;
        this.imageDelectPwd = imageDelectPwd;
        this.imagePosition = imagePosition;
        this.imagePwd = imagePwd;
        this.imageUser = imageUser;
        this.llAgree = llAgree;
        this.llContainer = llContainer;
        this.llLine = llLine;
        this.llParent = llParent;
        this.rlAddress = rlAddress;
        this.rlContainer = rlContainer;
        this.rlCountry = rlCountry;
        this.titleView = titleView;
        this.tvAccount = tvAccount;
        this.tvAgreement = tvAgreement;
        this.tvAgreement1 = tvAgreement1;
        this.tvCountry = tvCountry;
        this.tvGetCode = tvGetCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTps = tvTps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without layout params from a
     * container.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false so the inflater can build layout params from
        // it. Attaching happens only in the step below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only once the root is already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives all 23 null checks one exit. break skips the return and lands on
        // the throw below, with id still holding the id that failed.
        missingId: {
            id = R.id.checkbox_agree;
            // findViewById also matches the root itself and searches its whole subtree, so an id
            // anywhere in the layout is found.
            CheckBox checkboxAgree = rootView.findViewById(id);
            if (checkboxAgree == null) {
                break missingId;
            }

            id = R.id.checkbox_eyes;
            CheckBox checkboxEyes = rootView.findViewById(id);
            if (checkboxEyes == null) {
                break missingId;
            }

            id = R.id.ed_email;
            TextView edEmail = rootView.findViewById(id);
            if (edEmail == null) {
                break missingId;
            }

            id = R.id.ed_pws;
            EditText edPws = rootView.findViewById(id);
            if (edPws == null) {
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

            id = R.id.image_position;
            ImageView imagePosition = rootView.findViewById(id);
            if (imagePosition == null) {
                break missingId;
            }

            id = R.id.image_pwd;
            ImageView imagePwd = rootView.findViewById(id);
            if (imagePwd == null) {
                break missingId;
            }

            id = R.id.image_user;
            ImageView imageUser = rootView.findViewById(id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout llAgree = rootView.findViewById(id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_line;
            LinearLayout llLine = rootView.findViewById(id);
            if (llLine == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, before the
            // remaining lookups run.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.rl_address;
            RelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rl_country;
            RelativeLayout rlCountry = rootView.findViewById(id);
            if (rlCountry == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBar titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_agreement1;
            TextView tvAgreement1 = rootView.findViewById(id);
            if (tvAgreement1 == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_tps;
            TextView tvTps = rootView.findViewById(id);
            if (tvTps == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed. rootView is passed twice, once as the
            // root and once as llParent.
            return new ActivityRegisterBinding((LinearLayout) rootView, checkboxAgree, checkboxEyes,
                    edEmail, edPws, imageDelect, imageDelectPwd, imagePosition, imagePwd, imageUser,
                    llAgree, llContainer, llLine, llParent, rlAddress, rlContainer, rlCountry,
                    titleView, tvAccount, tvAgreement, tvAgreement1, tvCountry, tvGetCode,
                    tvPrivacyPolicy, tvTps);
        }
        // Example: if every view up to tv_country is found but tv_get_code is missing, id equals
        // R.id.tv_get_code here. The message names that entry, and the views after it are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
