/*
 * Fills a recommendation item from a PopularModel: an image with per-corner radii, a price and a
 * sale price. setRecommendBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then writes the views. The
 * underline on tvGoodPrice does not depend on the bean, so it is applied only on a full
 * invalidation (bit 0x2), which the constructor triggers once.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendationBindingImpl extends ItemRecommendationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the bean and 0x2 a full invalidation. -1 marks everything pending until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so recommendContainer and the root are the same view. Indices 1
        // to 3 must match the layout's tags.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivRecommendIcon.setTag(null);
        this.recommendContainer.setTag(null);
        this.tvGoodPrice.setTag(null);
        this.tvGoodScalePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 triggers both the bean-dependent writes and the one-time underline.
                mDirtyFlags = 0x2L;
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
        // Only variable id 27 is accepted. Any other id returns false.
        if (27 == variableId) {
            setRecommendBean((com.fenberen.smart.repository.model.PopularModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendBean(@Nullable com.fenberen.smart.repository.model.PopularModel RecommendBean) {
        this.mRecommendBean = RecommendBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(27) informs observers before the rebind is scheduled.
        notifyPropertyChanged(27);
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
            // The flags are copied and cleared atomically, so an update during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendBeanImage = null;
        java.lang.String recommendBeanSalePrice = null;
        java.lang.String recommendBeanPrice = null;
        com.fenberen.smart.repository.model.PopularModel recommendBean = mRecommendBean;

        // The mask 0x3 passes on a bean change or a full invalidation. For example, a later
        // setRecommendBean gives flags 0x1, which passes here but not the 0x2 check below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, and those nulls are still passed on
                // to the views.
                if (recommendBean != null) {
                    // read recommendBean.price
                    recommendBeanPrice = recommendBean.getPrice();
                    // read recommendBean.image
                    recommendBeanImage = recommendBean.getImage();
                    // read recommendBean.salePrice
                    recommendBeanSalePrice = recommendBean.getSalePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to loadCornersImage with the fixed radii 12f, 12f, 0f and 0f
            // in that order.
            com.fenberen.smart.BindingExpand.loadCornersImage(this.ivRecommendIcon, recommendBeanImage, 12f, 12f, 0f, 0f);
            // tvGoodPrice shows price and tvGoodScalePrice shows salePrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodPrice, recommendBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodScalePrice, recommendBeanSalePrice);
        }
        // After the first pass the underline is reapplied only when everything is invalidated
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenberen.smart.BindingExpand.textUnderline(this.tvGoodPrice, true);
        }
    }
}
