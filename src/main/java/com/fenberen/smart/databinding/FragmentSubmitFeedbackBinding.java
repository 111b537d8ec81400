/*
 * Gives typed access to the views of the fragment_submit_feedback layout and holds one bindable
 * variable, the SubmitFeedbackViewModel. The static factories either inflate that layout or wrap
 * an existing tree, and both return the concrete subclass, whose constructor passes every view
 * here to be stored. The model reaches the views only through setSubmitViewModel, which the
 * subclass implements, and getSubmitViewModel returns whatever was last stored.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.feedback.submit.SubmitFeedbackViewModel;
import com.fenberen.smart.widget.LeftRightTextItemView;
import com.fenberen.smart.widget.ProblemDescriptionWidget;

public abstract class FragmentSubmitFeedbackBinding extends ViewDataBinding {
  /**
   * There are three LeftRightTextItemView rows, text views and two plain View groups. All are
   * final, assigned once in the constructor and annotated NonNull, so they can be used directly
   * for the life of the binding.
   */
  @NonNull
  public final LeftRightTextItemView itemQuestionType;

  @NonNull
  public final LeftRightTextItemView itemUserPlatform;

  @NonNull
  public final LeftRightTextItemView itemUserPlatformNumber;

  @NonNull
  public final ProblemDescriptionWidget problemDesc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvOtherTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitTip;

  @NonNull
  public final AppCompatTextView tvTipInfo;

  @NonNull
  public final View viewGroupInfo;

  @NonNull
  public final View viewGroupSubmit;

  /**
   * Null until a model is set. It is protected so the subclass setter can write it, and Bindable
   * so a change can be reported under its property id.
   */
  @Bindable
  protected SubmitFeedbackViewModel mSubmitViewModel;

  /**
   * Arguments are stored in the order given, so each view must arrive in the position of its
   * matching parameter.
   */
  protected FragmentSubmitFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeftRightTextItemView itemQuestionType,
      LeftRightTextItemView itemUserPlatform, LeftRightTextItemView itemUserPlatformNumber,
      ProblemDescriptionWidget problemDesc, NestedScrollView scrollView,
      AppCompatTextView tvOtherTitle, AppCompatTextView tvSubmit, AppCompatTextView tvSubmitTip,
      AppCompatTextView tvTipInfo, View viewGroupInfo, View viewGroupSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQuestionType = itemQuestionType;
    this.itemUserPlatform = itemUserPlatform;
    this.itemUserPlatformNumber = itemUserPlatformNumber;
    this.problemDesc = problemDesc;
    this.scrollView = scrollView;
    this.tvOtherTitle = tvOtherTitle;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTip = tvSubmitTip;
    this.tvTipInfo = tvTipInfo;
    this.viewGroupInfo = viewGroupInfo;
    this.viewGroupSubmit = viewGroupSubmit;
  }

  /**
   * The Nullable parameter allows detaching the model; the subclass supplies the body.
   */
  public abstract void setSubmitViewModel(@Nullable SubmitFeedbackViewModel submitViewModel);

  @Nullable
  public SubmitFeedbackViewModel getSubmitViewModel() {
    return mSubmitViewModel;
  }

  @NonNull
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every parent-based inflate ends here with the fixed layout id fragment_submit_feedback.
    return ViewDataBinding.<FragmentSubmitFeedbackBinding>inflateInternal(inflater, R.layout.fragment_submit_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root comes back detached for the caller to add.
    return ViewDataBinding.<FragmentSubmitFeedbackBinding>inflateInternal(inflater, R.layout.fragment_submit_feedback, null, false, component);
  }

  public static FragmentSubmitFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so view is expected to be the root of a
    // fragment_submit_feedback tree; the base result is cast to this type.
    return (FragmentSubmitFeedbackBinding)bind(component, view, R.layout.fragment_submit_feedback);
  }
}
