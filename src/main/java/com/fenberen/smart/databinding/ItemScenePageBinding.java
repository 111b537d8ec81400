/*
 * Wraps the item_scene_page layout, a RelativeLayout root with no child views bound. The inflate
 * overloads create the tree and hand it to bind, which only checks for null and casts the root.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemScenePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemScenePageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenePageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the message "rootView". Without this check the cast below would let null through into the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are checked, so any RelativeLayout binds. A root of another type throws
    // ClassCastException.
    return new ItemScenePageBinding((RelativeLayout) rootView);
  }
}
