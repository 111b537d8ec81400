/*
 * Declares the public shape of the discount list layout binding: the included empty-state binding,
 * the RecyclerView, and a bindable DiscountListViewModel whose setter a subclass supplies. All
 * static inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.fragment_discount_list. When the caller gives no component, they fill in
 * DataBindingUtil's default component. The bind overloads attach to a view already inflated from
 * the same layout.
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
import com.fenberen.smart.discount.item.DiscountListViewModel;

public abstract class FragmentDiscountListBinding extends ViewDataBinding {
    /**
     * A nested binding for the included empty-data layout rather than a plain View, so that
     * layout's own values, such as its empty tip, are set through this object.
     */
    @NonNull
    public final com.fenberen.smart.databinding.IncludeEmptyDataBinding emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvDiscountList;
    /**
     * Holds the model last passed to setDiscountListViewModel. The getter returns it, and the
     * subclass reads it when binding; it may be null.
     */
    @Bindable
    protected DiscountListViewModel mDiscountListViewModel;

    protected FragmentDiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenberen.smart.databinding.IncludeEmptyDataBinding emptyLayout
        , androidx.recyclerview.widget.RecyclerView rcvDiscountList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rcvDiscountList = rcvDiscountList;
    }
    /**
     * Abstract so the concrete subclass can mark its dirty flags and request a rebind whenever the
     * model is replaced.
     */
    public abstract void setDiscountListViewModel(@Nullable com.fenberen.smart.discount.item.DiscountListViewModel DiscountListViewModel);
    public com.fenberen.smart.discount.item.DiscountListViewModel getDiscountListViewModel() {
        return mDiscountListViewModel;
    }
    @NonNull
    public static FragmentDiscountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload, passing DataBindingUtil's process-wide
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscountListBinding>inflateInternal(inflater, R.layout.fragment_discount_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentDiscountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FragmentDiscountListBinding>inflateInternal(inflater, R.layout.fragment_discount_list, null, false, component);
    }
    public static FragmentDiscountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentDiscountListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // fragment_discount_list.
        return (FragmentDiscountListBinding)bind(component, view, R.layout.fragment_discount_list);
    }
}
