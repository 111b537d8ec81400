/*
 * Binds the country list screen layout to eight typed fields, among them a title bar, a text
 * input, an image button, a CountryListView and several layouts. inflate turns the layout resource
 * into views and hands the root to bind, which looks up each id in turn below the RelativeLayout
 * root. bind returns only when every lookup succeeded; otherwise it stops at the first miss and
 * throws, so no instance holds a null field.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.base.widget.contact.CountryListView;

public final class CountryList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNoArea;

  @NonNull
  public final EditText inputSearchQuery;

  @NonNull
  public final View lineLong;

  @NonNull
  public final CountryListView listview;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final TitleBar titleView;

  @NonNull
  public final ImageButton userClear;

  /**
   * Each argument is a view that bind already found, so the constructor does no checks of its own.
   */
  private CountryList1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageNoArea,
      @NonNull EditText inputSearchQuery, @NonNull View lineLong, @NonNull CountryListView listview,
      @NonNull RelativeLayout rlEmpty, @NonNull LinearLayout searchBarContainer,
      @NonNull TitleBar titleView, @NonNull ImageButton userClear) {
    this.rootView = rootView;
    this.imageNoArea = imageNoArea;
    this.inputSearchQuery = inputSearchQuery;
    this.lineLong = lineLong;
    this.listview = listview;
    this.rlEmpty = rlEmpty;
    this.searchBarContainer = searchBarContainer;
    this.titleView = titleView;
    this.userClear = userClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the returned root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for it. The explicit
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.country_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryList1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The eight lookups run in a fixed order, so a layout lacking both listview and user_clear
    // reports listview, since it is checked first.
    missingId: {
      id = R.id.image_no_area;
      ImageView imageNoArea = rootView.findViewById(id);
      if (imageNoArea == null) {
        break missingId;
      }

      id = R.id.input_search_query;
      EditText inputSearchQuery = rootView.findViewById(id);
      if (inputSearchQuery == null) {
        break missingId;
      }

      id = R.id.line_long;
      View lineLong = rootView.findViewById(id);
      if (lineLong == null) {
        break missingId;
      }

      id = R.id.listview;
      CountryListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = rootView.findViewById(id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_clear;
      ImageButton userClear = rootView.findViewById(id);
      if (userClear == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new CountryList1Binding((RelativeLayout) rootView, imageNoArea, inputSearchQuery,
          lineLong, listview, rlEmpty, searchBarContainer, titleView, userClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
