/*
 * Connects the layout views of PersonalBindPhoneActivity to its fields and click handlers, and
 * releases them again in unbind. The constructor looks up each view by id in the source view,
 * casts it to the field's type and stores it on the target, keeping its own reference to every
 * clickable view. Each click listener is a DebouncingOnClickListener forwarding to the target's
 * handler methods. unbind nulls the target's fields and removes the listeners, and may run only
 * once.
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

public class PersonalBindPhoneActivity_ViewBinding implements Unbinder {
  private PersonalBindPhoneActivity target;

  private View ivBackClickView;
  private View btConfirmClickView;
  private View rlCountryClickView;
  private View tvClearClickView;

  private View tvReceiveClickView;

  public PersonalBindPhoneActivity_ViewBinding(PersonalBindPhoneActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalBindPhoneActivity_ViewBinding(final PersonalBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the quoted description naming the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives while a previous click on a bound view is
    // still being handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The page views are only looked up, not cast, because their fields are declared as plain
    // View.
    target.mPageView_1 = Utils.findRequiredView(source, R.id.ll_account_1, "field 'mPageView_1'");
    target.mPageView_2 = Utils.findRequiredView(source, R.id.ll_account_2, "field 'mPageView_2'");
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm', method 'onClick', and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both methods bound to this id run, in this order: onClick(View) requests the code, then
        // the no-argument onClick, which has an empty body.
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
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.idEmail = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'idEmail'", TextView.class);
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
    PersonalBindPhoneActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

    target.ivBack = null;
    target.mPageView_1 = null;
    target.mPageView_2 = null;
    target.btConfirm = null;
    target.rlCountry = null;
    target.userPhone = null;
    target.tvCountry = null;
    target.idEmail = null;
    target.tvClear = null;
    target.mCodeEditView = null;
    target.mReceiveView = null;

    // Removing the listeners drops their references to the activity held through target.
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
