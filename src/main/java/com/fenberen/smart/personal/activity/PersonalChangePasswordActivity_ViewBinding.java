/*
 * Connects PersonalChangePasswordActivity's annotated fields to views found by id under a root
 * view, and routes clicks on four of those views to its onClick. Every lookup is required: a
 * missing or mistyped view fails with the description string naming the field and method. The
 * clickable views are also kept here, so unbind can detach their listeners and null every field;
 * after that, the object cannot be unbound again.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.fenberen.smart.widget.CustomPasswordInputView;

public class PersonalChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private PersonalChangePasswordActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view7f0a04cf;

  private View view7f0a00fa;

  private View view7f0a00fd;

  private View view7f0a0d70;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set;
   * onCreate calls setContentView before binding.
   */
  public PersonalChangePasswordActivity_ViewBinding(PersonalChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalChangePasswordActivity_ViewBinding(PersonalChangePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // castView checks the found view against the field type and fails with the given description
    // if the type does not match.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04cf = view;
    // The debounced listener forwards to the activity's single onClick, whose switch tells the
    // four views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Page containers are bound as plain View, because showView only toggles their visibility.
    target.mPageView_1 = Utils.findRequiredView(source, R.id.ll_account_1, "field 'mPageView_1'");
    target.mPageView_2 = Utils.findRequiredView(source, R.id.ll_account_2, "field 'mPageView_2'");
    target.mPageView_3 = Utils.findRequiredView(source, R.id.ll_account_3, "field 'mPageView_3'");
    target.mPageView_4 = Utils.findRequiredView(source, R.id.ll_account_4, "field 'mPageView_4'");
    target.cpPassword1 = Utils.findRequiredViewAsType(source, R.id.cp_password_1, "field 'cpPassword1'", CustomPasswordInputView.class);
    target.cpPassword2 = Utils.findRequiredViewAsType(source, R.id.cp_password_2, "field 'cpPassword2'", CustomPasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idEmail = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'idEmail'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onClick'");
    target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", Button.class);
    view7f0a00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvMsgWaring = Utils.findRequiredViewAsType(source, R.id.tv_msg_waring_bottom, "field 'tvMsgWaring'", TextView.class);
    target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'mCodeEditView'", CustomCodeEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mReceiveView' and method 'onClick'");
    target.mReceiveView = Utils.castView(view, R.id.tv_receive, "field 'mReceiveView'", TextView.class);
    view7f0a0d70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalChangePasswordActivity target = this.target;
    // Guards against a second unbind or any call after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mPageView_1 = null;
    target.mPageView_2 = null;
    target.mPageView_3 = null;
    target.mPageView_4 = null;
    target.cpPassword1 = null;
    target.cpPassword2 = null;
    target.btConfirm = null;
    target.idEmail = null;
    target.tvMessage = null;
    target.btGetCode = null;
    target.tvAccount = null;
    target.tvMsgWaring = null;
    target.mCodeEditView = null;
    target.mReceiveView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf = null;
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
    view7f0a0d70.setOnClickListener(null);
    view7f0a0d70 = null;
  }
}
