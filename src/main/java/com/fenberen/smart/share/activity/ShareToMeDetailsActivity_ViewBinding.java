/*
 * Binds ShareToMeDetailsActivity's back image, list, subtitle and content layout from the source
 * view into the activity, and routes debounced back clicks to onClick. Only the back image has a
 * listener, so it is the one view kept here for unbind to detach. unbind may run once; later calls
 * throw IllegalStateException.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ShareToMeDetailsActivity_ViewBinding implements Unbinder {
  private ShareToMeDetailsActivity target;

  private View view7f0a04cf;

  public ShareToMeDetailsActivity_ViewBinding(ShareToMeDetailsActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareToMeDetailsActivity_ViewBinding(final ShareToMeDetailsActivity target, View source) {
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
    // These lookups throw IllegalStateException if an id is missing or its view is not the
    // expected type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareToMeDetailsActivity target = this.target;
    // The nulled target marks the binding as cleared, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
    target.tvSubTitle = null;
    target.llContent = null;

    // The listener is removed so the back view no longer calls into the unbound activity.
    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf = null;
  }
}
