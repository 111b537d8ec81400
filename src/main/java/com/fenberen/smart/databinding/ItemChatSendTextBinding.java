/*
 * Exposes the views of the item_chat_send_text layout as typed fields and holds the
 * FeedBackChatItem they show. The static inflate and bind helpers create instances either from a
 * LayoutInflater or from a view that is already inflated. A concrete subclass implements
 * setChatBean and writes the item's values into the views, so callers set an item instead of
 * changing the views themselves.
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
import com.fenberen.smart.repository.model.FeedBackChatItem;

public abstract class ItemChatSendTextBinding extends ViewDataBinding {
  /**
   * Image view that receives the item's user icon; like the other view fields, it is assigned once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView replayIvIcon;

  @NonNull
  public final AppCompatTextView replayTvContext;

  @NonNull
  public final View sendViewBg;

  /**
   * Backing value for getChatBean; in the code shown, only setChatBean assigns it, and it may be
   * null.
   */
  @Bindable
  protected FeedBackChatItem mChatBean;

  /**
   * Receives views already found in the inflated layout and stores them; the local field count is
   * passed straight to the ViewDataBinding base.
   */
  protected ItemChatSendTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView replayIvIcon, AppCompatTextView replayTvContext, View sendViewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replayIvIcon = replayIvIcon;
    this.replayTvContext = replayTvContext;
    this.sendViewBg = sendViewBg;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setChatBean(@Nullable FeedBackChatItem chatBean);

  @Nullable
  public FeedBackChatItem getChatBean() {
    return mChatBean;
  }

  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so every path ends
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSendTextBinding>inflateInternal(inflater, R.layout.item_chat_send_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and LayoutInflater
    // ignores the root element's layout parameters that a parent would otherwise supply.
    return ViewDataBinding.<ItemChatSendTextBinding>inflateInternal(inflater, R.layout.item_chat_send_text, null, false, component);
  }

  public static ItemChatSendTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSendTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_chat_send_text layout and casts the result to this type.
    return (ItemChatSendTextBinding)bind(component, view, R.layout.item_chat_send_text);
  }
}
