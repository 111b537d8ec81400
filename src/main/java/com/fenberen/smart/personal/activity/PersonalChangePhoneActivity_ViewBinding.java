/*
 * Connects PersonalChangePhoneActivity's annotated fields and click handlers to views in a layout
 * tree, and undoes that connection. The constructor looks up each view by ID, assigns or casts it
 * into the matching activity field, and attaches a debouncing listener that calls the activity's
 * onClick. It keeps every clickable view in its own field so unbind can detach the listeners.
 * unbind clears the activity fields and listeners and can run only once.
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
import com.fenberen.smart.widget.CustomPasswordInputView;

/**
 * Holds the target activity until unbind; a null target means the bindings are already cleared.
 */
public class PersonalChangePhoneActivity_ViewBinding implements Unbinder {
  private PersonalChangePhoneActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove that view's listener.
   */
  private View view2131296378;

  private View view2131296388;

  private View view2131363023;

  private View view2131364313;

  private View view2131364017;

  private View view2131364833;

  private View view2131364048;

  private View view2131365002;

  /**
   * Binding from the activity searches its whole window through the decor view.
   */
  public PersonalChangePhoneActivity_ViewBinding(PersonalChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails when the layout lacks the ID, and the description string names the field or
   * method in that failure message.
   */
  public PersonalChangePhoneActivity_ViewBinding(final PersonalChangePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found, cast to the field's type, stored,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131363023 = view;
    // The DebouncingOnClickListener wrapper passes only one click through at a time to the
    // activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four page containers are bound as plain Views, so no cast is needed.
    target.mPageView_1 = Utils.findRequiredView(source, R.id.ll_account_1, "field 'mPageView_1'");
    target.mPageView_2 = Utils.findRequiredView(source, R.id.ll_account_2, "field 'mPageView_2'");
    target.mPageView_3 = Utils.findRequiredView(source, R.id.ll_account_3, "field 'mPageView_3'");
    target.mPageView_4 = Utils.findRequiredView(source, R.id.ll_account_4, "field 'mPageView_4'");
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onClick'");
    target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    view2131364833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userEmail'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.idEmail = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'idEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131364048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmailNow = Utils.findRequiredViewAsType(source, R.id.tv_email_now, "field 'tvEmailNow'", TextView.class);
    target.tvEmailFormat = Utils.findRequiredViewAsType(source, R.id.tv_email_format, "field 'tvEmailFormat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cpPassword = Utils.findRequiredViewAsType(source, R.id.cp_password, "field 'cpPassword'", CustomPasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131365002 = view;
    // Forget password calls the no-argument onClick, so it does not go through the shared switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'mCodeEditView'", CustomCodeEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mReceiveView' and method 'onClick'");
    target.mReceiveView = Utils.castView(view, R.id.tv_receive, "field 'mReceiveView'", TextView.class);
    view2131364313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_change has a click handler but no field, so only its listener holder is kept.
    view = Utils.findRequiredView(source, R.id.bt_change, "method 'onClick'");
    view2131364017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and then detaches every listener, so the views no longer
   * hold a reference to the activity.
   */
  @Override
  public void unbind() {
    PersonalChangePhoneActivity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null; getPhoneCode's success callback
    // relies on that for mReceiveView.
    target.ivBack = null;
    target.mPageView_1 = null;
    target.mPageView_2 = null;
    target.mPageView_3 = null;
    target.mPageView_4 = null;
    target.btConfirm = null;
    target.rlCountry = null;
    target.userEmail = null;
    target.tvCountry = null;
    target.idEmail = null;
    target.tvClear = null;
    target.tvEmailNow = null;
    target.tvEmailFormat = null;
    target.btnNext = null;
    target.tvTitle = null;
    target.cpPassword = null;
    target.tvForgetPassword = null;
    target.mCodeEditView = null;
    target.mReceiveView = null;

    // Each listener is removed and its holder is cleared in pairs.
    view2131363023.setOnClickListener(null);
    view2131363023 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131364833.setOnClickListener(null);
    view2131364833 = null;
    view2131364048.setOnClickListener(null);
    view2131364048 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131365002.setOnClickListener(null);
    view2131365002 = null;
    view2131364313.setOnClickListener(null);
    view2131364313 = null;
    view2131364017.setOnClickListener(null);
    view2131364017 = null;
  }
}
