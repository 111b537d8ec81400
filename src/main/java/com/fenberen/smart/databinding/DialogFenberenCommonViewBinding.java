/*
 * Gives typed access to the common dialog layout: four text views (title, content, cancel,
 * confirm) plus a bindable DialogParam in mParam. Code inflates or binds the layout through the
 * static factories and then calls setParam. The concrete subclass records the change and copies
 * the param's texts onto the views on the next binding pass. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.fenberen.smart.dialog.DialogParam;
import com.fenberen.smart.R;

public abstract class DialogFenberenCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only the subclass's setParam writes this field, and getParam returns it as is, so it is null
   * until a param is set.
   */
  @Bindable
  protected DialogParam mParam;

  protected DialogFenberenCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel, AppCompatTextView tvConfirm,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind; a null param leaves
   * the current texts unchanged.
   */
  public abstract void setParam(@Nullable DialogParam param);

  @Nullable
  public DialogParam getParam() {
    return mParam;
  }

  @NonNull
  public static DialogFenberenCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenberenCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFenberenCommonViewBinding>inflateInternal(inflater, R.layout.dialog_fenberen_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFenberenCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenberenCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller adds the root view where it needs it.
    return ViewDataBinding.<DialogFenberenCommonViewBinding>inflateInternal(inflater, R.layout.dialog_fenberen_common_view, null, false, component);
  }

  @NonNull
  public static DialogFenberenCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenberenCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFenberenCommonViewBinding)bind(component, view, R.layout.dialog_fenberen_common_view);
  }
}
