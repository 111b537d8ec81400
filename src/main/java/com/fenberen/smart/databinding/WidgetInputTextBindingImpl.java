/*
 * Binds an InputBean model to an edit field, a clear button and a password eye switch, and keeps
 * them in sync in both directions. Setters and observable-field callbacks only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values to the views. Bits 0x1, 0x2, 0x4 and 0x8 stand
 * for the model's hitText, showEye, inputText and passwordType fields, 0x10 for a new model and
 * 0x20 for a full refresh. Clicks come back through _internalCallbackOnClick, and typed text flows
 * back into the model through an inverse-binding listener.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click-callback listener so that both buttons route through one
 * dispatcher keyed by a source id.
 */
public class WidgetInputTextBindingImpl extends WidgetInputTextBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the three
     * tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries source id 2 (password switch) and mCallback0 carries source id 1 (clear
     * button); these ids pick the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback0;

    public WidgetInputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 3 is how many tagged views mapBindings collects; bindings[0], [1] and [2] become the
        // edit field, the clear button and the switch.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private WidgetInputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 4 is the number of observable slots the binding tracks, matching registration
        // indices 0 to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, views[0], 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Data binding found these views through their layout tags; the tags are cleared once the
        // views are captured.
        this.etInputBody.setTag(null);
        this.passwordClear.setTag(null);
        this.passwordSwitch.setTag(null);
        setRootTag(views);
        // listeners
        mCallback1 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        mCallback0 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 falls inside every mask
                // executeBindings tests, so the next pass refreshes every view and reattaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is handled; id 20 is the same id setInputModel reports through
        // notifyPropertyChanged, and any other id returns false so the caller knows it was not
        // taken.
        if (20 == variableId) {
            setInputModel((com.fenberen.smart.widget.InputBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(@Nullable com.fenberen.smart.widget.InputBean InputModel) {
        // The model is stored before flagging so the rebind reads the new instance; bit 0x10 lies
        // in all four field masks, so every field is re-read and its listener moved to the new
        // model's observables.
        this.mInputModel = InputModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is hitText, 1 showEye, 2
        // inputText and 3 passwordType; returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInputModelHitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInputModelShowEye((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInputModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInputModelPasswordType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputModelHitText(androidx.databinding.ObservableField<java.lang.String> InputModelHitText, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false and triggers nothing, and the three handlers below follow the same rule.
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputModelShowEye(androidx.databinding.ObservableBoolean InputModelShowEye, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputModelInputText(androidx.databinding.ObservableField<java.lang.String> InputModelInputText, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputModelPasswordType(androidx.databinding.ObservableBoolean InputModelPasswordType, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelHitText = null;
        java.lang.String inputModelInputText = null;
        boolean inputModelPasswordType = false;
        int inputModelShowEyeViewVISIBLEViewGONE = 0;
        int inputModelInputTextJavaLangStringIsEmptyInputModelInputTextViewGONEViewVISIBLE = 0;
        com.fenberen.smart.widget.InputBean inputModel = mInputModel;

        // 0x3f covers the four field bits, the new-model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means hitText, a new model or a full refresh; for example, a hitText
            // change alone (0x1) re-reads the hint but leaves the other views untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> inputModelHitTextField = null;
                if (inputModel != null) {
                    // read inputModel.hitText
                    inputModelHitTextField = inputModel.getHitText();
                }
                // Moves slot 0 onto the current field, so later hitText changes arrive as
                // localFieldId 0; with no model, the field is null.
                updateRegistration(0, inputModelHitTextField);
                if (inputModelHitTextField != null) {
                    inputModelHitText = inputModelHitTextField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableBoolean inputModelShowEyeField = null;
                if (inputModel != null) {
                    // read inputModel.showEye
                    inputModelShowEyeField = inputModel.getShowEye();
                }
                updateRegistration(1, inputModelShowEyeField);
                // A missing model or field counts as false, so the eye switch is then hidden.
                boolean inputModelShowEyeBoolean = false;
                if (inputModelShowEyeField != null) {
                    inputModelShowEyeBoolean = inputModelShowEyeField.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(inputModelShowEyeBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read inputModel.showEye ? View.VISIBLE : View.GONE
                inputModelShowEyeViewVISIBLEViewGONE = ((inputModelShowEyeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: inputText "abc" makes the clear button VISIBLE, while null or "" makes it
            // GONE, since TextUtils.isEmpty treats both as empty.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> inputModelInputTextField = null;
                if (inputModel != null) {
                    // read inputModel.inputText
                    inputModelInputTextField = inputModel.getInputText();
                }
                updateRegistration(2, inputModelInputTextField);
                if (inputModelInputTextField != null) {
                    inputModelInputText = inputModelInputTextField.get();
                }


                // read TextUtils.isEmpty(inputModel.inputText)
                boolean inputModelInputTextJavaLangStringIsEmptyInputModelInputText = android.text.TextUtils.isEmpty(inputModelInputText);
                if((dirtyFlags & 0x34L) != 0) {
                    if(inputModelInputTextJavaLangStringIsEmptyInputModelInputText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(inputModel.inputText) ? View.GONE : View.VISIBLE
                inputModelInputTextJavaLangStringIsEmptyInputModelInputTextViewGONEViewVISIBLE = ((inputModelInputTextJavaLangStringIsEmptyInputModelInputText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean inputModelPasswordTypeField = null;
                if (inputModel != null) {
                    // read inputModel.passwordType
                    inputModelPasswordTypeField = inputModel.getPasswordType();
                }
                // A missing model or field leaves passwordType false.
                updateRegistration(3, inputModelPasswordTypeField);
                if (inputModelPasswordTypeField != null) {
                    inputModelPasswordType = inputModelPasswordTypeField.get();
                }
            }

        }
        if ((dirtyFlags & 0x31L) != 0) {

            // hitText is used as the edit field's hint.
            this.etInputBody.setHint(inputModelHitText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputBody, inputModelInputText);
            // The clear button is visible only while there is text to clear.
            this.passwordClear.setVisibility(inputModelInputTextJavaLangStringIsEmptyInputModelInputTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // passwordType drives both the BindingExpand.hideEditText call and the switch's
            // selected state, so the icon and the field change together.
            com.fenberen.smart.BindingExpand.hideEditText(this.etInputBody, inputModelPasswordType);
            this.passwordSwitch.setSelected(inputModelPasswordType);
        }
        // Listeners are attached only on a full refresh (0x20), which the constructor's
        // invalidateAll guarantees at least once; a new model does not need them, because the
        // callbacks read mInputModel when the event happens.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change slot is used, so each edit is reported to
            // etInputBodyandroidTextAttrChanged, which writes it into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputBodyandroidTextAttrChanged);
            this.passwordClear.setOnClickListener(mCallback0);
            this.passwordSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The eye switch is shown only when showEye is true.
            this.passwordSwitch.setVisibility(inputModelShowEyeViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean inputModelNotNull = false;

        // Source ids come from the callbacks built in the constructor: 2 is the password switch
        // and 1 is the clear button; a click with no model does nothing.
        switch(sourceId) {
            case 2: {
                com.fenberen.smart.widget.InputBean inputModel = mInputModel;
                // inputModel != null
                inputModelNotNull = (inputModel) != (null);


                if (inputModelNotNull) {


                    inputModel.changeEyeState();
                }
                break;
            }
            case 1: {
                com.fenberen.smart.widget.InputBean inputModel = mInputModel;
                // inputModel != null
                inputModelNotNull = (inputModel) != (null);


                if (inputModelNotNull) {


                    inputModel.clearInput();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputBodyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text edit: it reads the current field text and writes it to inputText only
        // when both the model and its inputText field exist; otherwise the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Writes the edited text back into inputModel.inputText
            boolean inputModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> inputModelInputText = null;
            com.fenberen.smart.widget.InputBean inputModel = mInputModel;
            // inputModel != null
            inputModelJavaLangObjectNull = (inputModel) != (null);
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputBody);


            if (inputModelJavaLangObjectNull) {

                inputModelInputText = inputModel.getInputText();

                // inputModel.inputText != null
                if ((inputModelInputText) != (null)) {
                    // When the value changes, setting the observable notifies slot 2, which reruns
                    // the inputText branch and updates the clear button's visibility.
                    inputModelInputText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
