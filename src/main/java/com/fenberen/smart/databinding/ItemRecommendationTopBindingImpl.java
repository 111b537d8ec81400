/*
 * Implements the recommendation row. It maps five views out of the inflated tree, keeps a bit mask
 * of changed inputs, and in executeBindings pushes only the affected values into the views. Bit
 * 0x1 marks the number, 0x2 the PopularModel and 0x4 a full invalidation. Setters OR their bit in
 * under the object lock and request a rebind, and executeBindings takes and clears the mask under
 * that same lock before reading the fields. The number becomes a "NO." label, the model supplies
 * the image, both prices and the container's visibility, and the price underline is applied only
 * on full invalidation.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendationTopBindingImpl extends ItemRecommendationTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Collects 5 tagged views into an array; there are no included layouts and no id-only views,
     * so both static tables are null.
     */
    public ItemRecommendationTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root container, 1 the icon, 2 the number label kept privately, 3 the sale
        // price and 4 the price; the order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tag the layout placed on each view once mapBindings has located it.
        this.ivRecommendIcon.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recommendContainer.setTag(null);
        this.tvGoodPrice.setTag(null);
        this.tvGoodScalePrice.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks tested in executeBindings (0x5 and 0x6), so a
                // full invalidation refreshes every view and also reaches the underline step.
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
        // 25 is the id setNumber notifies and 27 the one setRecommendBean notifies; any other id
        // returns false. A null passed for id 25 throws when it is unboxed to int.
        if (25 == variableId) {
            setNumber((int) variable);
        }
        else if (27 == variableId) {
            setRecommendBean((com.fenberen.smart.repository.model.PopularModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(int Number) {
        this.mNumber = Number;
        synchronized(this) {
            // With only 0x1 set, only mask 0x5 matches, so executeBindings rewrites just the
            // number label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRecommendBean(@Nullable com.fenberen.smart.repository.model.PopularModel RecommendBean) {
        // A null bean is accepted: the getters are skipped, both price views get null text, the
        // icon gets a null URL and the container becomes INVISIBLE.
        this.mRecommendBean = RecommendBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and then clearing under the lock means a setter running during binding sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int number = mNumber;
        com.fenberen.smart.repository.model.PopularModel recommendBean = mRecommendBean;
        java.lang.String stringValueOfNumber = null;
        java.lang.String recommendBeanPrice = null;
        java.lang.String recommendBeanImageBig = null;
        int recommendBeanImageJavaLangObjectNullRecommendContainerAndroidVisibilityInvisibleRecommendContainerAndroidVisibilityVisible = 0;
        java.lang.String recommendBeanImage = null;
        java.lang.String recommendBeanSalePrice = null;
        boolean textUtilsIsEmptyRecommendBeanImage = false;

        // For example, number 3 gives the label "NO.3"; an unset number shows "NO.0".
        if ((dirtyFlags & 0x5L) != 0) {



                // read "NO." + number
                stringValueOfNumber = ("NO." + number);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Visibility is decided from image, while the icon loads imageBig, so a bean with
                // only imageBig set still leaves the container invisible.
                if (recommendBean != null) {
                    // read recommendBean.price
                    recommendBeanPrice = recommendBean.getPrice();
                    // read recommendBean.imageBig
                    recommendBeanImageBig = recommendBean.getImageBig();
                    // read recommendBean.image
                    recommendBeanImage = recommendBean.getImage();
                    // read recommendBean.salePrice
                    recommendBeanSalePrice = recommendBean.getSalePrice();
                }


                // read TextUtils.isEmpty(recommendBean.image)
                textUtilsIsEmptyRecommendBeanImage = android.text.TextUtils.isEmpty(recommendBeanImage);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyRecommendBeanImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(recommendBean.image) ? View.INVISIBLE : View.VISIBLE
                recommendBeanImageJavaLangObjectNullRecommendContainerAndroidVisibilityInvisibleRecommendContainerAndroidVisibilityVisible = textUtilsIsEmptyRecommendBeanImage ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a bean change or a full invalidation; a number change alone leaves the image
            // and prices untouched.
            com.fenberen.smart.BindingExpand.loadCornersImage(this.ivRecommendIcon, recommendBeanImageBig, 12f, 12f, 0f, 0f);
            this.recommendContainer.setVisibility(recommendBeanImageJavaLangObjectNullRecommendContainerAndroidVisibilityInvisibleRecommendContainerAndroidVisibilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodPrice, recommendBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodScalePrice, recommendBeanSalePrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation reaches this, so the underline is set once after
            // construction and later bean changes never touch it again.
            com.fenberen.smart.BindingExpand.textUnderline(this.tvGoodPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
