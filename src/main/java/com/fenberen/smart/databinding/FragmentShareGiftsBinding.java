/*
 * Declares the view fields and view-model variable for the share-gifts layout, plus static
 * factories that either inflate the layout or bind an already inflated view. setShareGifts is left
 * abstract for the implementing class, which performs the actual view updates. The factories
 * without a component argument pass DataBindingUtil's default component. All of them resolve
 * through the library's inflateInternal or bind using R.layout.fragment_share_gifts.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.user_operation.share.gift.ShareGiftsViewModel;
import com.fenberen.smart.widget.WidgetToolBar;

public abstract class FragmentShareGiftsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShareImage;

  @NonNull
  public final RecyclerView rlvShareData;

  @NonNull
  public final AppCompatTextView tvPostShare;

  @NonNull
  public final AppCompatTextView tvShareRuler;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  @NonNull
  public final View viewShareMain;

  @NonNull
  public final WidgetToolBar widgetToolBar;

  /**
   * Held here so getShareGifts can return it; only setShareGifts in the subclass writes it, and it
   * stays null until that is called.
   */
  @Bindable
  protected ShareGiftsViewModel mShareGifts;

  protected FragmentShareGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShareImage, RecyclerView rlvShareData, AppCompatTextView tvPostShare,
      AppCompatTextView tvShareRuler, AppCompatTextView tvSuccessTitle, View viewShareMain,
      WidgetToolBar widgetToolBar) {
    // _localFieldCount tells the base class how many observable slots the subclass can register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareImage = ivShareImage;
    this.rlvShareData = rlvShareData;
    this.tvPostShare = tvPostShare;
    this.tvShareRuler = tvShareRuler;
    this.tvSuccessTitle = tvSuccessTitle;
    this.viewShareMain = viewShareMain;
    this.widgetToolBar = widgetToolBar;
  }

  public abstract void setShareGifts(@Nullable ShareGiftsViewModel shareGifts);

  @Nullable
  public ShareGiftsViewModel getShareGifts() {
    return mShareGifts;
  }

  @NonNull
  public static FragmentShareGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without attaching it to any
    // parent.
    return ViewDataBinding.<FragmentShareGiftsBinding>inflateInternal(inflater, R.layout.fragment_share_gifts, null, false, component);
  }

  @NonNull
  public static FragmentShareGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated layout is added to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentShareGiftsBinding>inflateInternal(inflater, R.layout.fragment_share_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_share_gifts, because bind returns the
    // binding matched to that layout id.
    return (FragmentShareGiftsBinding)bind(component, view, R.layout.fragment_share_gifts);
  }
}
