/*
 * Binds the _xpop_search_device layout, whose ConstraintLayout root holds two TextView buttons, a
 * RecyclerView, a title TextView and a plain View. Both inflate overloads delegate to bind. bind
 * resolves the five views by id in order and either returns a binding holding all of them or
 * throws, naming the first one that is absent.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class XpopSearchDeviceBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; the cast in bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  private XpopSearchDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnIgnore, @NonNull RecyclerView itemRv, @NonNull TextView itemTitle,
      @NonNull View line) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnIgnore = btnIgnore;
    this.itemRv = itemRv;
    this.itemTitle = itemTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be a real container, since addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout._xpop_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopSearchDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The label gives every null check one shared exit, and id holds the last id tried: if item_rv
    // is missing, the message names item_rv even though btn_add and btn_ignore were already found.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.item_rv;
      RecyclerView itemRv = rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new XpopSearchDeviceBinding((ConstraintLayout) rootView, btnAdd, btnIgnore, itemRv,
          itemTitle, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
