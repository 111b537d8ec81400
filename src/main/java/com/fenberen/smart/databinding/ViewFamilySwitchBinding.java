/*
 * Exposes the single view_family_switch_text TextView of the view_family_switch layout, whose root
 * is a RelativeLayout. Callers inflate through either overload or bind an existing root. Both
 * paths reach bind, which finds the text view by ID or throws a NullPointerException naming the
 * ID, and only then builds the binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ViewFamilySwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewFamilySwitchText;

  private ViewFamilySwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewFamilySwitchText) {
    this.rootView = rootView;
    this.viewFamilySwitchText = viewFamilySwitchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into layout params. The caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_family_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilySwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_family_switch_text;
      TextView viewFamilySwitchText = (TextView) rootView.findViewById(id);
      if (viewFamilySwitchText == null) {
        break missingId;
      }

      return new ViewFamilySwitchBinding((RelativeLayout) rootView, viewFamilySwitchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
