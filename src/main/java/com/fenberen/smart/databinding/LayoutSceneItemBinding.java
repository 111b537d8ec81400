/*
 * Inflates the layout_scene_item resource and binds its LinearLayout root with two ImageViews, a
 * SwitchButton and two TextViews. Instances come only from bind, reached through either inflate
 * overload or called on a view already inflated from this layout. bind checks the five IDs in
 * order and throws a NullPointerException naming the first one that is missing.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class LayoutSceneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sceneBg;

  @NonNull
  public final ImageView sceneSetting;

  @NonNull
  public final SwitchButton swtich;

  @NonNull
  public final TextView tvExcute;

  @NonNull
  public final TextView tvTitle;

  private LayoutSceneItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView sceneBg,
      @NonNull ImageView sceneSetting, @NonNull SwitchButton swtich, @NonNull TextView tvExcute,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sceneBg = sceneBg;
    this.sceneSetting = sceneSetting;
    this.swtich = swtich;
    this.tvExcute = tvExcute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params. The manual addView that follows keeps bind on the
    // inflated root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSceneItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.scene_bg;
      ImageView sceneBg = (ImageView) rootView.findViewById(id);
      if (sceneBg == null) {
        break missingId;
      }

      id = R.id.scene_setting;
      ImageView sceneSetting = (ImageView) rootView.findViewById(id);
      if (sceneSetting == null) {
        break missingId;
      }

      // Both the field and the resource ID are spelled swtich, and the lookup depends on matching
      // the layout's ID exactly.
      id = R.id.swtich;
      // The child under this ID must be a SwitchButton, or the cast throws ClassCastException.
      SwitchButton swtich = (SwitchButton) rootView.findViewById(id);
      if (swtich == null) {
        break missingId;
      }

      id = R.id.tv_excute;
      TextView tvExcute = (TextView) rootView.findViewById(id);
      if (tvExcute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must also be a LinearLayout.
      return new LayoutSceneItemBinding((LinearLayout) rootView, sceneBg, sceneSetting, swtich,
          tvExcute, tvTitle);
    }
    // For example, if scene_setting is missing, the lookups stop there, and the message names
    // scene_setting even if later IDs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
