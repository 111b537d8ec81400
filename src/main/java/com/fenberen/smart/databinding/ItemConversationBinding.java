/*
 * Holds the twelve views of the item_conversation layout as typed fields and the FeedBackItem they
 * show, with static inflate and bind helpers to create instances. The concrete subclass implements
 * setConversation and fills the texts, images and visibilities from the item, so callers set an
 * item and let the binding update the row. Some fields, such as ivConversationRight, receive no
 * bound value and are there only for direct access by callers.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.repository.model.FeedBackItem;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conversationContainer;

  /**
   * A ConstraintLayout Group, so a single setVisibility call on it applies to all the views it
   * references.
   */
  @NonNull
  public final Group gConversationGoneIcons;

  @NonNull
  public final AppCompatImageView ivConversationIcon;

  /**
   * The three image fields show the item's context pictures at positions 0, 1 and 2; each gets its
   * own visibility and image.
   */
  @NonNull
  public final AppCompatImageView ivConversationImage1;

  @NonNull
  public final AppCompatImageView ivConversationImage2;

  @NonNull
  public final AppCompatImageView ivConversationImage3;

  /**
   * No bound expression writes to this view; it is exposed only for direct use.
   */
  @NonNull
  public final AppCompatImageView ivConversationRight;

  @NonNull
  public final AppCompatTextView tvConversationContext;

  @NonNull
  public final AppCompatTextView tvConversationDeviceName;

  /**
   * Gets both its text and its text color from the item's executeStates value.
   */
  @NonNull
  public final AppCompatTextView tvConversationStatus;

  @NonNull
  public final AppCompatTextView tvConversationTime;

  @NonNull
  public final AppCompatTextView tvConversationTypeName;

  /**
   * Backing value for getConversation; null until setConversation is called, and it may be set
   * back to null later.
   */
  @Bindable
  protected FeedBackItem mConversation;

  /**
   * Takes every view already found in the inflated layout, in the fixed order the subclass passes
   * them, and stores each in its final field.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conversationContainer, Group gConversationGoneIcons,
      AppCompatImageView ivConversationIcon, AppCompatImageView ivConversationImage1,
      AppCompatImageView ivConversationImage2, AppCompatImageView ivConversationImage3,
      AppCompatImageView ivConversationRight, AppCompatTextView tvConversationContext,
      AppCompatTextView tvConversationDeviceName, AppCompatTextView tvConversationStatus,
      AppCompatTextView tvConversationTime, AppCompatTextView tvConversationTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationContainer = conversationContainer;
    this.gConversationGoneIcons = gConversationGoneIcons;
    this.ivConversationIcon = ivConversationIcon;
    this.ivConversationImage1 = ivConversationImage1;
    this.ivConversationImage2 = ivConversationImage2;
    this.ivConversationImage3 = ivConversationImage3;
    this.ivConversationRight = ivConversationRight;
    this.tvConversationContext = tvConversationContext;
    this.tvConversationDeviceName = tvConversationDeviceName;
    this.tvConversationStatus = tvConversationStatus;
    this.tvConversationTime = tvConversationTime;
    this.tvConversationTypeName = tvConversationTypeName;
  }

  /**
   * Implementations store the item and schedule a rebind of every bound view; null is accepted.
   */
  public abstract void setConversation(@Nullable FeedBackItem conversation);

  @Nullable
  public FeedBackItem getConversation() {
    return mConversation;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used, so every
    // overload ends in inflateInternal with R.layout.item_conversation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_conversation layout and casts the result to this type.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
