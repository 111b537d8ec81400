/*
 * Keeps the visitor main screen in step with a VisitorMainViewModel. It watches three observables
 * on the model, showMeUnRead, showMallTab and mallEventImage. From them it sets the visibility of
 * the unread marker, the mall tab and the mall note icon, and loads the note icon's image.
 * mDirtyFlags records what changed: setters and observable callbacks set bits under a lock.
 * executeBindings then takes and clears the bits, re-reads and re-registers the observables, and
 * touches only the views whose bits are set. Four click callbacks built in the constructor send
 * taps through _internalCallbackOnClick to the model's tab methods.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentVisitorMainBindingImpl extends FragmentVisitorMainBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 16 are found by ID. Slots 0 to 6 are filled by mapBindings from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_page_container, 7);
        sViewsWithIds.put(R.id.home_menu, 8);
        sViewsWithIds.put(R.id.iv_tab_home, 9);
        sViewsWithIds.put(R.id.tv_home_my_device, 10);
        sViewsWithIds.put(R.id.iv_tab_smart, 11);
        sViewsWithIds.put(R.id.tv_home_my_scene, 12);
        sViewsWithIds.put(R.id.iv_tab_discover, 13);
        sViewsWithIds.put(R.id.tv_mall, 14);
        sViewsWithIds.put(R.id.iv_tab_me, 15);
        sViewsWithIds.put(R.id.tv_home_us_center, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mMallCallback;
    @NonNull
    private final android.view.View.OnClickListener mHomeCallback;
    @NonNull
    private final android.view.View.OnClickListener mMeCallback;
    @NonNull
    private final android.view.View.OnClickListener mSmartCallback;

    public FragmentVisitorMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match slots 0, 1 and 2, which are used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.ivMallNoteIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // rlMall and tvCount are base-class fields that are also bound here, so their tags are
        // cleared like the private views' tags.
        this.rlMall.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // listeners
        mMallCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mHomeCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mMeCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        // The numbers are 1 home, 2 smart, 3 mall and 4 me. They must match the cases in
        // _internalCallbackOnClick.
        mSmartCallback = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Forces a full first bind, which wires the listeners and reads all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed for a full refresh, because it is part of every mask in
                // executeBindings. For example, 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all
                // non-zero, so all three observables are re-read and the listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the ID that setVisitorMainViewModel also passes to notifyPropertyChanged. Any
        // other ID is rejected with false.
        if (40 == variableId) {
            setVisitorMainViewModel((com.fenberen.smart.visitor.main.VisitorMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorMainViewModel(@Nullable com.fenberen.smart.visitor.main.VisitorMainViewModel VisitorMainViewModel) {
        this.mVisitorMainViewModel = VisitorMainViewModel;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x1c, so a new model re-reads all three observables.
            // Their registrations then move to the new model's instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showMeUnRead, 1 is
        // showMallTab and 2 is mallEventImage. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisitorMainViewModelShowMeUnRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisitorMainViewModelShowMallTab((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVisitorMainViewModelMallEventImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisitorMainViewModelShowMeUnRead(androidx.databinding.ObservableBoolean VisitorMainViewModelShowMeUnRead, int fieldId) {
        // fieldId 0 is the whole-value notice a plain observable sends when set. Setting bit 0x1
        // reruns only the unread-marker part of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitorMainViewModelShowMallTab(androidx.databinding.ObservableBoolean VisitorMainViewModelShowMallTab, int fieldId) {
        // Same pattern: bit 0x2 reruns only the mall tab visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitorMainViewModelMallEventImage(androidx.databinding.ObservableField<java.lang.String> VisitorMainViewModelMallEventImage, int fieldId) {
        // Same pattern: bit 0x4 reruns the note icon's visibility and its image load.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock lets changes that arrive during
            // binding queue a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String visitorMainViewModelMallEventImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> visitorMainViewModelMallEventImage = null;
        int rlMallViewGONEViewVISIBLE = 0;
        int tvCountViewGONEViewVISIBLE1 = 0;
        boolean visitorMainViewModelMallEventImageGetViewGONEViewVISIBLE = false;
        com.fenberen.smart.visitor.main.VisitorMainViewModel visitorMainViewModel = mVisitorMainViewModel;
        boolean visitorMainViewModelShowMeUnReadGet = false;
        androidx.databinding.ObservableBoolean visitorMainViewModelShowMeUnRead = null;
        boolean visitorMainViewModelShowMallTabGet = false;
        androidx.databinding.ObservableBoolean visitorMainViewModelShowMallTab = null;
        int ivMallNoteIconViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4: the three observables, the model and a full refresh. Bits 5 to
        // 10 are only ever set on the local copy, so they never start a pass by themselves.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, which means a full refresh, a new model or a showMeUnRead
            // change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (visitorMainViewModel != null) {
                        // read visitorMainViewModel.showMeUnRead
                        visitorMainViewModelShowMeUnRead = visitorMainViewModel.getShowMeUnRead();
                    }
                    // This runs even when the value is null, so a null model drops the slot 0
                    // registration held for the previous model.
                    updateRegistration(0, visitorMainViewModelShowMeUnRead);


                    if (visitorMainViewModelShowMeUnRead != null) {
                        // read visitorMainViewModel.showMeUnRead.get()
                        visitorMainViewModelShowMeUnReadGet = visitorMainViewModelShowMeUnRead.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(visitorMainViewModelShowMeUnReadGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read visitorMainViewModel.showMeUnRead.get() ? View.VISIBLE : View.GONE
                    tvCountViewGONEViewVISIBLE1 = ((visitorMainViewModelShowMeUnReadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x10 | 0x8 | 0x2, which means a full refresh, a new model or a showMallTab
            // change. A null model or observable leaves the value false, so the mall tab becomes
            // GONE.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (visitorMainViewModel != null) {
                        // read visitorMainViewModel.showMallTab
                        visitorMainViewModelShowMallTab = visitorMainViewModel.getShowMallTab();
                    }
                    updateRegistration(1, visitorMainViewModelShowMallTab);


                    if (visitorMainViewModelShowMallTab != null) {
                        // read visitorMainViewModel.showMallTab.get()
                        visitorMainViewModelShowMallTabGet = visitorMainViewModelShowMallTab.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(visitorMainViewModelShowMallTabGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read visitorMainViewModel.showMallTab.get() ? View.VISIBLE : View.GONE
                    rlMallViewGONEViewVISIBLE = ((visitorMainViewModelShowMallTabGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x10 | 0x8 | 0x4. TextUtils.isEmpty is true for a null or empty string, so a
            // missing model, field or value hides the note icon.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (visitorMainViewModel != null) {
                        // read visitorMainViewModel.mallEventImage
                        visitorMainViewModelMallEventImage = visitorMainViewModel.getMallEventImage();
                    }
                    // Slot 2 is registered even when the value is null, which keeps the slot's
                    // registration current across model swaps.
                    updateRegistration(2, visitorMainViewModelMallEventImage);


                    if (visitorMainViewModelMallEventImage != null) {
                        // read visitorMainViewModel.mallEventImage.get()
                        visitorMainViewModelMallEventImageGet = visitorMainViewModelMallEventImage.get();
                    }


                    // read TextUtils.isEmpty(visitorMainViewModelMallEventImageGet)
                    visitorMainViewModelMallEventImageGetViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(visitorMainViewModelMallEventImageGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(visitorMainViewModelMallEventImageGetViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(visitorMainViewModelMallEventImageGet) ? View.GONE : View.VISIBLE
                    ivMallNoteIconViewVISIBLEViewGONE = ((visitorMainViewModelMallEventImageGetViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility and the image load share one guard. loadImage receives null when the
            // model or its field is absent.
            this.ivMallNoteIcon.setVisibility(ivMallNoteIconViewVISIBLEViewGONE);
            com.fenberen.smart.BindingExpand.loadImage(this.ivMallNoteIcon, visitorMainViewModelMallEventImageGet);
        }
        // The listeners are attached only on a full refresh, because the callbacks are fixed and
        // read the current model at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mHomeCallback);
            this.mboundView2.setOnClickListener(mSmartCallback);
            this.mboundView5.setOnClickListener(mMeCallback);
            this.rlMall.setOnClickListener(mMallCallback);
        }
        // Each visibility is applied under the same mask that computed it. The locals default to
        // 0, which is View.VISIBLE, so applying them without the guard would show views that were
        // never evaluated.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rlMall.setVisibility(rlMallViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvCount.setVisibility(tvCountViewGONEViewVISIBLE1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // visitorMainViewModel != null
        boolean visitorMainViewModelJavaLangObjectNull = false;
        // visitorMainViewModel
        com.fenberen.smart.visitor.main.VisitorMainViewModel visitorMainViewModel = mVisitorMainViewModel;



        // A null model turns every tap into a no-op. Otherwise 1 calls onHomeClick, 2
        // onSmartClick, 3 onMallClick and 4 onMeClick.
        switch(sourceId) {
            case 3: {
                // visitorMainViewModel != null
                visitorMainViewModelJavaLangObjectNull = (visitorMainViewModel) != (null);
                if (visitorMainViewModelJavaLangObjectNull) {




                    visitorMainViewModel.onMallClick();
                }
                break;
            }
            case 1: {
                // visitorMainViewModel != null
                visitorMainViewModelJavaLangObjectNull = (visitorMainViewModel) != (null);
                if (visitorMainViewModelJavaLangObjectNull) {




                    visitorMainViewModel.onHomeClick();
                }
                break;
            }
            case 4: {
                // visitorMainViewModel != null
                visitorMainViewModelJavaLangObjectNull = (visitorMainViewModel) != (null);
                if (visitorMainViewModelJavaLangObjectNull) {




                    visitorMainViewModel.onMeClick();
                }
                break;
            }
            case 2: {
                // visitorMainViewModel != null
                visitorMainViewModelJavaLangObjectNull = (visitorMainViewModel) != (null);
                if (visitorMainViewModelJavaLangObjectNull) {




                    visitorMainViewModel.onSmartClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorMainViewModel.showMeUnRead
        flag 1 (0x2L): visitorMainViewModel.showMallTab
        flag 2 (0x4L): visitorMainViewModel.mallEventImage
        flag 3 (0x8L): visitorMainViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(visitorMainViewModel.mallEventImage.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(visitorMainViewModel.mallEventImage.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): visitorMainViewModel.showMeUnRead.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): visitorMainViewModel.showMeUnRead.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): visitorMainViewModel.showMallTab.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): visitorMainViewModel.showMallTab.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
