/*
 * Holds typed references to a notice popup made of two TextViews and a close ImageView under a
 * RelativeLayout root. Inflation always goes through bind, which finds each child by id in turn
 * and throws on the first one absent, so a returned holder never has a null field.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class XpopCustomTextNoticePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvTitle;

  private XpopCustomTextNoticePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView imageClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imageClose = imageClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopCustomTextNoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopCustomTextNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpop_custom_text_notice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopCustomTextNoticePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // findViewById searches the root and all its descendants; a matching view of another type
      // makes the assignment throw ClassCastException rather than reach the null check.
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XpopCustomTextNoticePopupBinding((RelativeLayout) rootView, content, imageClose,
          tvTitle);
    }
    // Only the first missing id in lookup order is reported, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
