/*
 * Shows or hides the home banner pager from the view model's showBanner flag. Setting the model,
 * or a change in showBanner, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits, re-registers showBanner in slot 0 and sets the pager's visibility.
 * The pager is the layout root itself, so no other views need to be located.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBannerBindingImpl extends FragmentHomeBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the only bound view is the root, which lands at slot 0.
        sViewsWithIds = null;
    }

    public FragmentHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for showBanner.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[0]
            );
        this.bannerVpList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, bit 0x2 marks a new model and bit 0x1 a showBanner
                // change. Mask 0x7 in executeBindings tests all three, so any of them leads to the
                // same work.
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
        if (5 == variableId) {
            setBannerViewModel((com.fenberen.smart.ad.banner.home.HomeBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerViewModel(@Nullable com.fenberen.smart.ad.banner.home.HomeBannerViewModel BannerViewModel) {
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so property listeners on this binding see the
        // new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers showBanner. fieldId 0 is the
                // whole-value change an ObservableBoolean reports when set.
                return onChangeBannerViewModelShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerViewModelShowBanner(androidx.databinding.ObservableBoolean BannerViewModelShowBanner, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change during the update sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.ad.banner.home.HomeBannerViewModel bannerViewModel = mBannerViewModel;
        int bannerViewModelShowBannerViewGoneViewVisible = 0;
        boolean bannerViewModelShowShadowGet = false;
        androidx.databinding.ObservableBoolean bannerViewModelShowBanner = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (bannerViewModel != null) {
                        // read bannerViewModel.showBanner
                        bannerViewModelShowBanner = bannerViewModel.getShowBanner();
                    }
                    // Replaces the observed ObservableBoolean with the current model's. A null
                    // model registers null, so the old observable is no longer watched.
                    updateRegistration(0, bannerViewModelShowBanner);


                    if (bannerViewModelShowBanner != null) {
                        // read bannerViewModel.showBanner.get()
                        bannerViewModelShowShadowGet = bannerViewModelShowBanner.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(bannerViewModelShowShadowGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // For example, a null model, a null showBanner or a false value gives GONE,
                    // while true gives VISIBLE.
                    bannerViewModelShowBannerViewGoneViewVisible = ((bannerViewModelShowShadowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The pager is the layout root, so hiding it hides everything this layout shows.
            this.bannerVpList.setVisibility(bannerViewModelShowBannerViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
