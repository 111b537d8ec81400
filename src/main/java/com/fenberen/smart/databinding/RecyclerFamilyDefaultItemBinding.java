/*
 * Wraps the recycler_family_default_item layout, whose root is a RelativeLayout holding a CheckBox
 * and a TextView, and exposes those two views as final fields. Both inflate overloads end in bind.
 * bind looks up each child by id and calls the private constructor only after both are found, so
 * every instance holds non-null views.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class RecyclerFamilyDefaultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox recyclerFamilyDefaultCheckbox;

  @NonNull
  public final TextView recyclerFamilyDefaultText;

  private RecyclerFamilyDefaultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox recyclerFamilyDefaultCheckbox,
      @NonNull TextView recyclerFamilyDefaultText) {
    this.rootView = rootView;
    this.recyclerFamilyDefaultCheckbox = recyclerFamilyDefaultCheckbox;
    this.recyclerFamilyDefaultText = recyclerFamilyDefaultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFamilyDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFamilyDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root's
    // LayoutParams from it, while attaching happens below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_family_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFamilyDefaultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_family_default_checkbox;
      CheckBox recyclerFamilyDefaultCheckbox = rootView.findViewById(id);
      if (recyclerFamilyDefaultCheckbox == null) {
        break missingId;
      }

      id = R.id.recycler_family_default_text;
      TextView recyclerFamilyDefaultText = rootView.findViewById(id);
      if (recyclerFamilyDefaultText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException.
      return new RecyclerFamilyDefaultItemBinding((RelativeLayout) rootView,
          recyclerFamilyDefaultCheckbox, recyclerFamilyDefaultText);
    }
    // If the checkbox is found but the text is not, id still holds
    // R.id.recycler_family_default_text. The message then names that entry in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
