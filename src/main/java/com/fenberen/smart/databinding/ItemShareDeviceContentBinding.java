/*
 * Binds the item_share_device_content layout: a LinearLayout root with a delete-select image, a
 * device logo, a nested RelativeLayout and a name text. inflate builds the tree and calls bind.
 * bind casts the root into cardView and then looks up four children in order. The first lookup
 * that returns null breaks out of the labeled block, and the code after it throws with that view's
 * resource name.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemShareDeviceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvName;

  private ItemShareDeviceContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView ivDeleteSelect,
      @NonNull ImageView ivDeviceLogo, @NonNull RelativeLayout rlView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeleteSelect = ivDeleteSelect;
    this.ivDeviceLogo = ivDeviceLogo;
    this.rlView = rlView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDeviceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDeviceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. A true attachToParent then adds the view to
    // parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_share_device_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDeviceContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before id is first assigned. id is read only after a break, and every break
      // follows an assignment, so id is set whenever the throw is reached.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.iv_delete_select;
      ImageView ivDeleteSelect = rootView.findViewById(id);
      if (ivDeleteSelect == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      // rlView is looked up by id as a child, so it is a different view from cardView and the
      // root.
      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareDeviceContentBinding((LinearLayout) rootView, cardView, ivDeleteSelect,
          ivDeviceLogo, rlView, tvName);
    }
    // This line is reached only through a break. For example, with both iv_device_logo and tv_name
    // absent, the message names iv_device_logo because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
