/*
 * Binds the reply-image chat layout. It loads a chat item's image URL into a rounded image view,
 * and a tap on that view asks the reply view model to preview the item. Each setter records its
 * input as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views that depend on them. Bit 0x1 stands
 * for the chat item, 0x2 for the view model and 0x4 for a full refresh, which the constructor
 * requests so the first pass both attaches the listener and loads the image.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class ItemChatReplyImageBindingImpl extends ItemChatReplyImageBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills four slots. Slot 0 is the root and slot 1 is the photo view found
        // through its binding tag. These two id entries put the background view in slot 2 and the
        // icon in slot 3, which matches the casts in the private constructor.
        sViewsWithIds.put(R.id.replay_view_bg, 2);
        sViewsWithIds.put(R.id.replay_iv_icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemChatReplyImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatReplyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags that were used to find the root and photo view are removed once those
        // views are captured in fields.
        this.mboundView0.setTag(null);
        this.replayIvPhotos.setTag(null);
        setRootTag(root);
        // There is one listener, created once here, and it reports source id 1 back to
        // _internalCallbackOnClick. executeBindings attaches it only when the full-refresh bit is
        // set.
        mCallback1 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value of the
                // field, so only the full-refresh bit stays pending after construction.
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
        // Known variable ids are routed to their typed setters. Any other id returns false, so the
        // caller learns that this layout does not use that variable.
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
        // A rebind is requested even when the same item is set again, because the dirty bit is set
        // unconditionally.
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
        java.lang.String chatBeanString = null;
        com.fenberen.smart.repository.model.FeedBackChatItem chatBean = mChatBean;
        com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel replyViewModel = mReplyViewModel;

        // Example: if only setChatBean ran, the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the
        // URL is read and the image reloaded, while 0x1 & 0x4 is zero, so the listener is left
        // alone. If only setReplyViewModel ran, the flags are 0x2, neither mask matches, and no
        // view changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ModelConvert.getFeedbackChatImageURL(chatBean)
            chatBeanString = com.fenberen.smart.repository.model.ModelConvert.getFeedbackChatImageURL(chatBean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.replayIvPhotos.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.replayIvPhotos, chatBeanString, 8f);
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


            // The fields are read at click time, so a view model assigned after the last rebind is
            // still used. With no view model the tap does nothing, and the chat item is passed on
            // as stored, null included.
            replyViewModel.previewImage(chatBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
