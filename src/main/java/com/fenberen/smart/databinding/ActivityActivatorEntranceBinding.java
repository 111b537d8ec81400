/*
 * Gives typed access to the views of the activity_activator_entrance layout, by inflating it or by
 * binding to an existing tree. Both inflate overloads end in bind, which looks up four required
 * child ids, including a PagerTab and a ViewPager, and reuses the LinearLayout root itself as the
 * container field. The views and root then go to the private constructor. The first id not found
 * raises a NullPointerException that names it.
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
import androidx.viewpager.widget.ViewPager;

import com.fenberen.smart.R;
import com.tuya.smart.uispecs.component.tab.PagerTab;

public final class ActivityActivatorEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerTab iconTabItemView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView, since bind takes the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after its lookups pass.
   */
  private ActivityActivatorEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull PagerTab iconTabItemView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContainer, @NonNull TextView tvOther,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconTabItemView = iconTabItemView;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tvOther = tvOther;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivatorEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivatorEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the flag below decides attachment and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_activator_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivatorEntranceBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the id that came back null.
    int id;
    missingId: {
      id = R.id.icon_tab_itemView;
      PagerTab iconTabItemView = rootView.findViewById(id);
      if (iconTabItemView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup for the container: the root doubles as it, so id is not changed here, and a root
      // that is not a LinearLayout throws ClassCastException before tv_other and view_pager are
      // searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityActivatorEntranceBinding((LinearLayout) rootView, iconTabItemView,
          ivBack, llContainer, tvOther, viewPager);
    }
    // Example: with tv_other missing, icon_tab_itemView and iv_back were found, id still holds
    // R.id.tv_other, and the message ends in id/tv_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
