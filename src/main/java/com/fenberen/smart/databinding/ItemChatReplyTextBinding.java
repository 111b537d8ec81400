/*
 * Declares the typed handle for the item_chat_reply_text layout. It exposes three public view
 * fields and a chat item variable, which a concrete subclass renders. All static inflate and bind
 * methods end in ViewDataBinding: they either inflate the layout or attach to a view that is
 * already inflated. The overloads without a component use DataBindingUtil's default component.
 * Callers assign the item through setChatBean, whose implementation schedules the rebind, while
 * getChatBean only returns the last value stored.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public abstract class ItemChatReplyTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replayIvIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replayTvContext;
    @NonNull
    public final android.view.View replayViewBg;
    /**
     * The field is protected so the implementing setter can write it directly. The Bindable mark
     * lets notifyPropertyChanged be raised for this property.
     */
    @Bindable
    protected com.fenberen.smart.repository.model.FeedBackChatItem mChatBean;

    protected ItemChatReplyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView replayIvIcon
        , androidx.appcompat.widget.AppCompatTextView replayTvContext
        , android.view.View replayViewBg
    ) {
        // The view references are assigned once here and never reassigned, because they are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.replayIvIcon = replayIvIcon;
        this.replayTvContext = replayTvContext;
        this.replayViewBg = replayViewBg;
    }

    public abstract void setChatBean(@Nullable com.fenberen.smart.repository.model.FeedBackChatItem chatBean);
    @Nullable
    public com.fenberen.smart.repository.model.FeedBackChatItem getChatBean() {
        return mChatBean;
    }
    @NonNull
    public static ItemChatReplyTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatReplyTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return androidx.databinding.ViewDataBinding.<ItemChatReplyTextBinding>inflateInternal(inflater, R.layout.item_chat_reply_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatReplyTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatReplyTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view hierarchy that the caller must
        // add to a parent itself.
        return androidx.databinding.ViewDataBinding.<ItemChatReplyTextBinding>inflateInternal(inflater, R.layout.item_chat_reply_text, null, false, component);
    }

    public static ItemChatReplyTextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatReplyTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build or reuse for the given view. The
        // result is then narrowed to this type.
        return (ItemChatReplyTextBinding)bind(component, view, R.layout.item_chat_reply_text);
    }

}
