/*
 * Binds list_shared_sent, a RelativeLayout with a name text, a phone text and three plain views
 * (top_line, line, bottom_line). bind finds all five by ID and throws NullPointerException naming
 * the first absent one. inflate passes to bind after inflating.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ListSharedSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomLine, line and topLine are held as View, so bind does no cast on them and accepts any
   * view type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View topLine;

  private ListSharedSentBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull View line, @NonNull TextView name, @NonNull TextView phone,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.line = line;
    this.name = name;
    this.phone = phone;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSharedSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSharedSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; addView below attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_shared_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSharedSentBinding bind(@NonNull View rootView) {
    int id;
    // Check order is bottom_line, line, name, phone, top_line; e.g. with name and top_line both
    // missing, the message names name.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ListSharedSentBinding((RelativeLayout) rootView, bottomLine, line, name, phone,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
