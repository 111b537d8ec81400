/*
 * Extends the app bar's scrolling-view behavior so that a view laid out below an AppBarLayout also
 * gets bottom padding equal to how much of the bar is still showing. This keeps the view's bottom
 * edge on screen while the bar scrolls. The parent class positions the view first, and then the
 * padding is adjusted.
 */
package com.fenberen.smart.base.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet atts) {
        super(context, atts);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        if (appBarLayout == null) {
            // Caches the first dependency it sees. The parent behavior depends only on
            // AppBarLayout views, which is what lets this cast hold.
            this.appBarLayout = (AppBarLayout) dependency;
        }
        boolean changed = super.onDependentViewChanged(parent, child, dependency);
        int newPadding = calculateBottomPadding(appBarLayout);
        boolean padded = newPadding != child.getPaddingBottom();
        if (padded) {
            child.setPadding(child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(), newPadding);
            child.requestLayout();
        }
        return padded || changed;
    }

    /**
     * For example, with a total scroll range of 300 and the bar fully expanded (top 0), the
     * padding is 300. Scrolled up by 120 (top -120) it is 180, and fully collapsed it is 0.
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
