/*
 * Holds typed references to the three ImageViews of a popup layout whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id and only then calls the private constructor, and it can also be used on a root inflated
 * elsewhere. The fields are final, so each holder stays tied to the one tree it was bound from.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class XpopCustomImageLargePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageUrl;

  private XpopCustomImageLargePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image2, @NonNull ImageView imageClose, @NonNull ImageView imageUrl) {
    this.rootView = rootView;
    this.image2 = image2;
    this.imageClose = imageClose;
    this.imageUrl = imageUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopCustomImageLargePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopCustomImageLargePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the explicit addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.xpop_custom_image_large_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopCustomImageLargePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_url;
      ImageView imageUrl = rootView.findViewById(id);
      if (imageUrl == null) {
        break missingId;
      }

      return new XpopCustomImageLargePopupBinding((RelativeLayout) rootView, image2, imageClose,
          imageUrl);
    }
    // id still holds the last id tried. For example, if image2 is found and image_close is not,
    // the message names image_close and image_url is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
