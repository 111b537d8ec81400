/*
 * Holds typed references to the views of the item_product layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds the logo image and the two
 * text views by id and throws, naming the missing id, if any lookup returns null. The root view is
 * stored twice, once as the private root and once as the public rlView field.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ConstraintLayout rlView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeviceLogo,
      @NonNull ConstraintLayout rlView, @NonNull TextView tvModel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.rlView = rlView;
    this.tvModel = tvModel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still using false lets the root receive layout params from the
    // parent without being attached. Attaching happens below only on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched. For example, a
    // missing tv_model leaves id equal to R.id.tv_model for the exception below.
    missingId: {
      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = (ImageView) rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is only detected after iv_device_logo
      // has been found.
      ConstraintLayout rlView = (ConstraintLayout) rootView;

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, ivDeviceLogo, rlView, tvModel,
          tvName);
    }
    // This is reached only through a break. The thrown NullPointerException carries the resolved
    // resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
