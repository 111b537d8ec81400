/*
 * Holds typed references to the views of the item_scene layout, whose root is a CardView. Callers
 * inflate the layout or pass an existing tree to bind. bind finds six children by id in a fixed
 * order, reuses the root as llContainer, and throws naming the first missing child. The
 * constructor takes every view in the same order the fields are declared, and callers get them
 * through the public final fields.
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

public final class ItemSceneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bgAph;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgImage2;

  @NonNull
  public final ImageView iconScen;

  @NonNull
  public final ImageView imageCircle;

  /**
   * This is the root CardView under another name, obtained by a cast in bind rather than by a
   * lookup.
   */
  @NonNull
  public final CardView llContainer;

  /**
   * This view is looked up by R.id.rl as a RelativeLayout child, after the five image views.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvSceneName;

  private ItemSceneBinding(@NonNull CardView rootView, @NonNull ImageView bgAph,
      @NonNull ImageView bgImage, @NonNull ImageView bgImage2, @NonNull ImageView iconScen,
      @NonNull ImageView imageCircle, @NonNull CardView llContainer, @NonNull RelativeLayout rl,
      @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.bgAph = bgAph;
    this.bgImage = bgImage;
    this.bgImage2 = bgImage2;
    this.iconScen = iconScen;
    this.imageCircle = imageCircle;
    this.llContainer = llContainer;
    this.rl = rl;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. The root is added to parent below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run bg_aph, bg_image, bg_image2, icon_scen, image_circle, rl, then tv_scene_name,
    // and each one sets id before searching. If bg_image2 and tv_scene_name are both absent, the
    // search stops at bg_image2, so only that id is reported.
    missingId: {
      id = R.id.bg_aph;
      ImageView bgAph = (ImageView) rootView.findViewById(id);
      if (bgAph == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_image2;
      ImageView bgImage2 = (ImageView) rootView.findViewById(id);
      if (bgImage2 == null) {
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

      // The cast falls between the image lookups and rl. A root that is not a CardView fails here
      // with ClassCastException only after all five images were found.
      CardView llContainer = (CardView) rootView;

      id = R.id.rl;
      // The cast to RelativeLayout assumes the view with this id has that type. A different type
      // throws ClassCastException, not the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = (TextView) rootView.findViewById(id);
      if (tvSceneName == null) {
        break missingId;
      }

      return new ItemSceneBinding((CardView) rootView, bgAph, bgImage, bgImage2, iconScen,
          imageCircle, llContainer, rl, tvSceneName);
    }
    // This runs only after a break. getResourceName turns the failing integer id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
