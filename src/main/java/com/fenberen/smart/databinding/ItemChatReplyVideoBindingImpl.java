/*
 * Binds the reply-video chat layout. It shows the item's thumbnail by loading its image URL into a
 * rounded image view, and a tap asks the reply view model to open the video for that item. Setters
 * OR a bit into mDirtyFlags (0x1 for the chat item, 0x2 for the view model) and request a rebind,
 * and the constructor sets 0x4 for a full first pass. executeBindings takes and clears the bits
 * under the lock, reloads the image when bit 0x1 or 0x4 is set, and attaches the click listener
 * only on a full pass.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class ItemChatReplyVideoBindingImpl extends ItemChatReplyVideoBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.replay_view_bg, 2);
        // The photo view comes from its binding tag in slot 1. These entries place the background
        // view in slot 2 and the icon in slot 3, as the constructor's casts expect.
        sViewsWithIds.put(R.id.replay_iv_icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemChatReplyVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatReplyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located the root and photo view are cleared once the views are captured.
        this.replayIvPhotos.setTag(null);
        setRootTag(root);
        // The listener's source id 1 comes back in _internalCallbackOnClick. That method ignores
        // the id, since this is the only listener.
        mCallback2 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the all-ones starting value leaves only the full-refresh bit
                // pending.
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
        // Each recognized id is forwarded to its typed setter. Unrecognized ids return false and
        // change nothing.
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
        // The rebind is requested even though no view reads the view model during binding; the
        // dirty bit alone makes hasPendingBindings true until the next pass.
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

        // Example: a full pass has flags 0x4, which matches both 0x5 and 0x4, so the URL is read,
        // the listener attached and the image loaded. A later setChatBean gives 0x1, which reloads
        // the image but does not reattach the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ModelConvert.getFeedbackChatImageURL(chatBean)
            chatBeanString = com.fenberen.smart.repository.model.ModelConvert.getFeedbackChatImageURL(chatBean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.replayIvPhotos.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image is loaded with a fixed value of 8f. The URL may be null when the chat item
            // is null, depending on what getFeedbackChatImageURL returns.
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


            // The fields are read when the tap happens, so the latest chat item and view model are
            // used even if no rebind has run since they were set. Without a view model the tap is
            // ignored.
            replyViewModel.openVideo(chatBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
