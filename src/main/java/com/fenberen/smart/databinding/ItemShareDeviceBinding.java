/*
 * Binds the item_share_device layout: a RelativeLayout root with a logo image, a divider line and
 * a name text as required children. bind uses a labeled block in which id records the id currently
 * being looked up. Any failed lookup breaks out to a single throw that names that id, while full
 * success returns from inside the block. rlView is the root itself rather than a looked-up child.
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

public final class ItemShareDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvName;

  private ItemShareDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceLogo, @NonNull View line, @NonNull RelativeLayout rlView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.line = line;
    this.rlView = rlView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches during inflation. attachToParent true adds the view to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_share_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of missingId skips the return statement. The code after the block is therefore
    // reached only with id holding the id of the view that was not found.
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

      // rlView comes from a cast, not a lookup, so id is not updated for it. A root of the wrong
      // type fails with ClassCastException rather than the missing-view message.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareDeviceBinding((RelativeLayout) rootView, ivDeviceLogo, line, rlView,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
