/*
 * Connects ShareSelectHomeActivity to its layout. The back image, list and share button are found
 * in the source view and stored in the activity. Back clicks go to onClick, which finishes the
 * activity, and share clicks go to onClick1. unbind, allowed once, clears the three fields and
 * removes both listeners.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ShareSelectHomeActivity_ViewBinding implements Unbinder {
  private ShareSelectHomeActivity target;

  private View view7f0a04cf;

  private View view7f0a014b;

  public ShareSelectHomeActivity_ViewBinding(ShareSelectHomeActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShareSelectHomeActivity_ViewBinding(final ShareSelectHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a04cf = view;
    // Debounced, so a rapid double tap on back triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick1'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view7f0a014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
  }

  @Override
  public void unbind() {
    ShareSelectHomeActivity target = this.target;
    // Nulling target marks the binding as spent, so a repeat unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mRecyclerView = null;
    target.btnShare = null;

    view7f0a04cf.setOnClickListener(null);
    view7f0a04cf = null;
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
  }
}
