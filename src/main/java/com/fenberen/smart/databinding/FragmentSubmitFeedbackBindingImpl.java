/*
 * Concrete binding for the submit feedback screen. It keeps three text rows showing the model's
 * mainType, buyPlatformOb and orderOb values, and routes three clicks to the model. Changes arrive
 * as dirty bits in mDirtyFlags, set by invalidateAll, setSubmitViewModel or the observable
 * callbacks in onFieldChange. executeBindings later takes and clears the bits in one locked step,
 * reads again only the values whose bits are set, re-registers their observers and pushes the text
 * into the views. Clicks come back through _internalCallbackOnClick, carrying the source id given
 * to each listener.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentSubmitFeedbackBindingImpl extends FragmentSubmitFeedbackBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get array slots 5 to 10 here. Slots 0 to 4
        // hold the tagged views, the root scroll view and four bound views, which mapBindings
        // locates by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.problem_desc, 5);
        sViewsWithIds.put(R.id.view_group_info, 6);
        sViewsWithIds.put(R.id.tv_other_title, 7);
        sViewsWithIds.put(R.id.view_group_submit, 8);
        sViewsWithIds.put(R.id.tv_submit_tip, 9);
        sViewsWithIds.put(R.id.tv_tip_info, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Each click listener is created once in the constructor with a source id: mCallback71 is 1,
     * mCallback72 is 2 and mCallback73 is 3. They are attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentSubmitFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array, slots 0 to 10, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched, local ids 0, 1 and 2 as handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenberen.smart.widget.LeftRightTextItemView) bindings[1]
            , (com.fenberen.smart.widget.LeftRightTextItemView) bindings[2]
            , (com.fenberen.smart.widget.LeftRightTextItemView) bindings[3]
            , (com.fenberen.smart.widget.ProblemDescriptionWidget) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The tags used by mapBindings are cleared from the bound views. setRootTag then attaches
        // this binding to the root so it can be found from that view.
        this.itemQuestionType.setTag(null);
        this.itemUserPlatform.setTag(null);
        this.itemUserPlatformNumber.setTag(null);
        this.scrollView.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Runs after field initializers, so the all-ones initial mDirtyFlags is replaced by 0x10.
        // The first executeBindings therefore attaches the listeners and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full refresh because every mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x10L;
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
        // 36 is the property id this binding uses for submitViewModel, the same one passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (36 == variableId) {
            setSubmitViewModel((com.fenberen.smart.feedback.submit.SubmitFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitViewModel(@Nullable com.fenberen.smart.feedback.submit.SubmitFeedbackViewModel SubmitViewModel) {
        this.mSubmitViewModel = SubmitViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three value masks, so a new model makes all three observables
            // be read again and moves the observer registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // buyPlatformOb, 1 for mainType and 2 for orderOb. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitViewModelBuyPlatformOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubmitViewModelMainType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubmitViewModelOrderOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitViewModelBuyPlatformOb(androidx.databinding.ObservableField<java.lang.String> SubmitViewModelBuyPlatformOb, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0, and only that sets the
        // bit. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitViewModelMainType(androidx.databinding.ObservableField<java.lang.String> SubmitViewModelMainType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitViewModelOrderOb(androidx.databinding.ObservableField<java.lang.String> SubmitViewModelOrderOb, int fieldId) {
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
        // Taking and clearing the flags in one locked step matters during a view update. A change
        // that lands then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> submitViewModelBuyPlatformOb = null;
        java.lang.String submitViewModelOrderObGet = null;
        java.lang.String submitViewModelMainTypeGet = null;
        com.fenberen.smart.feedback.submit.SubmitFeedbackViewModel submitViewModel = mSubmitViewModel;
        java.lang.String submitViewModelBuyPlatformObGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitViewModelOrderOb = null;
        androidx.databinding.ObservableField<java.lang.String> submitViewModelMainType = null;

        // 0x1f covers every flag; with none set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: a full refresh, a new model or a buyPlatformOb change.
            // For example, if only mainType changed the flags are 0x2, so only the 0x1a block runs
            // and only itemQuestionType gets new text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (submitViewModel != null) {
                        // read submitViewModel.buyPlatformOb
                        submitViewModelBuyPlatformOb = submitViewModel.getBuyPlatformOb();
                    }
                    // Called even when the observable is null, so the observer on a previous
                    // model's field is dropped rather than left attached.
                    updateRegistration(0, submitViewModelBuyPlatformOb);


                    // With no model or no observable the text stays null, and setRightText later
                    // receives null.
                    if (submitViewModelBuyPlatformOb != null) {
                        // read submitViewModel.buyPlatformOb.get()
                        submitViewModelBuyPlatformObGet = submitViewModelBuyPlatformOb.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (submitViewModel != null) {
                        // read submitViewModel.mainType
                        submitViewModelMainType = submitViewModel.getMainType();
                    }
                    updateRegistration(1, submitViewModelMainType);


                    if (submitViewModelMainType != null) {
                        // read submitViewModel.mainType.get()
                        submitViewModelMainTypeGet = submitViewModelMainType.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (submitViewModel != null) {
                        // read submitViewModel.orderOb
                        submitViewModelOrderOb = submitViewModel.getOrderOb();
                    }
                    updateRegistration(2, submitViewModelOrderOb);


                    if (submitViewModelOrderOb != null) {
                        // read submitViewModel.orderOb.get()
                        submitViewModelOrderObGet = submitViewModelOrderOb.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh. They never need replacing, because each
        // callback reads the current model when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemQuestionType.setOnClickListener(mCallback71);
            this.itemUserPlatform.setOnClickListener(mCallback72);
            this.tvSubmit.setOnClickListener(mCallback73);
        }
        // Text setters use the same masks as the reads above, so a view is updated only when its
        // value was read again.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.itemQuestionType.setRightText(submitViewModelMainTypeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.itemUserPlatform.setRightText(submitViewModelBuyPlatformObGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.itemUserPlatformNumber.setRightText(submitViewModelOrderObGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback71 on itemQuestionType, 2 is mCallback72 on itemUserPlatform
            // and 3 is mCallback73 on tvSubmit.
            case 1: {
                // localize variables for thread safety
                // submitViewModel
                com.fenberen.smart.feedback.submit.SubmitFeedbackViewModel submitViewModel = mSubmitViewModel;
                // submitViewModel != null
                boolean submitViewModelJavaLangObjectNull = false;



                // With no model set the click does nothing. The null test uses the local copy, so
                // the value checked is the value called.
                submitViewModelJavaLangObjectNull = (submitViewModel) != (null);
                if (submitViewModelJavaLangObjectNull) {


                    submitViewModel.onClickQuestionType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // submitViewModel
                com.fenberen.smart.feedback.submit.SubmitFeedbackViewModel submitViewModel = mSubmitViewModel;
                // submitViewModel != null
                boolean submitViewModelJavaLangObjectNull = false;



                submitViewModelJavaLangObjectNull = (submitViewModel) != (null);
                if (submitViewModelJavaLangObjectNull) {


                    submitViewModel.showPlatform();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // submitViewModel != null
                boolean submitViewModelJavaLangObjectNull = false;
                // submitViewModel
                com.fenberen.smart.feedback.submit.SubmitFeedbackViewModel submitViewModel = mSubmitViewModel;



                submitViewModelJavaLangObjectNull = (submitViewModel) != (null);
                if (submitViewModelJavaLangObjectNull) {


                    submitViewModel.submitEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submitViewModel.buyPlatformOb
        flag 1 (0x2L): submitViewModel.mainType
        flag 2 (0x4L): submitViewModel.orderOb
        flag 3 (0x8L): submitViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
