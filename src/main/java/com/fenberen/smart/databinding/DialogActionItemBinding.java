/*
 * Gives typed access to the views of the dialog_action_item layout: a NumberPicker from the app's
 * widget package, its RelativeLayout container, and cancel, sure and title texts. Both inflate
 * overloads end in bind, which is also the entry point for views that are already inflated. bind
 * resolves the five children one after another and either returns a complete binding or throws
 * naming the first missing id.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.NumberPicker;

public final class DialogActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npChoose;

  @NonNull
  public final RelativeLayout rlNp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so the fields are set once from views that were already found.
   */
  private DialogActionItemBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npChoose,
      @NonNull RelativeLayout rlNp, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.npChoose = npChoose;
    this.rlNp = rlNp;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attaching depends only on attachToParent; parent must
    // be non-null if that flag is true.
    View root = inflater.inflate(R.layout.dialog_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If np_choose and rl_np resolve but tv_cancel does not, id still equals R.id.tv_cancel at the
    // break. tv_sure and tv_title are never looked up, and control jumps to the throw below.
    missingId: {
      id = R.id.np_choose;
      NumberPicker npChoose = rootView.findViewById(id);
      if (npChoose == null) {
        break missingId;
      }

      id = R.id.rl_np;
      RelativeLayout rlNp = rootView.findViewById(id);
      if (rlNp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a LinearLayout.
      return new DialogActionItemBinding((LinearLayout) rootView, npChoose, rlNp, tvCancel, tvSure,
          tvTitle);
    }
    // The resource name makes the exception message readable, rather than showing a bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
