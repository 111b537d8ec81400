/*
 * Covers the item_one_shot_pop layout, which has the same set of views, field names and lookup
 * order as the one-shot item but is inflated from a separate layout resource. bind verifies ten
 * child ids in sequence, treats the CardView root as llContainer, and either returns a filled
 * holder or throws naming the first id not found.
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

public final class ItemOneShotPopBinding implements ViewBinding {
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

  private ItemOneShotPopBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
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
  public static ItemOneShotPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachment off, so the root stays detached
    // and unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneShotPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads item_one_shot_pop, so changes to item_one_shot do not reach this holder even though
    // their view ids coincide.
    View root = inflater.inflate(R.layout.item_one_shot_pop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneShotPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so a break leaves exactly that id
      // for the message; if checkbox through image_color exist but image_color2 does not, id
      // equals R.id.image_color2.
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

      // No lookup backs llContainer: it is the root cast to CardView, so it always exists, but a
      // root of another type throws ClassCastException before rl is checked.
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

      // The first and ninth arguments are the same CardView object.
      return new ItemOneShotPopBinding((CardView) rootView, checkbox, imageBg, imageColor,
          imageColor2, imageDevice, imageEdit, imageSrc, llContainer, rl, tvCount, tvTaskName);
    }
    // The name lookup resolves against the root's resources, which works because id always holds
    // an id from R at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
