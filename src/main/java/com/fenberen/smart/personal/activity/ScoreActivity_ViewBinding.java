/*
 * Connects ScoreActivity's feedback form to the activity. The constructor finds the content and
 * contact fields, the image list, the character counter and their containers, stores them in the
 * activity's fields, and sends clicks on the join text, the submit button and the back icon to the
 * activity's onClick. The one-argument constructor searches the window's decor view, so it must
 * run after the content view is set. unbind nulls those fields and detaches the three listeners,
 * and it throws if called twice.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  /**
   * The three View fields keep the clickable views only so that unbind can clear their listeners.
   */
  private View joinView;

  private View submitView;

  private View ivBackView;

  public ScoreActivity_ViewBinding(ScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContent'", EditText.class);
    target.mImages = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mImages'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.constraint_parent, "field 'parent'", ConstraintLayout.class);
    target.mChars = Utils.findRequiredViewAsType(source, R.id.tv_chars, "field 'mChars'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'mJoin' and method 'onClick'");
    target.mJoin = Utils.castView(view, R.id.tv_join, "field 'mJoin'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mContact'", EditText.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.login_submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for its click and has no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreActivity target = this.target;
    // A second unbind call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mImages = null;
    target.parent = null;
    target.mChars = null;
    target.mJoin = null;
    target.mContact = null;
    target.llContact = null;
    target.mSubmit = null;

    joinView.setOnClickListener(null);
    joinView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
