/*
 * Holds typed references to the views of the fragment_visitor_scene layout and to one bindable
 * VisitorSceneViewModel. Static inflate and bind factories create the binding from that layout
 * through ViewDataBinding. The concrete subclass supplies the view fields through the protected
 * constructor and implements the model setter.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.visitor.scene.VisitorSceneViewModel;
import com.tuya.smart.uispecs.component.tab.PagerTab;

public abstract class FragmentVisitorSceneBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clContainerMain;

  /**
   * A PagerTab tab widget. The subclass attaches a click listener to it as a whole view.
   */
  @NonNull
  public final PagerTab iconTabItemView;

  @NonNull
  public final ImageView imageLog;

  @NonNull
  public final AppCompatImageView ivMenuAddDevice;

  /**
   * Assigned from the layout but receives no listener in the subclass; it is exposed only for
   * callers to use.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvOnClickExe;

  @NonNull
  public final AppCompatTextView tvScene;

  /**
   * Null until the subclass setter runs; clicks read this field at the time they happen.
   */
  @Bindable
  protected VisitorSceneViewModel mVisitorSceneModel;

  /**
   * Views arrive already found in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentVisitorSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clContainerMain, PagerTab iconTabItemView,
      ImageView imageLog, AppCompatImageView ivMenuAddDevice, RelativeLayout relativeLayout2,
      FrameLayout toolBar, AppCompatTextView tvHome, AppCompatTextView tvOnClickExe,
      AppCompatTextView tvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerMain = clContainerMain;
    this.iconTabItemView = iconTabItemView;
    this.imageLog = imageLog;
    this.ivMenuAddDevice = ivMenuAddDevice;
    this.relativeLayout2 = relativeLayout2;
    this.toolBar = toolBar;
    this.tvHome = tvHome;
    this.tvOnClickExe = tvOnClickExe;
    this.tvScene = tvScene;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVisitorSceneModel(@Nullable VisitorSceneViewModel visitorSceneModel);

  @Nullable
  public VisitorSceneViewModel getVisitorSceneModel() {
    return mVisitorSceneModel;
  }

  @NonNull
  public static FragmentVisitorSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout params and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentVisitorSceneBinding>inflateInternal(inflater, R.layout.fragment_visitor_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentVisitorSceneBinding>inflateInternal(inflater, R.layout.fragment_visitor_scene, null, false, component);
  }

  public static FragmentVisitorSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_visitor_scene as the layout id, which decides the binding type built for the
    // view.
    return (FragmentVisitorSceneBinding)bind(component, view, R.layout.fragment_visitor_scene);
  }
}
