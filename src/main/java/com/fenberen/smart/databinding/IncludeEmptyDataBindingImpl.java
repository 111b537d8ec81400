/*
 * Fills the empty-data layout from three variables: a next-action hint that shows or hides
 * tvEnableNext, an empty message shown in mboundView1 with a string resource as fallback, and a
 * click listener. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings consumes the bits and updates only the views those bits affect. tvEnableNext
 * always holds one fixed listener that forwards to whatever nextClick is current when the click
 * happens.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class IncludeEmptyDataBindingImpl extends IncludeEmptyDataBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv_empty_data is found by its ID and placed at index 3 of the bindings array, which the
        // constructor reads as ivEmptyData.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_data, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    /**
     * The array size 4 covers indices 0 to 3, including the ID-mapped index 3.
     */
    public IncludeEmptyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeEmptyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.emptyContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEnableNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 lies inside both masks 0x9 and 0xa, so a full invalidation recomputes the visibility and
     * the text as well as attaching the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 23, 15 and 24 map to the three setters and match the ids each setter passes to
     * notifyPropertyChanged; a value of the wrong type for one of them throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setNextActionTip((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setEmptyTip((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setNextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextActionTip(@Nullable String NextActionTip) {
        this.mNextActionTip = NextActionTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setEmptyTip(@Nullable String EmptyTip) {
        this.mEmptyTip = EmptyTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks executeBindings tests, so the rebind it requests changes no
     * view; the new listener still takes effect because mCallback67 reads mNextClick at click
     * time.
     */
    @Override
    public void setNextClick(@Nullable android.view.View.OnClickListener NextClick) {
        this.mNextClick = NextClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes made during the pass cause
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextActionTip = mNextActionTip;
        int nextActionTipViewGONEViewVISIBLE = 0;
        java.lang.String emptyTip = mEmptyTip;
        android.view.View.OnClickListener nextClick = mNextClick;
        boolean emptyTipJavaLangObjectNull = false;
        java.lang.String emptyTipViewResourcesGetStringTyNoDataEmptyTip = null;

        // 0x9 means nextActionTip changed or everything was invalidated. Example: a null or empty
        // hint makes tvEnableNext GONE, and any non-empty hint makes it VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read TextUtils.isEmpty(nextActionTip)
                emptyTipJavaLangObjectNull = android.text.TextUtils.isEmpty(nextActionTip);
            if((dirtyFlags & 0x9L) != 0) {
                if(emptyTipJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(nextActionTip) ? View.GONE : View.VISIBLE
                nextActionTipViewGONEViewVISIBLE = ((emptyTipJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same boolean is reused here for emptyTip. This is only correct because the
        // visibility above has already been taken from the nextActionTip result, so this block
        // must stay after it.
        if ((dirtyFlags & 0xaL) != 0) {



                // read TextUtils.isEmpty(emptyTip)
                emptyTipJavaLangObjectNull = android.text.TextUtils.isEmpty(emptyTip);
            if((dirtyFlags & 0xaL) != 0) {
                if(emptyTipJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // A null or empty emptyTip falls back to R.string.ty_no_data, read from mboundView1's
        // resources each time this runs.
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtils.isEmpty(emptyTip) ? @string/ty_no_data : emptyTip
                emptyTipViewResourcesGetStringTyNoDataEmptyTip = ((emptyTipJavaLangObjectNull) ? (mboundView1.getResources().getString(R.string.ty_no_data)) : (emptyTip));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emptyTipViewResourcesGetStringTyNoDataEmptyTip);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; later changes to nextClick need no new
            // listener.
            this.tvEnableNext.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvEnableNext.setVisibility(nextActionTipViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // nextClick != null
        boolean nextClickJavaLangObjectNull = false;
        // nextClick
        android.view.View.OnClickListener nextClick = mNextClick;



        // mNextClick is read when the click happens: with no listener set the click is dropped,
        // and a newly set listener is used without rebinding.
        nextClickJavaLangObjectNull = (nextClick) != (null);
        if (nextClickJavaLangObjectNull) {


            nextClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextActionTip
        flag 1 (0x2L): emptyTip
        flag 2 (0x4L): nextClick
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(emptyTip) is false
        flag 5 (0x20L): TextUtils.isEmpty(emptyTip) is true
        flag 6 (0x40L): TextUtils.isEmpty(nextActionTip) is false
        flag 7 (0x80L): TextUtils.isEmpty(nextActionTip) is true
    flag mapping end*/
}
