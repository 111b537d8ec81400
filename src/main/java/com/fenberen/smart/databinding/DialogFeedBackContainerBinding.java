/*
 * Binds the dialog_feed_back_container layout to typed fields for its close icon and its
 * RecyclerView, on top of ViewDataBinding. Callers get an instance through the static inflate or
 * bind methods. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass this
 * layout's resource id to ViewDataBinding. DialogFeedBackContainerBindingImpl supplies the view
 * instances to the protected constructor.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;

public abstract class DialogFeedBackContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView feedbackIvCloseDialog;

  @NonNull
  public final RecyclerView feedbackRvItems;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl subclass passes 0, and its
   * onFieldChange always returns false.
   */
  protected DialogFeedBackContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView feedbackIvCloseDialog, RecyclerView feedbackRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackIvCloseDialog = feedbackIvCloseDialog;
    this.feedbackRvItems = feedbackRvItems;
  }

  @NonNull
  public static DialogFeedBackContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedBackContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root can still supply layout params, but the view is not added to
    // it.
    return ViewDataBinding.<DialogFeedBackContainerBinding>inflateInternal(inflater, R.layout.dialog_feed_back_container, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedBackContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedBackContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<DialogFeedBackContainerBinding>inflateInternal(inflater, R.layout.dialog_feed_back_container, null, false, component);
  }

  @NonNull
  public static DialogFeedBackContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedBackContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogFeedBackContainerBinding)bind(component, view, R.layout.dialog_feed_back_container);
  }
}
