/*
 * Pushes the image of the bound Advertise into the layout's image view. setAdvertise stores the
 * value, sets dirty flag 0x1 and asks for a rebind, while invalidateAll sets flag 0x2. Later,
 * executeBindings takes and clears the flags under the object lock, reads the image string and
 * passes it to BindingExpand.loadCornersImage2 together with 12.0f. The class watches no
 * observable fields, so only calls to the setter or to invalidateAll lead to an update.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.repository.model.Advertise;

public class FragmentAdImageBindingImpl extends FragmentAdImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAdImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one binding slot; with no includes and no id map, that slot holds the only
        // mapped view, the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAdImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        // Clears the tag that marks the view for binding, once it has been matched to the field.
        this.ivAdvertise.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the view shows the current value right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so the image is reloaded.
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
        // 4 is the variable id of advertise; any other id leaves the binding untouched and returns
        // false, so callers can try this binding with unrelated variables.
        if (4 == variableId) {
            setAdvertise((Advertise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvertise(@Nullable Advertise Advertise) {
        this.mAdvertise = Advertise;
        synchronized(this) {
            // Flag 0x1 records that advertise changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copies and clears the flags in one locked step, so a setter that runs after this
            // point sets a flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advertiseImage = null;
        com.fenberen.smart.repository.model.Advertise advertise = mAdvertise;

        // Example: after setAdvertise alone the flags are 0x1, and 0x1 & 0x3 is 1, so the image is
        // read. A null advertise leaves advertiseImage null, and null is what gets passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (advertise != null) {
                    // read advertise.image
                    advertiseImage = advertise.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on any dirty bit, including a null image, so a cleared Advertise still reaches
            // the loader.
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.ivAdvertise, advertiseImage, 12.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertise
        flag 1 (0x2L): null
    flag mapping end*/
}
