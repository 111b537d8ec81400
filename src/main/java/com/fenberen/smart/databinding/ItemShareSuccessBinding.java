/*
 * Declares the data-binding contract for a share-success row: three text views and two bindable
 * inputs, an index string and a ShareUser. The concrete subclass implements setIndex and
 * setUserBean to store the value and schedule a rebind, while the getters only return what was
 * stored. All factories route to ViewDataBinding with the item_share_success layout, either
 * inflating a new tree or binding an existing one.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.repository.model.ShareUser;

public abstract class ItemShareSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Shown as-is in the index text view; the subclass applies no formatting to it.
   */
  @Bindable
  protected String mIndex;

  /**
   * Supplies the email and timestamp that the subclass renders; a null value is allowed.
   */
  @Bindable
  protected ShareUser mUserBean;

  /**
   * The three view arguments come from the subclass's lookup and are fixed for the binding's
   * lifetime.
   */
  protected ItemShareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvIndex, AppCompatTextView tvTime, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setIndex(String index);

  public String getIndex() {
    return mIndex;
  }

  public abstract void setUserBean(ShareUser userBean);

  public ShareUser getUserBean() {
    return mUserBean;
  }

  @NonNull
  public static ItemShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareSuccessBinding>inflateInternal(inflater, R.layout.item_share_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<ItemShareSuccessBinding>inflateInternal(inflater, R.layout.item_share_success, null, false, component);
  }

  public static ItemShareSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already-inflated view; the cast assumes it came from item_share_success.
    return (ItemShareSuccessBinding)bind(component, view, R.layout.item_share_success);
  }
}
