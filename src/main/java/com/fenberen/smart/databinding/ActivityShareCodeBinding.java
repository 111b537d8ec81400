/*
 * Gives typed access to the activity_share_code views under a LinearLayout root, including a
 * CustomCodeEditView. inflate builds the tree and passes its root to bind. bind resolves six child
 * ids in order and throws a NullPointerException naming the first one absent. Otherwise it
 * constructs the binding with the root cast to LinearLayout.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomCodeEditView;

public final class ActivityShareCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as CustomCodeEditView, so the view with this id must be of that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CustomCodeEditView codeEditView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so only bind constructs it. ivBack and ivIcon share a type, so swapping them compiles
   * but binds the wrong views.
   */
  private ActivityShareCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCodeEditView codeEditView, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull TextView tvSubTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root for bind. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_share_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The first lookup. If it fails, id is R.id.codeEditView and no other view is searched.
      id = R.id.codeEditView;
      CustomCodeEditView codeEditView = rootView.findViewById(id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so another root type throws ClassCastException
      // here.
      return new ActivityShareCodeBinding((LinearLayout) rootView, codeEditView, ivBack, ivIcon,
          llContainer, tvSubTitle, tvTips);
    }
    // For example, with tv_tips missing, five lookups pass and the message names the tv_tips entry
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
