/*
 * Binds a RecommendViewModel to the recommendation screen: a section title, a container holding
 * two included top-recommendation items, and a list. The constructor maps the views and wires one
 * click listener per item, then calls invalidateAll to schedule a full first pass. Model swaps,
 * changes in the model's observables and invalidation each set a bit in mDirtyFlags under a lock.
 * executeBindings later copies and clears those bits and refreshes only the views whose masks
 * match. Clicks go through _internalCallbackOnClick, which reads the current model and passes the
 * tapped item's value to intentToMall.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    /**
     * The array has six slots. The two item_recommendation_top layouts are included inside the
     * view in slot 2 (recommendContainer) and land in slots 3 and 4, which is why the constructor
     * casts those slots to ItemRecommendationTopBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"item_recommendation_top", "item_recommendation_top"},
            new int[] {3, 4},
            new int[] {com.fenberen.smart.R.layout.item_recommendation_top,
                com.fenberen.smart.R.layout.item_recommendation_top});
        // expend_list is located by its id and stored in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenberen.smart.R.id.expend_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a six-slot array, using the include
        // and id tables above, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 list, 2 container, 3 left item, 4 right item, 1 title, 0 the root
        // ConstraintLayout. The 6 passed on is the number of listener slots that onFieldChange
        // switches over.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenberen.smart.databinding.ItemRecommendationTopBinding) bindings[3]
            , (com.fenberen.smart.databinding.ItemRecommendationTopBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read from these views. expendList is not
        // cleared here because it was found by id.
        this.mboundView0.setTag(null);
        this.recommendContainer.setTag(null);
        // Registers the included bindings as children of this one, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to them.
        setContainedBinding(this.recommendLeft);
        setContainedBinding(this.recommendRight);
        this.tvSectionTitle.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the left or right branch of _internalCallbackOnClick.
        mCallback18 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask in executeBindings. A full invalidation therefore
                // rereads all four observables, and it alone re-applies the click listeners and
                // item numbers.
                mDirtyFlags = 0x80L;
        }
        recommendLeft.invalidateAll();
        recommendRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendLeft.hasPendingBindings()) {
            return true;
        }
        if (recommendRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setRecommendViewModel((com.fenberen.smart.ad.recommend.fragment.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which appears in each observable mask (0xc1, 0xc2, 0xc4, 0xe0), so swapping
     * the model rereads and re-registers all four of its observables. With a null model every read
     * keeps its default: both beans become null, the title becomes GONE and the container becomes
     * VISIBLE.
     */
    public void setRecommendViewModel(@Nullable com.fenberen.smart.ad.recommend.fragment.RecommendViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendLeft.setLifecycleOwner(lifecycleOwner);
        recommendRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 left item, 1 title flag, 2 empty
        // flag, 5 right item, plus 3 and 4 for the included bindings. Each handler marks its bit
        // only when fieldId is 0 and then returns true to request a rebind; any other fieldId
        // returns false. The included-binding bits 0x8 and 0x10 match no mask in executeBindings,
        // so they only cause a pass to run.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendViewModelTopLeftRecommendOb((androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel>) object, fieldId);
            case 1 :
                return onChangeRecommendViewModelShowTitleOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecommendViewModelEmptyOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRecommendRight((com.fenberen.smart.databinding.ItemRecommendationTopBinding) object, fieldId);
            case 4 :
                return onChangeRecommendLeft((com.fenberen.smart.databinding.ItemRecommendationTopBinding) object, fieldId);
            case 5 :
                return onChangeRecommendViewModelTopRightRecommendOb((androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendViewModelTopLeftRecommendOb(androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel> RecommendViewModelTopLeftRecommendOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendViewModelShowTitleOb(androidx.databinding.ObservableBoolean RecommendViewModelShowTitleOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendViewModelEmptyOb(androidx.databinding.ObservableBoolean RecommendViewModelEmptyOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendRight(com.fenberen.smart.databinding.ItemRecommendationTopBinding RecommendRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendLeft(com.fenberen.smart.databinding.ItemRecommendationTopBinding RecommendLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendViewModelTopRightRecommendOb(androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel> RecommendViewModelTopRightRecommendOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel> recommendViewModelTopLeftRecommendOb = null;
        com.fenberen.smart.ad.recommend.fragment.RecommendViewModel recommendViewModel = mRecommendViewModel;
        androidx.databinding.ObservableBoolean recommendViewModelShowTitleOb = null;
        androidx.databinding.ObservableBoolean recommendViewModelEmptyOb = null;
        int recommendViewModelEmptyObViewGONEViewVISIBLE = 0;
        boolean recommendViewModelShowTitleObGet = false;
        int recommendViewModelShowTitleObViewVISIBLEViewGONE = 0;
        boolean recommendViewModelEmptyObGet = false;
        com.fenberen.smart.repository.model.PopularModel recommendViewModelTopRightRecommendObGet = null;
        androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel> recommendViewModelTopRightRecommendOb = null;
        com.fenberen.smart.repository.model.PopularModel recommendViewModelTopLeftRecommendObGet = null;

        // 0xe7 is the union of the four observable masks. When only included-binding bits are
        // dirty, no model values are read.
        if ((dirtyFlags & 0xe7L) != 0) {


            // 0xc1 combines full refresh 0x80, model swap 0x40 and the left observable's bit 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (recommendViewModel != null) {
                        // read recommendViewModel.topLeftRecommendOb
                        recommendViewModelTopLeftRecommendOb = recommendViewModel.getTopLeftRecommendOb();
                    }
                    // Moves the slot 0 listener onto the current observable, so later changes to
                    // it reach onFieldChange case 0. Passing null drops the listener.
                    updateRegistration(0, recommendViewModelTopLeftRecommendOb);


                    if (recommendViewModelTopLeftRecommendOb != null) {
                        // read recommendViewModel.topLeftRecommendOb.get()
                        recommendViewModelTopLeftRecommendObGet = recommendViewModelTopLeftRecommendOb.get();
                    }
            }
            // Example: showTitleOb flips to true, onFieldChange case 1 sets 0x2, and only this
            // block and the title step below run, making tvSectionTitle VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (recommendViewModel != null) {
                        // read recommendViewModel.showTitleOb
                        recommendViewModelShowTitleOb = recommendViewModel.getShowTitleOb();
                    }
                    updateRegistration(1, recommendViewModelShowTitleOb);


                    if (recommendViewModelShowTitleOb != null) {
                        // read recommendViewModel.showTitleOb.get()
                        recommendViewModelShowTitleObGet = recommendViewModelShowTitleOb.get();
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (recommendViewModelShowTitleObGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read recommendViewModel.showTitleOb.get() ? View.VISIBLE : View.GONE
                    recommendViewModelShowTitleObViewVISIBLEViewGONE = (recommendViewModelShowTitleObGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // emptyOb is inverted: true hides the container (GONE) and false shows it (VISIBLE).
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (recommendViewModel != null) {
                        // read recommendViewModel.emptyOb
                        recommendViewModelEmptyOb = recommendViewModel.getEmptyOb();
                    }
                    updateRegistration(2, recommendViewModelEmptyOb);


                    if (recommendViewModelEmptyOb != null) {
                        // read recommendViewModel.emptyOb.get()
                        recommendViewModelEmptyObGet = recommendViewModelEmptyOb.get();
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (recommendViewModelEmptyObGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read recommendViewModel.emptyOb.get() ? View.GONE : View.VISIBLE
                    recommendViewModelEmptyObViewGONEViewVISIBLE = (recommendViewModelEmptyObGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xe0 combines 0x80, 0x40 and the right observable's bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (recommendViewModel != null) {
                        // read recommendViewModel.topRightRecommendOb
                        recommendViewModelTopRightRecommendOb = recommendViewModel.getTopRightRecommendOb();
                    }
                    updateRegistration(5, recommendViewModelTopRightRecommendOb);


                    if (recommendViewModelTopRightRecommendOb != null) {
                        // read recommendViewModel.topRightRecommendOb.get()
                        recommendViewModelTopRightRecommendObGet = recommendViewModelTopRightRecommendOb.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.recommendContainer.setVisibility(recommendViewModelEmptyObViewGONEViewVISIBLE);
        }
        // Click listeners and item numbers never depend on the model, so they are applied only on
        // a full invalidation, not on model swaps or observable changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.recommendLeft.getRoot().setOnClickListener(mCallback17);

            this.recommendLeft.setNumber(1);

            this.recommendRight.getRoot().setOnClickListener(mCallback18);

            this.recommendRight.setNumber(2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Can pass null when there is no model, no observable, or the observable holds null.
            this.recommendLeft.setRecommendBean(recommendViewModelTopLeftRecommendObGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.recommendRight.setRecommendBean(recommendViewModelTopRightRecommendObGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.tvSectionTitle.setVisibility(recommendViewModelShowTitleObViewVISIBLEViewGONE);
        }
        // Flushes the included bindings in this same pass, after they have received their new
        // beans and numbers.
        executeBindingsOn(recommendLeft);
        executeBindingsOn(recommendRight);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenberen.smart.ad.recommend.fragment.RecommendViewModel vm = null;
        // Reads the model at click time, so a click after a model swap uses the new model. A null
        // model or a null observable makes the click do nothing, while an observable that holds
        // null still calls intentToMall with null.
        com.fenberen.smart.ad.recommend.fragment.RecommendViewModel recommendViewModel = mRecommendViewModel;
        androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel> recommendViewModelTopLeftRecommendOb;
        androidx.databinding.ObservableField<com.fenberen.smart.repository.model.PopularModel> recommendViewModelTopRightRecommendOb;
        // Source id 1 comes from mCallback17 on the left item's root and 2 from mCallback18 on the
        // right item's root.
        switch(sourceId) {
            case 1: {
                // vm
                vm = recommendViewModel;
                // variables for vm
                com.fenberen.smart.repository.model.PopularModel vmTopLeftRecommendObGet;
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm.topLeftRecommendOb != null
                boolean VmTopLeftRecommendObJavaLangObjectNull = false;



                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    recommendViewModelTopLeftRecommendOb = vm.getTopLeftRecommendOb();

                    VmTopLeftRecommendObJavaLangObjectNull = (recommendViewModelTopLeftRecommendOb) != (null);
                    if (VmTopLeftRecommendObJavaLangObjectNull) {


                        vmTopLeftRecommendObGet = recommendViewModelTopLeftRecommendOb.get();

                        vm.intentToMall(vmTopLeftRecommendObGet);
                    }
                }
                break;
            }
            case 2: {
                // vm
                vm = recommendViewModel;
                // variables for vm
                // vm != null
                boolean VmJavaLangObjectNull = false;
                com.fenberen.smart.repository.model.PopularModel vmTopRightRecommendObGet;
                // vm.topRightRecommendOb != null
                boolean VmTopRightRecommendObJavaLangObjectNull = false;



                VmJavaLangObjectNull = (vm) != (null);
                if (VmJavaLangObjectNull) {


                    recommendViewModelTopRightRecommendOb = vm.getTopRightRecommendOb();

                    VmTopRightRecommendObJavaLangObjectNull = (recommendViewModelTopRightRecommendOb) != (null);
                    if (VmTopRightRecommendObJavaLangObjectNull) {


                        vmTopRightRecommendObGet = recommendViewModelTopRightRecommendOb.get();

                        vm.intentToMall(vmTopRightRecommendObGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
