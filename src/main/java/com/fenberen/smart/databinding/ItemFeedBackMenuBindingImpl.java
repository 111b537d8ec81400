/*
 * Fills a feedback menu item, an icon and a label, from a Box. setFeedbackItem stores the Box,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots the flags, reads img
 * and text, and writes both views. invalidateAll sets bit 0x2 to force the same write. Because no
 * observable fields are tracked, a change inside the same Box shows only after the item is set
 * again or everything is invalidated.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedBackMenuBindingImpl extends ItemFeedBackMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Bit 0x1 marks the Box and 0x2 a full invalidation. Starting at -1 makes the binding report
     * pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedBackMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the root FrameLayout, 1 the icon and 2 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedBackMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.feedbackIvFunctionIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 17 is accepted. Any other id returns false and changes nothing.
        if (17 == variableId) {
            setFeedbackItem((com.fenberen.smart.repository.model.Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackItem(@Nullable com.fenberen.smart.repository.model.Box FeedbackItem) {
        this.mFeedbackItem = FeedbackItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the rebind is requested, so the next executeBindings sees
        // it.
        notifyPropertyChanged(17);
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
            // The flags are copied and cleared atomically, so an update that arrives during
            // binding schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackItemText = null;
        java.lang.String feedbackItemImg = null;
        com.fenberen.smart.repository.model.Box feedbackItem = mFeedbackItem;

        // The mask 0x3 passes on a Box change (0x1) or a full invalidation (0x2). For example,
        // flags of 0x2 after construction give 0x2 & 0x3 = 2, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Box leaves img and text null, and those nulls are still passed on to the
                // views below.
                if (feedbackItem != null) {
                    // read feedbackItem.img
                    feedbackItemImg = feedbackItem.getImg();
                    // read feedbackItem.text
                    feedbackItemText = feedbackItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to the project's loadImage helper, and the text goes to the
            // label at index 2.
            com.fenberen.smart.BindingExpand.loadImage(this.feedbackIvFunctionIcon, feedbackItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackItemText);
        }
    }
}
