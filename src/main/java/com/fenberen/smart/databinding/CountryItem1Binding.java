/*
 * Binds the layout of a country list item: a name text, a section text and a divider view under a
 * LinearLayout root. Instances come only from bind, reached directly or through either inflate
 * overload. bind throws a NullPointerException naming the first id it cannot find.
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

import com.fenberen.smart.R;

public final class CountryItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView sectionTextView;

  /**
   * Held as plain View; bind requires no narrower type.
   */
  @NonNull
  public final View viewLine;

  private CountryItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView nameView,
      @NonNull TextView sectionTextView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.sectionTextView = sectionTextView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no parent-derived
    // layout parameters.
    View root = inflater.inflate(R.layout.country_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItem1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The lookups run nameView, sectionTextView, view_line, so a missing nameView is reported
      // before the others.
      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sectionTextView;
      TextView sectionTextView = rootView.findViewById(id);
      if (sectionTextView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new CountryItem1Binding((LinearLayout) rootView, nameView, sectionTextView, viewLine);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
