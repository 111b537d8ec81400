/*
 * Binds the conversation record layout to a ConversationRecordViewModel, whose emptyView
 * ObservableBoolean decides whether the RecyclerView or an included empty-data layout is shown.
 * The included layout has its own binding, mboundView11, which this class invalidates, checks for
 * pending work, gives the lifecycle owner and executes at the end of every pass. Setting the view
 * model or a change in emptyView ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then applies the two visibilities together.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class FragmentConversationRecordBindingImpl extends FragmentConversationRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized 4, one entry per binding slot; slot 1, the inner ConstraintLayout,
        // contains the include_empty_data layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_data"},
            new int[] {3},
            new int[] {R.layout.include_empty_data});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.fenberen.smart.databinding.IncludeEmptyDataBinding mboundView11;

    public FragmentConversationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 the refresh layout, 1 the inner ConstraintLayout, 2
        // the RecyclerView and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConversationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for emptyView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.conversationRcv.setTag(null);
        this.conversationRefreshView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenberen.smart.databinding.IncludeEmptyDataBinding) bindings[3];
        // Registers the included binding as part of this one, so the library handles it together
        // with the parent.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass recomputes both visibilities; the
                // included binding is invalidated too so its own views refresh.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; other ids return false.
        if (29 == variableId) {
            setRecordViewModel((com.fenberen.smart.feedback.record.ConversationRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordViewModel(@Nullable com.fenberen.smart.feedback.record.ConversationRecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModelEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewModelEmptyView(androidx.databinding.ObservableBoolean RecordViewModelEmptyView, int fieldId) {
        // Only a change reported with fieldId 0 marks emptyView dirty; other ids are ignored.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change during this pass sets new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean recordViewModelEmptyView = null;
        com.fenberen.smart.feedback.record.ConversationRecordViewModel recordViewModel = mRecordViewModel;
        boolean recordViewModelEmptyViewGet = false;
        int recordViewModelEmptyViewViewGONEViewVISIBLE = 0;
        int recordViewModelEmptyViewViewVISIBLEViewGONE = 0;

        // Every tracked bit lies in 0x7, so any trigger re-reads emptyView and recomputes both
        // visibilities together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (recordViewModel != null) {
                    // read recordViewModel.emptyView
                    recordViewModelEmptyView = recordViewModel.getEmptyView();
                }
                // Re-registers slot 0 on the current emptyView; with no view model it is given
                // null.
                updateRegistration(0, recordViewModelEmptyView);


                if ((dirtyFlags & 0x7L) != 0) {
                    // read recordViewModel.emptyView.get()
                    recordViewModelEmptyViewGet = recordViewModelEmptyView != null ? recordViewModelEmptyView.get() : false;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(recordViewModelEmptyViewGet) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read recordViewModel.emptyView.get() ? View.GONE : View.VISIBLE
                    recordViewModelEmptyViewViewGONEViewVISIBLE = ((recordViewModelEmptyViewGet) ? (View.GONE) : (View.VISIBLE));
                    // read recordViewModel.emptyView.get() ? View.VISIBLE : View.GONE
                    recordViewModelEmptyViewViewVISIBLEViewGONE = ((recordViewModelEmptyViewGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.conversationRcv.setVisibility(recordViewModelEmptyViewViewGONEViewVISIBLE);
            this.mboundView11.getRoot().setVisibility(recordViewModelEmptyViewViewVISIBLEViewGONE);
        }
        // Runs after the parent's own updates on every pass, so the included layout's pending
        // bindings are applied even when no parent flag was set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordViewModel.emptyView
        flag 1 (0x2L): recordViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): recordViewModel.emptyView.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): recordViewModel.emptyView.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !recordViewModel.emptyView.get()
        flag 6 (0x40L): !recordViewModel.emptyView.get()
    flag mapping end*/
}
