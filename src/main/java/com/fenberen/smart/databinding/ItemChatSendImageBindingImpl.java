/*
 * Binds the send-image chat layout. It loads the chat item's image URL into a rounded photo view
 * and the sender's icon into a circular view, and a tap on the photo asks the reply view model for
 * a preview. Setters OR 0x1 for the chat item or 0x2 for the view model into mDirtyFlags and
 * request a rebind, and the constructor sets 0x4 to force a first full pass. executeBindings takes
 * and clears the bits under the lock, reloads both images when 0x1 or 0x4 is present, and attaches
 * the click listener only on the full pass.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class ItemChatSendImageBindingImpl extends ItemChatSendImageBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Unlike the reply layouts, only the background view is looked up by id, into slot 3. The
        // icon in slot 1 and the photo in slot 2 are found through their binding tags, and the
        // constructor's casts follow this order.
        sViewsWithIds.put(R.id.send_view_bg, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemChatSendImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatSendImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replayIvPhotos.setTag(null);
        // Both tagged views have their binding tags cleared after capture, matching the two
        // tag-found slots.
        this.sendIvIcon.setTag(null);
        setRootTag(root);
        // There is one listener, with source id 1. It is attached to the photo view only, so taps
        // on the icon do not reach _internalCallbackOnClick.
        mCallback3 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x4, instead of OR-ing, discards the all-ones starting
                // value so only a full refresh is pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The typed setters run for the two known ids. Any other id is rejected with false.
        if (6 == variableId) {
            setChatBean((com.fenberen.smart.repository.model.FeedBackChatItem) variable);
        }
        else if (30 == variableId) {
            setReplyViewModel((com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatBean(@Nullable com.fenberen.smart.repository.model.FeedBackChatItem ChatBean) {
        this.mChatBean = ChatBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReplyViewModel(@Nullable com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel ReplyViewModel) {
        this.mReplyViewModel = ReplyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatBeanUserIcon = null;
        java.lang.String chatBeanString = null;
        com.fenberen.smart.repository.model.FeedBackChatItem chatBean = mChatBean;
        com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel replyViewModel = mReplyViewModel;

        // Both values depend only on the chat item, so they share one check. Example: flags 0x1
        // from setChatBean give 0x1 & 0x5 = 0x1, so both the URL and the user icon are reread,
        // while flags 0x2 from setReplyViewModel match nothing and leave both images as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ModelConvert.getFeedbackChatImageURL(chatBean)
                chatBeanString = com.fenberen.smart.repository.model.ModelConvert.getFeedbackChatImageURL(chatBean);

                // With a null chat item the icon string stays null and is still passed to
                // loadCircleImage below.
                if (chatBean != null) {
                    // read chatBean.userIcon
                    chatBeanUserIcon = chatBean.getUserIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full refresh (bit 0x4), so the listener is attached once and is
            // not replaced when the item changes.
            this.replayIvPhotos.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.replayIvPhotos, chatBeanString, 8f);
            com.fenberen.smart.BindingExpand.loadCircleImage(this.sendIvIcon, chatBeanUserIcon);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // chatBean
        com.fenberen.smart.repository.model.FeedBackChatItem chatBean = mChatBean;
        // replyViewModel
        com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel replyViewModel = mReplyViewModel;
        // replyViewModel != null
        boolean replyViewModelJavaLangObjectNull = false;



        replyViewModelJavaLangObjectNull = (replyViewModel) != (null);
        if (replyViewModelJavaLangObjectNull) {


            // The current fields are read at tap time, so a view model assigned after the last
            // rebind is still used. With no view model the tap has no effect, and the chat item is
            // passed as stored, even when it is null.
            replyViewModel.previewImage(chatBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
