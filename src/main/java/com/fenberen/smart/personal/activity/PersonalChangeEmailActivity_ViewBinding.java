/*
 * Connects PersonalChangeEmailActivity to its layout in the ButterKnife pattern. The constructor
 * looks up every bound id under a root view, casts each view and stores it in the activity's
 * fields. It attaches debounced click listeners that call the activity's onClick(View), or the
 * no-arg onClick for tv_forget_password. It also keeps its own reference to each clickable view so
 * that unbind can detach the listeners. unbind may run once: it nulls the activity's fields,
 * removes the listeners and drops its own references, and a second call throws.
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

public class PersonalChangeEmailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private PersonalChangeEmailActivity target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners. bt_change is
   * held here too, though the activity has no field for it.
   */
  private View ivBackView;
  private View btConfirmView;
  private View rlCountryView;
  private View tvClearView;
  private View btnNextView;
  private View tvForgetPasswordView;
  private View tvReceiveView;
  private View btChangeView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole window
   * content.
   */
  public PersonalChangeEmailActivity_ViewBinding(PersonalChangeEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the quoted description if the id is absent or the view has the
   * wrong type. A layout missing any of these views therefore fails at binding time instead of
   * later.
   */
  public PersonalChangeEmailActivity_ViewBinding(final PersonalChangeEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that follows another in quick succession.
    // Otherwise it passes the clicked view to onClick(View), whose switch dispatches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four pages are bound as plain views, with no click handling.
    target.mPageView_1 = Utils.findRequiredView(source, R.id.ll_account_1, "field 'mPageView_1'");
    target.mPageView_2 = Utils.findRequiredView(source, R.id.ll_account_2, "field 'mPageView_2'");
    target.mPageView_3 = Utils.findRequiredView(source, R.id.ll_account_3, "field 'mPageView_3'");
    target.mPageView_4 = Utils.findRequiredView(source, R.id.ll_account_4, "field 'mPageView_4'");
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onClick'");
    target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The email input is bound from the user_phone id.
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userEmail'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.idEmail = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'idEmail'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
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
    btnNextView = view;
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
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-arg overload instead of onClick(View), so this view bypasses the switch.
        target.onClick();
      }
    });
    target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'mCodeEditView'", CustomCodeEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mReceiveView' and method 'onClick'");
    target.mReceiveView = Utils.castView(view, R.id.tv_receive, "field 'mReceiveView'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, whose handler shows page 2.
    view = Utils.findRequiredView(source, R.id.bt_change, "method 'onClick'");
    btChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalChangeEmailActivity target = this.target;
    // Because the target is cleared just below, any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets late callbacks in the activity detect released views, as
    // getPhoneCode does with mReceiveView.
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
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.tvClear = null;
    target.tvEmailNow = null;
    target.tvEmailFormat = null;
    target.btnNext = null;
    target.tvTitle = null;
    target.cpPassword = null;
    target.tvForgetPassword = null;
    target.mCodeEditView = null;
    target.mReceiveView = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    btChangeView.setOnClickListener(null);
    btChangeView = null;
  }
}
