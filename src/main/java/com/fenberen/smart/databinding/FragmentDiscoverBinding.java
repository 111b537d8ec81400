/*
 * Declares the binding for the discover layout. Its only exposed view is a ComposeView that hosts
 * composable content inside this view hierarchy. It has no bindable variables. The static inflate
 * and bind overloads resolve to inflateInternal or bind with R.layout.fragment_discover, supplying
 * DataBindingUtil's default component when the caller passes none.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    /**
     * Host for composable content. The layout binds nothing into it, so callers must set its
     * content themselves.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView discoverCompose;

    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView discoverCompose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverCompose = discoverCompose;
    }
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
    }
    public static FragmentDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_discover.
        return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
    }
}
