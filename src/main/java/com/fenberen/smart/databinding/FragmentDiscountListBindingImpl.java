/*
 * Binds the discount list layout: it wires in the included empty-data binding, watches the model's
 * showEmpty ObservableBoolean, and uses it to show or hide the empty layout. Changes arrive
 * through setDiscountListViewModel, or through onFieldChange when the registered observable fires;
 * both only OR bits into mDirtyFlags. executeBindings later snapshots and clears those bits under
 * the lock. It then re-reads the model, re-registers the observable, pushes the visibility and the
 * empty tip text, and runs the nested binding. invalidateAll and hasPendingBindings also reach
 * into the nested binding, so the pair behaves as one unit.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class FragmentDiscountListBindingImpl extends FragmentDiscountListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one included layout, include_empty_data, whose binding goes
        // in slot 1. The 3 is the bindings array size, which matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_data"},
            new int[] {1},
            new int[] {R.layout.include_empty_data});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2, the last of the three slots.
        sViewsWithIds.put(R.id.rcv_discount_list, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiscountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDiscountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 means field 0 is the model's showEmpty observable and field 1 is the
        // included emptyLayout binding. These numbers match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenberen.smart.databinding.IncludeEmptyDataBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers emptyLayout as a contained child of this binding, so the two are tied
        // together.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is the only bit that rewrites the empty tip,
                // and it is also inside the 0xd mask, so a full invalidate rebinds both the tip
                // and the visibility.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding too; without this, its own values would not be redone
        // when executeBindingsOn runs it.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well, even when this
        // binding's own flags are zero.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Any other id returns false and changes nothing.
        if (13 == variableId) {
            setDiscountListViewModel((com.fenberen.smart.discount.item.DiscountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountListViewModel(@Nullable com.fenberen.smart.discount.item.DiscountListViewModel DiscountListViewModel) {
        this.mDiscountListViewModel = DiscountListViewModel;
        synchronized(this) {
            // 0x4 marks the model as replaced. It is part of the 0xd mask, so the next
            // executeBindings reads showEmpty from the new model and moves the listener to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's bindable property, using the same id 13 that
        // setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both follow one lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountListViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.fenberen.smart.databinding.IncludeEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountListViewModelShowEmpty(androidx.databinding.ObservableBoolean DiscountListViewModelShowEmpty, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the 0x1 bit that makes executeBindings
        // re-read showEmpty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeEmptyLayout(com.fenberen.smart.databinding.IncludeEmptyDataBinding EmptyLayout, int fieldId) {
        // Marks 0x2 for a whole-binding change of emptyLayout. 0x2 lies outside the 0xd mask, so
        // on its own it changes no value assigned in executeBindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while binding runs therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean discountListViewModelShowEmpty = null;
        com.fenberen.smart.discount.item.DiscountListViewModel discountListViewModel = mDiscountListViewModel;
        int discountListViewModelShowEmptyViewVISorVISIBLEGone = 0;
        boolean discountListViewModelShowEmptyBoolean = false;

        // 0xd = 0x1 | 0x4 | 0x8, so the visibility is rebound when showEmpty fired, the model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model, showEmpty stays null, the registration is dropped, and the
                // boolean stays false, which hides the empty layout.
                if (discountListViewModel != null) {
                    // read discountListViewModel.showEmpty
                    discountListViewModelShowEmpty = discountListViewModel.getShowEmpty();
                }
                // Registering slot 0 on the current observable, or on null, drops the listener on
                // any previous model's observable, so an old model no longer triggers rebinds.
                updateRegistration(0, discountListViewModelShowEmpty);


                if (discountListViewModelShowEmpty != null) {
                    // read discountListViewModel.showEmpty.get()
                    discountListViewModelShowEmptyBoolean = discountListViewModelShowEmpty.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(discountListViewModelShowEmptyBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read discountListViewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                discountListViewModelShowEmptyViewVISorVISIBLEGone = ((discountListViewModelShowEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: showEmpty true gives View.VISIBLE; false, or a missing observable or model,
            // gives View.GONE on the included layout's root.
            this.emptyLayout.getRoot().setVisibility(discountListViewModelShowEmptyViewVISorVISIBLEGone);
        }
        // The tip is a fixed string resource, so it is set only on a full invalidate (0x8), not
        // when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emptyLayout.setEmptyTip(getRoot().getResources().getString(R.string.discount_module_empty_tip));
        }
        // Runs the nested binding after its tip is set, so the new text is applied in this same
        // pass.
        executeBindingsOn(emptyLayout);
    }
    /**
     * Every bit starts set, so the binding is pending from construction; the constructor's
     * invalidateAll then narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
