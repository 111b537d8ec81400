/*
 * Keeps typed references to the views of the list_shared_third layout so callers need not look
 * them up again. Both inflate overloads build the layout and pass its root to bind. bind finds
 * four child views by ID, casts the ones that need a specific type, and passes them with the root
 * to the private constructor. Every field is final, so a binding always points at the same views.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ListSharedThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ListSharedThirdBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView icon, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.icon = icon;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSharedThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSharedThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without the inflater attaching the
    // view. Attaching happens explicitly below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_shared_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSharedThirdBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break out of the labeled block it still holds the ID
    // that came back null, and because lookups run top to bottom, only the first missing view is
    // reported.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ListSharedThirdBinding((RelativeLayout) rootView, bottomLine, icon, line, name);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
