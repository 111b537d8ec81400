/*
 * Turns the item_one_shot layout, a CardView root with a checkbox image, background, two colour
 * images, device, edit and source images, a RelativeLayout and count and task-name labels, into
 * one holder. Inflation yields the root, then bind checks ten ids one after another and stores the
 * root a second time as llContainer. The holder is constructed only when every lookup succeeds;
 * otherwise the labelled block is left and the first missing id is reported.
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

public final class ItemOneShotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final ImageView imageColor2;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageSrc;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Arguments follow the same order as the fields; the constructor is private, so instances come
   * only from bind.
   */
  private ItemOneShotBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageBg, @NonNull ImageView imageColor, @NonNull ImageView imageColor2,
      @NonNull ImageView imageDevice, @NonNull ImageView imageEdit, @NonNull ImageView imageSrc,
      @NonNull CardView llContainer, @NonNull RelativeLayout rl, @NonNull TextView tvCount,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageBg = imageBg;
    this.imageColor = imageColor;
    this.imageColor2 = imageColor2;
    this.imageDevice = imageDevice;
    this.imageEdit = imageEdit;
    this.imageSrc = imageSrc;
    this.llContainer = llContainer;
    this.rl = rl;
    this.tvCount = tvCount;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to resolve layout parameters; attaching is the explicit
    // addView step that follows.
    View root = inflater.inflate(R.layout.item_one_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneShotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so with checkbox present but both image_bg and tv_count
      // absent, the exception names image_bg.
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_color;
      ImageView imageColor = rootView.findViewById(id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.image_color2;
      ImageView imageColor2 = rootView.findViewById(id);
      if (imageColor2 == null) {
        break missingId;
      }

      id = R.id.image_device;
      ImageView imageDevice = rootView.findViewById(id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_src;
      ImageView imageSrc = rootView.findViewById(id);
      if (imageSrc == null) {
        break missingId;
      }

      // llContainer is the CardView root itself, taken by cast between the image_src and rl
      // lookups; it is not looked up, so it never triggers the missing-view path, but a root of
      // another class throws ClassCastException here.
      CardView llContainer = (CardView) rootView;

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // rootView and llContainer receive the same object here.
      return new ItemOneShotBinding((CardView) rootView, checkbox, imageBg, imageColor, imageColor2,
          imageDevice, imageEdit, imageSrc, llContainer, rl, tvCount, tvTaskName);
    }
    // getResourceName gives the full resource name, so the message identifies the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
