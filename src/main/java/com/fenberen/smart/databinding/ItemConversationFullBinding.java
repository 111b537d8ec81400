/*
 * Exposes the same twelve typed view fields and FeedBackItem variable as the conversation row
 * binding, but for the item_conversation_full layout, with inflate and bind helpers tied to
 * R.layout.item_conversation_full. A concrete subclass implements setConversation and writes the
 * item into these views, so callers pass an item instead of setting the views themselves. The two
 * binding types are separate classes, so an instance of one cannot be cast to the other even
 * though their fields match.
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

public abstract class ItemConversationFullBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conversationContainer;

  /**
   * A ConstraintLayout Group, so one setVisibility call on it applies to every view it references.
   */
  @NonNull
  public final Group gConversationGoneIcons;

  @NonNull
  public final AppCompatImageView ivConversationIcon;

  /**
   * The first of three image fields for the item's context pictures, followed by
   * ivConversationImage2 and ivConversationImage3.
   */
  @NonNull
  public final AppCompatImageView ivConversationImage1;

  @NonNull
  public final AppCompatImageView ivConversationImage2;

  @NonNull
  public final AppCompatImageView ivConversationImage3;

  @NonNull
  public final AppCompatImageView ivConversationRight;

  @NonNull
  public final AppCompatTextView tvConversationContext;

  @NonNull
  public final AppCompatTextView tvConversationDeviceName;

  @NonNull
  public final AppCompatTextView tvConversationStatus;

  @NonNull
  public final AppCompatTextView tvConversationTime;

  @NonNull
  public final AppCompatTextView tvConversationTypeName;

  /**
   * Backing value for getConversation; it may be null.
   */
  @Bindable
  protected FeedBackItem mConversation;

  /**
   * Stores views already found in the inflated layout, in the order the subclass passes them; the
   * local field count goes to the ViewDataBinding base.
   */
  protected ItemConversationFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setConversation(@Nullable FeedBackItem conversation);

  @Nullable
  public FeedBackItem getConversation() {
    // Returns the item last given to setConversation, or null if none has been set.
    return mConversation;
  }

  @NonNull
  public static ItemConversationFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given, so every overload
    // ends in inflateInternal with R.layout.item_conversation_full.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to that parent;
    // otherwise the root only supplies layout parameters.
    return ViewDataBinding.<ItemConversationFullBinding>inflateInternal(inflater, R.layout.item_conversation_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent, so the root element's layout parameters are ignored and
    // the caller must attach the view.
    return ViewDataBinding.<ItemConversationFullBinding>inflateInternal(inflater, R.layout.item_conversation_full, null, false, component);
  }

  public static ItemConversationFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_conversation_full layout and casts the result to this type.
    return (ItemConversationFullBinding)bind(component, view, R.layout.item_conversation_full);
  }
}
