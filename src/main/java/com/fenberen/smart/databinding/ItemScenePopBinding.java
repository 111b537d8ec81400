/*
 * Holds typed references to the views of the item_scene_pop layout, whose root is a CardView. Both
 * inflate overloads feed the new tree into bind. bind looks up five images, a RelativeLayout
 * container and a text view by id, and reuses the root as rlContainer. The first view that cannot
 * be found ends binding with a NullPointerException naming its resource id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemScenePopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView iconScen;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final ImageView imageSrc;

  /**
   * Unlike the root-based fields, this is a real child found by R.id.ll_container. It must be a
   * RelativeLayout or the cast in bind throws.
   */
  @NonNull
  public final RelativeLayout llContainer;

  /**
   * This is the root CardView, taken by casting rootView rather than by a lookup.
   */
  @NonNull
  public final CardView rlContainer;

  @NonNull
  public final TextView tvDeviceName;

  private ItemScenePopBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
      @NonNull ImageView iconScen, @NonNull ImageView imageCircle, @NonNull ImageView imageColor,
      @NonNull ImageView imageSrc, @NonNull RelativeLayout llContainer,
      @NonNull CardView rlContainer, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconScen = iconScen;
    this.imageCircle = imageCircle;
    this.imageColor = imageColor;
    this.imageSrc = imageSrc;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so parent only supplies layout params. The explicit
    // addView that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_scene_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenePopBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Order is checkbox, icon_scen, image_circle, image_color, image_src, ll_container, then
    // tv_device_name. id is overwritten before each search, so on break it holds the first one
    // that was null.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = (ImageView) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon_scen;
      ImageView iconScen = (ImageView) rootView.findViewById(id);
      if (iconScen == null) {
        break missingId;
      }

      id = R.id.image_circle;
      ImageView imageCircle = (ImageView) rootView.findViewById(id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.image_color;
      ImageView imageColor = (ImageView) rootView.findViewById(id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.image_src;
      ImageView imageSrc = (ImageView) rootView.findViewById(id);
      if (imageSrc == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = (RelativeLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root cast happens after ll_container is found, so a wrong root type surfaces only once
      // every earlier child exists.
      CardView rlContainer = (CardView) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemScenePopBinding((CardView) rootView, checkbox, iconScen, imageCircle,
          imageColor, imageSrc, llContainer, rlContainer, tvDeviceName);
    }
    // For example, if image_color is missing, id is R.id.image_color and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
