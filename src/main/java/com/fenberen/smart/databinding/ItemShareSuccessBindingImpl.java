/*
 * Fills a share-success row from a ShareUser and an index string, recomputing only what changed.
 * Bit 0x1 marks the user, 0x2 the index and 0x4 a full invalidation. Setters set their bit under
 * the object lock and request a rebind, and executeBindings snapshots and clears the mask before
 * it writes the views. The user's email goes to the name view, and its timestamp is formatted by
 * DateUtil.formatData for the time view.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShareSuccessBindingImpl extends ItemShareSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShareSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the index view, [3] the time view and [2] the name view; index 0, the
        // root layout, is kept privately.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Queues the first full bind so all three texts are set without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used in executeBindings (0x5 and 0x6), so a full
                // invalidation rewrites all three texts.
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
        // 37 matches the id setUserBean notifies and 19 the one setIndex notifies; other ids
        // return false.
        if (37 == variableId) {
            setUserBean((com.fenberen.smart.repository.model.ShareUser) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.fenberen.smart.repository.model.ShareUser UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Only mask 0x6 contains this bit, so an index change rewrites just the index view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Taking and clearing the mask together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.repository.model.ShareUser userBean = mUserBean;
        java.lang.String index = mIndex;
        java.lang.String userBeanEmail = null;
        java.lang.String stringFormatDataUserBeanTimestamp = null;
        long userBeanTimestamp = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user the email stays null and the timestamp stays 0, so the time
                // view shows formatData(0) rather than being blank.
                if (userBean != null) {
                    // read userBean.email
                    userBeanEmail = userBean.getEmail();
                    // read userBean.timestamp
                    userBeanTimestamp = userBean.getTimestamp();
                }


                // read com.fenberen.smart.util.DateUtil.formatData(userBean.timestamp)
                stringFormatDataUserBeanTimestamp = com.fenberen.smart.util.DateUtil.formatData(userBeanTimestamp);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for an index change or a full invalidation; a user change alone leaves the
            // index text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, index);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringFormatDataUserBeanTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userBeanEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
