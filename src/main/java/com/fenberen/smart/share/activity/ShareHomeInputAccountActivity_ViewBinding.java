/*
 * Binds the views of an account-input screen to fields of its activity and sends taps on four of
 * them to the activity's single onClick handler. The constructor finds each view by id under a
 * source view and casts it into the matching field. For clickable views it also keeps its own
 * reference, so unbind can detach the listener later. unbind may run only once after construction,
 * and it clears the fields and the listeners together.
 */
package com.fenberen.smart.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ShareHomeInputAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShareHomeInputAccountActivity target;
  /**
   * Kept apart from the target's fields so the listener can still be removed after those fields
   * are nulled.
   */
  private View viewCountryName;
  private View viewComplete;
  private View viewCancel;
  private View viewSetRole;

  public ShareHomeInputAccountActivity_ViewBinding(ShareHomeInputAccountActivity target) {
    // Searches from the window's decor view, so the content view must already be set; a required
    // id that is not found makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShareHomeInputAccountActivity_ViewBinding(ShareHomeInputAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tvCountryName' and method 'onClick'");
    target.tvCountryName = Utils.castView(view, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    viewCountryName = view;
    // The debouncing listener ignores repeated taps in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this handler, which must tell them apart by the view
        // passed in.
        target.onClick(v);
      }
    });
    // These views get no listener, so no separate reference is kept.
    target.tvAccountTip = Utils.findRequiredViewAsType(source, R.id.tv_account_tip, "field 'tvAccountTip'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addfamily_setRole, "field 'tvAddfamilySetRole' and method 'onClick'");
    target.tvAddfamilySetRole = Utils.castView(view, R.id.tv_addfamily_setRole, "field 'tvAddfamilySetRole'", TextView.class);
    viewSetRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareHomeInputAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so any later call fails the check above.
    this.target = null;

    target.tvCountryName = null;
    target.tvAccountTip = null;
    target.etAccount = null;
    target.tvComplete = null;
    target.tvCancel = null;
    target.etMemberName = null;
    target.tvAddfamilySetRole = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewCountryName.setOnClickListener(null);
    viewCountryName = null;

    viewComplete.setOnClickListener(null);
    viewComplete = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;

    viewSetRole.setOnClickListener(null);
    viewSetRole = null;
  }
}
