/*
 * The four bound values are kept in fields, with one dirty-flag bit for each: leftText 0x1,
 * rightText 0x2, showRightIcon 0x4, showBottomLine 0x8, and 0x10 for a full rebind. A setter
 * stores its value, sets its bit and asks for a rebind. Later, executeBindings takes and clears
 * the bits and updates only the views whose own bit or the full bit is set. The views come from
 * the five-element array that mapBindings fills from the root layout.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.BR;

/** Left and right texts, the arrow shown with showRightIcon and the bottom line with showBottomLine. */
public class BindingWidgetLeftRightTextBindingImpl extends BindingWidgetLeftRightTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView4;
    /**
     * The value -1 sets every bit, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BindingWidgetLeftRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindingWidgetLeftRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemArrow.setTag(null);
        this.leftRightContainer.setTag(null);
        this.tvLeftText.setTag(null);
        this.tvRightText.setTag(null);
        // Index 4 is not passed to the base class, so this class holds that view itself.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this single bit refreshes all
                // four views.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.leftText == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (BR.showRightIcon == variableId) {
            // The Boolean is unboxed for the boolean setter, so a null value throws
            // NullPointerException.
            setShowRightIcon((java.lang.Boolean) variable);
        }
        else if (BR.showBottomLine == variableId) {
            setShowBottomLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftText(@Nullable java.lang.String LeftText) {
        this.mLeftText = LeftText;
        // The flags are changed under the same lock that executeBindings uses to read and clear
        // them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftText);
        super.requestRebind();
    }

    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }

    @Override
    public void setShowRightIcon(boolean ShowRightIcon) {
        this.mShowRightIcon = ShowRightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRightIcon);
        super.requestRebind();
    }

    @Override
    public void setShowBottomLine(boolean ShowBottomLine) {
        this.mShowBottomLine = ShowBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBottomLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, and returning false means a field change never marks a
        // view dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setter called during the updates below
            // sets its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The mask 0x11 is leftText's bit or the full-rebind bit. For example, flags of 0x2 skip
        // this step and update only the right text.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftText, mLeftText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, mRightText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A hidden view is set to GONE, so it takes no space in the layout.
            this.itemArrow.setVisibility(mShowRightIcon ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setVisibility(mShowBottomLine ? View.VISIBLE : View.GONE);
        }
    }
}
