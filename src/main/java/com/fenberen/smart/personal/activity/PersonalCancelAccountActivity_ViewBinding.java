/*
 * Connects PersonalCancelAccountActivity's annotated fields to the views in its layout and sends
 * clicks on five views to its onClick. The constructor looks up each view by id, checks and casts
 * its type, stores it in the activity, and attaches a debouncing click listener where a click
 * handler is declared. unbind reverses this: it clears every field and listener, and it can run
 * only once.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomCodeEditView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalCancelAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which also marks the binding as used.
   */
  private PersonalCancelAccountActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view7f0a0185;

  private View view7f090274;

  private View view7f090272;

  private View view7f090540;

  private View view7f090273;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole content of
   * the activity.
   */
  public PersonalCancelAccountActivity_ViewBinding(PersonalCancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCancelAccountActivity_ViewBinding(final PersonalCancelAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so a missing view fails here during
    // onCreate rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0185 = view;
    // The debouncing listener ignores a click that comes while an earlier click is still waiting
    // to be handled, so double taps don't call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_unregister, "field 'btUnregister' and method 'onClick'");
    target.btUnregister = Utils.castView(view, R.id.bt_unregister, "field 'btUnregister'", Button.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onClick'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", Button.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four page containers have no click handler and are only looked up and cast.
    target.mPageView_1 = Utils.findRequiredViewAsType(source, R.id.ll_account_1, "field 'mPageView_1'", LinearLayout.class);
    target.mPageView_2 = Utils.findRequiredViewAsType(source, R.id.ll_account_2, "field 'mPageView_2'", LinearLayout.class);
    target.mPageView_3 = Utils.findRequiredViewAsType(source, R.id.ll_account_3, "field 'mPageView_3'", LinearLayout.class);
    target.mPageView_4 = Utils.findRequiredViewAsType(source, R.id.ll_account_4, "field 'mPageView_4'", LinearLayout.class);
    target.mLastTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mLastTime'", TextView.class);
    target.mCodeEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mCodeEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mReceiveView' and method 'onClick'");
    target.mReceiveView = Utils.castView(view, R.id.tv_receive, "field 'mReceiveView'", TextView.class);
    view7f090540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'mCircleImageView'", CircleImageView.class);
    target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'mCodeEditView'", CustomCodeEditView.class);
    target.mLockTime = Utils.findRequiredViewAsType(source, R.id.tv_lock_time, "field 'mLockTime'", TextView.class);
    target.idEmail = Utils.findRequiredViewAsType(source, R.id.id_email, "field 'idEmail'", TextView.class);
    target.tvAccountWillSend = Utils.findRequiredViewAsType(source, R.id.tv_account_will_send, "field 'tvAccountWillSend'", TextView.class);
    // The confirm button has no field in the activity; it is kept only in this binding, for its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCancelAccountActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btUnregister = null;
    target.mContinue = null;
    target.mPageView_1 = null;
    target.mPageView_2 = null;
    target.mPageView_3 = null;
    target.mPageView_4 = null;
    target.mLastTime = null;
    target.mCodeEmail = null;
    target.mReceiveView = null;
    target.mCircleImageView = null;
    target.mCodeEditView = null;
    target.mLockTime = null;
    target.idEmail = null;
    target.tvAccountWillSend = null;

    // Removing listeners drops their references to the activity, so a view that outlives the
    // activity does not keep it reachable.
    view7f0a0185.setOnClickListener(null);
    view7f0a0185 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090540.setOnClickListener(null);
    view7f090540 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
  }
}
