/*
 * Binds the item_share_device_with_homename layout: a RelativeLayout root with a logo, a divider
 * line, a home-name text and a name text. inflate builds the views and hands the root to bind.
 * bind checks the four children in order, setting id before each lookup. The first null lookup
 * breaks out of the labeled block to a single throw naming it. rlView is the root cast, not a
 * child.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemShareDeviceWithHomenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvName;

  private ItemShareDeviceWithHomenameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceLogo, @NonNull View line, @NonNull RelativeLayout rlView,
      @NonNull TextView tvHomeName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.line = line;
    this.rlView = rlView;
    this.tvHomeName = tvHomeName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDeviceWithHomenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDeviceWithHomenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Attachment happens only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_share_device_with_homename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDeviceWithHomenameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // rlView takes the root by cast. No id is assigned for it, and a root of the wrong type
      // throws ClassCastException.
      RelativeLayout rlView = (RelativeLayout) rootView;

      // tv_home_name is checked before tv_name. If both are missing, the exception names
      // tv_home_name.
      id = R.id.tv_home_name;
      TextView tvHomeName = rootView.findViewById(id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareDeviceWithHomenameBinding((RelativeLayout) rootView, ivDeviceLogo, line,
          rlView, tvHomeName, tvName);
    }
    // Only breaks reach this line, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
