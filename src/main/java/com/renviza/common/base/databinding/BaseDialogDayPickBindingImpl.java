/*
 * Concrete binding for the day-pick dialog that tracks one variable, the wheel adapter, through a
 * dirty-flag bitmask. Setting the adapter stores it, raises bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the object
 * lock, then applies the adapter to wheelView when either bit was set. No observable fields are
 * tracked, so only explicit setter calls or invalidation lead to updates.
 */
package com.renviza.common.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renviza.common.base.BR;
import com.renviza.common.base.R;

public class BaseDialogDayPickBindingImpl extends BaseDialogDayPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView8, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.pos_btn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BaseDialogDayPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 through 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseDialogDayPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the wheel view removes the markers used to locate them
        // during mapping.
        this.rootLayout.setTag(null);
        this.wheelView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push the current adapter to wheelView, even when it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with the single
                // invalidation bit 0x2.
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
        if (BR.dayAdapter == variableId) {
            setDayAdapter((com.contrarywind.adapter.WheelAdapter<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayAdapter(@Nullable com.contrarywind.adapter.WheelAdapter<java.lang.String> DayAdapter) {
        this.mDayAdapter = DayAdapter;
        synchronized(this) {
            // The bit is raised under the same lock executeBindings uses to read and clear the
            // flags. A change made after that snapshot survives for the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable fields, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.contrarywind.adapter.WheelAdapter<java.lang.String> DayAdapter = mDayAdapter;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setDayAdapter or 0x2 after
        // invalidateAll both call setAdapter, while flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
                this.wheelView.setAdapter(DayAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
