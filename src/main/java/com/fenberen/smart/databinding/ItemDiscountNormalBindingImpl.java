/*
 * Fills a discount row from a DiscountBean and routes a click on the row to the
 * DiscountListViewModel. Each setter stores its value, ORs in its dirty bit (0x1 for the item, 0x2
 * for the view model) and schedules a rebind, while invalidateAll sets 0x4. executeBindings copies
 * the item's text fields into the views and derives everything else from one test, states == 0:
 * the background drawable, the copy view's text and enabled state, and the alpha of four texts.
 * The click listener is attached only on a full invalidation, and the click reads both fields when
 * it fires, so changing only the view model never needs the views rebound.
 */
package com.fenberen.smart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenberen.smart.R;
import com.fenberen.smart.discount.item.DiscountListViewModel;
import com.fenberen.smart.generated.callback.OnClickListener;
import com.fenberen.smart.repository.model.DiscountBean;
import com.fenberen.smart.repository.model.ModelConvert;

public class ItemDiscountNormalBindingImpl extends ItemDiscountNormalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found by its binding tag and none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback32;

    public ItemDiscountNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the ConstraintLayout root and 1 to 8 for the image and text views, in
        // the order the layout tags them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDiscountNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        this.ivDiscountBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyCode.setTag(null);
        this.tvDiscountCode.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvDiscountPercentTip.setTag(null);
        this.tvDiscountScope.setTag(null);
        this.tvDiscountText.setTag(null);
        this.tvTimeRegion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener; the constructor sets it
                // here, so the listener is attached on the first pass.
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
        // Id 12 sets the item and id 13 the view model; any other id is refused with false.
        if (12 == variableId) {
            setDiscountItem((DiscountBean) variable);
        }
        else if (13 == variableId) {
            setDiscountListViewModel((DiscountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountItem(@Nullable DiscountBean DiscountItem) {
        this.mDiscountItem = DiscountItem;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new item recomputes every displayed value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDiscountListViewModel(@Nullable DiscountListViewModel DiscountListViewModel) {
        this.mDiscountListViewModel = DiscountListViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4, so this schedules a pass that changes no view;
            // the new value is used at the next click.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass set a new bit and cause another pass.
            mDirtyFlags = 0;
        }
        String discountItemCode = null;
        DiscountListViewModel discountListViewModel = mDiscountListViewModel;
        String discountItemDiscountContent = null;
        boolean discountItemStatesZero = false;
        String discountItemText = null;
        DiscountBean discountItem = mDiscountItem;
        String discountItemDiscountNum = null;
        float discountItemStatesZeroTvDiscountCodeAndroidAttrAlpha05fTvDiscountCodeAndroidAttrAlpha10f = 0f;
        String tvCopyCodeResourcesGetStringCopyTvCopyCodeResourcesGetStringDiscountModuleDiscountTypeOutTime = null;
        float discountItemStatesZeroTvDiscountScopeAndroidAttrAlpha05fTvDiscountScopeAndroidAttrAlpha10f = 0f;
        Drawable ivDiscountBackgroundAndroidDrawableDrawableDiscountItemStatesZeroIvDiscountBackgroundAndroidDrawableDrawableIconDiscountBgCodeIvDiscountBackgroundAndroidDrawableDrawableIconDiscountBgTimeOut = null;
        int discountItemStates = 0;
        String discountItemScope = null;
        String tvTimeRegionDiscountItemTimeRegionComFenberenSmartRepositoryModelDiscountBeanTimeRegionDiscountItem = null;

        // Either a new item (0x1) or a full invalidation (0x4) lands here.
        if ((dirtyFlags & 0x5L) != 0) {
            if (discountItem != null) {
                // read discountItem.code
                discountItemCode = discountItem.getCode();
                // read discountItem.text
                discountItemText = discountItem.getText();
                // read discountItem.discountContent
                discountItemDiscountContent = discountItem.getDiscountContent();
                // read discountItem.discountNum
                discountItemDiscountNum = discountItem.getDiscountNum();
                // read discountItem.states
                discountItemStates = discountItem.getStates();
                // read discountItem.scope
                discountItemScope = discountItem.getScope();
            }


            // read discountItem.states == 0
            discountItemStatesZero = (discountItemStates) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(discountItemStatesZero) {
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


            // read ModelConvert.timeRegion(discountItem)
            tvTimeRegionDiscountItemTimeRegionComFenberenSmartRepositoryModelDiscountBeanTimeRegionDiscountItem = ModelConvert.timeRegion(discountItem);
            // read discountItem.states == 0 ? @drawable/icon_discount_bg_code : @drawable/icon_discount_bg_time_out
            ivDiscountBackgroundAndroidDrawableDrawableDiscountItemStatesZeroIvDiscountBackgroundAndroidDrawableDrawableIconDiscountBgCodeIvDiscountBackgroundAndroidDrawableDrawableIconDiscountBgTimeOut = AppCompatResources.getDrawable(ivDiscountBackground.getContext(), discountItemStatesZero ? R.drawable.icon_discount_bg_code : R.drawable.icon_discount_bg_time_out);
            // read discountItem.states == 0 ? 1.0f : 0.5f
            discountItemStatesZeroTvDiscountCodeAndroidAttrAlpha05fTvDiscountCodeAndroidAttrAlpha10f = ((discountItemStatesZero) ? (1.0f) : (0.5f));
            // read discountItem.states == 0 ? 1.0f : 0.5f
            discountItemStatesZeroTvDiscountScopeAndroidAttrAlpha05fTvDiscountScopeAndroidAttrAlpha10f = ((discountItemStatesZero) ? (1.0f) : (0.5f));
            // read tvCopyCode.resources.getString(discountItem.states == 0 ? @string/common_copy : @string/discount_module_discount_type_out_time)
            tvCopyCodeResourcesGetStringCopyTvCopyCodeResourcesGetStringDiscountModuleDiscountTypeOutTime = tvCopyCode.getResources().getString(discountItemStatesZero ? R.string.common_copy : R.string.discount_module_discount_type_out_time);
        }
        // Views are written only on a pass that computed their values, so a pass caused only by
        // the view model leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: states 0 gives icon_discount_bg_code, an enabled copy view showing
            // common_copy and alpha 1.0. States 2 gives icon_discount_bg_time_out, a disabled copy
            // view showing the out-time text and alpha 0.5. A null item reads as states 0.
            ImageViewBindingAdapter.setImageDrawable(this.ivDiscountBackground, ivDiscountBackgroundAndroidDrawableDrawableDiscountItemStatesZeroIvDiscountBackgroundAndroidDrawableDrawableIconDiscountBgCodeIvDiscountBackgroundAndroidDrawableDrawableIconDiscountBgTimeOut);
            // The copy view's enabled state uses the same boolean that chose its text and the
            // background, so the three always agree.
            this.tvCopyCode.setEnabled(discountItemStatesZero);
            TextViewBindingAdapter.setText(this.tvCopyCode, tvCopyCodeResourcesGetStringCopyTvCopyCodeResourcesGetStringDiscountModuleDiscountTypeOutTime);
            TextViewBindingAdapter.setText(this.tvDiscountCode, discountItemCode);
            TextViewBindingAdapter.setText(this.tvDiscountPercent, discountItemDiscountNum);
            TextViewBindingAdapter.setText(this.tvDiscountPercentTip, discountItemDiscountContent);
            TextViewBindingAdapter.setText(this.tvDiscountScope, discountItemScope);
            TextViewBindingAdapter.setText(this.tvDiscountText, discountItemText);
            TextViewBindingAdapter.setText(this.tvTimeRegion, tvTimeRegionDiscountItemTimeRegionComFenberenSmartRepositoryModelDiscountBeanTimeRegionDiscountItem);
        // setAlpha is guarded by a build level check; below 11 the four texts are not given an
        // alpha here.
        if(getBuildSdkInt() >= 11) {
            this.tvDiscountCode.setAlpha(discountItemStatesZeroTvDiscountCodeAndroidAttrAlpha05fTvDiscountCodeAndroidAttrAlpha10f);
            this.tvDiscountScope.setAlpha(discountItemStatesZeroTvDiscountScopeAndroidAttrAlpha05fTvDiscountScopeAndroidAttrAlpha10f);
            // tvDiscountText reuses the scope value and tvTimeRegion the code value; both hold the
            // same number, so all four texts fade together.
            this.tvDiscountText.setAlpha(discountItemStatesZeroTvDiscountScopeAndroidAttrAlpha05fTvDiscountScopeAndroidAttrAlpha10f);
            this.tvTimeRegion.setAlpha(discountItemStatesZeroTvDiscountCodeAndroidAttrAlpha05fTvDiscountCodeAndroidAttrAlpha10f);
        }
        }
        // Only a full invalidation attaches the listener; it stays on the root afterwards, so
        // later item changes do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
        }
    }
    /**
     * Entry point of the shared listener when the root is clicked; sourceId can only be 1 here, so
     * it is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // discountListViewModel != null
        boolean discountListViewModelJavaLangObjectNull = false;
        // discountListViewModel
        DiscountListViewModel discountListViewModel = mDiscountListViewModel;
        // discountItem
        DiscountBean discountItem = mDiscountItem;



        // Without a view model the click is ignored. The item is passed as it is, null included,
        // and it is the current field, not the value the last pass displayed.
        discountListViewModelJavaLangObjectNull = (discountListViewModel) != (null);
        if (discountListViewModelJavaLangObjectNull) {

            discountListViewModel.copyIntent(discountItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
