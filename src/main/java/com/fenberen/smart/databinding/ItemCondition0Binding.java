/*
 * Binds the item_condition_0 layout, whose RelativeLayout root holds three ImageViews and an inner
 * RelativeLayout container. bind looks up image_condition, image_link, image_remove and
 * ll_container in that order, stopping at the first one missing. The ids and field types match
 * ItemConditionBinding; only the layout being inflated differs.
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

public final class ItemCondition0Binding implements ViewBinding {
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

  private ItemCondition0Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCondition,
      @NonNull ImageView imageLink, @NonNull ImageView imageRemove,
      @NonNull RelativeLayout llContainer) {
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
  public static ItemCondition0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from the root's layout attributes, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCondition0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_condition_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCondition0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id, so after a break id names the failing view; with
    // image_condition and image_link present but image_remove absent, the exception names
    // image_remove.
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
      // The assignment casts the found view, so an ll_container that is not a RelativeLayout
      // throws ClassCastException instead of reaching the check.
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new ItemCondition0Binding((RelativeLayout) rootView, imageCondition, imageLink,
          imageRemove, llContainer);
    }
    // Runs only after a break, so id is one of the four ids above, never an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
