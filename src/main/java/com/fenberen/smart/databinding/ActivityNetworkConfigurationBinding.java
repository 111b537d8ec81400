/*
 * Holds typed references to the views of the activity_network_configuration layout, so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds the layout and
 * hands the new tree to bind, or calls bind on a tree that is already inflated. bind finds each
 * required view by id in a fixed order and fails fast, naming the first id it cannot find. All
 * fields are final and set once in the private constructor, so they refer to the same views for
 * the life of the binding.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public final class ActivityNetworkConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etWifi;

  @NonNull
  public final FrameLayout flHead;

  /**
   * Typed as the Lottie library's animation view, so the view under image_wifi must be that class
   * or a subclass.
   */
  @NonNull
  public final LottieAnimationView imageWifi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as CheckBox, not ImageView, so the layout must hold a CheckBox under iv_eye.
   */
  @NonNull
  public final CheckBox ivEye;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Not found by id: it is the root view itself, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final RelativeLayout rlConfigWifi;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvCommonMethod;

  @NonNull
  public final TextView tvNetConfig;

  @NonNull
  public final TextView tvNetTips;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, and only after every view has been found
   * non-null.
   */
  private ActivityNetworkConfigurationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cardView, @NonNull EditText etPassword, @NonNull EditText etWifi,
      @NonNull FrameLayout flHead, @NonNull LottieAnimationView imageWifi, @NonNull ImageView ivBack,
      @NonNull ImageView ivChange, @NonNull ImageView ivClear, @NonNull CheckBox ivEye,
      @NonNull ImageView ivLock, @NonNull ImageView ivWifi, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llPart,
      @NonNull RelativeLayout rlConfigWifi, @NonNull RelativeLayout rlPassword,
      @NonNull TextView tvCommonMethod, @NonNull TextView tvNetConfig, @NonNull TextView tvNetTips,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.etPassword = etPassword;
    this.etWifi = etWifi;
    this.flHead = flHead;
    this.imageWifi = imageWifi;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
    this.ivLock = ivLock;
    this.ivWifi = ivWifi;
    this.llContainer = llContainer;
    this.llParent = llParent;
    this.llPart = llPart;
    this.rlConfigWifi = rlConfigWifi;
    this.rlPassword = rlPassword;
    this.tvCommonMethod = tvCommonMethod;
    this.tvNetConfig = tvNetConfig;
    this.tvNetTips = tvNetTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding; bind has already cast this root to LinearLayout, so the narrower
    // return type holds.
    return rootView;
  }

  @NonNull
  public static ActivityNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent; a given parent is still used to build layout params before the manual attach below.
    View root = inflater.inflate(R.layout.activity_network_configuration, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkConfigurationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after an early exit it still holds the id that failed and
    // the error below can name it.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception;
    // the return at its end is the only normal exit.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches the whole subtree, rootView included; the cast throws
      // ClassCastException if the view under this id is not a Button.
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_wifi;
      EditText etWifi = (EditText) rootView.findViewById(id);
      if (etWifi == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = (FrameLayout) rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.image_wifi;
      LottieAnimationView imageWifi = (LottieAnimationView) rootView.findViewById(id);
      if (imageWifi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = (ImageView) rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      CheckBox ivEye = (CheckBox) rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = (ImageView) rootView.findViewById(id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup and no null check is needed here, but this cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_part;
      LinearLayout llPart = (LinearLayout) rootView.findViewById(id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.rl_config_wifi;
      RelativeLayout rlConfigWifi = (RelativeLayout) rootView.findViewById(id);
      if (rlConfigWifi == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = (RelativeLayout) rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_common_method;
      TextView tvCommonMethod = (TextView) rootView.findViewById(id);
      if (tvCommonMethod == null) {
        break missingId;
      }

      id = R.id.tv_net_config;
      TextView tvNetConfig = (TextView) rootView.findViewById(id);
      if (tvNetConfig == null) {
        break missingId;
      }

      id = R.id.tv_net_tips;
      TextView tvNetTips = (TextView) rootView.findViewById(id);
      if (tvNetTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups return non-null views.
      return new ActivityNetworkConfigurationBinding((LinearLayout) rootView, btnNext, cardView,
          etPassword, etWifi, flHead, imageWifi, ivBack, ivChange, ivClear, ivEye, ivLock, ivWifi,
          llContainer, llParent, llPart, rlConfigWifi, rlPassword, tvCommonMethod, tvNetConfig,
          tvNetTips, tvTip);
    }
    // Example: if et_wifi is absent, the first three lookups pass, id still holds R.id.et_wifi,
    // and getResourceName gives a name of the form package:id/et_wifi, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is that bind never returns a binding with a null field; a layout that lacks a
    // required view fails here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
