/*
 * Connects the add-device permission layout to an AddDevicePermissionViewModel through the data
 * binding library. Three ItemSelectView rows show the Bluetooth, Wi‑Fi and location states held in
 * the view model's ObservableBoolean fields, and four click listeners pass taps to the view model.
 * Setting the view model, a change in one observable, or invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the rows whose masks they hit. Clicks go through
 * _internalCallbackOnClick, which reads the current view model at the moment of the tap.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class FragmentAddDevicePermissionBindingImpl extends FragmentAddDevicePermissionBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; each gets a fixed slot, 5 to 9,
        // in the array that mapBindings fills, and the constructor reads them back from those
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_tip, 5);
        sViewsWithIds.put(R.id.line_ble, 6);
        sViewsWithIds.put(R.id.line_location, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_enable_tip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentAddDevicePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 10-slot array, indexes 0 to 9, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddDevicePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the superclass is the number of observable slots, matching the
        // updateRegistration indexes 0, 1 and 2 used in executeBindings; the line views in slots 5
        // to 7 are wrapped in IncludeLineBinding only when mapBindings found them, otherwise null
        // is passed.
        super(bindingComponent, root, 3
            , (com.fenberen.smart.widget.ItemSelectView) bindings[1]
            , (com.fenberen.smart.widget.ItemSelectView) bindings[2]
            , (com.fenberen.smart.widget.ItemSelectView) bindings[3]
            , (bindings[6] != null) ? com.fenberen.smart.databinding.IncludeLineBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? com.fenberen.smart.databinding.IncludeLineBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[5] != null) ? com.fenberen.smart.databinding.IncludeLineBinding.bind((android.view.View) bindings[5]) : null
            , (com.fenberen.smart.widget.WidgetToolBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views.
        this.isvEnableBle.setTag(null);
        this.isvEnableLocation.setTag(null);
        this.isvEnableWifi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnableNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings attaches the listeners
        // and fills all three rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing replaces earlier bits; 0x10 is part of every
                // mask in executeBindings (0x19, 0x1a, 0x1c and the listener mask 0x10), so this
                // one flag forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by invalidateAll, the setter or an observable change means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell it was not handled.
        if (16 == variableId) {
            setEnableSetting((com.fenberen.smart.permission.AddDevicePermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableSetting(@Nullable com.fenberen.smart.permission.AddDevicePermissionViewModel EnableSetting) {
        this.mEnableSetting = EnableSetting;
        synchronized(this) {
            // Flag 0x8 belongs to all three row masks but not to the listener mask 0x10, so
            // swapping the view model re-reads all three observables without reattaching click
            // listeners, which look up the view model at tap time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for Bluetooth, 1 for Wi‑Fi, 2
        // for location; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableSettingBleOpenStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnableSettingWifiOpenStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEnableSettingLocationOpenStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableSettingBleOpenStatus(androidx.databinding.ObservableBoolean EnableSettingBleOpenStatus, int fieldId) {
        // Only a change reported with fieldId 0 marks the row dirty; other field ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableSettingWifiOpenStatus(androidx.databinding.ObservableBoolean EnableSettingWifiOpenStatus, int fieldId) {
        // Bit 0x2 is contained only in the Wi‑Fi mask 0x1a, so this change refreshes just that
        // row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableSettingLocationOpenStatus(androidx.databinding.ObservableBoolean EnableSettingLocationOpenStatus, int fieldId) {
        // Bit 0x4 is contained only in the location mask 0x1c, so the other two rows are left
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags inside the lock means a change arriving while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enableSettingBleOpenStatus = null;
        boolean enableSettingBleOpenStatusGet = false;
        boolean enableSettingWifiOpenStatusGet = false;
        boolean enableSettingLocationOpenStatusGet = false;
        // Read once into a local so all three rows in this pass use the same view model.
        com.fenberen.smart.permission.AddDevicePermissionViewModel enableSetting = mEnableSetting;
        androidx.databinding.ObservableBoolean enableSettingWifiOpenStatus = null;
        androidx.databinding.ObservableBoolean enableSettingLocationOpenStatus = null;

        // 0x1f covers all five flags; with none set no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a Bluetooth change leaves dirtyFlags at 0x1; 0x1 & 0x19 is nonzero so
                // this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so Wi‑Fi and location
                // keep their state.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (enableSetting != null) {
                        // read enableSetting.bleOpenStatus
                        enableSettingBleOpenStatus = enableSetting.getBleOpenStatus();
                    }
                    // Moves listener slot 0 to whichever observable the current view model
                    // returns; with no view model the slot is given null and the value below stays
                    // false.
                    updateRegistration(0, enableSettingBleOpenStatus);

                    // read enableSetting.bleOpenStatus.get()
                    if (enableSettingBleOpenStatus != null) {enableSettingBleOpenStatusGet = enableSettingBleOpenStatus.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (enableSetting != null) {
                        // read enableSetting.wifiOpenStatus
                        enableSettingWifiOpenStatus = enableSetting.getWifiOpenStatus();
                    }
                    updateRegistration(1, enableSettingWifiOpenStatus);

                    // read enableSetting.wifiOpenStatus.get()
                    if (enableSettingWifiOpenStatus != null) {enableSettingWifiOpenStatusGet = enableSettingWifiOpenStatus.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (enableSetting != null) {
                        // read enableSetting.locationOpenStatus
                        enableSettingLocationOpenStatus = enableSetting.getLocationOpenStatus();
                    }
                    updateRegistration(2, enableSettingLocationOpenStatus);

                    // read enableSetting.locationOpenStatus.get()
                    if (enableSettingLocationOpenStatus != null) {enableSettingLocationOpenStatusGet = enableSettingLocationOpenStatus.get();
                    }
                }
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after
        // later invalidateAll calls, not on each property change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.isvEnableBle.setOnClickListener(mCallback33);
            this.isvEnableLocation.setOnClickListener(mCallback34);
            this.isvEnableWifi.setOnClickListener(mCallback35);
            this.tvEnableNext.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model or observable shows the row as not enabled, because the value
            // defaults to false.
            this.isvEnableBle.setItemEnable(enableSettingBleOpenStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.isvEnableLocation.setItemEnable(enableSettingLocationOpenStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.isvEnableWifi.setItemEnable(enableSettingWifiOpenStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // enableSetting != null
        boolean enableSettingJavaLangObjectNull = false;
        // enableSetting
        com.fenberen.smart.permission.AddDevicePermissionViewModel enableSetting = mEnableSetting;



        // The view model is read at tap time; if none is set, the tap is dropped without error.
        switch(sourceId) {
            case 1: {
                // enableSetting != null
                enableSettingJavaLangObjectNull = (enableSetting) != (null);
                if (enableSettingJavaLangObjectNull) {



                    enableSetting.openBleEvent();
                }
                break;
            }
            case 2: {
                // enableSetting != null
                enableSettingJavaLangObjectNull = (enableSetting) != (null);
                if (enableSettingJavaLangObjectNull) {



                    enableSetting.openLocationEvent();
                }
                break;
            }
            case 3: {
                // enableSetting != null
                enableSettingJavaLangObjectNull = (enableSetting) != (null);
                if (enableSettingJavaLangObjectNull) {



                    enableSetting.openWifiEvent();
                }
                break;
            }
            case 4: {
                // enableSetting != null
                enableSettingJavaLangObjectNull = (enableSetting) != (null);
                if (enableSettingJavaLangObjectNull) {



                    enableSetting.onNextStep();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableSetting.bleOpenStatus
        flag 1 (0x2L): enableSetting.wifiOpenStatus
        flag 2 (0x4L): enableSetting.locationOpenStatus
        flag 3 (0x8L): enableSetting
        flag 4 (0x10L): null
    flag mapping end*/
}
