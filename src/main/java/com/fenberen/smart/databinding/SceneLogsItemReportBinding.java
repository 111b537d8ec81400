/*
 * Inflates the scene_logs_item_report layout and keeps typed references to its root and seven
 * child views, so callers avoid repeated lookups. Both inflate overloads end in bind, and callers
 * holding an already inflated view can call bind directly. bind looks up every required child by
 * id and builds the object only when all of them are found. The instance holds no other state, and
 * its final fields never change after construction.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.DisableClickConstraintLayout;
import com.fenberen.smart.widget.DisableClickTextView;
import com.tuya.smart.uispecs.component.IconView;

public final class SceneLogsItemReportBinding implements ViewBinding {
  @NonNull
  private final DisableClickConstraintLayout rootView;

  @NonNull
  public final DisableClickConstraintLayout clContent;

  @NonNull
  public final DisableClickConstraintLayout flContent;

  @NonNull
  public final IconView ivTag;

  @NonNull
  public final DisableClickTextView tvContent;

  @NonNull
  public final DisableClickTextView tvExecResult;

  @NonNull
  public final DisableClickTextView tvTime;

  @NonNull
  public final View viewLine;

  private SceneLogsItemReportBinding(@NonNull DisableClickConstraintLayout rootView,
      @NonNull DisableClickConstraintLayout clContent,
      @NonNull DisableClickConstraintLayout flContent, @NonNull IconView ivTag,
      @NonNull DisableClickTextView tvContent, @NonNull DisableClickTextView tvExecResult,
      @NonNull DisableClickTextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvExecResult = tvExecResult;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DisableClickConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneLogsItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneLogsItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // attached by the explicit addView below; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.scene_logs_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneLogsItemReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. The search stops at the first absent view, in the order cl_content, fl_content,
    // iv_tag, tv_content, tv_exec_result, tv_time, view_line, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.cl_content;
      DisableClickConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      DisableClickConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      IconView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DisableClickTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exec_result;
      DisableClickTextView tvExecResult = ViewBindings.findChildViewById(rootView, id);
      if (tvExecResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DisableClickTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root itself to be a DisableClickConstraintLayout; any other root
      // type throws ClassCastException here instead of the missing-id error.
      return new SceneLogsItemReportBinding((DisableClickConstraintLayout) rootView, clContent,
          flContent, ivTag, tvContent, tvExecResult, tvTime, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
