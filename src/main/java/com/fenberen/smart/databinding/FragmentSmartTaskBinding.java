/*
 * Wraps the smart task layout, a RelativeLayout root holding a list and an empty-state group, in a
 * holder of typed fields. inflate creates the tree and passes it to bind. bind resolves five views
 * by ID in a fixed order and casts the root once. The first missing view aborts binding with an
 * exception naming its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class FragmentSmartTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAdd;

  /**
   * The same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  private FragmentSmartTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageAdd, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.image = image;
    this.imageAdd = imageAdd;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from the parent
    // without adding it. The optional addView below does the attaching, and it throws
    // NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_smart_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path. Because id is set
    // before each lookup, a layout missing rl_empty passes four lookups and then reports rl_empty.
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

      // This cast runs after image and image_add are found, so a non-RelativeLayout root fails
      // with ClassCastException only when those two views exist.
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

      return new FragmentSmartTaskBinding((RelativeLayout) rootView, image, imageAdd, llContainer,
          llEmpty, recyclerView, rlEmpty);
    }
    // getResourceName converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
