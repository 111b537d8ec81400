/*
 * Connects PersonalSecurityActivity to its layout. The constructor finds eight views by id for the
 * activity's fields and gives five views a click listener that forwards to onClick. Two of the
 * clickable rows, password change and account cancellation, are not stored in any field; they are
 * looked up only to receive a listener. unbind() clears fields and listeners and fails if called
 * twice.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class PersonalSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); a null here marks the binding as cleared.
     */
    private PersonalSecurityActivity target;

    /**
     * Kept for each of the five clicked views so unbind() can detach their listeners; two of them
     * have no matching activity field.
     */
    private View ivBackClickView;
    private View tvEmailClickView;
    private View tvPhoneClickView;
    private View rlRepasswordClickView;
    private View rlCancelAccountClickView;

    public PersonalSecurityActivity_ViewBinding(PersonalSecurityActivity target) {
        // Looks views up under the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalSecurityActivity_ViewBinding(final PersonalSecurityActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // Debounced, so rapid repeated taps are dropped before onClick sees them; onClick tells
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
        target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
        tvEmailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        target.tvThirdLogin = Utils.findRequiredViewAsType(source, R.id.tv_third_login, "field 'tvThirdLogin'", TextView.class);
        target.rlThirdLogin = Utils.findRequiredViewAsType(source, R.id.rl_third_login, "field 'rlThirdLogin'", RelativeLayout.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        // Only the method appears in the description because this row has no field; the view is
        // kept solely so its listener can be detached later.
        view = Utils.findRequiredView(source, R.id.rl_repassword, "method 'onClick'");
        rlRepasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cancel_account, "method 'onClick'");
        rlCancelAccountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalSecurityActivity target = this.target;
        // A second unbind() call fails here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's bound fields are nulled; code that runs on the activity after this must
        // not touch them.
        target.ivBack = null;
        target.tvEmail = null;
        target.tvPhone = null;
        target.tvLoginType = null;
        target.tvThirdLogin = null;
        target.rlThirdLogin = null;
        target.rlPhone = null;
        target.rlEmail = null;

        // Detaching the five listeners keeps views that outlive the binding from calling onClick
        // on the activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvEmailClickView.setOnClickListener(null);
        tvEmailClickView = null;
        tvPhoneClickView.setOnClickListener(null);
        tvPhoneClickView = null;
        rlRepasswordClickView.setOnClickListener(null);
        rlRepasswordClickView = null;
        rlCancelAccountClickView.setOnClickListener(null);
        rlCancelAccountClickView = null;
    }
}
