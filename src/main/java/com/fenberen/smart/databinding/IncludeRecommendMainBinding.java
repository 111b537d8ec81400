/*
 * Binds the include_recommend_main layout, which is inflated straight into a required parent
 * rather than under its own root. The parent then serves as the binding root. bind looks up the
 * text view and the RecyclerView among its descendants and fails on the first id not found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class IncludeRecommendMainBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, typically the parent from inflate; its type is not
   * checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView expandDataNoMore;

  @NonNull
  public final RecyclerView expendList;

  private IncludeRecommendMainBinding(@NonNull View rootView,
      @NonNull AppCompatTextView expandDataNoMore, @NonNull RecyclerView expendList) {
    this.rootView = rootView;
    this.expandDataNoMore = expandDataNoMore;
    this.expendList = expendList;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so this binding has no
    // unattached variant.
    inflater.inflate(R.layout.include_recommend_main, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRecommendMainBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.expand_data_no_more;
      AppCompatTextView expandDataNoMore = ViewBindings.findChildViewById(rootView, id);
      if (expandDataNoMore == null) {
        break missingId;
      }

      id = R.id.expend_list;
      RecyclerView expendList = ViewBindings.findChildViewById(rootView, id);
      if (expendList == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any view containing both ids can be bound.
      return new IncludeRecommendMainBinding(rootView, expandDataNoMore, expendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
