/*
 * Binds CustomPasswordInputView's six view fields by id from a source view and routes clicks on
 * both icons to the target's onClick through debouncing listeners. unbind reverses this by nulling
 * the fields and removing both listeners. A second unbind throws.
 */
package com.fenberen.smart.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class CustomPasswordInputView_ViewBinding implements Unbinder {
    private CustomPasswordInputView target;

    /**
     * Kept so that unbind can detach the click listener it added here.
     */
    private View view7f0a04f0;

    private View view7f0a05ee;

    public CustomPasswordInputView_ViewBinding(CustomPasswordInputView target) {
        // Uses the target view itself as the view tree to search.
        this(target, target);
    }

    public CustomPasswordInputView_ViewBinding(final CustomPasswordInputView target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw when the id is missing or has the wrong type, so the layout
        // must contain all six ids.
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_password, "field 'ivClearPassword' and method 'onClick'");
        target.ivClearPassword = Utils.castView(view, R.id.iv_clear_password, "field 'ivClearPassword'", ImageView.class);
        view7f0a04f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
        target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
        view7f0a05ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvMsgWaring = Utils.findRequiredViewAsType(source, R.id.tv_msg_waring, "field 'tvMsgWaring'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        CustomPasswordInputView target = this.target;
        // Nulling target right after the check makes a repeated unbind fail instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPassword = null;
        target.ivClearPassword = null;
        target.ivVisible = null;
        target.rlTop = null;
        target.tvMsgWaring = null;
        target.line = null;

        view7f0a04f0.setOnClickListener(null);
        view7f0a04f0 = null;
        view7f0a05ee.setOnClickListener(null);
        view7f0a05ee = null;
    }
}
