/*
 * Binds ThirdSpeakersActivity's back button and swipe list to views found under a source view, and
 * sends back-button clicks to the activity's onClick. unbind undoes the binding: it clears both
 * fields and detaches the click listener.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ThirdSpeakersActivity_ViewBinding implements Unbinder {
  private ThirdSpeakersActivity target;

  private View ivBackView;

  public ThirdSpeakersActivity_ViewBinding(ThirdSpeakersActivity target) {
    // With only the activity given, lookups start at the window's decor view, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdSpeakersActivity_ViewBinding(final ThirdSpeakersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener passes a click on to target.onClick() through doClick rather than
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ThirdSpeakersActivity target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;

    // ivBackView is kept only so its listener can be cleared here, which drops the listener's
    // reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
