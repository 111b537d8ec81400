/*
 * Declares the typed handle for the item_chat_send_image layout. It exposes a photo view, an icon
 * view and a background view, plus two variables: a chat item and the reply view model. The
 * setters are abstract; the concrete binding stores the value, marks it dirty and requests a
 * rebind, while the getters here return the stored field. The inflate overloads create the layout
 * through ViewDataBinding, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public abstract class ItemChatSendImageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replayIvPhotos;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sendIvIcon;
    @NonNull
    public final android.view.View sendViewBg;
    /**
     * The chat item is the source of both the photo URL and the sender icon that the concrete
     * binding loads.
     */
    @Bindable
    protected com.fenberen.smart.repository.model.FeedBackChatItem mChatBean;
    /**
     * The view model is stored only for handling taps on the photo view.
     */
    @Bindable
    protected com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel mReplyViewModel;

    protected ItemChatSendImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView replayIvPhotos
        , androidx.appcompat.widget.AppCompatImageView sendIvIcon
        , android.view.View sendViewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The photo field is named replayIvPhotos here as well, so code that reads it works the
        // same way for the reply and send image layouts.
        this.replayIvPhotos = replayIvPhotos;
        this.sendIvIcon = sendIvIcon;
        this.sendViewBg = sendViewBg;
    }

    public abstract void setChatBean(@Nullable com.fenberen.smart.repository.model.FeedBackChatItem chatBean);
    @Nullable
    public com.fenberen.smart.repository.model.FeedBackChatItem getChatBean() {
        return mChatBean;
    }
    public abstract void setReplyViewModel(@Nullable com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel replyViewModel);
    @Nullable
    public com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel getReplyViewModel() {
        return mReplyViewModel;
    }
    @NonNull
    public static ItemChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. Otherwise root, which may
        // be null, only provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemChatSendImageBinding>inflateInternal(inflater, R.layout.item_chat_send_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSendImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent yields a detached hierarchy that the caller must attach itself.
        return androidx.databinding.ViewDataBinding.<ItemChatSendImageBinding>inflateInternal(inflater, R.layout.item_chat_send_image, null, false, component);
    }

    public static ItemChatSendImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatSendImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding to create or reuse for the given view, and the result is
        // cast to this type.
        return (ItemChatSendImageBinding)bind(component, view, R.layout.item_chat_send_image);
    }

}
