/*
 * Binds the debug screen's list, log text, scroll container and offline indicator to fields of a
 * CommonDeviceDebugActivity, and sends taps on the clear button to its clearMsg method. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind undoes both steps and may run only once.
 */
package com.fenberen.smart.device;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class CommonDeviceDebugActivity_ViewBinding implements Unbinder {
  private CommonDeviceDebugActivity target;

  /**
   * Kept so unbind can detach the clear button's listener after the activity fields are cleared.
   */
  private View clearMsgView;

  public CommonDeviceDebugActivity_ViewBinding(CommonDeviceDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonDeviceDebugActivity_ViewBinding(final CommonDeviceDebugActivity target, View source) {
    this.target = target;

    View view;
    target.mDpListView = Utils.findRequiredViewAsType(source, R.id.lv_dp_list, "field 'mDpListView'", ListView.class);
    target.mLogView = Utils.findRequiredViewAsType(source, R.id.test_log, "field 'mLogView'", TextView.class);
    target.testScroll = Utils.findRequiredViewAsType(source, R.id.test_scroll, "field 'testScroll'", ScrollView.class);
    target.mOffLineView = Utils.findRequiredView(source, R.id.v_off_line, "field 'mOffLineView'");
    target.mOffLineTip = Utils.findRequiredViewAsType(source, R.id.network_tip, "field 'mOffLineTip'", TextView.class);
    // Utils puts this description into the exception it throws when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clearMsg'");
    clearMsgView = view;
    // ButterKnife's debouncing listener ignores a rapid second tap, so clearMsg is not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMsg();
      }
    });
  }

  @Override
  public void unbind() {
    CommonDeviceDebugActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDpListView = null;
    target.mLogView = null;
    target.testScroll = null;
    target.mOffLineView = null;
    target.mOffLineTip = null;

    clearMsgView.setOnClickListener(null);
    clearMsgView = null;
  }
}
