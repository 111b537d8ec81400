/*
 * Binds the item_share_user layout: a RelativeLayout root exposed as cardView, with a divider line
 * and a name text as required children. inflate builds the tree and passes its root to bind. bind
 * looks up both children inside a labeled block. A missing child breaks out to a single throw that
 * names the id recorded just before its lookup.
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

public final class ItemShareUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemShareUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. A true attachToParent adds the view
    // to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.item_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast, so cardView and the root are the same object. A root of another type
      // throws ClassCastException.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareUserBinding((RelativeLayout) rootView, cardView, line, tvName);
    }
    // Only reachable via break. If line and tv_name are both missing, line is reported because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
