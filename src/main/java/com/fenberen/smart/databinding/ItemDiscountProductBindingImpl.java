/*
 * Binds one discount-coupon list item from a DiscountBean and a DiscountListViewModel. Each setter
 * stores its variable, sets a dirty bit and requests a rebind; executeBindings then reads the bean
 * and writes all nine views in one pass. The bean's states value sets the look: 0 gives full
 * alpha, the copy label, the product background and an enabled copy button, and any other value
 * gives half alpha, the out-of-time label and background, and a disabled button. A click on the
 * root layout runs through mCallback1 into _internalCallbackOnClick, which hands the current bean
 * to the view model. mDirtyFlags is shared between threads and always touched under
 * synchronized(this).
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenberen.smart.R;

public class ItemDiscountProductBindingImpl extends ItemDiscountProductBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks the item, 0x2 the view model and 0x4 a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true before the constructor resets the value
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDiscountProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 sizes the array of tagged views, indices 0 to 8. Null sIncludes and
        // sViewsWithIds mean there are no included layouts and no views looked up only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDiscountProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false. Array indices must match the tags in the layout, so
        // changing the layout's tags means changing these indices.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each view's lookup tag is cleared once it has been mapped. setRootTag then ties this
        // binding to the root so a later bind on the same view can find it.
        this.ivDiscountBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyCode.setTag(null);
        this.tvDiscountCode.setTag(null);
        this.tvDiscountPercentTip.setTag(null);
        this.tvDiscountProductIcon.setTag(null);
        this.tvDiscountScope.setTag(null);
        this.tvDiscountText.setTag(null);
        this.tvTimeRegion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // This must run last so the first binding pass sees every view field and mCallback1
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing it is enough, because 0x4 alone passes both the
                // 0x5 mask and the listener mask in executeBindings.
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
        // Ids 12 and 13 come from the binding variable table. Any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (12 == variableId) {
            setDiscountItem((com.fenberen.smart.repository.model.DiscountBean) variable);
        }
        else if (13 == variableId) {
            setDiscountListViewModel((com.fenberen.smart.discount.item.DiscountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountItem(@Nullable com.fenberen.smart.repository.model.DiscountBean DiscountItem) {
        // The field is written outside the lock and only the dirty bit is set under it.
        // notifyPropertyChanged(12) informs observers, and requestRebind schedules
        // executeBindings.
        this.mDiscountItem = DiscountItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDiscountListViewModel(@Nullable com.fenberen.smart.discount.item.DiscountListViewModel DiscountListViewModel) {
        this.mDiscountListViewModel = DiscountListViewModel;
        synchronized(this) {
            // Bit 0x2 falls in neither the 0x5 mask nor the 0x4 mask, so setting only the view
            // model refreshes no view. The model is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int discountItemStates = 0;
        java.lang.String discountItemImg = null;
        java.lang.String discountItemCode = null;
        java.lang.String discountItemText = null;
        java.lang.String discountItemDiscountContent = null;
        float discountItemStatesAlpha = 0f;
        android.graphics.drawable.Drawable ivDiscountBackgroundDrawable = null;
        com.fenberen.smart.repository.model.DiscountBean discountItem = mDiscountItem;
        java.lang.String discountItemScope = null;
        boolean discountItemStatesInt0Boolean00 = false;
        java.lang.String discountItemTimeRegion = null;
        java.lang.String stringValueTvCopyCodeAndroidStringCommonCopy = null;

        // The mask 0x5 covers the item bit 0x1 and the full-invalidation bit 0x4. For example,
        // after construction the flags are 0x4, and 0x4 & 0x5 = 4, so the bean is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every string stays null and states stays 0, so the item is
                // shown in the active style with empty texts.
                if (discountItem != null) {
                    // read discountItem.img
                    discountItemImg = discountItem.getImg();
                    // read discountItem.code
                    discountItemCode = discountItem.getCode();
                    // read discountItem.text
                    discountItemText = discountItem.getText();
                    // read discountItem.discountContent
                    discountItemDiscountContent = discountItem.getDiscountContent();
                    // read discountItem.states
                    discountItemStates = discountItem.getStates();
                    // read discountItem.scope
                    discountItemScope = discountItem.getScope();
                }


                // read ModelConvert.timeRegion(discountItem)
                discountItemTimeRegion = com.fenberen.smart.repository.model.ModelConvert.timeRegion(discountItem);


                // read (discountItem.states) == (0)
                discountItemStatesInt0Boolean00 = (discountItemStates) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(discountItemStatesInt0Boolean00) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (discountItem.states) == (0) ? 1.0f : 0.5f
                discountItemStatesAlpha = ((discountItemStatesInt0Boolean00) ? (1.0f) : (0.5f));
                // read (discountItem.states) == (0) ? (tvCopyCode.getResources().getString(R.string.common_copy)) : (tvCopyCode.getResources().getString(R.string.discount_module_discount_type_out_time))
                stringValueTvCopyCodeAndroidStringCommonCopy = ((discountItemStatesInt0Boolean00) ? (tvCopyCode.getResources().getString(R.string.common_copy)) : (tvCopyCode.getResources().getString(R.string.discount_module_discount_type_out_time)));
                // read (discountItem.states) == (0) ? @drawable/icon_discount_bg_product : @drawable/icon_discount_bg_time_out
                ivDiscountBackgroundDrawable = AppCompatResources.getDrawable(ivDiscountBackground.getContext(), (discountItemStatesInt0Boolean00) ? (R.drawable.icon_discount_bg_product) : (R.drawable.icon_discount_bg_time_out));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every view is rewritten together whenever the item changes or everything is
            // invalidated. There is no per-field dirty tracking.
            ImageViewBindingAdapter.setImageDrawable(this.ivDiscountBackground, ivDiscountBackgroundDrawable);
            this.tvCopyCode.setEnabled(discountItemStatesInt0Boolean00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyCode, stringValueTvCopyCodeAndroidStringCommonCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountCode, discountItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPercentTip, discountItemDiscountContent);
            com.fenberen.smart.BindingExpand.loadImage(this.tvDiscountProductIcon, discountItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountScope, discountItemScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountText, discountItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRegion, discountItemTimeRegion);
            // View.setAlpha only exists from API level 11, so older platforms keep the default
            // opacity.
            if (getBuildSdkInt() >= 11) {
                this.tvDiscountCode.setAlpha(discountItemStatesAlpha);
                this.tvDiscountProductIcon.setAlpha(discountItemStatesAlpha);
                this.tvDiscountScope.setAlpha(discountItemStatesAlpha);
                this.tvDiscountText.setAlpha(discountItemStatesAlpha);
                this.tvTimeRegion.setAlpha(discountItemStatesAlpha);
            }
        }
        // The click listener never changes, so it is attached only on a full invalidation and not
        // on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // discountListViewModel
        com.fenberen.smart.discount.item.DiscountListViewModel discountListViewModel = mDiscountListViewModel;
        // discountListViewModel != null
        boolean discountListViewModelJavaLangObjectNull = false;
        // discountItem
        com.fenberen.smart.repository.model.DiscountBean discountItem = mDiscountItem;



        // A click with no view model does nothing. The bean is passed on as it is, even when it is
        // null.
        discountListViewModelJavaLangObjectNull = (discountListViewModel) != (null);
        if (discountListViewModelJavaLangObjectNull) {




            discountListViewModel.copyIntent(discountItem);
        }
    }
}
