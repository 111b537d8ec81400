/*
 * Binds the personal security screen, whose only data-bound parts are two included left/right text
 * rows filled with fixed resource strings. The included bindings are registered as this binding's
 * local fields 0 and 1. Invalidation, pending-state checks, the lifecycle owner and each bind pass
 * are all forwarded to them. Bit 0x4 in mDirtyFlags marks a full refresh, the only case in which
 * the row texts and flags are set.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenberen.smart.R;

public class ActivityPersonalSecurityBindingImpl extends ActivityPersonalSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the view count, slots 0 to 23. The includes recorded for slot 0, the root, put the
        // two included rows in slots 1 and 2, and the id map below covers slots 3 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"binding_widget_left_right_text", "binding_widget_left_right_text"},
            new int[] {1, 2},
            new int[] {com.fenberen.smart.R.layout.binding_widget_left_right_text,
                com.fenberen.smart.R.layout.binding_widget_left_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_login_type, 4);
        sViewsWithIds.put(R.id.rl_email, 5);
        sViewsWithIds.put(R.id.tv_email_title, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.item_arrow, 8);
        sViewsWithIds.put(R.id.rl_phone, 9);
        sViewsWithIds.put(R.id.tv_phone_title, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.item_arrow1, 12);
        sViewsWithIds.put(R.id.rl_repassword, 13);
        sViewsWithIds.put(R.id.tv_repassword_title, 14);
        sViewsWithIds.put(R.id.rl_reset_login_pwd, 15);
        sViewsWithIds.put(R.id.tv_share_title, 16);
        sViewsWithIds.put(R.id.menu_list_sub_title, 17);
        sViewsWithIds.put(R.id.btn_logout, 18);
        sViewsWithIds.put(R.id.switch_facebook, 19);
        sViewsWithIds.put(R.id.rl_third_login, 20);
        sViewsWithIds.put(R.id.tv_third_login, 21);
        sViewsWithIds.put(R.id.tv_third_party_title, 22);
        sViewsWithIds.put(R.id.rl_cancel_account, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalSecurityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (com.fenberen.smart.databinding.BindingWidgetLeftRightTextBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.fenberen.smart.databinding.BindingWidgetLeftRightTextBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Links each included row binding to this one as its container before invalidateAll calls
        // into them.
        setContainedBinding(this.itemAlexa);
        setContainedBinding(this.itemGoogle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is needed because the row values are fixed strings and flags set on
                // a full refresh; each child is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        itemAlexa.invalidateAll();
        itemGoogle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts, since executeBindings here is what runs
        // their bindings.
        if (itemAlexa.hasPendingBindings()) {
            return true;
        }
        if (itemGoogle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so both included rows observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemAlexa.setLifecycleOwner(lifecycleOwner);
        itemGoogle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // When an included row reports a change through its slot, bit 0x1 or 0x2 is set and true
        // is returned, so a bind pass is scheduled; that pass runs executeBindingsOn for both
        // rows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAlexa((com.fenberen.smart.databinding.BindingWidgetLeftRightTextBinding) object, fieldId);
            case 1 :
                return onChangeItemGoogle((com.fenberen.smart.databinding.BindingWidgetLeftRightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAlexa(com.fenberen.smart.databinding.BindingWidgetLeftRightTextBinding ItemAlexa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGoogle(com.fenberen.smart.databinding.BindingWidgetLeftRightTextBinding ItemGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // Strings come from the root view's resources on each full refresh. Both rows use the same
        // unbind text on the right.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemAlexa.setLeftText(getRoot().getResources().getString(R.string.common_alexa));
            this.itemAlexa.setRightText(getRoot().getResources().getString(R.string.common_unbind));
            this.itemAlexa.setShowBottomLine(true);
            this.itemAlexa.setShowRightIcon(true);
            this.itemGoogle.setLeftText(getRoot().getResources().getString(R.string.common_google_assistant));
            this.itemGoogle.setRightText(getRoot().getResources().getString(R.string.common_unbind));
            this.itemGoogle.setShowBottomLine(true);
            this.itemGoogle.setShowRightIcon(true);
        }
        // Runs on every pass, not only on a full refresh, so the values just set on the rows are
        // applied in this same pass.
        executeBindingsOn(itemAlexa);
        executeBindingsOn(itemGoogle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAlexa
        flag 1 (0x2L): itemGoogle
        flag 2 (0x4L): null
    flag mapping end*/
}
