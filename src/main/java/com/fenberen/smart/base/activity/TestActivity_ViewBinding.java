/*
 * Binds TestActivity's buttons, list and animation views from a source view. It attaches click
 * listeners that call the activity's two dispatch methods: the five level buttons go to onClick,
 * and start/stop go to onClick1. Each clickable view is kept in a private field so unbind() can
 * remove its listener after clearing the activity's fields. The constructor fails if a required
 * view is missing or has the wrong type, and unbind() throws if it is called twice.
 */
package com.fenberen.smart.base.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); null means the bindings are already cleared.
   */
  private TestActivity target;

  /**
   * Seven private view fields, one for each clickable button, hold the views whose listeners
   * unbind() removes.
   */
  private View view7f0c0320;

  private View view7f0c0321;

  private View view7f0c0322;

  private View view7f0c0323;

  private View view7f0c0324;

  private View view7f0c0349;

  private View view7f0c034d;

  /**
   * Looks up views under the window's decor view, so call it only after the activity's content
   * view is set.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Each button lookup serves as both a field and a listener binding. The clicked view is passed
    // on so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.level1, "field 'level1' and method 'onClick'");
    target.level1 = Utils.castView(view, R.id.level1, "field 'level1'", Button.class);
    view7f0c0320 = view;
    // The debouncing listener ignores repeat clicks until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level2, "field 'level2' and method 'onClick'");
    target.level2 = Utils.castView(view, R.id.level2, "field 'level2'", Button.class);
    view7f0c0321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level3, "field 'level3' and method 'onClick'");
    target.level3 = Utils.castView(view, R.id.level3, "field 'level3'", Button.class);
    view7f0c0322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level4, "field 'level4' and method 'onClick'");
    target.level4 = Utils.castView(view, R.id.level4, "field 'level4'", Button.class);
    view7f0c0323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level5, "field 'level5' and method 'onClick'");
    target.level5 = Utils.castView(view, R.id.level5, "field 'level5'", Button.class);
    view7f0c0324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // start and stop call onClick1 instead, which keeps animation control apart from the level
    // requests.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick1'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    view7f0c0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'onClick1'");
    target.stop = Utils.castView(view, R.id.stop, "field 'stop'", Button.class);
    view7f0c034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The list and both animations are plain fields, looked up after the buttons. A missing button
    // aborts construction before these are assigned.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recycleView'", RecyclerView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.animationView1 = Utils.findRequiredViewAsType(source, R.id.animation_view1, "field 'animationView1'", LottieAnimationView.class);
  }

  /**
   * Nulls target before clearing the fields, so a repeated call hits the check and throws.
   */
  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level1 = null;
    target.level2 = null;
    target.level3 = null;
    target.level4 = null;
    target.level5 = null;
    target.start = null;
    target.stop = null;
    target.recycleView = null;
    target.animationView = null;
    target.animationView1 = null;

    // Detaching each listener drops the anonymous listener, which captures the activity, before
    // the view reference is cleared.
    view7f0c0320.setOnClickListener(null);
    view7f0c0320 = null;
    view7f0c0321.setOnClickListener(null);
    view7f0c0321 = null;
    view7f0c0322.setOnClickListener(null);
    view7f0c0322 = null;
    view7f0c0323.setOnClickListener(null);
    view7f0c0323 = null;
    view7f0c0324.setOnClickListener(null);
    view7f0c0324 = null;
    view7f0c0349.setOnClickListener(null);
    view7f0c0349 = null;
    view7f0c034d.setOnClickListener(null);
    view7f0c034d = null;
  }
}
