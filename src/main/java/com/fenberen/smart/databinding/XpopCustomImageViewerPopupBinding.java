/*
 * Holds typed references to a popup layout with a CardView, two ImageViews and a RelativeLayout
 * root. The inflate overloads build the tree from the layout and hand the root to bind. bind
 * checks the three children by id in a fixed order before the private constructor stores them in
 * final fields.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class XpopCustomImageViewerPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final RelativeLayout llContainer;

  private XpopCustomImageViewerPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageClose, @NonNull ImageView imageUrl,
      @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageClose = imageClose;
    this.imageUrl = imageUrl;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopCustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopCustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller gets a detached root and must add it to a container
    // itself; the parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.xpop_custom_image_viewer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopCustomImageViewerPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      // The root itself serves as llContainer, so no lookup is made and this view can never be the
      // missing one.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // Both casts of rootView throw ClassCastException if the root is not a RelativeLayout; this
      // line is reached only after all three lookups succeed.
      return new XpopCustomImageViewerPopupBinding((RelativeLayout) rootView, cardView, imageClose,
          imageUrl, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
