/*
 * Exposes the views of the enter_code_fragment layout as typed fields: a CustomCodeEditView from
 * the app's widget package, a LinearLayout, and five TextViews. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on an already inflated
 * view. bind finds each child by id in a fixed sequence and throws at the first miss, naming that
 * resource. A returned binding therefore has all seven views non-null, under a ConstraintLayout
 * root.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.CustomCodeEditView;

public final class EnterCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own widget, so a view with this id whose class is not CustomCodeEditView
   * fails when the lookup result is assigned.
   */
  @NonNull
  public final CustomCodeEditView codeEditView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this class, and it passes the root cast to ConstraintLayout along with
   * the seven views it found.
   */
  private EnterCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCodeEditView codeEditView, @NonNull LinearLayout llLine,
      @NonNull TextView tvAccount, @NonNull TextView tvCodeTitle, @NonNull TextView tvGetCode,
      @NonNull TextView tvReceive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.llLine = llLine;
    this.tvAccount = tvAccount;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. Attaching
    // then happens through addView when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.enter_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is codeEditView, ll_line, tv_account, tv_code_title, tv_get_code,
    // tv_receive, tv_title. If the first four resolve but tv_get_code is missing, id is left at
    // R.id.tv_get_code when the block exits. tv_receive and tv_title are never searched, and the
    // exception names tv_get_code.
    missingId: {
      id = R.id.codeEditView;
      CustomCodeEditView codeEditView = rootView.findViewById(id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EnterCodeFragmentBinding((ConstraintLayout) rootView, codeEditView, llLine,
          tvAccount, tvCodeTitle, tvGetCode, tvReceive, tvTitle);
    }
    // getResourceName turns the failed numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
