/*
 * Binds the home screen layout to a HomeViewModel: four tab containers forward clicks to the view
 * model, and three ObservableBoolean flags plus an image URL field drive the visibility of the
 * discover tab, an activity icon and an unread badge. Setters and observable changes only mark
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and
 * touches only the views whose inputs changed. Bits 0x1 to 0x8 track the four observables, 0x10
 * the view model reference and 0x20 a full refresh. Every mask in executeBindings includes 0x30,
 * so a new model or a new binding forces all the work.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts bindingLayouts = null;
    /**
     * Maps layout view ids to slots 7 through 16 of the bindings array; slots 0 to 6 have no entry
     * here and are located through their binding tags instead, which is why the constructor clears
     * those tags.
     */
    private static final SparseIntArray sViewsWithId = new SparseIntArray();
    static {
        sViewsWithId.put(R.id.tab_page_container, 7);
        sViewsWithId.put(R.id.home_menu, 8);
        sViewsWithId.put(R.id.iv_tab_home, 9);
        sViewsWithId.put(R.id.tv_home_my_device, 10);
        sViewsWithId.put(R.id.iv_tab_smart, 11);
        sViewsWithId.put(R.id.tv_home_my_scene, 12);
        sViewsWithId.put(R.id.iv_tab_discover, 13);
        sViewsWithId.put(R.id.tv_mall, 14);
        sViewsWithId.put(R.id.iv_tab_me, 15);
        sViewsWithId.put(R.id.tv_home_us_center, 16);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * It is read and written only under synchronized(this), so bits set by setters or observable
     * callbacks are not lost between the copy and the clear in executeBindings.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 44 has 1, 45
     * has 2, 46 has 3 and 47 has 4.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    public ActivityHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of views in the bindings array, slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, bindingLayouts, sViewsWithId));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Each tag-located view now held in a field has its locating tag cleared, tvCount
        // included.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which attaches the click listeners and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask in
                // executeBindings includes it. For example 0x20 & 0x31 is nonzero, so the discover
                // visibility is recomputed.
                mDirtyFlags = 0x20L;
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
        // 18 is the variable id for the home view model, the same id that setHomeViewModel passes
        // to notifyPropertyChanged. Any other id is rejected by returning false.
        if (18 == variableId) {
            setHomeViewModel((com.fenberen.smart.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.fenberen.smart.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-read all four observables from the new model. A
            // null model leaves them null, so the three views fall back to GONE and loadImage
            // receives a null URL.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showDiscover, 1
        // showActivityIcon, 2 showMeUnRead and 3 activityImageUrl. Returning true means a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelShowDiscover((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeViewModelShowActivityIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHomeViewModelShowMeUnRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeViewModelActivityImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelShowDiscover(androidx.databinding.ObservableBoolean HomeViewModelShowDiscover, int fieldId) {
        // Observable fields report value changes with fieldId 0. Other ids leave the flags
        // untouched and return false. Bit 0x1 reruns only the showDiscover branch of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelShowActivityIcon(androidx.databinding.ObservableBoolean HomeViewModelShowActivityIcon, int fieldId) {
        // Same rule as showDiscover; bit 0x2 reruns the activity icon visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelShowMeUnRead(androidx.databinding.ObservableBoolean HomeViewModelShowMeUnRead, int fieldId) {
        // Same rule; bit 0x4 reruns the unread badge visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelActivityImageUrl(androidx.databinding.ObservableField<java.lang.String> HomeViewModelActivityImageUrl, int fieldId) {
        // Same rule; bit 0x8 reruns the image load.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a change arriving during the
            // bind sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.home.HomeViewModel homeViewModel = mHomeViewModel;
        int homeViewModelShowActivityIconVisibleGone = 0;
        int homeViewModelShowDiscoverVisibleGone = 0;
        androidx.databinding.ObservableBoolean homeViewModelShowDiscover = null;
        androidx.databinding.ObservableBoolean homeViewModelShowActivityIcon = null;
        boolean homeViewModelShowMeUnReadGetValue = false;
        int homeViewModelShowMeUnReadVisibleGone = 0;
        java.lang.String homeViewModelActivityImageUrlGet = null;
        androidx.databinding.ObservableBoolean homeViewModelShowMeUnRead = null;
        boolean homeViewModelShowDiscoverGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> homeViewModelActivityImageUrl = null;
        boolean homeViewModelShowActivityIconGetValue = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a showDiscover change alone gives flags 0x1, so 0x31 matches here but 0x32,
            // 0x34 and 0x38 do not, and only mboundView3's visibility is updated below.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.showDiscover
                        homeViewModelShowDiscover = homeViewModel.getShowDiscover();
                    }
                    // Ties local field 0 to the observable just read, so its later changes reach
                    // onFieldChange with localFieldId 0; when the model is null this is called
                    // with null.
                    updateRegistration(0, homeViewModelShowDiscover);


                    if (homeViewModelShowDiscover != null) {
                        // read homeViewModel.showDiscover.get()
                        homeViewModelShowDiscoverGetValue = homeViewModelShowDiscover.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(homeViewModelShowDiscoverGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read homeViewModel.showDiscover.get() ? View.VISIBLE : View.GONE
                    homeViewModelShowDiscoverVisibleGone = ((homeViewModelShowDiscoverGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.showActivityIcon
                        homeViewModelShowActivityIcon = homeViewModel.getShowActivityIcon();
                    }
                    updateRegistration(1, homeViewModelShowActivityIcon);


                    if (homeViewModelShowActivityIcon != null) {
                        // read homeViewModel.showActivityIcon.get()
                        homeViewModelShowActivityIconGetValue = homeViewModelShowActivityIcon.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(homeViewModelShowActivityIconGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read homeViewModel.showActivityIcon.get() ? View.VISIBLE : View.GONE
                    homeViewModelShowActivityIconVisibleGone = ((homeViewModelShowActivityIconGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (homeViewModel != null) {
                        // read homeViewModel.showMeUnRead
                        homeViewModelShowMeUnRead = homeViewModel.getShowMeUnRead();
                    }
                    updateRegistration(2, homeViewModelShowMeUnRead);


                    if (homeViewModelShowMeUnRead != null) {
                        // read homeViewModel.showMeUnRead.get()
                        homeViewModelShowMeUnReadGetValue = homeViewModelShowMeUnRead.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(homeViewModelShowMeUnReadGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read homeViewModel.showMeUnRead.get() ? View.VISIBLE : View.GONE
                    homeViewModelShowMeUnReadVisibleGone = ((homeViewModelShowMeUnReadGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for URL changes or a new model. The URL stays null when either the model or the
            // field is missing, and that null is still passed to loadImage.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (homeViewModel != null) {
                        // read homeViewModel.activityImageUrl
                        homeViewModelActivityImageUrl = homeViewModel.getActivityImageUrl();
                    }
                    updateRegistration(3, homeViewModelActivityImageUrl);


                    if (homeViewModelActivityImageUrl != null) {
                        // read homeViewModel.activityImageUrl.get()
                        homeViewModelActivityImageUrlGet = homeViewModelActivityImageUrl.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh. They read mHomeViewModel at click time,
        // so a later model swap needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView2.setOnClickListener(mCallback45);
            this.mboundView3.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView3 is the tab container whose click calls onDiscoverClick, so hiding it
            // also hides that entry.
            this.mboundView3.setVisibility(homeViewModelShowDiscoverVisibleGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView6.setVisibility(homeViewModelShowActivityIconVisibleGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The image is loaded whenever the URL or the model changed, independently of the
            // icon's visibility.
            com.fenberen.smart.BindingExpand.loadImage(this.mboundView6, homeViewModelActivityImageUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvCount.setVisibility(homeViewModelShowMeUnReadVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is the id given to each listener in the constructor: 1 is home, 2 smart, 3
        // discover and 4 me. A click with no view model set does nothing.
        switch (sourceId) {
            case 1: {
                com.fenberen.smart.home.HomeViewModel homeViewModel = mHomeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onHomeClick();
                }
                break;
            }
            case 2: {
                com.fenberen.smart.home.HomeViewModel homeViewModel = mHomeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onSmartClick();
                }
                break;
            }
            case 3: {
                com.fenberen.smart.home.HomeViewModel homeViewModel = mHomeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onDiscoverClick();
                }
                break;
            }
            case 4: {
                com.fenberen.smart.home.HomeViewModel homeViewModel = mHomeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onMeClick();
                }
                break;
            }
        }
    }
}
