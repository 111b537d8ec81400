/*
 * Binds the view_tab_layout_item_line_size2 layout, exposing its LinearLayout root twice, through
 * getRoot and as llContainer, plus the TextView tab_text. Both inflate overloads end in bind,
 * which casts the root to LinearLayout, finds tab_text, and either builds the binding or throws
 * naming the missing id. The fields are final and set only by the private constructor.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class ViewTabLayoutItemLineSize2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view in bind, so it and rootView are always the same instance.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tabText;

  private ViewTabLayoutItemLineSize2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabLayoutItemLineSize2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLayoutItemLineSize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the explicit addView does, so passing attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.view_tab_layout_item_line_size2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLayoutItemLineSize2Binding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before tab_text is checked.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    // tab_text is the only required child; a missing one exits the block with id still set, so the
    // name lookup below reports that view.
    missingId: {
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ViewTabLayoutItemLineSize2Binding((LinearLayout) rootView, llContainer, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
