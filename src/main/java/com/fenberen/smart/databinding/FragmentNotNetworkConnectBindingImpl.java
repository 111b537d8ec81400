/*
 * Binds a NetWorkErrorViewModel to the no-network layout. The root container's visibility follows
 * the model's showView flag, and the set-networking and refresh buttons call openWifiSetting and
 * onRefresh on the model. A state change only sets bits in mDirtyFlags under the object's lock and
 * asks for a rebind; executeBindings later takes and clears those bits and applies only the
 * affected updates. Clicks reach the model through two callback objects that are created once in
 * the constructor and told apart by source id.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentNotNetworkConnectBindingImpl extends FragmentNotNetworkConnectBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with plain ids go to slots 3 to 5 of the bindings array. Slots 0 to 2 hold the root
     * and the two buttons, whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_network_error, 3);
        sViewsWithIds.put(R.id.tv_connect_network_error, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FragmentNotNetworkConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, matching slots 0 to 5 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotNetworkConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the showView observable that executeBindings registers as
        // field 0. Slot 2 is the refresh button and slot 1 is the set-networking button.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Mapping is finished, so the tags used to locate these views are cleared.
        this.btnRefresh.setTag(null);
        this.btnSetNetworking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 leads to openWifiSetting and id 2 to onRefresh through
        // _internalCallbackOnClick. They are attached to btnSetNetworking and btnRefresh
        // respectively.
        mCallback74 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind, so the first pass sets both the listeners and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone stands for everything, because
                // executeBindings treats it as covering both the visibility and the listener
                // updates.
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
        // 22 is the same id that setNetworkViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (22 == variableId) {
            setNetworkViewModel((com.fenberen.smart.empty.NetWorkErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetworkViewModel(@Nullable com.fenberen.smart.empty.NetWorkErrorViewModel NetworkViewModel) {
        this.mNetworkViewModel = NetworkViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. The next pass then re-reads showView and moves
            // the listener registration to the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers, then schedules the rebind rather than
        // running it now.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever showView observable executeBindings registered last.
                return onChangeNetworkViewModelShowView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkViewModelShowView(androidx.databinding.ObservableBoolean NetworkViewModelShowView, int fieldId) {
        // Field id 0 means the observable's whole value changed. Setting bit 0x1 and returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this pass runs therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.empty.NetWorkErrorViewModel networkViewModel = mNetworkViewModel;
        int networkViewModelShowViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean networkViewModelShowView = null;
        boolean networkViewModelShowViewGet = false;

        // Any of bits 0x1, 0x2 or 0x4 means the visibility must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (networkViewModel != null) {
                    // read networkViewModel.showView
                    networkViewModelShowView = networkViewModel.getShowView();
                }
                // Moves the change listener from the previous observable to this one. A null
                // value, from a missing model or a model without showView, just drops the old
                // registration.
                updateRegistration(0, networkViewModelShowView);


                // With a null model or null showView the flag stays false, so the container gets
                // GONE and takes no layout space.
                if (networkViewModelShowView != null) {
                    // read networkViewModel.showView.get()
                    networkViewModelShowViewGet = networkViewModelShowView.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(networkViewModelShowViewGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read networkViewModel.showView.get() ? View.VISIBLE : View.GONE
                networkViewModelShowViewViewVISIBLEViewGONE = ((networkViewModelShowViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full invalidation (bit 0x4), since the callback objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRefresh.setOnClickListener(mCallback75);
            this.btnSetNetworking.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(networkViewModelShowViewViewVISIBLEViewGONE);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // networkViewModel != null
        boolean networkViewModelJavaLangObjectNull = false;
        // networkViewModel
        com.fenberen.smart.empty.NetWorkErrorViewModel networkViewModel = mNetworkViewModel;



        networkViewModelJavaLangObjectNull = (networkViewModel) != (null);
        // A click that comes before any model is set does nothing.
        if (networkViewModelJavaLangObjectNull) {





            networkViewModel.openWifiSetting();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // networkViewModel != null
        boolean networkViewModelJavaLangObjectNull = false;
        // networkViewModel
        com.fenberen.smart.empty.NetWorkErrorViewModel networkViewModel = mNetworkViewModel;



        networkViewModelJavaLangObjectNull = (networkViewModel) != (null);
        if (networkViewModelJavaLangObjectNull) {





            networkViewModel.onRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // An unknown source id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
