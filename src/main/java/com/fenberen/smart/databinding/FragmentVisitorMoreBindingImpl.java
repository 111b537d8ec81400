/*
 * Forwards taps on six views of the visitor more screen to the VisitorMoreViewModel. The
 * constructor maps the inflated hierarchy into a 13-slot array and hands the views to the base
 * class. It then creates one click listener per view, each carrying a numeric source id.
 * executeBindings attaches those listeners only when the 0x2 dirty bit is set, and invalidateAll
 * sets that bit during construction. A click lands in _internalCallbackOnClick, which reads the
 * model at that moment, so a model set later still receives clicks without the listeners being
 * reattached.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentVisitorMoreBindingImpl extends FragmentVisitorMoreBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to fixed slots 8 to 12 of the
        // bindings array. The lower slots are taken by views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_menu, 8);
        sViewsWithIds.put(R.id.toolBar, 9);
        sViewsWithIds.put(R.id.iv_menu_add_device, 10);
        sViewsWithIds.put(R.id.tv_visitor_tip, 11);
        sViewsWithIds.put(R.id.line2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener rlUserSettingListener;
    /**
     * Like the other listener fields, built once in the constructor and attached once; only its
     * source id differs from the rest.
     */
    @NonNull
    private final android.view.View.OnClickListener rlAboutListener;
    @NonNull
    private final android.view.View.OnClickListener rlMessageCenterListener;
    @NonNull
    private final android.view.View.OnClickListener rlThirdSpeakerListener;
    @NonNull
    private final android.view.View.OnClickListener tvVisitorNameListener;
    @NonNull
    private final android.view.View.OnClickListener rlFamilyManageListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The slot count of 13 is the highest slot used, 12, plus one. mapBindings walks root once and
     * fills the array before the private constructor runs.
     */
    public FragmentVisitorMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentVisitorMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 is the root CoordinatorLayout, 2 tvVisitorName, 3 to 7 the five setting
        // rows, 8 the included moreMenu, 9 toolBar, 10 ivMenuAddDevice, 11 tvVisitorTip, 12 line2.
        // Slot 1 is kept privately below. Local field count is 0 because nothing observable is
        // watched.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.view.View) bindings[12]
                , (bindings[8] != null) ? com.fenberen.smart.databinding.FragmentMoreTabBinding.bind((android.view.View) bindings[8]) : null
                , (com.fenberen.smart.widget.SettingItemView) bindings[7]
                , (com.fenberen.smart.widget.SettingItemView) bindings[3]
                , (com.fenberen.smart.widget.SettingItemView) bindings[4]
                , (com.fenberen.smart.widget.SettingItemView) bindings[5]
                , (com.fenberen.smart.widget.SettingItemView) bindings[6]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                );
        // The tags served only to locate these views during mapping, so they are cleared once the
        // references are stored.
        this.clContainerMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rlAbout.setTag(null);
        this.rlFamilyManage.setTag(null);
        this.rlMessageCenter.setTag(null);
        this.rlThirdSpeaker.setTag(null);
        this.rlUserSetting.setTag(null);
        this.tvVisitorName.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        rlUserSettingListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 5);
        rlAboutListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 6);
        rlMessageCenterListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        rlThirdSpeakerListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        tvVisitorNameListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        rlFamilyManageListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so it replaces the initial all-ones value and any
            // pending 0x1 bit, leaving exactly the bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the all-ones starting value, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts. Any other id returns false, so callers
        // can tell the variable was not taken here.
        if (41 == variableId) {
            setVisitorMoreModel((com.fenberen.smart.visitor.more.VisitorMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisitorMoreModel(@Nullable com.fenberen.smart.visitor.more.VisitorMoreViewModel VisitorMoreModel) {
        // The field is written before the dirty bit and rebind request, so both the next pass and
        // any later click see the new model.
        this.mVisitorMoreModel = VisitorMoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        // Bit 0x1 schedules a pass, but executeBindings acts only on 0x2, so a new model changes
        // nothing on screen. Clicks simply pick the model up when they happen.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running at the same
            // time marks a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.visitor.more.VisitorMoreViewModel visitorMoreModel = mVisitorMoreModel;

        // Example: after invalidateAll the flags are 0x2, so all six listeners are attached. A
        // later setVisitorMoreModel leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlAbout.setOnClickListener(rlAboutListener);
            this.rlFamilyManage.setOnClickListener(rlFamilyManageListener);
            this.rlMessageCenter.setOnClickListener(rlMessageCenterListener);
            this.rlThirdSpeaker.setOnClickListener(rlThirdSpeakerListener);
            this.rlUserSetting.setOnClickListener(rlUserSettingListener);
            this.tvVisitorName.setOnClickListener(tvVisitorNameListener);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            switch(sourceId) {
                // Name text: asks the model to go to login with its own tag string. As in every
                // case, a click with no model set does nothing.
                case 1: {
                    {
                        // is visitorMoreModel!=null
                        boolean visitorMoreModelJavaLangObjectNull = false;
                        // Read once into a local, so the null check and the call use the same
                        // reference even if the field changes in between.
                        com.fenberen.smart.visitor.more.VisitorMoreViewModel visitorMoreModel = mVisitorMoreModel;
                        visitorMoreModelJavaLangObjectNull = (visitorMoreModel) != (null);

                        if (visitorMoreModelJavaLangObjectNull) {
                            visitorMoreModel.intentToLogin("TAG_LOGIN_click");
                        }
                    }
                    break;
                }
                // Family row: same pattern as the name text, with a different tag string.
                case 2: {
                    {
                        // is visitorMoreModel!=null
                        boolean visitorMoreModelJavaLangObjectNull_1 = false;
                        com.fenberen.smart.visitor.more.VisitorMoreViewModel visitorMoreModel_1 = mVisitorMoreModel;
                        visitorMoreModelJavaLangObjectNull_1 = (visitorMoreModel_1) != (null);

                        if (visitorMoreModelJavaLangObjectNull_1) {
                            visitorMoreModel_1.intentToLogin("tag_family_click");
                        }
                    }
                    break;
                }
                // Message center row: routed to login with its own tag.
                case 3: {
                    {
                        // is visitorMoreModel!=null
                        boolean visitorMoreModelJavaLangObjectNull_2 = false;
                        com.fenberen.smart.visitor.more.VisitorMoreViewModel visitorMoreModel_2 = mVisitorMoreModel;
                        visitorMoreModelJavaLangObjectNull_2 = (visitorMoreModel_2) != (null);

                        if (visitorMoreModelJavaLangObjectNull_2) {
                            visitorMoreModel_2.intentToLogin("tag_message_click");
                        }
                    }
                    break;
                }
                // Third speaker row: routed to login with its own tag.
                case 4: {
                    {
                        // is visitorMoreModel!=null
                        boolean visitorMoreModelJavaLangObjectNull_3 = false;
                        com.fenberen.smart.visitor.more.VisitorMoreViewModel visitorMoreModel_3 = mVisitorMoreModel;
                        visitorMoreModelJavaLangObjectNull_3 = (visitorMoreModel_3) != (null);

                        if (visitorMoreModelJavaLangObjectNull_3) {
                            visitorMoreModel_3.intentToLogin("tag_voice_click");
                        }
                    }
                    break;
                }
                // User setting row: routed to login with its own tag.
                case 5: {
                    {
                        // is visitorMoreModel!=null
                        boolean visitorMoreModelJavaLangObjectNull_4 = false;
                        com.fenberen.smart.visitor.more.VisitorMoreViewModel visitorMoreModel_4 = mVisitorMoreModel;
                        visitorMoreModelJavaLangObjectNull_4 = (visitorMoreModel_4) != (null);

                        if (visitorMoreModelJavaLangObjectNull_4) {
                            visitorMoreModel_4.intentToLogin("tag_setting_click");
                        }
                    }
                    break;
                }
                // About row is the only case here that does not go through login; it calls
                // intentToAboutUs instead. An unknown source id matches no case and is ignored.
                case 6: {
                    {
                        // is visitorMoreModel!=null
                        boolean visitorMoreModelJavaLangObjectNull_5 = false;
                        com.fenberen.smart.visitor.more.VisitorMoreViewModel visitorMoreModel_5 = mVisitorMoreModel;
                        visitorMoreModelJavaLangObjectNull_5 = (visitorMoreModel_5) != (null);

                        if (visitorMoreModelJavaLangObjectNull_5) {
                            visitorMoreModel_5.intentToAboutUs();
                        }
                    }
                    break;
                }
        }
    }
}
