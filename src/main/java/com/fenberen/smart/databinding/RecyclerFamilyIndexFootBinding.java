/*
 * Wraps the recycler_family_index_foot layout, a RelativeLayout root with a single TextView
 * exposed as familyIndexAddTxt. Both inflate overloads delegate to bind. bind fails with a
 * NullPointerException naming the id if that TextView is absent.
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

public final class RecyclerFamilyIndexFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView familyIndexAddTxt;

  private RecyclerFamilyIndexFootBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView familyIndexAddTxt) {
    this.rootView = rootView;
    this.familyIndexAddTxt = familyIndexAddTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFamilyIndexFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFamilyIndexFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's LayoutParams without
    // adding it. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_family_index_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFamilyIndexFootBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.family_index_add_txt;
      TextView familyIndexAddTxt = rootView.findViewById(id);
      if (familyIndexAddTxt == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout, or this cast throws ClassCastException.
      return new RecyclerFamilyIndexFootBinding((RelativeLayout) rootView, familyIndexAddTxt);
    }
    // Only one lookup precedes this, so id can only be R.id.family_index_add_txt. getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
