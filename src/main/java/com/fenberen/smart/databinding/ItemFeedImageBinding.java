/*
 * View binding for a feed image item, holding two ImageViews under a ConstraintLayout root. The
 * inflate overloads build the view tree and call bind. bind looks up each child by id and throws
 * if either is absent.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class ItemFeedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePath;

  @NonNull
  public final ImageView imageVideo;

  private ItemFeedImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePath,
      @NonNull ImageView imageVideo) {
    this.rootView = rootView;
    this.imagePath = imagePath;
    this.imageVideo = imageVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the inflater never attaches
    // it itself.
    View root = inflater.inflate(R.layout.item_feed_image, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    // Success returns from inside the block.
    missingId: {
      id = R.id.image_path;
      ImageView imagePath = ViewBindings.findChildViewById(rootView, id);
      if (imagePath == null) {
        break missingId;
      }

      id = R.id.image_video;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      return new ItemFeedImageBinding((ConstraintLayout) rootView, imagePath, imageVideo);
    }
    // The resource name of the missing id goes into the exception message to show which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
