/*
 * Binds the layout_custom_notifition layout to typed fields for its content, title and date
 * labels, two images and its LinearLayout container. inflate builds the tree and calls bind. bind
 * looks up five children in order and takes the container from the root itself. The first missing
 * child stops binding with a NullPointerException carrying that child's resource name.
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

public final class LayoutCustomNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imageUrl;

  /**
   * Not a child view. bind stores the LinearLayout root here as well, so llContainer and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  private LayoutCustomNotifitionBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imageApp, @NonNull ImageView imageUrl, @NonNull LinearLayout llContainer,
      @NonNull TextView title, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.content = content;
    this.imageApp = imageApp;
    this.imageUrl = imageUrl;
    this.llContainer = llContainer;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotifitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotifitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. When attachToParent is true, it is added to
    // parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_custom_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotifitionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it naming the view not found.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_app;
      ImageView imageApp = rootView.findViewById(id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.image_url;
      ImageView imageUrl = rootView.findViewById(id);
      if (imageUrl == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never triggers the missing-view error.
      // The cast fails only if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast twice, once for llContainer above and once here, and both casts yield the
      // same reference.
      return new LayoutCustomNotifitionBinding((LinearLayout) rootView, content, imageApp, imageUrl,
          llContainer, title, tvDate);
    }
    // For example, if content, image_app and image_url are found but title is not, id is
    // R.id.title and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
