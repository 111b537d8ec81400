/*
 * Concrete binding for the common dialog. A DialogParam passed through setParam or setVariable
 * marks the binding dirty and requests a rebind. executeBindings later takes the flags under the
 * lock, clears them and writes the param's texts. In mDirtyFlags, bit 0x1 means the param changed
 * and bit 0x2 means everything must be redone; either bit triggers the text pass.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.BR;

/**
 * Puts the DialogParam texts on the title, content and button views; a text left null keeps the
 * layout's own.
 */
public class DialogFenberenCommonViewBindingImpl extends DialogFenberenCommonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this with 0x2, which still passes the 0x3 mask, so
     * the first pass writes the texts of whatever param is set by then.
     */
    private long mDirtyFlags = -1L;

    public DialogFenberenCommonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFenberenCommonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No id map is used; the slots are read as root 0, title 1, content 2, cancel 3 and
        // confirm 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 can be dropped because executeBindings
                // treats 0x1 and 0x2 alike.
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
        // Any id other than BR.param returns false and leaves the binding untouched; a value of
        // another type fails the cast.
        boolean variableSet = true;
        if (BR.param == variableId) {
            setParam((com.fenberen.smart.dialog.DialogParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParam(@Nullable com.fenberen.smart.dialog.DialogParam Param) {
        this.mParam = Param;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.param);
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
            // Snapshot and clear in one locked step; flags raised after this point start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.dialog.DialogParam param = mParam;
        // Example: after setParam alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the texts
        // are written; with a null param nothing changes.
        if ((dirtyFlags & 0x3L) != 0 && param != null) {
            setIfGiven(this.tvTitle, param.getTitleText());
            setIfGiven(this.tvContent, param.getContentText());
            setIfGiven(this.tvCancel, param.getCancelText());
            setIfGiven(this.tvConfirm, param.getConfirmText());
        }
    }

    private static void setIfGiven(android.widget.TextView view, java.lang.String text) {
        if (text != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
        }
    }
}
