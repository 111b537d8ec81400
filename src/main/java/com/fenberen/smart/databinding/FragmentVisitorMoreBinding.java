/*
 * Holds typed references to the views of the fragment_visitor_more layout and to one bindable
 * VisitorMoreViewModel. It also offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding, which returns the
 * concrete subclass. That subclass fills the view fields through the protected constructor and
 * implements the model setter. Callers first inflate or bind, then set the model; after that the
 * view fields and the getter are usable.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.visitor.more.VisitorMoreViewModel;
import com.fenberen.smart.widget.SettingItemView;

public abstract class FragmentVisitorMoreBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clContainerMain;

  @NonNull
  public final AppCompatImageView ivMenuAddDevice;

  @NonNull
  public final View line2;

  /**
   * A nested binding for an included layout, not a plain view, so the views inside that layout are
   * reached through this object.
   */
  @NonNull
  public final FragmentMoreTabBinding moreMenu;

  @NonNull
  public final SettingItemView rlAbout;

  @NonNull
  public final SettingItemView rlFamilyManage;

  @NonNull
  public final SettingItemView rlMessageCenter;

  @NonNull
  public final SettingItemView rlThirdSpeaker;

  @NonNull
  public final SettingItemView rlUserSetting;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final AppCompatTextView tvVisitorName;

  @NonNull
  public final AppCompatTextView tvVisitorTip;

  /**
   * Written only through the subclass setter and null until a model is set, which is why the
   * getter is nullable.
   */
  @Bindable
  protected VisitorMoreViewModel mVisitorMoreModel;

  /**
   * Receives each view already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentVisitorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clContainerMain, AppCompatImageView ivMenuAddDevice, View line2,
      FragmentMoreTabBinding moreMenu, SettingItemView rlAbout, SettingItemView rlFamilyManage,
      SettingItemView rlMessageCenter, SettingItemView rlThirdSpeaker,
      SettingItemView rlUserSetting, FrameLayout toolBar, AppCompatTextView tvVisitorName,
      AppCompatTextView tvVisitorTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerMain = clContainerMain;
    this.ivMenuAddDevice = ivMenuAddDevice;
    this.line2 = line2;
    this.moreMenu = moreMenu;
    this.rlAbout = rlAbout;
    this.rlFamilyManage = rlFamilyManage;
    this.rlMessageCenter = rlMessageCenter;
    this.rlThirdSpeaker = rlThirdSpeaker;
    this.rlUserSetting = rlUserSetting;
    this.toolBar = toolBar;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorTip = tvVisitorTip;
  }

  /**
   * The subclass stores the value and then schedules a rebind, so the change takes effect on the
   * next binding pass rather than immediately.
   */
  public abstract void setVisitorMoreModel(@Nullable VisitorMoreViewModel visitorMoreModel);

  @Nullable
  public VisitorMoreViewModel getVisitorMoreModel() {
    return mVisitorMoreModel;
  }

  @NonNull
  public static FragmentVisitorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no custom component can skip that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller still has to add
    // the returned root view, as with a plain LayoutInflater.
    return ViewDataBinding.<FragmentVisitorMoreBinding>inflateInternal(inflater, R.layout.fragment_visitor_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentVisitorMoreBinding>inflateInternal(inflater, R.layout.fragment_visitor_more, null, false, component);
  }

  public static FragmentVisitorMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to build for the given view,
    // so the view should come from fragment_visitor_more.
    return (FragmentVisitorMoreBinding)bind(component, view, R.layout.fragment_visitor_more);
  }
}
