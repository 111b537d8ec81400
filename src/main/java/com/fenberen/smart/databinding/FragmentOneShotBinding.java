/*
 * Holds typed references to the fragment_one_shot views: a RelativeLayout root, two images, a
 * RecyclerView, a NestedScrollView, and the llEmpty and rlEmpty containers. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up six required IDs in order and uses
 * the root itself as llContainer. It throws a NullPointerException naming the first ID it cannot
 * find, so a returned binding has every field set.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class FragmentOneShotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAdd;

  /**
   * The root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final NestedScrollView scrollview;

  private FragmentOneShotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageAdd, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmpty, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.image = image;
    this.imageAdd = imageAdd;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root's XML layout params unresolved because no parent is given. Use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentOneShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false and adds the view afterward, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneShotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type throws ClassCastException only
      // after image and image_add were found, and a missing one of those two is reported first.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      return new FragmentOneShotBinding((RelativeLayout) rootView, image, imageAdd,
          llContainer, llEmpty, recyclerView, rlEmpty, scrollview);
    }
    // Example: if image, image_add, ll_empty and recycler_view exist but rl_empty does not, the
    // break leaves id at R.id.rl_empty. scrollview is never looked up, and the message names
    // rl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
