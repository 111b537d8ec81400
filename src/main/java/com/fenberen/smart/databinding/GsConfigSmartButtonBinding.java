/*
 * Binds a button layout that is inflated straight into a caller-supplied parent, so the parent
 * itself serves as the binding's root. inflate attaches the layout's views to the parent and then
 * runs bind on that parent. bind finds the icon and the label by ID or throws naming the first one
 * missing.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class GsConfigSmartButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private GsConfigSmartButtonBinding(@NonNull View rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GsConfigSmartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Only a parent-taking inflate exists, and this explicit check fails fast before any inflation
    // when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the inflated views become its
    // children.
    inflater.inflate(R.layout.gs_config_smart_button, parent);
    // Binding starts at parent, so its lookups search all of parent's children. A view with the
    // same ID that was already in the parent can be matched before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static GsConfigSmartButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new GsConfigSmartButtonBinding(rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
