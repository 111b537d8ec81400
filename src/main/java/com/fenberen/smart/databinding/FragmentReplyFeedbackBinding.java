/*
 * Exposes the reply-feedback screen's views as typed final fields — a toolbar, a chat list, an
 * input field, camera and send icons and their container — along with the view model that drives
 * them. All static inflate and bind overloads pass the fragment_reply_feedback layout id to the
 * data-binding library. The library returns the concrete subclass, which fills these fields
 * through the protected constructor and implements setReplyViewModel. Callers inflate or bind
 * first, then supply the model.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel;
import com.fenberen.smart.widget.WidgetToolBar;

public abstract class FragmentReplyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat chatSendContainer;

  @NonNull
  public final AppCompatEditText replayEtInput;

  @NonNull
  public final RecyclerView replayRlvChat;

  @NonNull
  public final AppCompatImageView replyIvCamera;

  @NonNull
  public final AppCompatImageView replyIvSend;

  /**
   * WidgetToolBar is one of the app's own views, referenced here directly rather than through an
   * included binding.
   */
  @NonNull
  public final WidgetToolBar widgetToolBar;

  /**
   * Written only by the subclass's setReplyViewModel, so getReplyViewModel returns null until a
   * model is set.
   */
  @Bindable
  protected ReplyFeedbackViewModel mReplyViewModel;

  protected FragmentReplyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat chatSendContainer, AppCompatEditText replayEtInput,
      RecyclerView replayRlvChat, AppCompatImageView replyIvCamera,
      AppCompatImageView replyIvSend, WidgetToolBar widgetToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSendContainer = chatSendContainer;
    this.replayEtInput = replayEtInput;
    this.replayRlvChat = replayRlvChat;
    this.replyIvCamera = replyIvCamera;
    this.replyIvSend = replyIvSend;
    this.widgetToolBar = widgetToolBar;
  }

  public abstract void setReplyViewModel(@Nullable ReplyFeedbackViewModel replyViewModel);

  @Nullable
  public ReplyFeedbackViewModel getReplyViewModel() {
    return mReplyViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. With attachToRoot
   * false, the returned root is not added to root.
   */
  @NonNull
  public static FragmentReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_reply_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller is responsible for adding the
   * returned root to a container.
   */
  @NonNull
  public static FragmentReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_reply_feedback, null, false, component);
  }

  /**
   * Wraps an already inflated view through the default component; the view must be the root of a
   * fragment_reply_feedback layout.
   */
  public static FragmentReplyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for fragment_reply_feedback,
    // which holds when the view came from that layout.
    return (FragmentReplyFeedbackBinding)bind(component, view, R.layout.fragment_reply_feedback);
  }
}
