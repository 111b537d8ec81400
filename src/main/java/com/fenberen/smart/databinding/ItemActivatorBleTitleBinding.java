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

public final class ItemActivatorBleTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  private ItemActivatorBleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RelativeLayout rlContent, @NonNull TextView tvAdd,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rlContent = rlContent;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivatorBleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivatorBleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind gets this layout's root and not
    // the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_activator_ble_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivatorBleTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same root is cast again in the constructor call; any root type other than
      // RelativeLayout stops here with ClassCastException.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.rl_content;
      // findViewById searches the root and its descendants, and the assignment casts the result,
      // so a non-RelativeLayout under rl_content throws ClassCastException.
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemActivatorBleTitleBinding((RelativeLayout) rootView, cardView, rlContent, tvAdd,
          tvName);
    }
    // Reached only through a break, when id holds the first required id not found in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
