/*
 * Wires a PersonalSelectIndustryActivity to its layout: the constructor binds the back button, the
 * two recycler views and the save text, and routes clicks on the back button to onClick and on
 * save to onClick2. unbind nulls those fields and detaches both listeners, and it may run only
 * once.
 */
package com.fenberen.smart.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class PersonalSelectIndustryActivity_ViewBinding implements Unbinder {
  private PersonalSelectIndustryActivity target;

  private View ivBackClickView;

  private View tvSaveClickView;

  public PersonalSelectIndustryActivity_ViewBinding(PersonalSelectIndustryActivity target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalSelectIndustryActivity_ViewBinding(final PersonalSelectIndustryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing; the message names both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvConfigAllDmsRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_config_all_dms_rv_left, "field 'rvConfigAllDmsRvLeft'", RecyclerView.class);
    target.rvConfigAllDmsRvRight = Utils.findRequiredViewAsType(source, R.id.rv_config_all_dms_rv_right, "field 'rvConfigAllDmsRvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick2'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    // The debouncing listener keeps a quick double tap from sending the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalSelectIndustryActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvConfigAllDmsRvLeft = null;
    target.rvConfigAllDmsRvRight = null;
    target.tvSave = null;

    // The stored click views are used here because the target's fields were already cleared above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
