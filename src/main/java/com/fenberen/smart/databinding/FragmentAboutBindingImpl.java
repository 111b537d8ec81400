/*
 * Concrete binding for the about screen. Construction takes five views from the mapped array and
 * creates two click callbacks carrying source ids 1 and 2. The first binding pass puts those
 * callbacks on the rows. Each click comes back through _internalCallbackOnClick, which reads
 * whichever view model is set at that moment. setAboutViewModel flags bit 0x1, but only bit 0x2
 * makes executeBindings touch the views.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.BR;
import com.fenberen.smart.R;

/** The two rows of the about screen call the view model: rate the app, and check for updates. */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id, into slots 3 and 4; the two clickable rows fill
        // slots 1 and 2 without one.
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The constructor's invalidateAll replaces this with 0x2, the bit that makes the first pass
     * install the click listeners.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenberen.smart.widget.WidgetToolBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The number given here is the sourceId that _internalCallbackOnClick receives on a click.
        mCallback1 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.aboutViewModel is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.aboutViewModel == variableId) {
            setAboutViewModel((com.fenberen.smart.visitor.about.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutViewModel(@Nullable com.fenberen.smart.visitor.about.AboutUsViewModel AboutViewModel) {
        this.mAboutViewModel = AboutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.aboutViewModel);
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
            mDirtyFlags = 0;
        }
        // A new view model alone (0x1) skips this, since the installed listeners already read
        // mAboutViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps the null check and the call on the same object, even if a new model
        // is set meanwhile.
        com.fenberen.smart.visitor.about.AboutUsViewModel aboutViewModel = mAboutViewModel;
        if (aboutViewModel == null) {
            return;
        }
        // Id 1 comes from mCallback1 on mboundView1; any other id, in practice 2 from mCallback2
        // on mboundView2, goes to intentToAppStore.
        if (sourceId == 1) {
            aboutViewModel.intentToEncourage();
        } else {
            aboutViewModel.intentToAppStore();
        }
    }
}
