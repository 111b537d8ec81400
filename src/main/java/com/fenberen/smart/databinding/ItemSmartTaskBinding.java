/*
 * Binds the item_smart_task layout, whose root is a CardView. The required children are a checkbox
 * image, two more images, a device RecyclerView, a text container, a switch image and two texts.
 * inflate builds the tree and calls bind. bind looks up the eight children in a fixed order,
 * setting id before each lookup. The first missing child breaks out of the labeled block to a
 * throw naming it. llContainer is the root cast to CardView, not a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemSmartTaskBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final ImageView imageSrc;

  @NonNull
  public final RecyclerView listDevice;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskName;

  private ItemSmartTaskBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageColor, @NonNull ImageView imageSrc,
      @NonNull RecyclerView listDevice, @NonNull CardView llContainer,
      @NonNull RelativeLayout rlText, @NonNull ImageView switchButton,
      @NonNull TextView tvTaskCount, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageColor = imageColor;
    this.imageSrc = imageSrc;
    this.listDevice = listDevice;
    this.llContainer = llContainer;
    this.rlText = rlText;
    this.switchButton = switchButton;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the view is added to parent
    // afterwards, and a null parent would then throw NullPointerException.
    View root = inflater.inflate(R.layout.item_smart_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order, from checkbox to tv_task_name. If checkbox and
      // tv_task_count are both missing, the exception names checkbox.
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_color;
      ImageView imageColor = rootView.findViewById(id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.image_src;
      ImageView imageSrc = rootView.findViewById(id);
      if (imageSrc == null) {
        break missingId;
      }

      id = R.id.list_device;
      // bind only finds the RecyclerView. No adapter or layout manager is set on it in this code.
      RecyclerView listDevice = rootView.findViewById(id);
      if (listDevice == null) {
        break missingId;
      }

      // This cast sits between two lookups but assigns no id. A missing rl_text after it still
      // reports rl_text, and a non-CardView root throws ClassCastException here.
      CardView llContainer = (CardView) rootView;

      id = R.id.rl_text;
      RelativeLayout rlText = rootView.findViewById(id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = rootView.findViewById(id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemSmartTaskBinding((CardView) rootView, checkbox, imageColor, imageSrc, listDevice,
          llContainer, rlText, switchButton, tvTaskCount, tvTaskName);
    }
    // Reached only through a break, so id names the first child that findViewById could not find
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
