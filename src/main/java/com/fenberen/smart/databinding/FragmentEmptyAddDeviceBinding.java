/*
 * Declares the binding for the empty add-device layout. It exposes the ivNoDevice image view and a
 * bindable EmptyAddDeviceViewModel whose setter the subclass implements. The inflate and bind
 * overloads all end in inflateInternal or bind with R.layout.fragment_empty_add_device, using
 * DataBindingUtil's default component when none is passed.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.devices.add.EmptyAddDeviceViewModel;

public abstract class FragmentEmptyAddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNoDevice;
    /**
     * Holds the model last passed to setAddDeviceModel. It may be null, and in that case the
     * subclass hides the root.
     */
    @Bindable
    protected EmptyAddDeviceViewModel mAddDeviceModel;

    protected FragmentEmptyAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivNoDevice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoDevice = ivNoDevice;
    }
    /**
     * Abstract so the subclass can mark the model dirty and schedule a rebind when it is replaced.
     */
    public abstract void setAddDeviceModel(@Nullable com.fenberen.smart.devices.add.EmptyAddDeviceViewModel AddDeviceModel);
    public com.fenberen.smart.devices.add.EmptyAddDeviceViewModel getAddDeviceModel() {
        return mAddDeviceModel;
    }
    @NonNull
    public static FragmentEmptyAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentEmptyAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmptyAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_empty_add_device, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmptyAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentEmptyAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root.
        return ViewDataBinding.<FragmentEmptyAddDeviceBinding>inflateInternal(inflater, R.layout.fragment_empty_add_device, null, false, component);
    }
    public static FragmentEmptyAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentEmptyAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_empty_add_device.
        return (FragmentEmptyAddDeviceBinding)bind(component, view, R.layout.fragment_empty_add_device);
    }
}
