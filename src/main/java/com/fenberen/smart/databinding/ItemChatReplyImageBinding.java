/*
 * Declares the data binding for item_chat_reply_image: two image views, a background view, and two
 * bindable variables, a FeedBackChatItem and a ReplyFeedbackViewModel. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete binding. Callers then
 * supply both variables through the abstract setters.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel;
import com.fenberen.smart.repository.model.FeedBackChatItem;

public abstract class ItemChatReplyImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView replayIvIcon;

  @NonNull
  public final AppCompatImageView replayIvPhotos;

  @NonNull
  public final View replayViewBg;

  /**
   * getChatBean returns this field exactly as stored, which may be null.
   */
  @Bindable
  protected FeedBackChatItem mChatBean;

  /**
   * Held separately from mChatBean, so each variable can be set or replaced on its own.
   */
  @Bindable
  protected ReplyFeedbackViewModel mReplyViewModel;

  protected ItemChatReplyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView replayIvIcon, AppCompatImageView replayIvPhotos, View replayViewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replayIvIcon = replayIvIcon;
    this.replayIvPhotos = replayIvPhotos;
    this.replayViewBg = replayViewBg;
  }

  /**
   * Abstract: the concrete binding decides how the item reaches the views.
   */
  public abstract void setChatBean(@Nullable FeedBackChatItem chatBean);

  @Nullable
  public FeedBackChatItem getChatBean() {
    return mChatBean;
  }

  public abstract void setReplyViewModel(@Nullable ReplyFeedbackViewModel replyViewModel);

  @Nullable
  public ReplyFeedbackViewModel getReplyViewModel() {
    return mReplyViewModel;
  }

  @NonNull
  public static ItemChatReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component, and the deprecated
    // four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatReplyImageBinding>inflateInternal(inflater, R.layout.item_chat_reply_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is never attached here: it is created without a parent and must be added by the
    // caller.
    return ViewDataBinding.<ItemChatReplyImageBinding>inflateInternal(inflater, R.layout.item_chat_reply_image, null, false, component);
  }

  public static ItemChatReplyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatReplyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_chat_reply_image so that the binding class for that layout is created for view.
    return (ItemChatReplyImageBinding)bind(component, view, R.layout.item_chat_reply_image);
  }
}
