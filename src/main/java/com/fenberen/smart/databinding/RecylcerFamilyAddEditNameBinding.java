/*
 * Wraps the recylcer_family_add_edit_name layout, whose root is a LinearLayout holding one
 * EditText exposed as recyclerFamilyAddEdit. Every inflate path ends in bind. bind constructs the
 * object only after that EditText is found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class RecylcerFamilyAddEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText recyclerFamilyAddEdit;

  private RecylcerFamilyAddEditNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText recyclerFamilyAddEdit) {
    this.rootView = rootView;
    this.recyclerFamilyAddEdit = recyclerFamilyAddEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylcerFamilyAddEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylcerFamilyAddEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams but is not attached by the inflater. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.recylcer_family_add_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylcerFamilyAddEditNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_family_add_edit;
      // The field is named recyclerFamilyAddEdit while the layout is
      // recylcer_family_add_edit_name. The lookup uses R.id.recycler_family_add_edit as written.
      EditText recyclerFamilyAddEdit = rootView.findViewById(id);
      if (recyclerFamilyAddEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root class throws
      // ClassCastException.
      return new RecylcerFamilyAddEditNameBinding((LinearLayout) rootView, recyclerFamilyAddEdit);
    }
    // Only one lookup exists, so id here is always R.id.recycler_family_add_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
