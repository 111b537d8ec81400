/*
 * Binds PersonalNoNetworkActivity's views and clicks. The constructor looks up each required view
 * by id, casts three of them into the activity's fields and attaches a debouncing click listener
 * to all four that forwards to the activity's onClick. It keeps its own references to those views
 * so that unbind can detach the listeners and clear both its references and the activity's fields.
 */
package com.fenberen.smart.personal;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class PersonalNoNetworkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against unbinding twice.
   */
  private PersonalNoNetworkActivity target;

  /**
   * View references are held separately from the activity's fields so unbind can remove listeners
   * even for iv_back, which has no field.
   */
  private View btnGoToSetNetworkingView;

  private View btnRetryView;

  private View clNotNetworkView;

  private View ivBackView;

  public PersonalNoNetworkActivity_ViewBinding(PersonalNoNetworkActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalNoNetworkActivity_ViewBinding(final PersonalNoNetworkActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is only used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_go_to_set_networking, "field 'btnGoToSetNetworking' and method 'onClick'");
    target.btnGoToSetNetworking = Utils.castView(view, R.id.btn_go_to_set_networking, "field 'btnGoToSetNetworking'", Button.class);
    btnGoToSetNetworkingView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // rapid taps trigger onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_not_network, "field 'clNotNetwork' and method 'onClick'");
    target.clNotNetwork = Utils.castView(view, R.id.cl_not_network, "field 'clNotNetwork'", ConstraintLayout.class);
    clNotNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound only for its click, so it gets no cast and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalNoNetworkActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind call hits the guard.
    this.target = null;

    target.btnGoToSetNetworking = null;
    target.btnRetry = null;
    target.clNotNetwork = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    btnGoToSetNetworkingView.setOnClickListener(null);
    btnGoToSetNetworkingView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    clNotNetworkView.setOnClickListener(null);
    clNotNetworkView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
