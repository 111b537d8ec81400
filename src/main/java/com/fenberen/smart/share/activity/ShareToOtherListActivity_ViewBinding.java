/*
 * Wires the share-to-others list activity's views to its fields and its back button to its click
 * handler, then undoes that on unbind. The two-argument constructor looks up each required view
 * under the given root, stores it on the target, and gives the back button a debounced click
 * listener. The one-argument form uses the window's decor view as that root. unbind must follow
 * construction and can run only once: it clears the target's view fields and detaches the
 * listener, and a second call throws.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ShareToOtherListActivity_ViewBinding implements Unbinder {
  private ShareToOtherListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's own field has been
   * cleared.
   */
  private View ivBackView;

  @UiThread
  public ShareToOtherListActivity_ViewBinding(ShareToOtherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareToOtherListActivity_ViewBinding(final ShareToOtherListActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout lacks this id, so a missing view fails
    // here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps do not
    // run onClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesp = Utils.findRequiredViewAsType(source, R.id.tv_desp, "field 'tvDesp'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareToOtherListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind stops at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
    target.llContent = null;
    target.tvTitle = null;
    target.tvDesp = null;
    target.ivShare = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
