/*
 * Connects the fields and click handlers of PersonalBindEmailActivity to views found by id under a
 * source view. The constructor looks up each required view and casts it to the field's type. For
 * clickable views it also keeps the view and installs a debouncing listener that forwards to the
 * activity's handler. unbind reverses all of this: it clears the target, nulls every field, and
 * removes and forgets each listener. It may be called only once.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomCodeEditView;

public class PersonalBindEmailActivity_ViewBinding implements Unbinder {
    private PersonalBindEmailActivity target;

    /**
     * These views are kept so that unbind can remove the listeners set on them.
     */
    private View ivBackClickView;
    private View btConfirmClickView;
    private View rlCountryClickView;
    private View tvClearClickView;
    private View tvReceiveClickView;

    public PersonalBindEmailActivity_ViewBinding(PersonalBindEmailActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set. In the activity, ButterKnife.bind runs after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalBindEmailActivity_ViewBinding(final PersonalBindEmailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener drops further clicks that arrive before its posted re-enable
        // runs, so rapid taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPageView_1 = Utils.findRequiredView(source, R.id.ll_account_1, "field 'mPageView_1'");
        target.mPageView_2 = Utils.findRequiredView(source, R.id.ll_account_2, "field 'mPageView_2'");
        // bt_confirm carries two handlers. Each click dispatches first to onClick(View) and then
        // to the no-argument onClick.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm', method 'onClick', and method 'onClick'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        btConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onClickCountry'");
        target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        rlCountryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCountry();
            }
        });
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userEmail'", EditText.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.idEmail = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'idEmail'", TextView.class);
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
        target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'mCodeEditView'", CustomCodeEditView.class);
        // tv_receive forwards to onClick(View), where its case falls through into the bt_confirm
        // branch.
        view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mReceiveView' and method 'onClick'");
        target.mReceiveView = Utils.castView(view, R.id.tv_receive, "field 'mReceiveView'", TextView.class);
        tvReceiveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalBindEmailActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets late SDK callbacks in the activity detect a destroyed screen
        // through its null check on mReceiveView.
        target.ivBack = null;
        target.mPageView_1 = null;
        target.mPageView_2 = null;
        target.btConfirm = null;
        target.rlCountry = null;
        target.userEmail = null;
        target.tvCountry = null;
        target.idEmail = null;
        target.tvHint1 = null;
        target.tvHint2 = null;
        target.tvClear = null;
        target.mCodeEditView = null;
        target.mReceiveView = null;

        // Each listener is detached so that the views no longer reference the activity, and each
        // view reference is dropped.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        btConfirmClickView.setOnClickListener(null);
        btConfirmClickView = null;
        rlCountryClickView.setOnClickListener(null);
        rlCountryClickView = null;
        tvClearClickView.setOnClickListener(null);
        tvClearClickView = null;
        tvReceiveClickView.setOnClickListener(null);
        tvReceiveClickView = null;
    }
}
