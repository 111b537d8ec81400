/*
 * Binds the device manager screen's views to fields of a DeviceManagerActivity and routes clicks
 * on six of them (select-all, complete, delete, shortcut, share and move) to the activity's single
 * onClick, passing along the clicked view. The one-argument constructor searches the window's
 * decor view, so the layout must already be inflated. Each clickable view is also kept in its own
 * field here, so unbind can later remove its listener. unbind nulls every bound activity field and
 * may be called only once.
 */
package com.fenberen.smart.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, which marks the bindings as already cleared.
   */
  private DeviceManagerActivity target;

  /**
   * This field and the five below it keep the clickable views, because the activity fields
   * pointing at them are nulled before their listeners are removed.
   */
  private View ivAllSelectView;

  private View tvCompleteView;

  private View tvDeleteView;

  private View tvShortcutView;

  private View tvShareView;

  private View tvMoveView;

  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field,
    // remembered in a field here, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect' and method 'onClick'");
    // castView fails with the field description if the view found is not an ImageView.
    target.ivAllSelect = Utils.castView(view, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    ivAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. It is forwarded so the shared onClick receives whichever of the
        // six views was clicked.
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // flTopTitle and viewShadow are bound as plain View with no type check.
    target.flTopTitle = Utils.findRequiredView(source, R.id.fl_top_title, "field 'flTopTitle'");
    // Every lookup here is required. If an id is missing, the constructor throws partway, and the
    // fields assigned before that point stay set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_scene, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shortcut, "field 'mTvShortcut' and method 'onClick'");
    target.mTvShortcut = Utils.castView(view, R.id.tv_shortcut, "field 'mTvShortcut'", TextView.class);
    tvShortcutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move, "field 'mTvMove' and method 'onClick'");
    target.mTvMove = Utils.castView(view, R.id.tv_move, "field 'mTvMove'", TextView.class);
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_no_device_container, "field 'mEmptyView'", LinearLayout.class);
    target.mTvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_devive_count, "field 'mTvDeviceCount'", TextView.class);
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
  }

  @Override
  public void unbind() {
    DeviceManagerActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references once unbind has run.
    target.ivAllSelect = null;
    target.tvCount = null;
    target.tvComplete = null;
    target.flTopTitle = null;
    target.mRecyclerView = null;
    target.mTvDelete = null;
    target.rlDelete = null;
    target.mTvShortcut = null;
    target.mTvShare = null;
    target.mTvMove = null;
    target.mEmptyView = null;
    target.mTvDeviceCount = null;
    target.viewShadow = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    ivAllSelectView.setOnClickListener(null);
    ivAllSelectView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvShortcutView.setOnClickListener(null);
    tvShortcutView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
  }
}
