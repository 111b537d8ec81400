/*
 * Binds ShareToOtherDetailsActivity's view fields and its three click handlers to views found
 * under a root view, and undoes this in unbind. Clicks on the back icon, the cancel-share button
 * and the rename row each go through a DebouncingOnClickListener to onClick, onClick2 or
 * onClickRenickname. The views that hold listeners are kept in fields so unbind can detach them.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShareToOtherDetailsActivity_ViewBinding implements Unbinder {
  private ShareToOtherDetailsActivity target;

  private View ivBackView;

  private View btnCancelShareView;

  private View rlRenicknameView;

  public ShareToOtherDetailsActivity_ViewBinding(ShareToOtherDetailsActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ShareToOtherDetailsActivity_ViewBinding(final ShareToOtherDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot, for example, open two
    // confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeRecyclerView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_renickname_title, "field 'tvSubTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // This view gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.btn_cancel_share, "method 'onClick2'");
    btnCancelShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_renickname, "method 'onClickRenickname'");
    rlRenicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRenickname();
      }
    });
  }

  @Override
  public void unbind() {
    ShareToOtherDetailsActivity target = this.target;
    // A second unbind call fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
    target.tvSubTitle = null;
    target.llContent = null;
    target.ivShare = null;

    // Detaching listeners drops the views' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCancelShareView.setOnClickListener(null);
    btnCancelShareView = null;
    rlRenicknameView.setOnClickListener(null);
    rlRenicknameView = null;
  }
}
