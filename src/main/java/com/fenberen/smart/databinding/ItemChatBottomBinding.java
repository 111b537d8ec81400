/*
 * Declares the data binding for item_chat_bottom: six view fields and one bindable
 * ReplyFeedbackViewModel variable. Instances come from the static inflate and bind methods, which
 * hand the layout id to ViewDataBinding so that it creates the concrete subclass. Callers then
 * assign the view model through setChatViewModel, and that subclass drives selection, tint and
 * visibility from it.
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

import com.fenberen.smart.R;
import com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel;

public abstract class ItemChatBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView solvedIcon;

  /**
   * Typed as a plain View. The subclass toggles its selected state and installs its click
   * listener, and does the same for tvUnSolved.
   */
  @NonNull
  public final View tvSolved;

  @NonNull
  public final View tvUnSolved;

  @NonNull
  public final AppCompatImageView unSolvedIcon;

  /**
   * Written only through setChatViewModel; getChatViewModel returns it as stored, possibly null.
   */
  @Bindable
  protected ReplyFeedbackViewModel mChatViewModel;

  protected ItemChatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, View line, AppCompatImageView solvedIcon, View tvSolved,
      View tvUnSolved, AppCompatImageView unSolvedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.line = line;
    this.solvedIcon = solvedIcon;
    this.tvSolved = tvSolved;
    this.tvUnSolved = tvUnSolved;
    this.unSolvedIcon = unSolvedIcon;
  }

  /**
   * Abstract: the concrete binding stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setChatViewModel(@Nullable ReplyFeedbackViewModel chatViewModel);

  @Nullable
  public ReplyFeedbackViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for item_chat_bottom, and attaches the
    // root according to attachToRoot.
    return ViewDataBinding.<ItemChatBottomBinding>inflateInternal(inflater, R.layout.item_chat_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBottomBinding>inflateInternal(inflater, R.layout.item_chat_bottom, null, false, component);
  }

  public static ItemChatBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_chat_bottom as the layout id so that the matching binding class is created for
    // view.
    return (ItemChatBottomBinding)bind(component, view, R.layout.item_chat_bottom);
  }
}
