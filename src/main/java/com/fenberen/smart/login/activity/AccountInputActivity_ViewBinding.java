/*
 * Binds AccountInputActivity's views from a source view: it finds the clear icon and the
 * operation-type text and stores them in the activity's fields. It also sends debounced clicks on
 * the clear icon to OnClear. unbind reverses this and may run only once.
 */
package com.fenberen.smart.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class AccountInputActivity_ViewBinding implements Unbinder {
  private AccountInputActivity target;

  private View clearView;

  public AccountInputActivity_ViewBinding(AccountInputActivity target) {
    // With no source given, the window's decor view is used, so ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountInputActivity_ViewBinding(final AccountInputActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mClearView' and method 'OnClear'");
    target.mClearView = Utils.castView(view, R.id.iv_clear, "field 'mClearView'", ImageView.class);
    // The view is kept here so unbind can still detach its listener after the activity's field is
    // set to null.
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClear();
      }
    });
    target.tvOperationType = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvOperationType'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountInputActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearView = null;
    target.tvOperationType = null;

    // Removing the listener stops the anonymous DebouncingOnClickListener from holding the old
    // activity.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
