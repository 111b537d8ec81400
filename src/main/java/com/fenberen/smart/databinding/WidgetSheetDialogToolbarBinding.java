/*
 * Holds typed references to a sheet-dialog toolbar's divider and its cancel, next and title text
 * views. inflate adds the layout to the given parent and binds that parent. bind looks up each
 * view by id and throws if one is missing.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

import java.util.Objects;

public final class WidgetSheetDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetSheetDialogToolbarBinding(@NonNull View rootView, @NonNull View line,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSheetDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because the parent also becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_sheet_dialog_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSheetDialogToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order line, tv_cancel, tv_next, tv_title; the first one that returns
    // null exits the block with its id kept for the message.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetSheetDialogToolbarBinding(rootView, line, tvCancel, tvNext, tvTitle);
    }
    // Reached only when a lookup failed; the thrown message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
