/*
 * Binds the item_select_home_title layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind casts the root and looks up the one required child by id, throwing if it
 * is absent. The root RelativeLayout is also exposed as cardView, so both fields refer to the same
 * object.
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

public final class ItemSelectHomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView tvName;

  private ItemSelectHomeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done separately below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHomeTitleBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up by id, so a root of any other type fails here with a
    // ClassCastException instead of the missing-view message.
    RelativeLayout cardView = (RelativeLayout) rootView;

    TextView tvName = rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSelectHomeTitleBinding((RelativeLayout) rootView, cardView, tvName);
  }
}
