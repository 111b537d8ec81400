/*
 * Connects the visitor home screen's layout to a VisitorHomeViewModel. The constructor resolves
 * the view tree into an indexed array and passes those views to the base class. It then builds
 * three click callbacks and asks for a first bind. executeBindings only attaches those callbacks
 * to the add-device icon, the message icon and the login text, and only when the 0x2 dirty bit is
 * set. Each tap comes back through _internalCallbackOnClick, which reads the current model and
 * calls intentToLogin with a tag for that button. mDirtyFlags is shared across threads and is only
 * read or written inside synchronized(this).
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentVisitorHomeBindingImpl extends FragmentVisitorHomeBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots 5 to 14 of the bindings array. Slots 0 to 4 are not listed
        // here, and mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_not_network, 5);
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.tv_home, 7);
        sViewsWithIds.put(R.id.view_hot_dot, 8);
        sViewsWithIds.put(R.id.home_visitor_refresh, 9);
        sViewsWithIds.put(R.id.cl_container, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.top_close_container, 13);
        sViewsWithIds.put(R.id.tv_section_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mAddDeviceCallback;
    @NonNull
    private final android.view.View.OnClickListener mMessageCallback;
    @NonNull
    private final android.view.View.OnClickListener mLoginCallback;

    public FragmentVisitorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest index (14) used above. Adding a slot
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false. Slot 5 is an included layout, so it is wrapped with
        // IncludeLayoutNoNetworkBinding.bind only when present; otherwise the base class receives
        // null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , bindings[5] != null ? IncludeLayoutNoNetworkBinding.bind((android.view.View) bindings[5]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[8]
            );
        // Clears the tag values used while mapping, both on the base-class views and on the
        // private views below.
        this.clContainerMain.setTag(null);
        this.ivMenuAddDevice.setTag(null);
        this.ivMessageCenter.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mAddDeviceCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // The numbers 1 to 3 are the sourceId values that _internalCallbackOnClick switches on, so
        // the two must change together.
        mMessageCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mLoginCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value replaces any pending 0x1 bit. That does no harm, because
                // executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running the bindings on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same ID that setVisitorHomeModel announces through notifyPropertyChanged. Any
        // other ID returns false, which tells the caller this layout has no such variable.
        if (39 == variableId) {
            setVisitorHomeModel((com.fenberen.smart.visitor.home.VisitorHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorHomeModel(@Nullable com.fenberen.smart.visitor.home.VisitorHomeViewModel VisitorHomeModel) {
        // The click handler reads this field directly, so a new model already receives the next
        // tap before any rebind runs.
        this.mVisitorHomeModel = VisitorHomeModel;
        synchronized(this) {
            // executeBindings reads nothing from the model, so bit 0x1 only makes
            // hasPendingBindings report true until the next bind clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.visitor.home.VisitorHomeViewModel visitorHomeModel = mVisitorHomeModel;
        // Only bit 0x2 wires the listeners, and only invalidateAll sets it. The listeners are
        // therefore attached on the first bind and on later invalidateAll calls, never because the
        // model changed.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMenuAddDevice.setOnClickListener(mAddDeviceCallback);
            this.ivMessageCenter.setOnClickListener(mMessageCallback);
            this.mboundView4.setOnClickListener(mLoginCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // visitorHomeModel
        com.fenberen.smart.visitor.home.VisitorHomeViewModel visitorHomeModel = mVisitorHomeModel;
        // visitorHomeModel != null
        boolean visitorHomeModelJavaLangObjectNull = false;



        // sourceId is the number given when each callback was built: 3 is the login text, 1 the
        // message icon and 2 the add-device icon. If the model is null, every tap does nothing.
        // Otherwise each case passes its own tag string to intentToLogin.
        switch(sourceId) {
            case 3: {
                // visitorHomeModel != null
                visitorHomeModelJavaLangObjectNull = (visitorHomeModel) != (null);
                if (visitorHomeModelJavaLangObjectNull) {




                    visitorHomeModel.intentToLogin("tag_home_login_btn");
                }
                break;
            }
            case 1: {
                // visitorHomeModel != null
                visitorHomeModelJavaLangObjectNull = (visitorHomeModel) != (null);
                if (visitorHomeModelJavaLangObjectNull) {




                    visitorHomeModel.intentToLogin("tag_home_message_btn");
                }
                break;
            }
            case 2: {
                // visitorHomeModel != null
                visitorHomeModelJavaLangObjectNull = (visitorHomeModel) != (null);
                if (visitorHomeModelJavaLangObjectNull) {




                    visitorHomeModel.intentToLogin("tag_home_add_device");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorHomeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
