/*
 * Writes a chat item's text into the text view of the text-reply layout. setChatBean stores the
 * item, sets bit 0x1 and requests a rebind, and the constructor sets bit 0x2 to force a full first
 * pass. executeBindings takes and clears the bits under the lock, then reads and writes the text
 * only when either bit is present. Nothing here is observed field by field, so onFieldChange
 * always reports no change.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class ItemChatReplyTextBindingImpl extends ItemChatReplyTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.replay_view_bg, 2);
        // Slot 1 is the text view found through its tag. These entries put the background view in
        // slot 2 and the icon in slot 3, matching the constructor's casts.
        sViewsWithIds.put(R.id.replay_iv_icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatReplyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatReplyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replayTvContext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x2 because this layout has only one variable,
                // which uses 0x1.
                mDirtyFlags = 0x2L;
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
        // Only the chat item id is accepted. Every other id leaves the binding untouched and
        // returns false.
        if (6 == variableId) {
            setChatBean((com.fenberen.smart.repository.model.FeedBackChatItem) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared before the views are updated, a setter that runs
            // during this pass sets fresh bits that survive for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String chatBeanText = null;
        com.fenberen.smart.repository.model.FeedBackChatItem chatBean = mChatBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with flags 0x1 and a null chat item, chatBeanText stays null, and that
                // null is still passed to the adapter below rather than skipped.
                if (chatBean != null) {
                    // read chatBean.getText()
                    chatBeanText = chatBean.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the first full pass (0x2) and any later item change (0x1) reach this write.
            // Changes to the text inside an item that is already set do not, because no observer
            // is registered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replayTvContext, chatBeanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
