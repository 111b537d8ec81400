/*
 * Holds the views of the platform-selection sheet. After inflating the layout, bind looks up the
 * problem container, the SheetDialogToolbar and the WheelView by id and stores them together with
 * the FrameLayout root. All inflate paths end in bind, and a missing view makes bind throw with
 * that view's resource name instead of producing a binding with null fields.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.fenberen.smart.R;
import com.fenberen.smart.widget.SheetDialogToolbar;

public final class FragmentPlaformSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout problemContainer;

  @NonNull
  public final SheetDialogToolbar toolBar;

  @NonNull
  public final WheelView wvPlatform;

  private FragmentPlaformSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout problemContainer, @NonNull SheetDialogToolbar toolBar,
      @NonNull WheelView wvPlatform) {
    this.rootView = rootView;
    this.problemContainer = problemContainer;
    this.toolBar = toolBar;
    this.wvPlatform = wvPlatform;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaformSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself only when asked; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plaform_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaformSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the absent view for
    // the message below.
    missingId: {
      id = R.id.problem_container;
      ConstraintLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SheetDialogToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.wv_platform;
      // findChildViewById searches only beneath the root, so wv_platform must be a descendant and
      // not the root itself.
      WheelView wvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (wvPlatform == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPlaformSelectBinding((FrameLayout) rootView, problemContainer, toolBar,
          wvPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
