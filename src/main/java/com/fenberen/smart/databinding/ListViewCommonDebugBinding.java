/*
 * Exposes the fifteen named child views of the list_view_common_debug layout, plus its
 * LinearLayout root, as public final fields. These are one EditText, five ImageViews, one
 * FrameLayout, one SwitchButton from the kyleduo switchbutton library and seven TextViews. Callers
 * either inflate the layout through an inflate overload or pass an existing view to bind, and both
 * paths end in bind. bind looks up each ID in a fixed order and creates the instance only when
 * every lookup succeeds.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ListViewCommonDebugBinding implements ViewBinding {
  /**
   * The root is kept apart from the child fields and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEnumMore;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final FrameLayout rlBoolean;

  @NonNull
  public final SwitchButton sbBoolean;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvDpNumber;

  @NonNull
  public final TextView tvDpProperty;

  @NonNull
  public final TextView tvEnum;

  @NonNull
  public final TextView tvInputSend;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRoNumber;

  /**
   * Because the constructor is private, bind is the only place that creates an instance, and it
   * does so only after all fifteen views were found.
   */
  private ListViewCommonDebugBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivAdd, @NonNull ImageView ivEnumMore, @NonNull ImageView ivSub,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull FrameLayout rlBoolean,
      @NonNull SwitchButton sbBoolean, @NonNull TextView tvDpName, @NonNull TextView tvDpNumber,
      @NonNull TextView tvDpProperty, @NonNull TextView tvEnum, @NonNull TextView tvInputSend,
      @NonNull TextView tvNumber, @NonNull TextView tvRoNumber) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAdd = ivAdd;
    this.ivEnumMore = ivEnumMore;
    this.ivSub = ivSub;
    this.line1 = line1;
    this.line2 = line2;
    this.rlBoolean = rlBoolean;
    this.sbBoolean = sbBoolean;
    this.tvDpName = tvDpName;
    this.tvDpNumber = tvDpNumber;
    this.tvDpProperty = tvDpProperty;
    this.tvEnum = tvEnum;
    this.tvInputSend = tvInputSend;
    this.tvNumber = tvNumber;
    this.tvRoNumber = tvRoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewCommonDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflated root gets no layout parameters from a
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewCommonDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters here. A real attach happens
    // below through addView, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_common_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewCommonDebugBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup returns null, the break
    // jumps past the return, and the code after the block reports exactly that ID.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_enum_more;
      ImageView ivEnumMore = (ImageView) rootView.findViewById(id);
      if (ivEnumMore == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = (ImageView) rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are cast to ImageView, so those IDs must belong to ImageViews in the
      // layout. A view of another type fails with ClassCastException rather than reaching the
      // missing-view branch.
      ImageView line1 = (ImageView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = (ImageView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_boolean;
      // rlBoolean is cast to FrameLayout even though the name suggests another layout type. The
      // code relies only on the cast, so the layout must declare a FrameLayout under rl_boolean.
      FrameLayout rlBoolean = (FrameLayout) rootView.findViewById(id);
      if (rlBoolean == null) {
        break missingId;
      }

      id = R.id.sb_boolean;
      // The cast requires the layout to use the kyleduo SwitchButton class for sb_boolean. A
      // platform Switch under this ID would throw ClassCastException.
      SwitchButton sbBoolean = (SwitchButton) rootView.findViewById(id);
      if (sbBoolean == null) {
        break missingId;
      }

      id = R.id.tv_dp_name;
      TextView tvDpName = (TextView) rootView.findViewById(id);
      if (tvDpName == null) {
        break missingId;
      }

      id = R.id.tv_dp_number;
      TextView tvDpNumber = (TextView) rootView.findViewById(id);
      if (tvDpNumber == null) {
        break missingId;
      }

      id = R.id.tv_dp_property;
      TextView tvDpProperty = (TextView) rootView.findViewById(id);
      if (tvDpProperty == null) {
        break missingId;
      }

      id = R.id.tv_enum;
      TextView tvEnum = (TextView) rootView.findViewById(id);
      if (tvEnum == null) {
        break missingId;
      }

      id = R.id.tv_input_send;
      TextView tvInputSend = (TextView) rootView.findViewById(id);
      if (tvInputSend == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ro_number;
      TextView tvRoNumber = (TextView) rootView.findViewById(id);
      if (tvRoNumber == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Seven TextViews appear side by
      // side, so swapping two of them would still compile but would bind fields to the wrong
      // views.
      return new ListViewCommonDebugBinding((LinearLayout) rootView, etInput, ivAdd, ivEnumMore,
          ivSub, line1, line2, rlBoolean, sbBoolean, tvDpName, tvDpNumber, tvDpProperty, tvEnum,
          tvInputSend, tvNumber, tvRoNumber);
    }
    // The numeric ID is turned into its resource name so the NullPointerException names the view
    // that was absent, for example one missing tv_ro_number after all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
