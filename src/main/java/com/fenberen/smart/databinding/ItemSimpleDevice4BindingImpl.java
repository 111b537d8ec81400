/*
 * Renders one SimpleDevice into a compact row: an icon, a name tinted by
 * ModelConvert.getDeviceNameTextColor, and a marker image shown only when the device is selected.
 * Bit 0x1 marks a new device and 0x2 a full invalidation. The setter sets its bit under the object
 * lock and requests a rebind, and executeBindings snapshots and clears the mask, then writes all
 * four view properties together whenever either bit is set.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSimpleDevice4BindingImpl extends ItemSimpleDevice4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemSimpleDevice4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root, the icon, the name and, at index 3, a marker image the
        // base class does not expose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimpleDevice4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivDeviceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike the other views, the root's tag is set to the string "item_simple_device" instead
        // of being cleared.
        this.mboundView0.setTag("item_simple_device");
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one variable on bit 0x1, 0x2 serves as the all-views bit, and mask 0x3
                // covers both.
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
        // 11 is the id setDeviceBean notifies; any other id returns false.
        if (11 == variableId) {
            setDeviceBean((com.fenberen.smart.repository.model.SimpleDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceBean(@Nullable com.fenberen.smart.repository.model.SimpleDevice DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Clearing the mask in the same locked block keeps a setter running during binding
            // from being lost.
            mDirtyFlags = 0;
        }
        com.fenberen.smart.repository.model.SimpleDevice deviceBean = mDeviceBean;
        java.lang.String deviceBeanDeviceName = null;
        int colorFilterItemArgb = 0;
        java.lang.String deviceBeanIcon = null;
        int deviceBeanSelectedAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean deviceBeanSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read com.fenberen.smart.repository.model.ModelConvert.getDeviceNameTextColor(deviceBean)
                colorFilterItemArgb = com.fenberen.smart.repository.model.ModelConvert.getDeviceNameTextColor(deviceBean);


                // With a null device the name and icon stay null and selected stays false, so the
                // marker becomes GONE.
                if (deviceBean != null) {
                    // read deviceBean.deviceName
                    deviceBeanDeviceName = deviceBean.getDeviceName();
                    // read deviceBean.selected
                    deviceBeanSelected = deviceBean.getSelected();
                    // read deviceBean.icon
                    deviceBeanIcon = deviceBean.getIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceBeanSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read deviceBean.selected ? View.VISIBLE : View.GONE
                deviceBeanSelectedAndroidVisibilityVisibleAndroidVisibilityGone = deviceBeanSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives a null icon when the device or its icon is missing.
            com.fenberen.smart.BindingExpand.loadImageDefaultOnDevice(this.ivDeviceIcon, deviceBeanIcon);
            this.mboundView3.setVisibility(deviceBeanSelectedAndroidVisibilityVisibleAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceBeanDeviceName);
            this.tvDeviceName.setTextColor(colorFilterItemArgb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
