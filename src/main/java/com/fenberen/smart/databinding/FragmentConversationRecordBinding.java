/*
 * Declares the view fields and the view model slot for the conversation record layout, leaving the
 * setter and rebinding to FragmentConversationRecordBindingImpl. The static inflate and bind
 * overloads all end in the data binding library, which creates and returns the binding for
 * R.layout.fragment_conversation_record.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.feedback.record.ConversationRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConversationRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conversationRcv;

  @NonNull
  public final SmartRefreshLayout conversationRefreshView;

  /**
   * Set through setRecordViewModel and returned by getRecordViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected ConversationRecordViewModel mRecordViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 1.
   */
  protected FragmentConversationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView conversationRcv,
      SmartRefreshLayout conversationRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationRcv = conversationRcv;
    this.conversationRefreshView = conversationRefreshView;
  }

  public abstract void setRecordViewModel(
      @Nullable ConversationRecordViewModel recordViewModel);

  @Nullable
  public ConversationRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  @NonNull
  public static FragmentConversationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // forms that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationRecordBinding>inflateInternal(inflater, R.layout.fragment_conversation_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationRecordBinding>inflateInternal(inflater, R.layout.fragment_conversation_record, null, false, component);
  }

  @NonNull
  public static FragmentConversationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_conversation_record
    // layout.
    return (FragmentConversationRecordBinding)bind(component, view, R.layout.fragment_conversation_record);
  }
}
