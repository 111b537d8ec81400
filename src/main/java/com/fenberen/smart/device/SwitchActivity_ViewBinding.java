/*
 * Looks up SwitchActivity's views by id under a root view, stores them in its fields, and sends
 * debounced clicks on the switch image to onClickSwitch. unbind clears those fields and the
 * listener, and it throws if called a second time.
 */
package com.fenberen.smart.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class SwitchActivity_ViewBinding implements Unbinder {

  private SwitchActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view7f0a05d7;

  @UiThread
  public SwitchActivity_ViewBinding(SwitchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchActivity_ViewBinding(final SwitchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mSwitchButton' and method 'onClickSwitch'");
    target.mSwitchButton = Utils.castView(view, R.id.iv_switch, "field 'mSwitchButton'", ImageView.class);
    view7f0a05d7 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch();
      }
    });
    target.mBgView = Utils.findRequiredView(source, R.id.rl_switch_bg, "field 'mBgView'");
    target.mLine = Utils.findRequiredView(source, R.id.v_title_down_line, "field 'mLine'");
    target.mOffLineView = Utils.findRequiredView(source, R.id.v_off_line, "field 'mOffLineView'");
    target.mOffLineTip = Utils.findRequiredViewAsType(source, R.id.network_tip, "field 'mOffLineTip'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SwitchActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSwitchButton = null;
    target.mBgView = null;
    target.mLine = null;
    target.mOffLineView = null;
    target.mOffLineTip = null;

    view7f0a05d7.setOnClickListener(null);
    view7f0a05d7 = null;
  }
}
