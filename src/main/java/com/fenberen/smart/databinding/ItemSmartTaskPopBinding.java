/*
 * Binds the item_smart_task_pop layout, whose root is a CardView, to typed fields so callers can
 * reach its checkbox, images, device list, text block, switch image and two labels without
 * searching the tree again. Both inflate overloads end in bind. bind walks the tree once and
 * checks each required view in a fixed order. It then either builds the holder or throws, naming
 * the first absent id. Every field points into the single tree returned by getRoot, and the holder
 * keeps only those references.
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

public final class ItemSmartTaskPopBinding implements ViewBinding {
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

  private ItemSmartTaskPopBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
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
  public static ItemSmartTaskPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item. With no parent, the inflater has no container to resolve the root's
    // XML layout params against, so it drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartTaskPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so bind
    // receives the layout's own root rather than the parent. parent still supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_smart_task_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartTaskPopBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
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
      RecyclerView listDevice = rootView.findViewById(id);
      if (listDevice == null) {
        break missingId;
      }

      // No lookup here because the container is the root itself and so cannot be missing. A root
      // that is not a CardView throws ClassCastException at this cast.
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

      return new ItemSmartTaskPopBinding((CardView) rootView, checkbox, imageColor, imageSrc,
          listDevice, llContainer, rlText, switchButton, tvTaskCount, tvTaskName);
    }
    // Reached only through a break. For example, if checkbox and image_color are present but
    // image_src is absent, id is R.id.image_src and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
