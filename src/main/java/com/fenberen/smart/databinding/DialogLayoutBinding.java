/*
 * Holds typed references to the views of the dialog_layout layout: two ImageViews (femaleChekc and
 * maleCheck) and three TextViews (tvCancel, tvFemale and tvMale). Instances come only from bind,
 * reached directly or through the inflate overloads. bind resolves each child by id in a fixed
 * order and stops at the first failure with an exception naming that id. So a returned binding
 * always has every field set.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView femaleChekc;

  @NonNull
  public final ImageView maleCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Private, so bind is the only caller, and it passes views that are already known to be
   * non-null.
   */
  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView femaleChekc,
      @NonNull ImageView maleCheck, @NonNull TextView tvCancel, @NonNull TextView tvFemale,
      @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.femaleChekc = femaleChekc;
    this.maleCheck = maleCheck;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; the addView below attaches the
    // view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If female_chekc is found but male_check is not, the break leaves id at R.id.male_check. The
    // lookups for tv_cancel, tv_female and tv_male are skipped, and the message names male_check.
    missingId: {
      id = R.id.female_chekc;
      ImageView femaleChekc = rootView.findViewById(id);
      if (femaleChekc == null) {
        break missingId;
      }

      id = R.id.male_check;
      ImageView maleCheck = rootView.findViewById(id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLayoutBinding((LinearLayout) rootView, femaleChekc, maleCheck, tvCancel,
          tvFemale, tvMale);
    }
    // id here is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
