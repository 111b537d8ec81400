/*
 * Declares the typed handle for the item_chat_reply_video layout. It exposes three public views
 * and two variables: a chat item and the reply view model. A concrete subclass supplies the
 * setters, which store the value and schedule a rebind, while the getters here only return what
 * was stored. The static inflate overloads create the layout through ViewDataBinding, optionally
 * inside a parent. The bind overloads wrap an existing view instead, and the versions without a
 * component use DataBindingUtil's default.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public abstract class ItemChatReplyVideoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replayIvIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replayIvPhotos;
    @NonNull
    public final android.view.View replayViewBg;
    /**
     * The chat item is the data the concrete binding displays and later passes to the view model
     * when the item is tapped.
     */
    @Bindable
    protected com.fenberen.smart.repository.model.FeedBackChatItem mChatBean;
    /**
     * The view model is held for click handling. The concrete binding reads it when a tap happens,
     * not while rendering.
     */
    @Bindable
    protected com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel mReplyViewModel;

    protected ItemChatReplyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView replayIvIcon
        , androidx.appcompat.widget.AppCompatImageView replayIvPhotos
        , android.view.View replayViewBg
    ) {
        // The local field count passed up is supplied by the subclass, which passes zero because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.replayIvIcon = replayIvIcon;
        this.replayIvPhotos = replayIvPhotos;
        this.replayViewBg = replayViewBg;
    }

    public abstract void setChatBean(@Nullable com.fenberen.smart.repository.model.FeedBackChatItem chatBean);
    @Nullable
    public com.fenberen.smart.repository.model.FeedBackChatItem getChatBean() {
        return mChatBean;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setReplyViewModel(@Nullable com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel replyViewModel);
    @Nullable
    public com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel getReplyViewModel() {
        return mReplyViewModel;
    }
    @NonNull
    public static ItemChatReplyVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatReplyVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new layout is added to root; when it is false, root only
        // lends layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemChatReplyVideoBinding>inflateInternal(inflater, R.layout.item_chat_reply_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatReplyVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatReplyVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ItemChatReplyVideoBinding>inflateInternal(inflater, R.layout.item_chat_reply_video, null, false, component);
    }

    public static ItemChatReplyVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatReplyVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding to create or reuse for this view before the cast.
        return (ItemChatReplyVideoBinding)bind(component, view, R.layout.item_chat_reply_video);
    }

}
