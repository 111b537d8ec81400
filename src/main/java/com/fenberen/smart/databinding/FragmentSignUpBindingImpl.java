/*
 * Keeps the sign-up screen's views and a SignUpViewModel (held in mSignUpModel) in step, in both
 * directions. From model to views, each of fourteen observables on the model owns one bit in
 * mDirtyFlags, and the onChange handlers set that bit when the observable notifies.
 * executeBindings then takes a snapshot of the bits, reads only the affected observables and
 * pushes their values into text, visibility, hint, enabled and selected state. From views to
 * model, five inverse listeners copy edited text and the checkbox state back into the model's
 * observables, and taps on ten views reach model actions through _internalCallbackOnClick, keyed
 * by a numeric source id. setSignUpModel and invalidateAll only mark work and schedule a rebind;
 * the view updates happen later, in executeBindings.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;
import com.fenberen.smart.register.SignUpViewModel;

/**
 * Implements the click Listener interface so that every click callback built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null for the include table and fills no
     * slot from includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for the eight views that carry no binding
     * expression; they take slots 19 to 26, after slots 0 to 18 used by the bound views, which
     * makes the 27 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor: bindings[19] is
        // cast to the toolbar type and bindings[26] to the agreement body text view, so moving an
        // entry without changing the super call puts the wrong view behind a field.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.rl_country_container, 20);
        sViewsWithIds.put(R.id.image_next, 21);
        sViewsWithIds.put(R.id.rl_email_container, 22);
        sViewsWithIds.put(R.id.rl_phone_code_container, 23);
        sViewsWithIds.put(R.id.rl_password_container, 24);
        sViewsWithIds.put(R.id.rl_password_confirm_container, 25);
        sViewsWithIds.put(R.id.tv_agreement_body, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The ten click callbacks are created once in the constructor, and each carries a source id
     * equal to its name's number minus six (mCallback7 has id 1, mCallback16 has id 10). That id,
     * not the field name, picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkAgreeGosundandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the agreement checkbox changes state, because executeBindings registered this
        // listener through CompoundButtonBindingAdapter.setListeners on the full-refresh pass. It
        // copies the new checked state into the model's agreementStatusOb.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementStatusOb.get()
            //         is viewModel.agreementStatusOb.set((boolean) checkAgreeFenberen.isChecked())
            // viewModel
            SignUpViewModel viewModel = mSignUpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreementStatusOb
            androidx.databinding.ObservableBoolean viewModelAgreementStatusOb = null;
            // viewModel.agreementStatusOb != null
            boolean viewModelAgreementStatusObJavaLangObjectNull = false;
            // checkAgreeFenberen.isChecked()
            boolean checkAgreeFenberenIsChecked = false;



            // The view is read before any null check, so a change made while no model is set is
            // read and then dropped. Once a model is set, its 0x4000 bit makes executeBindings
            // push the model's value back onto the box.
            checkAgreeFenberenIsChecked = checkAgreeFenberen.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreementStatusOb = viewModel.getAgreementStatusOb();

                // viewModel.agreementStatusOb != null
                viewModelAgreementStatusObJavaLangObjectNull = (viewModelAgreementStatusOb) != (null);
                if (viewModelAgreementStatusObJavaLangObjectNull) {




                    // Setting the observable notifies slot 12, so
                    // onChangeSignUpModelAgreementStatusOb sets 0x1000 and a rebind follows. The
                    // rebind's setChecked finds the box already in that state and leaves it, which
                    // ends the round trip instead of looping.
                    viewModelAgreementStatusOb.set(((boolean) (checkAgreeFenberenIsChecked)));
                }
            }
        }
    };
    /**
     * Copies the email-or-phone field's text into userEmailOrPhoneOb on each text change;
     * executeBindings attaches it through setTextWatcher on the full-refresh pass.
     */
    private androidx.databinding.InverseBindingListener edEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmailOrPhoneOb.get()
            //         is viewModel.userEmailOrPhoneOb.set(TextViewBindingAdapter.getTextString(edEmail))
            // viewModel.userEmailOrPhoneOb
            androidx.databinding.ObservableField<java.lang.String> viewModelUserEmailOrPhoneOb = null;
            // viewModel
            SignUpViewModel viewModel = mSignUpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(edEmail)
            java.lang.String edEmailGetTextToString = null;
            // viewModel.userEmailOrPhoneOb != null
            boolean viewModelUserEmailOrPhoneObJavaLangObjectNull = false;



            // The text is read before the model check, and with no model or no observable the
            // value is discarded without error.
            edEmailGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edEmail);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserEmailOrPhoneOb = viewModel.getUserEmailOrPhoneOb();

                // viewModel.userEmailOrPhoneOb != null
                viewModelUserEmailOrPhoneObJavaLangObjectNull = (viewModelUserEmailOrPhoneOb) != (null);
                if (viewModelUserEmailOrPhoneObJavaLangObjectNull) {




                    // The write notifies slot 6, which sets 0x40. The next rebind recomputes the
                    // clear icon's visibility from the new text, and setText leaves the field
                    // alone because its contents are unchanged, so the cursor is not disturbed
                    // while typing.
                    viewModelUserEmailOrPhoneOb.set((java.lang.String) edEmailGetTextToString);
                }
            }
        }
    };
    /**
     * Copies the confirmation-code field's text into inputConfirmCodeOb; the resulting change on
     * slot 1 (bit 0x2) lets the next rebind show or hide imageClearPhoneCode.
     */
    private androidx.databinding.InverseBindingListener edPhoneCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputConfirmCodeOb.get()
            //         is viewModel.inputConfirmCodeOb.set(TextViewBindingAdapter.getTextString(edPhoneCode))
            // viewModel.inputConfirmCodeOb
            androidx.databinding.ObservableField<java.lang.String> viewModelInputConfirmCodeOb = null;
            // viewModel
            SignUpViewModel viewModel = mSignUpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(edPhoneCode)
            java.lang.String edPhoneCodeGetTextToString = null;
            // viewModel.inputConfirmCodeOb != null
            boolean viewModelInputConfirmCodeObJavaLangObjectNull = false;



            edPhoneCodeGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhoneCode);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputConfirmCodeOb = viewModel.getInputConfirmCodeOb();

                // viewModel.inputConfirmCodeOb != null
                viewModelInputConfirmCodeObJavaLangObjectNull = (viewModelInputConfirmCodeOb) != (null);
                if (viewModelInputConfirmCodeObJavaLangObjectNull) {




                    // A null model or a null inputConfirmCodeOb leaves the typed code only in the
                    // view.
                    viewModelInputConfirmCodeOb.set((java.lang.String) edPhoneCodeGetTextToString);
                }
            }
        }
    };
    /**
     * Copies the password field's text into passwordInputOb; the change on slot 0 (bit 0x1) then
     * decides the visibility of both passwordClear and passwordSwitch on the next rebind.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInputOb.get()
            //         is viewModel.passwordInputOb.set(TextViewBindingAdapter.getTextString(password))
            // viewModel.passwordInputOb
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInputOb = null;
            // viewModel
            SignUpViewModel viewModel = mSignUpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(password)
            java.lang.String passwordGetTextToString = null;
            // viewModel.passwordInputOb != null
            boolean viewModelPasswordInputObJavaLangObjectNull = false;



            passwordGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordInputOb = viewModel.getPasswordInputOb();

                // viewModel.passwordInputOb != null
                viewModelPasswordInputObJavaLangObjectNull = (viewModelPasswordInputOb) != (null);
                if (viewModelPasswordInputObJavaLangObjectNull) {




                    viewModelPasswordInputOb.set((java.lang.String) passwordGetTextToString);
                }
            }
        }
    };
    /**
     * Copies the confirm-password field's text into passwordInputConfirmOb; the change on slot 9
     * (bit 0x200) then drives passwordConfirmClear and passwordConfirmSwitch visibility.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInputConfirmOb.get()
            //         is viewModel.passwordInputConfirmOb.set(TextViewBindingAdapter.getTextString(passwordConfirm))
            // viewModel.passwordInputConfirmOb
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInputConfirmOb = null;
            // viewModel
            SignUpViewModel viewModel = mSignUpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordInputConfirmOb != null
            boolean viewModelPasswordInputConfirmObJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(passwordConfirm)
            java.lang.String passwordConfirmGetTextToString = null;



            passwordConfirmGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirm);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordInputConfirmOb = viewModel.getPasswordInputConfirmOb();

                // viewModel.passwordInputConfirmOb != null
                viewModelPasswordInputConfirmObJavaLangObjectNull = (viewModelPasswordInputConfirmOb) != (null);
                if (viewModelPasswordInputConfirmObJavaLangObjectNull) {




                    viewModelPasswordInputConfirmOb.set((java.lang.String) passwordConfirmGetTextToString);
                }
            }
        }
    };
    // Base Fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 27-slot array of found views, using
     * sViewsWithIds for the id-only slots 19 to 26; the private constructor below unpacks that
     * array.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed up is the number of observable slots, matching localFieldId 0 to 13 in
     * onFieldChange and updateRegistration. The view arguments follow the superclass constructor's
     * parameter order, so that order, not the slot number, decides which field gets which view.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.fenberen.smart.widget.WidgetToolBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags on the bound views are reset to null now that mapBindings has used them to locate
        // the views, leaving the tags free for other use.
        this.agreementContainer.setTag(null);
        this.btnCommit.setTag(null);
        this.checkAgreeFenberen.setTag(null);
        this.edCountry.setTag(null);
        this.edEmail.setTag(null);
        this.edPhoneCode.setTag(null);
        this.imageClearEmail.setTag(null);
        this.imageClearPhoneCode.setTag(null);
        // Slot 0, the root scroll view, is not passed to the superclass, so this class keeps it in
        // its own field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordClear.setTag(null);
        this.passwordConfirm.setTag(null);
        this.passwordConfirmClear.setTag(null);
        this.passwordConfirmSwitch.setTag(null);
        this.passwordSwitch.setTag(null);
        this.tvDoNotGetCode.setTag(null);
        this.tvErrorTip.setTag(null);
        this.tvSendConfirmCode.setTag(null);
        this.tvSignUpTitle.setTag(null);
        // Ties the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.fenberen.smart.generated.callback.OnClickListener(this, 9);
        // Example of the id scheme: mCallback11 gets id 5, executeBindings attaches it to
        // passwordClear, and case 5 turns a tap into clearInput on passwordInputOb.
        mCallback11 = new com.fenberen.smart.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.fenberen.smart.generated.callback.OnClickListener(this, 10);
        mCallback12 = new com.fenberen.smart.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.fenberen.smart.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.fenberen.smart.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        // mCallback7 gets id 1 and is attached to edCountry; case 1 calls intentToSelectCountry.
        mCallback7 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind once the callbacks exist; the 0x8000 bit it sets is the only
        // path that attaches click callbacks and inverse listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Until now the field holds -1 with every bit set, and
                // 0x8000 alone is enough because every mask tested in executeBindings includes
                // 0x8000, so this one bit re-reads every observable and rewires every listener.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it here, so several calls made before the
        // next pass cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an observable change, a model change or a full refresh is
            // still waiting; executeBindings is the only method here that clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 35, the signUpModel variable; any other id leaves all state
        // untouched and returns false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 35: id of the signUpModel variable
        if (35 == variableId) {
            // The cast throws ClassCastException when a non-null value that is not a
            // SignUpViewModel is passed; null is accepted and clears the model.
            setSignUpModel((com.fenberen.smart.register.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpModel(@Nullable com.fenberen.smart.register.SignUpViewModel SignUpModel) {
        // The reference is stored before the dirty bit is set, so the pass that sees 0x4000 reads
        // the new model. Every mask in executeBindings includes 0x4000, so a new model re-reads
        // all fourteen observables and moves every registration slot to it. With null, each
        // updateRegistration receives null and the old model's observables are no longer watched.
        this.mSignUpModel = SignUpModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells property listeners on this binding that variable 35 changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, for
        // example slot 6 for userEmailOrPhoneOb, and the handler's result says whether a rebind is
        // needed. Each slot's bit is 1 shifted left by the slot, so slot 13 gives 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpModelPasswordInputOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignUpModelInputConfirmCodeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignUpModelErrorTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSignUpModelTypeOb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSignUpModelPasswordInputConfirmEyeStatusOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSignUpModelSendCodeTextOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSignUpModelUserEmailOrPhoneOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSignUpModelPhoneSignUpOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSignUpModelSendEnableOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeSignUpModelPasswordInputConfirmOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSignUpModelTitleTextOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSignUpModelPasswordInputEyeStatusOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeSignUpModelAgreementStatusOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeSignUpModelCountryNameOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and requests no rebind.
        return false;
    }
    /**
     * Slot 0, bit 0x1. Each handler reacts only to BR._all, the id sent when the whole
     * observable's value is set, and returns true so a rebind is scheduled; any other id returns
     * false and changes nothing.
     */
    private boolean onChangeSignUpModelPasswordInputOb(androidx.databinding.ObservableField<java.lang.String> SignUpModelPasswordInputOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; drives the confirmation-code text and imageClearPhoneCode's visibility.
     */
    private boolean onChangeSignUpModelInputConfirmCodeOb(androidx.databinding.ObservableField<java.lang.String> SignUpModelInputConfirmCodeOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; affects only tvErrorTip's text.
     */
    private boolean onChangeSignUpModelErrorTip(androidx.databinding.ObservableField<java.lang.String> SignUpModelErrorTip, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, an ObservableInt; affects only agreementContainer's visibility.
     */
    private boolean onChangeSignUpModelTypeOb(androidx.databinding.ObservableInt SignUpModelTypeOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives hideEditText on passwordConfirm and the selected state of
     * passwordConfirmSwitch.
     */
    private boolean onChangeSignUpModelPasswordInputConfirmEyeStatusOb(androidx.databinding.ObservableBoolean SignUpModelPasswordInputConfirmEyeStatusOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; affects only tvSendConfirmCode's text.
     */
    private boolean onChangeSignUpModelSendCodeTextOb(androidx.databinding.ObservableField<java.lang.String> SignUpModelSendCodeTextOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; drives the email-or-phone text and imageClearEmail's visibility.
     */
    private boolean onChangeSignUpModelUserEmailOrPhoneOb(androidx.databinding.ObservableField<java.lang.String> SignUpModelUserEmailOrPhoneOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; decides only which hint string edEmail shows.
     */
    private boolean onChangeSignUpModelPhoneSignUpOb(androidx.databinding.ObservableBoolean SignUpModelPhoneSignUpOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; drives whether tvSendConfirmCode is enabled.
     */
    private boolean onChangeSignUpModelSendEnableOb(androidx.databinding.ObservableBoolean SignUpModelSendEnableOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; drives the confirm-password text and the visibility of its clear and
     * switch icons.
     */
    private boolean onChangeSignUpModelPasswordInputConfirmOb(androidx.databinding.ObservableField<java.lang.String> SignUpModelPasswordInputConfirmOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; affects only tvSignUpTitle's text.
     */
    private boolean onChangeSignUpModelTitleTextOb(androidx.databinding.ObservableField<java.lang.String> SignUpModelTitleTextOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; drives the selected state of password and passwordSwitch and
     * hideEditText on password.
     */
    private boolean onChangeSignUpModelPasswordInputEyeStatusOb(androidx.databinding.ObservableBoolean SignUpModelPasswordInputEyeStatusOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; tested with mask 0xd000, which is 0x8000 plus 0x4000 plus 0x1000, to
     * refresh the agreement checkbox.
     */
    private boolean onChangeSignUpModelAgreementStatusOb(androidx.databinding.ObservableBoolean SignUpModelAgreementStatusOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; tested with mask 0xe000 to refresh edCountry's text.
     */
    private boolean onChangeSignUpModelCountryNameOb(androidx.databinding.ObservableField<java.lang.String> SignUpModelCountryNameOb, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits so that flags set for branch results below stay out of
        // the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and zeroing the field under the lock means a change arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost or
            // wiped.
            mDirtyFlags = 0;
        }
        // The model is read once. When it is null every observable local stays null, so texts
        // become null, booleans false and the type 0, and visibility follows inputValueNull called
        // with null.
        com.fenberen.smart.register.SignUpViewModel signUpModel = mSignUpModel;
        java.lang.String signUpModelPasswordInputObGet = null;
        int signUpModelPasswordInputObViewGONEViewVISIBLE = 0;
        java.lang.String signUpModelInputConfirmCodeObGet = null;
        java.lang.String signUpModelErrorTipGet = null;
        int signUpModelInputConfirmCodeObViewGONEViewVISIBLE = 0;
        int signUpModelTypeObViewVISIBLEViewGONE = 0;
        boolean signUpModelPasswordInputConfirmEyeStatusObGetBoolean = false;
        java.lang.String signUpModelSendCodeTextObGet = null;
        int signUpModelUserEmailOrPhoneObViewGONEViewVISIBLE = 0;
        java.lang.String signUpModelUserEmailOrPhoneObGet = null;
        java.lang.String signUpModelPhoneSignUpObHint = null;
        boolean signUpModelSendEnableObGetBoolean = false;
        java.lang.String signUpModelPasswordInputConfirmObGet = null;
        int signUpModelPasswordInputConfirmObViewGONEViewVISIBLE = 0;
        java.lang.String signUpModelTitleTextObGet = null;
        boolean signUpModelPasswordInputEyeStatusObGetBoolean = false;
        boolean signUpModelAgreementStatusObGetBoolean = false;
        java.lang.String signUpModelCountryNameObGet = null;

        // 0xffff covers the sixteen base bits: fourteen observables, the model and the full
        // refresh. When none is set, no model value is read and only the view blocks whose masks
        // match run.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is 0x8000 for a full refresh, plus 0x4000 for a replaced model, plus 0x1 for
            // a changed passwordInputOb. For example, typing in the confirm field sets only 0x200,
            // so this block is skipped and the password field and its icons stay as they are.
            if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelPasswordInputOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.passwordInputOb
                        signUpModelPasswordInputOb = signUpModel.getPasswordInputOb();
                    }
                    // Moves slot 0's listener to the current observable and drops the one on any
                    // previous observable; passing null only unregisters. Without this, values set
                    // on a newly assigned model's password observable would never mark 0x1.
                    updateRegistration(0, signUpModelPasswordInputOb);


                    if (signUpModelPasswordInputOb != null) {
                        // read signUpModel.passwordInputOb.get()
                        signUpModelPasswordInputObGet = signUpModelPasswordInputOb.get();
                    }
                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.passwordInputOb)
                    boolean signUpModelPasswordInputObValueNull = com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModelPasswordInputOb);
                // The branch taken is recorded in the local copy only, as bit 0x8000000 for true
                // or 0x4000000 for false, matching the table at the end of the class.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(signUpModelPasswordInputObValueNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.passwordInputOb) ? View.GONE : View.VISIBLE
                    signUpModelPasswordInputObViewGONEViewVISIBLE = ((signUpModelPasswordInputObValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 1 follows the same steps with mask 0xc002. Here the inputValueNull result is
            // computed before reading the text, and it later sets imageClearPhoneCode to GONE when
            // true or VISIBLE when false.
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelInputConfirmCodeOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.inputConfirmCodeOb
                        signUpModelInputConfirmCodeOb = signUpModel.getInputConfirmCodeOb();
                    }
                    updateRegistration(1, signUpModelInputConfirmCodeOb);


                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.inputConfirmCodeOb)
                    boolean signUpModelInputConfirmCodeObValueNull = com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModelInputConfirmCodeOb);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(signUpModelInputConfirmCodeObValueNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    if (signUpModelInputConfirmCodeOb != null) {
                        // read signUpModel.inputConfirmCodeOb.get()
                        signUpModelInputConfirmCodeObGet = signUpModelInputConfirmCodeOb.get();
                    }

                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.inputConfirmCodeOb) ? View.GONE : View.VISIBLE
                    signUpModelInputConfirmCodeObViewGONEViewVISIBLE = ((signUpModelInputConfirmCodeObValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // errorTip needs no derived value; its text goes to tvErrorTip unchanged, and a
            // missing observable leaves null.
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelErrorTip = null;

                    if (signUpModel != null) {
                        // read signUpModel.errorTip
                        signUpModelErrorTip = signUpModel.getErrorTip();
                    }
                    updateRegistration(2, signUpModelErrorTip);


                    if (signUpModelErrorTip != null) {
                        // read signUpModel.errorTip.get()
                        signUpModelErrorTipGet = signUpModelErrorTip.get();
                    }
            }
            // typeOb is the only int observable. A missing typeOb counts as 0, so
            // agreementContainer is VISIBLE only when typeOb holds exactly 1; a value of 2, 0 or a
            // null observable all give GONE.
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableInt signUpModelTypeOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.typeOb
                        signUpModelTypeOb = signUpModel.getTypeOb();
                    }
                    updateRegistration(3, signUpModelTypeOb);


                    // read signUpModel.typeOb.get() == 1
                    boolean signUpModelTypeObTypeOne = ((signUpModelTypeOb != null) ? (signUpModelTypeOb.get()) : (0)) == 1;
                // The branch is recorded as 0x80000 when the type equals 1 and as 0x40000
                // otherwise.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(signUpModelTypeObTypeOne) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read signUpModel.typeOb.get() == 1 ? View.VISIBLE : View.GONE
                    signUpModelTypeObViewVISIBLEViewGONE = ((signUpModelTypeObTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The eye flag for the confirm field stays false when the observable or the model is
            // missing, and it feeds both hideEditText and the switch's selected state.
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableBoolean signUpModelPasswordInputConfirmEyeStatusOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.passwordInputConfirmEyeStatusOb
                        signUpModelPasswordInputConfirmEyeStatusOb = signUpModel.getPasswordInputConfirmEyeStatusOb();
                    }
                    updateRegistration(4, signUpModelPasswordInputConfirmEyeStatusOb);


                    if (signUpModelPasswordInputConfirmEyeStatusOb != null) {
                        // read signUpModel.passwordInputConfirmEyeStatusOb.get()
                        signUpModelPasswordInputConfirmEyeStatusObGetBoolean = signUpModelPasswordInputConfirmEyeStatusOb.get();
                    }
            }
            // sendCodeTextOb's text goes to tvSendConfirmCode directly; with no model the button
            // text is set to null.
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelSendCodeTextOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.sendCodeTextOb
                        signUpModelSendCodeTextOb = signUpModel.getSendCodeTextOb();
                    }
                    updateRegistration(5, signUpModelSendCodeTextOb);


                    if (signUpModelSendCodeTextOb != null) {
                        // read signUpModel.sendCodeTextOb.get()
                        signUpModelSendCodeTextObGet = signUpModelSendCodeTextOb.get();
                    }
            }
            // Slot 6 with mask 0xc040: the inputValueNull result gives imageClearEmail GONE when
            // true and VISIBLE when false, and the text goes back into edEmail.
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelUserEmailOrPhoneOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.userEmailOrPhoneOb
                        signUpModelUserEmailOrPhoneOb = signUpModel.getUserEmailOrPhoneOb();
                    }
                    updateRegistration(6, signUpModelUserEmailOrPhoneOb);


                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.userEmailOrPhoneOb)
                    boolean signUpModelUserEmailOrPhoneObValueNull = com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModelUserEmailOrPhoneOb);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(signUpModelUserEmailOrPhoneObValueNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    if (signUpModelUserEmailOrPhoneOb != null) {
                        // read signUpModel.userEmailOrPhoneOb.get()
                        signUpModelUserEmailOrPhoneObGet = signUpModelUserEmailOrPhoneOb.get();
                    }

                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.userEmailOrPhoneOb) ? View.GONE : View.VISIBLE
                    signUpModelUserEmailOrPhoneObViewGONEViewVISIBLE = ((signUpModelUserEmailOrPhoneObValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Picks edEmail's hint from phoneSignUpOb. For example, true gives
            // R.string.login_phone, while false or a missing observable gives
            // R.string.login_email. Both strings are loaded through edEmail's resources.
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableBoolean signUpModelPhoneSignUpOb = null;
                    boolean signUpModelPhoneSignUpObGetBoolean = false;

                    if (signUpModel != null) {
                        // read signUpModel.phoneSignUpOb
                        signUpModelPhoneSignUpOb = signUpModel.getPhoneSignUpOb();
                    }
                    updateRegistration(7, signUpModelPhoneSignUpOb);


                    if (signUpModelPhoneSignUpOb != null) {
                        // read signUpModel.phoneSignUpOb.get()
                        signUpModelPhoneSignUpObGetBoolean = signUpModelPhoneSignUpOb.get();
                    }
                // The branch is recorded as 0x2000000 when the flag is true and as 0x1000000 when
                // it is false.
                if((dirtyFlags & 0xc080L) != 0) {
                    if(signUpModelPhoneSignUpObGetBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read signUpModel.phoneSignUpOb.get() ? @string/login_phone : @string/login_email
                    signUpModelPhoneSignUpObHint = ((signUpModelPhoneSignUpObGetBoolean) ? (edEmail.getResources().getString(R.string.login_phone)) : (edEmail.getResources().getString(R.string.login_email)));
            }
            // With no model or no observable the flag stays false, so the send-code view ends up
            // disabled.
            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.databinding.ObservableBoolean signUpModelSendEnableOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.sendEnableOb
                        signUpModelSendEnableOb = signUpModel.getSendEnableOb();
                    }
                    updateRegistration(8, signUpModelSendEnableOb);


                    if (signUpModelSendEnableOb != null) {
                        // read signUpModel.sendEnableOb.get()
                        signUpModelSendEnableObGetBoolean = signUpModelSendEnableOb.get();
                    }
            }
            // Slot 9 with mask 0xc200; the same inputValueNull result sets both
            // passwordConfirmClear and passwordConfirmSwitch, so the two icons always share one
            // visibility.
            if ((dirtyFlags & 0xc200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelPasswordInputConfirmOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.passwordInputConfirmOb
                        signUpModelPasswordInputConfirmOb = signUpModel.getPasswordInputConfirmOb();
                    }
                    updateRegistration(9, signUpModelPasswordInputConfirmOb);


                    if (signUpModelPasswordInputConfirmOb != null) {
                        // read signUpModel.passwordInputConfirmOb.get()
                        signUpModelPasswordInputConfirmObGet = signUpModelPasswordInputConfirmOb.get();
                    }
                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.passwordInputConfirmOb)
                    boolean signUpModelPasswordInputConfirmObValueNull = com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModelPasswordInputConfirmOb);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(signUpModelPasswordInputConfirmObValueNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read com.fenberen.smart.util.ViewUtil.inputValueNull(signUpModel.passwordInputConfirmOb) ? View.GONE : View.VISIBLE
                    signUpModelPasswordInputConfirmObViewGONEViewVISIBLE = ((signUpModelPasswordInputConfirmObValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The title text is passed through unchanged to tvSignUpTitle.
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelTitleTextOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.titleTextOb
                        signUpModelTitleTextOb = signUpModel.getTitleTextOb();
                    }
                    updateRegistration(10, signUpModelTitleTextOb);


                    if (signUpModelTitleTextOb != null) {
                        // read signUpModel.titleTextOb.get()
                        signUpModelTitleTextObGet = signUpModelTitleTextOb.get();
                    }
            }
            // The password eye flag stays false when unavailable and feeds three view updates
            // below.
            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableBoolean signUpModelPasswordInputEyeStatusOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.passwordInputEyeStatusOb
                        signUpModelPasswordInputEyeStatusOb = signUpModel.getPasswordInputEyeStatusOb();
                    }
                    updateRegistration(11, signUpModelPasswordInputEyeStatusOb);


                    if (signUpModelPasswordInputEyeStatusOb != null) {
                        // read signUpModel.passwordInputEyeStatusOb.get()
                        signUpModelPasswordInputEyeStatusObGetBoolean = signUpModelPasswordInputEyeStatusOb.get();
                    }
            }
            // Mask 0xd000 rather than a 0xc000 form, because this observable's bit is 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    androidx.databinding.ObservableBoolean signUpModelAgreementStatusOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.agreementStatusOb
                        signUpModelAgreementStatusOb = signUpModel.getAgreementStatusOb();
                    }
                    updateRegistration(12, signUpModelAgreementStatusOb);


                    if (signUpModelAgreementStatusOb != null) {
                        // read signUpModel.agreementStatusOb.get()
                        signUpModelAgreementStatusObGetBoolean = signUpModelAgreementStatusOb.get();
                    }
            }
            // Mask 0xe000 combines the full-refresh and model bits with 0x2000 for countryNameOb.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> signUpModelCountryNameOb = null;

                    if (signUpModel != null) {
                        // read signUpModel.countryNameOb
                        signUpModelCountryNameOb = signUpModel.getCountryNameOb();
                    }
                    updateRegistration(13, signUpModelCountryNameOb);


                    if (signUpModelCountryNameOb != null) {
                        // read signUpModel.countryNameOb.get()
                        signUpModelCountryNameObGet = signUpModelCountryNameOb.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc008L) != 0) {

            // Driven only by the typeOb check computed above.
            this.agreementContainer.setVisibility(signUpModelTypeObViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh, not on a model change. The callbacks and inverse listeners
        // read mSignUpModel when an event happens, so they need no rewiring when the model is
        // replaced. This block also comes before the blocks that push values, so those pushes
        // already pass through the attached watchers.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnCommit.setOnClickListener(mCallback15);
            // No plain OnCheckedChangeListener is installed; the inverse listener is the only
            // reaction to the box changing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAgreeFenberen, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAgreeGosundandroidCheckedAttrChanged);
            this.edCountry.setOnClickListener(mCallback7);
            // Only the inverse listener is supplied; the before, on and after text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneCodeandroidTextAttrChanged);
            // Id 2: clears userEmailOrPhoneOb through the model.
            this.imageClearEmail.setOnClickListener(mCallback8);
            // Id 3: clears inputConfirmCodeOb through the model.
            this.imageClearPhoneCode.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // Id 5: clears passwordInputOb.
            this.passwordClear.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmandroidTextAttrChanged);
            // Id 7: clears passwordInputConfirmOb.
            this.passwordConfirmClear.setOnClickListener(mCallback13);
            // Id 8 flips the confirm field's eye flag, while id 6 below flips the password's.
            this.passwordConfirmSwitch.setOnClickListener(mCallback14);
            this.passwordSwitch.setOnClickListener(mCallback12);
            // Id 10: calls intentToGetCode.
            this.tvDoNotGetCode.setOnClickListener(mCallback16);
            // Id 4: calls sendCode; this view's enabled state comes from sendEnableOb below.
            this.tvSendConfirmCode.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // setChecked only touches the box when its state differs, so a value that just came
            // from the box through the inverse listener does not fire it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAgreeFenberen, signUpModelAgreementStatusObGetBoolean);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // edCountry shows countryNameOb and, through id 1, opens country selection when
            // tapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCountry, signUpModelCountryNameObGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The hint changes whenever phoneSignUpOb, the model or a full refresh marks it,
            // independent of the field's text.
            this.edEmail.setHint(signUpModelPhoneSignUpObHint);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // setText skips the view when the contents already match, which keeps text echoed back
            // from the inverse listener from resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEmail, signUpModelUserEmailOrPhoneObGet);
            this.imageClearEmail.setVisibility(signUpModelUserEmailOrPhoneObViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The code field's text and its clear icon change together, both driven by slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhoneCode, signUpModelInputConfirmCodeObGet);
            this.imageClearPhoneCode.setVisibility(signUpModelInputConfirmCodeObViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The password text, passwordClear and passwordSwitch change together; both icons
            // receive the same visibility value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, signUpModelPasswordInputObGet);
            this.passwordClear.setVisibility(signUpModelPasswordInputObViewGONEViewVISIBLE);
            this.passwordSwitch.setVisibility(signUpModelPasswordInputObViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // One flag sets three things: the field's selected state, hideEditText on the field
            // and the switch's selected state.
            this.password.setSelected(signUpModelPasswordInputEyeStatusObGetBoolean);
            com.fenberen.smart.BindingExpand.hideEditText(this.password, signUpModelPasswordInputEyeStatusObGetBoolean);
            this.passwordSwitch.setSelected(signUpModelPasswordInputEyeStatusObGetBoolean);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The confirm text and its two icons move together on bit 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirm, signUpModelPasswordInputConfirmObGet);
            this.passwordConfirmClear.setVisibility(signUpModelPasswordInputConfirmObViewGONEViewVISIBLE);
            this.passwordConfirmSwitch.setVisibility(signUpModelPasswordInputConfirmObViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // For the confirm field the flag reaches hideEditText and the switch's selected state;
            // the field's own selected state is not set here.
            com.fenberen.smart.BindingExpand.hideEditText(this.passwordConfirm, signUpModelPasswordInputConfirmEyeStatusObGetBoolean);
            this.passwordConfirmSwitch.setSelected(signUpModelPasswordInputConfirmEyeStatusObGetBoolean);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // A null tip sets empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTip, signUpModelErrorTipGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // While false, taps on tvSendConfirmCode do not reach its click listener, so sendCode
            // (id 4) cannot be triggered from the view.
            this.tvSendConfirmCode.setEnabled(signUpModelSendEnableObGetBoolean);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The button's label comes from sendCodeTextOb on its own bit, 0x20, separate from its
            // enabled state on 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendConfirmCode, signUpModelSendCodeTextObGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Refreshed on 0x400, 0x4000 or 0x8000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignUpTitle, signUpModelTitleTextObGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id each callback received in the constructor. Every case reads
        // mSignUpModel at click time and does nothing when it is null, so taps before a model is
        // set are dropped, and an unknown id matches no case.
        switch(sourceId) {
            // Id 1, from edCountry.
            case 1: {
                // signUpModel.intentToSelectCountry()

                boolean signUpModelJavaLangObjectNull = false;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {


                    signUpModel.intentToSelectCountry();
                }
                break;
            }
            // Id 2, from imageClearEmail.
            case 2: {
                // signUpModel.clearInput(signUpModel.userEmailOrPhoneOb)

                boolean signUpModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> signUpModelUserEmailOrPhoneOb = null;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {




                    signUpModelUserEmailOrPhoneOb = signUpModel.getUserEmailOrPhoneOb();

                    // Passes the model's own observable, so clearInput acts on the value edEmail
                    // is bound to. If that changes the value, slot 6 marks 0x40 and the next pass
                    // clears the text and hides the icon.
                    signUpModel.clearInput(signUpModelUserEmailOrPhoneOb);
                }
                break;
            }
            // Id 3, from imageClearPhoneCode.
            case 3: {
                // signUpModel.clearInput(signUpModel.inputConfirmCodeOb)

                boolean signUpModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> signUpModelInputConfirmCodeOb = null;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {




                    signUpModelInputConfirmCodeOb = signUpModel.getInputConfirmCodeOb();

                    signUpModel.clearInput(signUpModelInputConfirmCodeOb);
                }
                break;
            }
            // Id 4, from tvSendConfirmCode; a tap only reaches here while sendEnableOb left the
            // view enabled.
            case 4: {
                // signUpModel.sendCode()

                boolean signUpModelJavaLangObjectNull = false;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {


                    signUpModel.sendCode();
                }
                break;
            }
            // Id 5, from passwordClear.
            case 5: {
                // signUpModel.clearInput(signUpModel.passwordInputOb)

                boolean signUpModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> signUpModelPasswordInputOb = null;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {




                    signUpModelPasswordInputOb = signUpModel.getPasswordInputOb();

                    signUpModel.clearInput(signUpModelPasswordInputOb);
                }
                break;
            }
            // Id 6, from passwordSwitch.
            case 6: {
                // signUpModel.switchEye(signUpModel.passwordInputEyeStatusOb)

                boolean signUpModelJavaLangObjectNull = false;
                androidx.databinding.ObservableBoolean signUpModelPasswordInputEyeStatusOb = null;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {




                    signUpModelPasswordInputEyeStatusOb = signUpModel.getPasswordInputEyeStatusOb();

                    // If switchEye changes the flag, slot 11 marks 0x800, and the next pass
                    // updates the password's selected state, hideEditText and the switch.
                    signUpModel.switchEye(signUpModelPasswordInputEyeStatusOb);
                }
                break;
            }
            // Id 7, from passwordConfirmClear.
            case 7: {
                // signUpModel.clearInput(signUpModel.passwordInputConfirmOb)

                boolean signUpModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> signUpModelPasswordInputConfirmOb = null;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {




                    signUpModelPasswordInputConfirmOb = signUpModel.getPasswordInputConfirmOb();

                    signUpModel.clearInput(signUpModelPasswordInputConfirmOb);
                }
                break;
            }
            // Id 8, from passwordConfirmSwitch; a change to this flag comes back on slot 4 as bit
            // 0x10.
            case 8: {
                // signUpModel.switchEye(signUpModel.passwordInputConfirmEyeStatusOb)

                boolean signUpModelJavaLangObjectNull = false;
                androidx.databinding.ObservableBoolean signUpModelPasswordInputConfirmEyeStatusOb = null;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {




                    signUpModelPasswordInputConfirmEyeStatusOb = signUpModel.getPasswordInputConfirmEyeStatusOb();

                    signUpModel.switchEye(signUpModelPasswordInputConfirmEyeStatusOb);
                }
                break;
            }
            // Id 9, from btnCommit; the model decides what sign-up does with the values the
            // inverse listeners stored.
            case 9: {
                // signUpModel.onSignUp()

                boolean signUpModelJavaLangObjectNull = false;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {


                    signUpModel.onSignUp();
                }
                break;
            }
            // Id 10, from tvDoNotGetCode.
            case 10: {
                // signUpModel.intentToGetCode()

                boolean signUpModelJavaLangObjectNull = false;
                // signUpModel
                SignUpViewModel signUpModel = mSignUpModel;


                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {


                    signUpModel.intentToGetCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): signUpModel.passwordInputOb
        flag 1 (0x2L): signUpModel.inputConfirmCodeOb
        flag 2 (0x4L): signUpModel.errorTip
        flag 3 (0x8L): signUpModel.typeOb
        flag 4 (0x10L): signUpModel.passwordInputConfirmEyeStatusOb
        flag 5 (0x20L): signUpModel.sendCodeTextOb
        flag 6 (0x40L): signUpModel.userEmailOrPhoneOb
        flag 7 (0x80L): signUpModel.phoneSignUpOb
        flag 8 (0x100L): signUpModel.sendEnableOb
        flag 9 (0x200L): signUpModel.passwordInputConfirmOb
        flag 10 (0x400L): signUpModel.titleTextOb
        flag 11 (0x800L): signUpModel.passwordInputEyeStatusOb
        flag 12 (0x1000L): signUpModel.agreementStatusOb
        flag 13 (0x2000L): signUpModel.countryNameOb
        flag 14 (0x4000L): signUpModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): ViewUtil.inputValueNull(signUpModel.inputConfirmCodeOb) false
        flag 17 (0x20000L): ViewUtil.inputValueNull(signUpModel.inputConfirmCodeOb) true
        flag 18 (0x40000L): signUpModel.typeOb.get() == 1 false
        flag 19 (0x80000L): signUpModel.typeOb.get() == 1 true
        flag 20 (0x100000L): ViewUtil.inputValueNull(signUpModel.userEmailOrPhoneOb) false
        flag 21 (0x200000L): ViewUtil.inputValueNull(signUpModel.userEmailOrPhoneOb) true
        flag 22 (0x400000L): ViewUtil.inputValueNull(signUpModel.passwordInputConfirmOb) false
        flag 23 (0x800000L): ViewUtil.inputValueNull(signUpModel.passwordInputConfirmOb) true
        flag 24 (0x1000000L): signUpModel.phoneSignUpOb.get() false
        flag 25 (0x2000000L): signUpModel.phoneSignUpOb.get() true
        flag 26 (0x4000000L): ViewUtil.inputValueNull(signUpModel.passwordInputOb) false
        flag 27 (0x8000000L): ViewUtil.inputValueNull(signUpModel.passwordInputOb) true
    flag mapping end*/
}
