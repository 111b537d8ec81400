/*
 * Holds typed references to a row widget with a left label, a right-side edit field and text view,
 * and a right arrow. inflate attaches the layout to a required parent and binds that parent. bind
 * finds each of the four views by id and builds the binding only when all of them exist. A missing
 * view raises a NullPointerException naming its resource id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

import java.util.Objects;

public final class WidgetSuperItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The right side has both an editable field and a plain text view, and the binding exposes both
   * without choosing between them.
   */
  @NonNull
  public final AppCompatEditText etItemRightText;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvItemLeftText;

  @NonNull
  public final AppCompatTextView tvItemRightText;

  private WidgetSuperItemViewBinding(@NonNull View rootView,
      @NonNull AppCompatEditText etItemRightText, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatTextView tvItemLeftText, @NonNull AppCompatTextView tvItemRightText) {
    this.rootView = rootView;
    this.etItemRightText = etItemRightText;
    this.ivRightArrow = ivRightArrow;
    this.tvItemLeftText = tvItemLeftText;
    this.tvItemRightText = tvItemRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSuperItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root returned by getRoot, so it must not be null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_super_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSuperItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several views are missing: the edit
    // field is checked first and the right text view last.
    missingId: {
      id = R.id.et_item_right_text;
      AppCompatEditText etItemRightText = ViewBindings.findChildViewById(rootView, id);
      if (etItemRightText == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_left_text;
      AppCompatTextView tvItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeftText == null) {
        break missingId;
      }

      id = R.id.tv_item_right_text;
      AppCompatTextView tvItemRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRightText == null) {
        break missingId;
      }

      return new WidgetSuperItemViewBinding(rootView, etItemRightText, ivRightArrow,
          tvItemLeftText, tvItemRightText);
    }
    // Reached only through a break, when id holds the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
