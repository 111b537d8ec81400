/*
 * Binds the _xpop_birthday layout, whose children sit under a RelativeLayout root. They are six
 * WheelView fields (year, month, day, hour, min and second), a timepicker LinearLayout, an rlTitle
 * RelativeLayout and two ImageViews for cancel and confirm. Either inflate overload leads to bind,
 * which looks up all ten children by ID. The binding is built only if every child is found;
 * otherwise bind throws a NullPointerException naming the first missing ID. The lookup order is
 * alphabetical by ID, not the order of the wheels.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.fenberen.smart.R;

public final class XpopBirthdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  /**
   * bind casts the view at tv_cancel to ImageView, so any other view type there throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final WheelView year;

  private XpopBirthdayBinding(@NonNull RelativeLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RelativeLayout rlTitle, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull ImageView tvCancel, @NonNull ImageView tvConfirm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rlTitle = rlTitle;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._xpop_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // For example, if year is absent, all nine earlier lookups run first because year is checked
    // last. id then holds R.id.year for the message below.
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = (ImageView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ImageView tvConfirm = (ImageView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Six arguments share the WheelView type, so swapping two of them would still compile yet
      // mix up the wheels. The order here must match the constructor parameters.
      return new XpopBirthdayBinding((RelativeLayout) rootView, day, hour, min, month, rlTitle,
          second, timepicker, tvCancel, tvConfirm, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
