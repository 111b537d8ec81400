/*
 * Exposes the pop_device layout's LinearLayout root, a RecyclerView and two TextViews through
 * public final fields. inflate builds the layout and hands the root to bind, and bind can also be
 * called on an existing view. bind resolves the three IDs in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class PopDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private PopDeviceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView deviceList,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this method does it itself when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path. id still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.device_list;
      RecyclerView deviceList = (RecyclerView) rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes the children in field order: deviceList, tvOk, tvTitle. tvOk and
      // tvTitle are both TextViews, so swapping them would compile but bind the wrong views.
      return new PopDeviceBinding((LinearLayout) rootView, deviceList, tvOk, tvTitle);
    }
    // The lookup order decides the report. If device_list and tv_ok are both missing, only
    // device_list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
