/*
 * Concrete binding for fragment_user_profile_banner that shows or hides the banner pager from the
 * view model's showBanner flag. Setting the model, or a change in that observable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies the bits, reads showBanner
 * again, registers that observable in slot 0 and sets the pager to VISIBLE or GONE.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.ad.banner.profile.UserProfileBannerViewModel;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentUserProfileBannerBindingImpl extends FragmentUserProfileBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentUserProfileBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which holds the observed showBanner ObservableBoolean.
        super(bindingComponent, root, 1
            , (BannerViewPager) bindings[0]
            );
        this.bannerVpList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. With 0x1 (showBanner changed) and 0x2 (model set)
                // it makes up the 0x7 mask that executeBindings tests.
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 5: id of the bannerViewModel variable
        if (5 == variableId) {
            setBannerViewModel((UserProfileBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerViewModel(@Nullable UserProfileBannerViewModel BannerViewModel) {
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerViewModelShowBanner((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerViewModelShowBanner(ObservableBoolean BannerViewModelShowBanner, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Only a change of the whole object (field id 0) marks the binding dirty; other field
            // ids are ignored and return false.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileBannerViewModel bannerViewModel = mBannerViewModel;
        ObservableBoolean bannerViewModelShowBanner = null;
        boolean bannerViewModelShowBannerGet = false;
        int bannerViewModelShowBannerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (bannerViewModel != null) {
                    // read bannerViewModel.showBanner
                    bannerViewModelShowBanner = bannerViewModel.getShowBanner();
                }
                // Points slot 0 at the current observable and replaces any earlier one; with a
                // null model the slot is given null.
                updateRegistration(0, bannerViewModelShowBanner);

                if (bannerViewModelShowBanner != null) {
                    bannerViewModelShowBannerGet = bannerViewModelShowBanner.get();
                }
            // 0x10 and 0x8 record the true and false branches, and only in the local copy of the
            // flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(bannerViewModelShowBannerGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bannerViewModel.showBanner.get() ? View.VISIBLE : View.GONE
                bannerViewModelShowBannerViewVISIBLEViewGONE = ((bannerViewModelShowBannerGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setBannerViewModel with showBanner false, the flags are 0x2, the mask
        // matches and the pager is set to GONE. A null model also yields GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.bannerVpList.setVisibility(bannerViewModelShowBannerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
