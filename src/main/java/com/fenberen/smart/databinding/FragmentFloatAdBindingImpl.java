/*
 * Keeps the floating-ad views in step with a FloatAdViewModel. Setting the model, or a change in
 * its showAd, currentIndex or adSize observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits once, and updates only the views the bits
 * affect. Changes reach onFieldChange through the slots that updateRegistration fills, so each
 * pass re-registers them in case the model was replaced. Clicks on the close icon go through one
 * shared listener into _internalCallbackOnClick, which calls the model's onClose.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class FragmentFloatAdBindingImpl extends FragmentFloatAdBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the pager's id at slot 3 of the bindings array. The root, close icon and indicator
        // take slots 0, 1 and 2, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlv_ad_view_page, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentFloatAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled by walking the inflated tree: the root, the close icon, the
        // indicator and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFloatAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching localFieldId 0 to 2 in onFieldChange: showAd,
        // currentIndex and adSize.
        super(bindingComponent, root, 3
            , (com.fenberen.smart.widget.IndexViews) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.indexViewCurrentPosition.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so bind on that view returns this instance.
        setRootTag(root);
        // listeners
        mClickCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "everything". Every mask tested in executeBindings includes it,
                // so a full pass sets the click listener, the visibility, the index and the size.
                mDirtyFlags = 0x10L;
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
        if (2 == variableId) {
            setAdViewModel((com.fenberen.smart.ad.floatad.FloatAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdViewModel(@Nullable com.fenberen.smart.ad.floatad.FloatAdViewModel AdViewModel) {
        this.mAdViewModel = AdViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c. A new model therefore refreshes
            // visibility, index and size and re-registers all three observables, while the click
            // listener, guarded by 0x10 alone, is left as it was.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable accepts, so property listeners on this binding learn
        // of the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdViewModelShowAd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAdViewModelCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAdViewModelAdSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdViewModelShowAd(androidx.databinding.ObservableBoolean AdViewModelShowAd, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports when set. Any other id
        // is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdViewModelCurrentIndex(androidx.databinding.ObservableInt AdViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdViewModelAdSize(androidx.databinding.ObservableInt AdViewModelAdSize, int fieldId) {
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
        // Copies and clears the flags under the lock. A change arriving while the views update
        // then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxAdViewModelAdSizeGet = 0;
        com.fenberen.smart.ad.floatad.FloatAdViewModel adViewModel = mAdViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxAdViewModelCurrentIndexGet = 0;
        int adViewModelShowAdViewGoneViewVisible = 0;
        boolean adViewModelShowShadowGet = false;
        int adViewModelCurrentIndexGet = 0;
        int adViewModelAdSizeGet = 0;
        androidx.databinding.ObservableInt adViewModelAdSize = null;
        androidx.databinding.ObservableInt adViewModelCurrentIndex = null;
        androidx.databinding.ObservableBoolean adViewModelShowAd = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, if only showAd changed, dirtyFlags is 0x1. This block runs, while the
            // 0x1a and 0x1c blocks are skipped, so only the root's visibility is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (adViewModel != null) {
                        // read adViewModel.showAd
                        adViewModelShowAd = adViewModel.getShowAd();
                    }
                    // Puts the current showAd in slot 0, replacing any earlier observable. With a
                    // null model, null is registered and the slot stops listening.
                    updateRegistration(0, adViewModelShowAd);


                    if (adViewModelShowAd != null) {
                        // read adViewModel.showAd.get()
                        adViewModelShowShadowGet = adViewModelShowAd.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(adViewModelShowShadowGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // A null model or a null showAd leaves the value false, so the whole layout
                    // becomes GONE.
                    adViewModelShowAdViewGoneViewVisible = ((adViewModelShowShadowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (adViewModel != null) {
                        // read adViewModel.currentIndex
                        adViewModelCurrentIndex = adViewModel.getCurrentIndex();
                    }
                    updateRegistration(1, adViewModelCurrentIndex);


                    if (adViewModelCurrentIndex != null) {
                        // read adViewModel.currentIndex.get()
                        adViewModelCurrentIndexGet = adViewModelCurrentIndex.get();
                    }
                // If the model or currentIndex is null, the value stays 0 and the indicator is
                // reset to position 0. A missing adSize likewise gives size 0.
                androidxDatabindingViewDataBindingSafeUnboxAdViewModelCurrentIndexGet = adViewModelCurrentIndexGet;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (adViewModel != null) {
                        // read adViewModel.adSize
                        adViewModelAdSize = adViewModel.getAdSize();
                    }
                    updateRegistration(2, adViewModelAdSize);


                    if (adViewModelAdSize != null) {
                        // read adViewModel.adSize.get()
                        adViewModelAdSizeGet = adViewModelAdSize.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxAdViewModelAdSizeGet = adViewModelAdSizeGet;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.indexViewCurrentPosition.setCurrentIndex(androidxDatabindingViewDataBindingSafeUnboxAdViewModelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.indexViewCurrentPosition.setSize(androidxDatabindingViewDataBindingSafeUnboxAdViewModelAdSizeGet);
        }
        // This runs only on a full invalidation, such as the one the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility is applied to the layout root, so the indicator, close icon and pager
            // inside it are shown or hidden together.
            this.rootLayout.setVisibility(adViewModelShowAdViewGoneViewVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adViewModel != null
        boolean adViewModelJavaLangObjectNull = false;
        // adViewModel
        com.fenberen.smart.ad.floatad.FloatAdViewModel adViewModel = mAdViewModel;



        adViewModelJavaLangObjectNull = (adViewModel) != (null);
        if (adViewModelJavaLangObjectNull) {


            adViewModel.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
