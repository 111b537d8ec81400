/*
 * Inflates the widget_icon_text_item layout directly into a given parent and binds five children
 * under it: a divider-style View, an image view and three text views. The parent, not a new view,
 * serves as the root, so inflate requires one and passes it to bind. bind resolves each required
 * child by id and throws on the first one missing. All fields are final and set once by the
 * private constructor.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class WidgetIconTextItemBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view given to bind; it is never a view created
   * separately by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView tvItemIcon;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTipText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WidgetIconTextItemBinding(@NonNull View rootView, @NonNull View line,
      @NonNull AppCompatImageView tvItemIcon, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTipText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvItemIcon = tvItemIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTipText = tvTipText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforced explicitly because the layout's content is added into this parent and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this form of inflate attaches the content to it, so the children are
    // found by searching parent.
    inflater.inflate(R.layout.widget_icon_text_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetIconTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order line, tv_item_icon, tv_sub_title, tv_tip_text, tv_title.
    // Setting id before each search lets a break report exactly the view that was not found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_item_icon;
      // Bound as an AppCompatImageView despite its name, so its type follows the layout, not the
      // prefix.
      AppCompatImageView tvItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      AppCompatTextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container can be bound.
      return new WidgetIconTextItemBinding(rootView, line, tvItemIcon, tvSubTitle, tvTipText,
          tvTitle);
    }
    // Reached only when a lookup failed; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
