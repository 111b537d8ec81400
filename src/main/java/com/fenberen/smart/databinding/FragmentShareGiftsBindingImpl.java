/*
 * Binds the share-gifts screen to a ShareGiftsViewModel. Four observable fields of the view model
 * drive whether the post button takes taps, the share image URL, the success-count label and its
 * visibility, and the visibility of an included empty-data layout. Each observable is registered
 * in its own slot. A change in one sets a dirty bit in mDirtyFlags and requests a rebind, and
 * executeBindings then re-reads only the fields whose masks intersect the consumed bits. This
 * binding owns the included empty-data binding and passes invalidation, pending checks, the
 * lifecycle owner and execution on to it. Clicks on the rule text, share image and post button
 * arrive by source id in _internalCallbackOnClick and reach the view model only when one is set.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentShareGiftsBindingImpl extends FragmentShareGiftsBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total; the include_empty_data layout inside the container at
        // slot 2 gets its own binding in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"include_empty_data"},
            new int[] {6},
            new int[] {com.fenberen.smart.R.layout.include_empty_data});
        // Views with ids but no expressions take slots 7 to 10, after the tagged views and the
        // include slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widgetToolBar, 7);
        sViewsWithIds.put(R.id.view_share_main, 8);
        sViewsWithIds.put(R.id.rlv_share_data, 9);
        sViewsWithIds.put(R.id.tv_success_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included empty-data layout; this class forwards invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings to it.
     */
    @Nullable
    private final com.fenberen.smart.databinding.IncludeEmptyDataBinding mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public FragmentShareGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array laid out in the static block before the private
        // constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShareGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 shareEnable, 1 shareImageURL, 2 shareSuccessCount and 3
        // showEmptyShareSuccess, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.fenberen.smart.widget.WidgetToolBar) bindings[7]
            );
        this.ivShareImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenberen.smart.databinding.IncludeEmptyDataBinding) bindings[6];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPostShare.setTag(null);
        this.tvShareRuler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees every dependency dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every field mask (0x31, 0x32, 0x34, 0x38) and also gates the one-time
                // click listeners, so this single bit forces a full rebind; the included binding
                // is invalidated as well so its views refresh in the same pass.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it at the
        // end.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id setShareGifts announces; other ids return
        // false.
        if (32 == variableId) {
            setShareGifts((com.fenberen.smart.user_operation.share.gift.ShareGiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareGifts(@Nullable com.fenberen.smart.user_operation.share.gift.ShareGiftsViewModel ShareGifts) {
        this.mShareGifts = ShareGifts;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new view model makes the next bind re-read and
            // re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShareGiftsShareEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShareGiftsShareImageURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShareGiftsShareSuccessCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeShareGiftsShowEmptyShareSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareGiftsShareEnable(androidx.databinding.ObservableBoolean ShareGiftsShareEnable, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks its slot dirty; the same
        // rule holds for all four handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeShareGiftsShareImageURL(androidx.databinding.ObservableField<java.lang.String> ShareGiftsShareImageURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeShareGiftsShareSuccessCount(androidx.databinding.ObservableInt ShareGiftsShareSuccessCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeShareGiftsShowEmptyShareSuccess(androidx.databinding.ObservableBoolean ShareGiftsShowEmptyShareSuccess, int fieldId) {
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
        // Bits are read and reset together under the lock, so changes made during the bind set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shareGiftsShareEnableGet = false;
        java.lang.String javaLangStringValueOfShareGiftsShareSuccessCountGet = null;
        androidx.databinding.ObservableBoolean shareGiftsShareEnable = null;
        androidx.databinding.ObservableField<java.lang.String> shareGiftsShareImageURL = null;
        androidx.databinding.ObservableInt shareGiftsShareSuccessCount = null;
        com.fenberen.smart.user_operation.share.gift.ShareGiftsViewModel shareGifts = mShareGifts;
        int shareGiftsShareSuccessCountInt10ViewGONEViewVISIBLE = 0;
        java.lang.String shareGiftsShareImageURLGet = null;
        androidx.databinding.ObservableBoolean shareGiftsShowEmptyShareSuccess = null;
        boolean shareGiftsShareSuccessCountInt10 = false;
        int shareGiftsShareSuccessCountGet = 0;
        int shareGiftsShowEmptyShareSuccessViewVISIBLEViewGONE = 0;
        boolean shareGiftsShowEmptyShareSuccessGet = false;

        // 0x3f covers every input bit; when none is set, the field blocks are skipped and only the
        // included binding runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (shareGifts != null) {
                    // read shareGifts.shareEnable
                    shareGiftsShareEnable = shareGifts.getShareEnable();
                }
                // A null observable unregisters the old listener; with no view model, shareEnable
                // reads false and the post button takes no taps.
                updateRegistration(0, shareGiftsShareEnable);


                if (shareGiftsShareEnable != null) {
                    // read shareGifts.shareEnable.get()
                    shareGiftsShareEnableGet = shareGiftsShareEnable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (shareGifts != null) {
                    // read shareGifts.shareImageURL
                    shareGiftsShareImageURL = shareGifts.getShareImageURL();
                }
                updateRegistration(1, shareGiftsShareImageURL);


                if (shareGiftsShareImageURL != null) {
                    // read shareGifts.shareImageURL.get()
                    shareGiftsShareImageURLGet = shareGiftsShareImageURL.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (shareGifts != null) {
                    // read shareGifts.shareSuccessCount
                    shareGiftsShareSuccessCount = shareGifts.getShareSuccessCount();
                }
                updateRegistration(2, shareGiftsShareSuccessCount);


                if (shareGiftsShareSuccessCount != null) {
                    // read shareGifts.shareSuccessCount.get()
                    shareGiftsShareSuccessCountGet = shareGiftsShareSuccessCount.get();
                }


                // read ("") + (shareGifts.shareSuccessCount.get())
                javaLangStringValueOfShareGiftsShareSuccessCountGet = ("") + (shareGiftsShareSuccessCountGet);


                // read shareGifts.shareSuccessCount.get() < 10
                shareGiftsShareSuccessCountInt10 = (shareGiftsShareSuccessCountGet) < (10);
            // For example, a count of 9 gives the text "9" and, being below 10, leaves the label
            // GONE, while 12 gives "12" and VISIBLE. With no view model the count reads 0, so the
            // label says "0" but stays hidden.
            if((dirtyFlags & 0x34L) != 0) {
                if(shareGiftsShareSuccessCountInt10) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read shareGifts.shareSuccessCount.get() < 10 ? View.GONE : View.VISIBLE
                shareGiftsShareSuccessCountInt10ViewGONEViewVISIBLE = ((shareGiftsShareSuccessCountInt10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (shareGifts != null) {
                    // read shareGifts.showEmptyShareSuccess
                    shareGiftsShowEmptyShareSuccess = shareGifts.getShowEmptyShareSuccess();
                }
                // With no view model or field, showEmptyShareSuccess reads false and the
                // empty-data layout is GONE.
                updateRegistration(3, shareGiftsShowEmptyShareSuccess);


                if (shareGiftsShowEmptyShareSuccess != null) {
                    // read shareGifts.showEmptyShareSuccess.get()
                    shareGiftsShowEmptyShareSuccessGet = shareGiftsShowEmptyShareSuccess.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(shareGiftsShowEmptyShareSuccessGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read shareGifts.showEmptyShareSuccess.get() ? View.VISIBLE : View.GONE
                shareGiftsShowEmptyShareSuccessViewVISIBLEViewGONE = ((shareGiftsShowEmptyShareSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Shows or hides the included layout's root, not the mboundView2 container around it.
            this.mboundView21.getRoot().setVisibility(shareGiftsShowEmptyShareSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The library adapter attaches mCallback39 and then sets the button's clickable state
            // from shareEnable, so while shareEnable is false the listener stays attached but taps
            // are not taken.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvPostShare, this.mCallback39, shareGiftsShareEnableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringValueOfShareGiftsShareSuccessCountGet);
            this.mboundView5.setVisibility(shareGiftsShareSuccessCountInt10ViewGONEViewVISIBLE);
        }
        // Runs only on a full invalidate: the image and rule-text listeners do not depend on the
        // view model, so they are set once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivShareImage.setOnClickListener(mCallback38);
            this.tvShareRuler.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when the URL or the view model changes; when either the view model or its field
            // is null, a null URL is passed on.
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.ivShareImage, shareGiftsShareImageURLGet, 16f);
        }
        // The included binding's own pending updates run last, in the same pass as this binding's.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean shareGiftsJavaLangObjectNull = false;
        com.fenberen.smart.user_operation.share.gift.ShareGiftsViewModel shareGifts = mShareGifts;



        // The null check is made once, before the switch, on a local copy of mShareGifts, so a
        // concurrent setShareGifts cannot change the target between check and call.
        shareGiftsJavaLangObjectNull = (shareGifts) != (null);
        // 1 calls shareRuleClick, 2 calls onPreView and 3 calls onShareClick; any other sourceId
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (shareGiftsJavaLangObjectNull) {
                    shareGifts.shareRuleClick();
                }
                break;
            }
            case 2: {
                if (shareGiftsJavaLangObjectNull) {
                    shareGifts.onPreView();
                }
                break;
            }
            case 3: {
                if (shareGiftsJavaLangObjectNull) {
                    shareGifts.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareGifts.shareEnable
        flag 1 (0x2L): shareGifts.shareImageURL
        flag 2 (0x4L): shareGifts.shareSuccessCount
        flag 3 (0x8L): shareGifts.showEmptyShareSuccess
        flag 4 (0x10L): shareGifts
        flag 5 (0x20L): null
        flag 6 (0x40L): shareGifts.showEmptyShareSuccess.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): shareGifts.showEmptyShareSuccess.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): shareGifts.shareSuccessCount.get() < 10 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): shareGifts.shareSuccessCount.get() < 10 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
