/*
 * View binding for the fragment_time_select layout. It finds the toolbar, the year, month, day,
 * hour and minute wheels and their containers by id, and keeps them in final fields. inflate
 * creates the tree and passes its root to bind, which either returns a complete binding or throws
 * an error naming the first id it could not find. There is no model and no rebinding; callers read
 * and drive the views directly.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.fenberen.smart.R;
import com.fenberen.smart.widget.SheetDialogToolbar;

public final class FragmentTimeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView optionsDay;

  @NonNull
  public final WheelView optionsHour;

  @NonNull
  public final WheelView optionsMinute;

  @NonNull
  public final WheelView optionsMonth;

  @NonNull
  public final WheelView optionsYear;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final LinearLayout pickItemTitle;

  @NonNull
  public final ConstraintLayout problemContainer;

  @NonNull
  public final SheetDialogToolbar toolBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentTimeSelectBinding(@NonNull FrameLayout rootView, @NonNull WheelView optionsDay,
      @NonNull WheelView optionsHour, @NonNull WheelView optionsMinute,
      @NonNull WheelView optionsMonth, @NonNull WheelView optionsYear,
      @NonNull LinearLayout optionspicker, @NonNull LinearLayout pickItemTitle,
      @NonNull ConstraintLayout problemContainer, @NonNull SheetDialogToolbar toolBar) {
    this.rootView = rootView;
    this.optionsDay = optionsDay;
    this.optionsHour = optionsHour;
    this.optionsMinute = optionsMinute;
    this.optionsMonth = optionsMonth;
    this.optionsYear = optionsYear;
    this.optionspicker = optionspicker;
    this.pickItemTitle = pickItemTitle;
    this.problemContainer = problemContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the parent only supplies layout
    // parameters. The root is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // The labeled block lets any missing view jump straight to the error path below, while each
    // view found stays in scope for the constructor call.
    missingId: {
      id = R.id.options_day;
      WheelView optionsDay = ViewBindings.findChildViewById(rootView, id);
      if (optionsDay == null) {
        break missingId;
      }

      id = R.id.options_hour;
      WheelView optionsHour = ViewBindings.findChildViewById(rootView, id);
      if (optionsHour == null) {
        break missingId;
      }

      id = R.id.options_minute;
      WheelView optionsMinute = ViewBindings.findChildViewById(rootView, id);
      if (optionsMinute == null) {
        break missingId;
      }

      id = R.id.options_month;
      WheelView optionsMonth = ViewBindings.findChildViewById(rootView, id);
      if (optionsMonth == null) {
        break missingId;
      }

      id = R.id.options_year;
      WheelView optionsYear = ViewBindings.findChildViewById(rootView, id);
      if (optionsYear == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.pick_item_title;
      LinearLayout pickItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickItemTitle == null) {
        break missingId;
      }

      id = R.id.problem_container;
      ConstraintLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SheetDialogToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root itself must be a FrameLayout, or
      // this cast throws ClassCastException.
      return new FragmentTimeSelectBinding((FrameLayout) rootView, optionsDay, optionsHour,
          optionsMinute, optionsMonth, optionsYear, optionspicker, pickItemTitle,
          problemContainer, toolBar);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
