/*
 * Binds the item_condition layout, holding its RelativeLayout root, three ImageViews and the
 * ll_container RelativeLayout in final fields. Callers use inflate to create the views, or bind to
 * wrap an existing tree; both paths resolve the four children in a fixed order and fail with
 * NullPointerException on the first missing one. The ids and field types match
 * ItemCondition0Binding, which inflates item_condition_0 instead.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ItemConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCondition;

  @NonNull
  public final ImageView imageLink;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final RelativeLayout llContainer;

  private ItemConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCondition, @NonNull ImageView imageLink,
      @NonNull ImageView imageRemove, @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.imageCondition = imageCondition;
    this.imageLink = imageLink;
    this.imageRemove = imageRemove;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no LayoutParams from its
    // layout attributes until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflated root, not parent, comes back and can be cast in
    // bind; attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that returned null, so if only ll_container is missing,
    // id holds R.id.ll_container when control leaves the block.
    missingId: {
      id = R.id.image_condition;
      ImageView imageCondition = rootView.findViewById(id);
      if (imageCondition == null) {
        break missingId;
      }

      id = R.id.image_link;
      ImageView imageLink = rootView.findViewById(id);
      if (imageLink == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = rootView.findViewById(id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a non-RelativeLayout root passes all four lookups
      // and then throws ClassCastException.
      return new ItemConditionBinding((RelativeLayout) rootView, imageCondition, imageLink,
          imageRemove, llContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // com.fenberen.smart:id/image_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
