/*
 * Binds ShareToMeListActivity's back image, share image, list and content layout from the source
 * view, and sends debounced back clicks to onClick. The back image is the only view with a
 * listener, and so the only one kept for unbind. unbind clears all four activity fields and may
 * run only once.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ShareToMeListActivity_ViewBinding implements Unbinder {
  private ShareToMeListActivity target;

  private View view7f0a04cf;

  public ShareToMeListActivity_ViewBinding(ShareToMeListActivity target) {
    // The decor view is the lookup root, so a missing id or a view of the wrong type throws
    // IllegalStateException during binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShareToMeListActivity_ViewBinding(final ShareToMeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareToMeListActivity target = this.target;
    // target is nulled before the fields, so a repeat unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.rvList = null;
    target.llContent = null;

    // Detaching the listener stops back clicks from reaching the unbound activity.
    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf = null;
  }
}
