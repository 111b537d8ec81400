/*
 * View binding for the feedback main layout. It finds a ViewPager2, a GsTabLayout and a
 * WidgetToolBar under a ConstraintLayout root and keeps them as final fields. All three views are
 * required. bind checks them in order and throws, naming the first id it cannot find. inflate
 * inflates the layout and then goes through bind.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenberen.smart.R;
import com.fenberen.smart.widget.GsTabLayout;
import com.fenberen.smart.widget.WidgetToolBar;

public final class FragmentFeedbackMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 feedbackVpContainer;

  @NonNull
  public final GsTabLayout gtabTabs;

  @NonNull
  public final WidgetToolBar toolbar;

  private FragmentFeedbackMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 feedbackVpContainer, @NonNull GsTabLayout gtabTabs,
      @NonNull WidgetToolBar toolbar) {
    this.rootView = rootView;
    this.feedbackVpContainer = feedbackVpContainer;
    this.gtabTabs = gtabTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root its layout params from parent; it is
    // attached by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_feedback_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // view that was not found.
    missingId: {
      // The lookup order decides which id gets reported. For example, if both the pager and the
      // tabs are absent, the error names the pager's id.
      id = R.id.feedback_vp_container;
      ViewPager2 feedbackVpContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackVpContainer == null) {
        break missingId;
      }

      id = R.id.gtab_tabs;
      GsTabLayout gtabTabs = ViewBindings.findChildViewById(rootView, id);
      if (gtabTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WidgetToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFeedbackMainBinding((ConstraintLayout) rootView, feedbackVpContainer,
          gtabTabs, toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
