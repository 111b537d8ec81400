/*
 * Binds one FeedBackChatItem to a chat row: its text goes into the text view and its user icon is
 * loaded into the image view. Changes are tracked in mDirtyFlags under the object's lock.
 * setChatBean and invalidateAll set a bit and request a rebind, and executeBindings later takes
 * and clears the bits, then writes the views if either bit was set. The item's getters are read
 * again on each pass, so changing the item without calling setChatBean or invalidateAll leaves the
 * row stale.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class ItemChatSendTextBindingImpl extends ItemChatSendTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 of the bindings array is filled by looking up R.id.send_view_bg; the other slots
        // come from the views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_view_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatSendTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 the icon, 2 the text and 3 the background
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatSendTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views that carry a bound value or the root have their tags cleared; sendViewBg was
        // found by id and is left alone.
        this.mboundView0.setTag(null);
        this.replayIvIcon.setTag(null);
        this.replayTvContext.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setChatBean is never called;
        // in that case both bound values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the
                // invalidate bit 0x2.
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
        // Id 6 is the only variable id routed here; any other id returns false and leaves the
        // binding unchanged.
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
            // Bit 0x1 marks the item as changed; the lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 6 are told before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setChatBean arriving during
            // the pass sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.fenberen.smart.repository.model.FeedBackChatItem chatBean = mChatBean;
        java.lang.String chatBeanText = null;
        java.lang.String chatBeanUserIcon = null;

        // 0x3 covers both the item bit and the invalidate bit: after construction the flags are
        // 0x2, a later setChatBean makes them 0x3, and either value passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null and are still passed to the setters
                // below instead of being skipped.
                if (chatBean != null) {
                    // read chatBean.text
                    chatBeanText = chatBean.getText();
                    // read chatBean.userIcon
                    chatBeanUserIcon = chatBean.getUserIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenberen.smart.BindingExpand.loadCircleImage(this.replayIvIcon, chatBeanUserIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replayTvContext, chatBeanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatBean
        flag 1 (0x2L): null
    flag mapping end*/
}
