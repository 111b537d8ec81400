/*
 * Gives typed access to the views of the fragment_sign_up layout and holds one bindable variable,
 * the SignUpViewModel. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that was already inflated from that
 * layout. Both end in a concrete subclass whose constructor passes every view here to be stored in
 * the final fields. The model is stored by the subclass's setSignUpModel and read back through
 * getSignUpModel.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.register.SignUpViewModel;
import com.fenberen.smart.widget.WidgetToolBar;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The NonNull annotations state that
   * a real view is passed for each one, so callers use them without null checks for as long as the
   * binding lives.
   */
  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatCheckBox checkAgreeFenberen;

  @NonNull
  public final AppCompatTextView edCountry;

  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final AppCompatEditText edPhoneCode;

  @NonNull
  public final AppCompatImageView imageClearEmail;

  @NonNull
  public final AppCompatImageView imageClearPhoneCode;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatImageView passwordClear;

  @NonNull
  public final AppCompatEditText passwordConfirm;

  @NonNull
  public final AppCompatImageView passwordConfirmClear;

  @NonNull
  public final AppCompatImageView passwordConfirmSwitch;

  @NonNull
  public final AppCompatImageView passwordSwitch;

  @NonNull
  public final RelativeLayout rlCountryContainer;

  @NonNull
  public final ConstraintLayout rlEmailContainer;

  @NonNull
  public final ConstraintLayout rlPasswordConfirmContainer;

  @NonNull
  public final ConstraintLayout rlPasswordContainer;

  @NonNull
  public final ConstraintLayout rlPhoneCodeContainer;

  @NonNull
  public final WidgetToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvAgreementBody;

  @NonNull
  public final AppCompatTextView tvDoNotGetCode;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  @NonNull
  public final AppCompatTextView tvSendConfirmCode;

  @NonNull
  public final AppCompatTextView tvSignUpTitle;

  /**
   * Null until setSignUpModel is first called, and it may be set back to null. Bindable marks it
   * as a property that notifyPropertyChanged can report, so expressions that read it know to read
   * it again.
   */
  @Bindable
  protected SignUpViewModel mSignUpModel;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the subclass watches. The rest are stored by position, so the caller
   * decides which inflated view becomes which field.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementContainer, AppCompatButton btnCommit,
      AppCompatCheckBox checkAgreeFenberen, AppCompatTextView edCountry, AppCompatEditText edEmail,
      AppCompatEditText edPhoneCode, AppCompatImageView imageClearEmail,
      AppCompatImageView imageClearPhoneCode, AppCompatImageView imageNext,
      AppCompatEditText password, AppCompatImageView passwordClear,
      AppCompatEditText passwordConfirm, AppCompatImageView passwordConfirmClear,
      AppCompatImageView passwordConfirmSwitch, AppCompatImageView passwordSwitch,
      RelativeLayout rlCountryContainer, ConstraintLayout rlEmailContainer,
      ConstraintLayout rlPasswordConfirmContainer, ConstraintLayout rlPasswordContainer,
      ConstraintLayout rlPhoneCodeContainer, WidgetToolBar toolbar, AppCompatTextView tvAgreementBody,
      AppCompatTextView tvDoNotGetCode, AppCompatTextView tvErrorTip,
      AppCompatTextView tvSendConfirmCode, AppCompatTextView tvSignUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementContainer = agreementContainer;
    this.btnCommit = btnCommit;
    this.checkAgreeFenberen = checkAgreeFenberen;
    this.edCountry = edCountry;
    this.edEmail = edEmail;
    this.edPhoneCode = edPhoneCode;
    this.imageClearEmail = imageClearEmail;
    this.imageClearPhoneCode = imageClearPhoneCode;
    this.imageNext = imageNext;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmClear = passwordConfirmClear;
    this.passwordConfirmSwitch = passwordConfirmSwitch;
    this.passwordSwitch = passwordSwitch;
    this.rlCountryContainer = rlCountryContainer;
    this.rlEmailContainer = rlEmailContainer;
    this.rlPasswordConfirmContainer = rlPasswordConfirmContainer;
    this.rlPasswordContainer = rlPasswordContainer;
    this.rlPhoneCodeContainer = rlPhoneCodeContainer;
    this.toolbar = toolbar;
    this.tvAgreementBody = tvAgreementBody;
    this.tvDoNotGetCode = tvDoNotGetCode;
    this.tvErrorTip = tvErrorTip;
    this.tvSendConfirmCode = tvSendConfirmCode;
    this.tvSignUpTitle = tvSignUpTitle;
  }

  /**
   * The Nullable parameter allows passing null to detach the model; the concrete subclass supplies
   * the body.
   */
  public abstract void setSignUpModel(@Nullable SignUpViewModel signUpModel);

  @Nullable
  public SignUpViewModel getSignUpModel() {
    return mSignUpModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), so an app-wide binding component applies
   * without the caller passing one. attachToParent decides whether the new root is added to
   * parent.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parent-taking overloads end here with the fixed layout id, so every binding from these
    // factories is built for fragment_sign_up.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached, and its layout
    // parameters are not generated from any container.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_sign_up, using the same default component as the
    // inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
