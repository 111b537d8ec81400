/*
 * Wires ShareSelectDeviceActivity to its layout. Each view is looked up in the source view, cast
 * to its declared widget type and stored in the activity's field. Six of the views also get click
 * listeners that forward into the activity. Back calls onClick1 and the record text calls the
 * no-argument onClick, while home, room-more, share and select-home all call onClick(View) with
 * the clicked view, so that one method must tell them apart by the view it receives. The clickable
 * views are also kept in this object's own fields, and unbind later clears both the activity
 * fields and those listeners, once per instance.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.GsTabLayout;

public class ShareSelectDeviceActivity_ViewBinding implements Unbinder {
  private ShareSelectDeviceActivity target;

  /**
   * Each of the six private View fields keeps one clickable view, so unbind can remove its
   * listener without searching the view tree again.
   */
  private View view7f0a04cf;

  private View view7f0a0ca6;

  private View view7f0a05b0;

  private View view7f0a014b;

  private View view7f0a093b;

  private View view7f0a0d72;

  public ShareSelectDeviceActivity_ViewBinding(ShareSelectDeviceActivity target) {
    // The window's decor view is the lookup root, so every id must already be in the activity's
    // content view; a missing id or a view of the wrong type makes the ButterKnife lookup throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ShareSelectDeviceActivity_ViewBinding(final ShareSelectDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick1'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04cf = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap on back reaches onClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view7f0a0ca6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only located and cast, and need no stored reference here
    // because nothing has to be detached from them later.
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", GsTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_room_more, "field 'ivRoomMore' and method 'onClick'");
    target.ivRoomMore = Utils.castView(view, R.id.iv_room_more, "field 'ivRoomMore'", ImageView.class);
    view7f0a05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view7f0a014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_home, "field 'rlSelectHome' and method 'onClick'");
    target.rlSelectHome = Utils.castView(view, R.id.rl_select_home, "field 'rlSelectHome'", RelativeLayout.class);
    view7f0a093b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoDeviceContainer = Utils.findRequiredViewAsType(source, R.id.ll_no_device_container, "field 'llNoDeviceContainer'", LinearLayout.class);
    target.rlHasDevice = Utils.findRequiredViewAsType(source, R.id.rl_has_device, "field 'rlHasDevice'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    view7f0a0d72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShareSelectDeviceActivity target = this.target;
    // target doubles as the bound flag: it is nulled before anything else, so a second unbind
    // throws here instead of touching the already cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHome = null;
    target.tlTabs = null;
    target.ivRoomMore = null;
    target.vpContent = null;
    target.btnShare = null;
    target.rlSelectHome = null;
    target.llNoDeviceContainer = null;
    target.rlHasDevice = null;
    target.rlContent = null;
    target.tvRecord = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity once it is unbound.
    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf = null;
    view7f0a0ca6.setOnClickListener(null);
    view7f0a0ca6 = null;
    view7f0a05b0.setOnClickListener(null);
    view7f0a05b0 = null;
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
    view7f0a093b.setOnClickListener(null);
    view7f0a093b = null;
    view7f0a0d72.setOnClickListener(null);
    view7f0a0d72 = null;
  }
}
