/*
 * Binds the item_device_widget layout, whose LinearLayout root holds an ImageView, iv_device_logo,
 * and a TextView, tv_name. bind finds both children or throws NullPointerException naming the
 * first one missing. cardView is the root itself, so it and getRoot() return the same
 * LinearLayout.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemDeviceWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final TextView tvName;

  private ItemDeviceWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView ivDeviceLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no LayoutParams are built from the root's layout attributes and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before either child
      // lookup.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_device_logo;
      // findViewById also checks rootView itself, so the id must sit on the root or a descendant;
      // a match of another type fails the assignment cast.
      ImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceWidgetBinding((LinearLayout) rootView, cardView, ivDeviceLogo, tvName);
    }
    // Reached only after a break, so id names iv_device_logo or tv_name, whichever was checked
    // first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
