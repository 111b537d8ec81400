/*
 * Binds the message dialog layout: a warning icon, title, message, divider view and negative and
 * positive text buttons under a LinearLayout root. inflate builds the tree detached and delegates
 * to bind. bind looks up the six children in a fixed order and either returns a holder with all of
 * them or throws a NullPointerException naming the first one missing.
 */
package com.renviza.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.common.base.R;

public final class LayoutMessageIosDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconWarning;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView msgTv;

  @NonNull
  public final AppCompatTextView negBtn;

  @NonNull
  public final AppCompatTextView posBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private LayoutMessageIosDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconWarning, @NonNull View line, @NonNull AppCompatTextView msgTv,
      @NonNull AppCompatTextView negBtn, @NonNull AppCompatTextView posBtn,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.iconWarning = iconWarning;
    this.line = line;
    this.msgTv = msgTv;
    this.negBtn = negBtn;
    this.posBtn = posBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageIosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageIosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root that bind expects. attachToParent true
    // adds it afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_ios_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageIosDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so on an early exit it holds the first missing view.
    // For example, if both msg_tv and neg_btn are absent, the break happens at msg_tv and only
    // that id is reported.
    missingId: {
      id = R.id.icon_warning;
      AppCompatImageView iconWarning = ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      AppCompatTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.neg_btn;
      AppCompatTextView negBtn = ViewBindings.findChildViewById(rootView, id);
      if (negBtn == null) {
        break missingId;
      }

      id = R.id.pos_btn;
      AppCompatTextView posBtn = ViewBindings.findChildViewById(rootView, id);
      if (posBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to LinearLayout, so a
      // different top view type throws ClassCastException.
      return new LayoutMessageIosDialogBinding((LinearLayout) rootView, iconWarning, line, msgTv,
          negBtn, posBtn, titleTv);
    }
    // getResourceName turns the int id into its readable name for the message. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
