/*
 * Binds the empty add-device layout, showing or hiding the whole root ConstraintLayout according
 * to the model's showMainView ObservableBoolean. setAddDeviceModel and onFieldChange only record
 * dirty bits and request a rebind. executeBindings then snapshots the bits and reads showMainView
 * from the current model. It re-registers a listener on that observable in local field 0 and sets
 * the root's visibility.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class FragmentEmptyAddDeviceBindingImpl extends FragmentEmptyAddDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view fills slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_no_device, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmptyAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the model's showMainView observable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x7 mask, so a fresh binding
                // always sets the root visibility.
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
        if (3 == variableId) {
            setAddDeviceModel((com.fenberen.smart.devices.add.EmptyAddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddDeviceModel(@Nullable com.fenberen.smart.devices.add.EmptyAddDeviceViewModel AddDeviceModel) {
        this.mAddDeviceModel = AddDeviceModel;
        synchronized(this) {
            // 0x2 marks a replaced model, so the next pass reads showMainView from the new model
            // and moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddDeviceModelShowMainView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddDeviceModelShowMainView(androidx.databinding.ObservableBoolean AddDeviceModelShowMainView, int fieldId) {
        // Only whole-value changes (fieldId 0) set bit 0x1. Any other fieldId is ignored and
        // returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a change that arrives during binding sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean addDeviceModelShowMainView = null;
        com.fenberen.smart.devices.add.EmptyAddDeviceViewModel addDeviceModel = mAddDeviceModel;
        int addDeviceModelShowMainViewViewVISorVISIBLEGone = 0;
        boolean addDeviceModelShowMainViewBoolean = false;

        // 0x7 = 0x1 | 0x2 | 0x4, so the visibility is recomputed when the observable fired, the
        // model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the observable null, which drops the registration and leaves
                // the boolean false.
                if (addDeviceModel != null) {
                    // read AddDeviceModel.showMainView
                    addDeviceModelShowMainView = addDeviceModel.getShowMainView();
                }
                // Re-registering slot 0 moves the listener onto the current model's observable, so
                // later set calls on it reach onFieldChange.
                updateRegistration(0, addDeviceModelShowMainView);


                if (addDeviceModelShowMainView != null) {
                    // read AddDeviceModel.showMainView.get()
                    addDeviceModelShowMainViewBoolean = addDeviceModelShowMainView.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(addDeviceModelShowMainViewBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read AddDeviceModel.showMainView.get() ? View.VISIBLE : View.GONE
                addDeviceModelShowMainViewViewVISorVISIBLEGone = ((addDeviceModelShowMainViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showMainView true makes the root VISIBLE. False, a null observable or a
            // null model makes it GONE, which hides ivNoDevice along with the rest of the root.
            this.mboundView0.setVisibility(addDeviceModelShowMainViewViewVISorVISIBLEGone);
        }
    }
    /**
     * Every bit starts set, so the binding is pending from construction; invalidateAll then
     * narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
