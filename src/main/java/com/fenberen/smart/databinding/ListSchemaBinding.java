/*
 * Binds list_schema, a FrameLayout holding three text views for an id, a mode and a name; inflate
 * builds the layout and bind finds the texts by ID, returning a holder only when all three exist.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ListSchemaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  private ListSchemaBinding(@NonNull FrameLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvMode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvMode = tvMode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSchemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSchemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; when attachToParent is true the code adds the view
    // itself and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_schema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSchemaBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps out of this block with id set to the failing lookup, which leads to the
    // exception below; e.g. with tv_mode absent, tv_id is found, id becomes R.id.tv_mode, and the
    // message names tv_mode.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = (TextView) rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ListSchemaBinding((FrameLayout) rootView, tvId, tvMode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
