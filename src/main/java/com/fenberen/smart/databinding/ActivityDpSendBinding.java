/*
 * Gives typed access to the LinearLayout root of the activity_dp_send layout and to 23 of its
 * descendant views, so callers read fields instead of calling findViewById. Control runs from
 * either inflate overload into bind, which looks up every view by resource ID in a fixed order and
 * calls the private constructor only after all lookups succeed. A binding therefore never holds a
 * null field. If a view is absent, bind throws a NullPointerException that names the first missing
 * ID. The object is immutable, and each field is set once in the constructor.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityDpSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionBarLayout;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etBitmapValue;

  @NonNull
  public final EditText etRaw;

  @NonNull
  public final EditText etStr;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final FrameLayout flBitmap;

  @NonNull
  public final FrameLayout flBoolean;

  @NonNull
  public final FrameLayout flEnum;

  @NonNull
  public final FrameLayout flRaw;

  @NonNull
  public final FrameLayout flString;

  @NonNull
  public final FrameLayout flValue;

  @NonNull
  public final SwitchButton sbBoolean;

  @NonNull
  public final Spinner spEnum;

  @NonNull
  public final TextView testLog;

  @NonNull
  public final ScrollView testScroll;

  @NonNull
  public final TextView tvBitmapName;

  @NonNull
  public final TextView tvBoolName;

  @NonNull
  public final TextView tvDpDes;

  @NonNull
  public final TextView tvEnumName;

  @NonNull
  public final TextView tvRawName;

  @NonNull
  public final TextView tvStrName;

  @NonNull
  public final TextView tvValueName;

  /**
   * Private, so bind is the only way to create an instance, and bind passes arguments it has
   * already checked for null.
   */
  private ActivityDpSendBinding(@NonNull LinearLayout rootView, @NonNull View actionBarLayout,
      @NonNull Button btnSend, @NonNull EditText etBitmapValue, @NonNull EditText etRaw,
      @NonNull EditText etStr, @NonNull EditText etValue, @NonNull FrameLayout flBitmap,
      @NonNull FrameLayout flBoolean, @NonNull FrameLayout flEnum, @NonNull FrameLayout flRaw,
      @NonNull FrameLayout flString, @NonNull FrameLayout flValue, @NonNull SwitchButton sbBoolean,
      @NonNull Spinner spEnum, @NonNull TextView testLog, @NonNull ScrollView testScroll,
      @NonNull TextView tvBitmapName, @NonNull TextView tvBoolName, @NonNull TextView tvDpDes,
      @NonNull TextView tvEnumName, @NonNull TextView tvRawName, @NonNull TextView tvStrName,
      @NonNull TextView tvValueName) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnSend = btnSend;
    this.etBitmapValue = etBitmapValue;
    this.etRaw = etRaw;
    this.etStr = etStr;
    this.etValue = etValue;
    this.flBitmap = flBitmap;
    this.flBoolean = flBoolean;
    this.flEnum = flEnum;
    this.flRaw = flRaw;
    this.flString = flString;
    this.flValue = flValue;
    this.sbBoolean = sbBoolean;
    this.spEnum = spEnum;
    this.testLog = testLog;
    this.testScroll = testScroll;
    this.tvBitmapName = tvBitmapName;
    this.tvBoolName = tvBoolName;
    this.tvDpDes = tvDpDes;
    this.tvEnumName = tvEnumName;
    this.tvRawName = tvRawName;
    this.tvStrName = tvStrName;
    this.tvValueName = tvValueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which would make bind search the wrong tree. parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_dp_send, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDpSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // id is overwritten just before each lookup, so at any break it holds the ID that failed, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.action_bar_layout;
      // findViewById searches rootView and all of its descendants and returns null when nothing
      // matches.
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      // The generic result is cast to Button on assignment, so a view of another class under
      // btn_send raises ClassCastException here instead of breaking out.
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_bitmap_value;
      EditText etBitmapValue = rootView.findViewById(id);
      if (etBitmapValue == null) {
        break missingId;
      }

      id = R.id.et_raw;
      EditText etRaw = rootView.findViewById(id);
      if (etRaw == null) {
        break missingId;
      }

      id = R.id.et_str;
      EditText etStr = rootView.findViewById(id);
      if (etStr == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.fl_bitmap;
      FrameLayout flBitmap = rootView.findViewById(id);
      if (flBitmap == null) {
        break missingId;
      }

      id = R.id.fl_boolean;
      FrameLayout flBoolean = rootView.findViewById(id);
      if (flBoolean == null) {
        break missingId;
      }

      id = R.id.fl_enum;
      FrameLayout flEnum = rootView.findViewById(id);
      if (flEnum == null) {
        break missingId;
      }

      id = R.id.fl_raw;
      FrameLayout flRaw = rootView.findViewById(id);
      if (flRaw == null) {
        break missingId;
      }

      id = R.id.fl_string;
      FrameLayout flString = rootView.findViewById(id);
      if (flString == null) {
        break missingId;
      }

      id = R.id.fl_value;
      FrameLayout flValue = rootView.findViewById(id);
      if (flValue == null) {
        break missingId;
      }

      id = R.id.sb_boolean;
      // The cast to the imported SwitchButton class needs the layout to use that class or a
      // subclass under sb_boolean.
      SwitchButton sbBoolean = rootView.findViewById(id);
      if (sbBoolean == null) {
        break missingId;
      }

      id = R.id.sp_enum;
      Spinner spEnum = rootView.findViewById(id);
      if (spEnum == null) {
        break missingId;
      }

      id = R.id.test_log;
      TextView testLog = rootView.findViewById(id);
      if (testLog == null) {
        break missingId;
      }

      id = R.id.test_scroll;
      ScrollView testScroll = rootView.findViewById(id);
      if (testScroll == null) {
        break missingId;
      }

      id = R.id.tv_bitmap_name;
      TextView tvBitmapName = rootView.findViewById(id);
      if (tvBitmapName == null) {
        break missingId;
      }

      id = R.id.tv_bool_name;
      TextView tvBoolName = rootView.findViewById(id);
      if (tvBoolName == null) {
        break missingId;
      }

      id = R.id.tv_dp_des;
      TextView tvDpDes = rootView.findViewById(id);
      if (tvDpDes == null) {
        break missingId;
      }

      id = R.id.tv_enum_name;
      TextView tvEnumName = rootView.findViewById(id);
      if (tvEnumName == null) {
        break missingId;
      }

      id = R.id.tv_raw_name;
      TextView tvRawName = rootView.findViewById(id);
      if (tvRawName == null) {
        break missingId;
      }

      id = R.id.tv_str_name;
      TextView tvStrName = rootView.findViewById(id);
      if (tvStrName == null) {
        break missingId;
      }

      id = R.id.tv_value_name;
      TextView tvValueName = rootView.findViewById(id);
      if (tvValueName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new ActivityDpSendBinding((LinearLayout) rootView, actionBarLayout, btnSend,
          etBitmapValue, etRaw, etStr, etValue, flBitmap, flBoolean, flEnum, flRaw, flString,
          flValue, sbBoolean, spEnum, testLog, testScroll, tvBitmapName, tvBoolName, tvDpDes,
          tvEnumName, tvRawName, tvStrName, tvValueName);
    }
    // getResourceName turns the integer ID into its package:type/entry form. For example, if
    // tv_dp_des is absent, the message ends with ":id/tv_dp_des" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate as well, so no partially filled binding ever reaches
    // a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
