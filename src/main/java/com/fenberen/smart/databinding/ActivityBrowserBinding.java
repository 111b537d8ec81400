/*
 * Maps the activity_browser layout onto typed fields: an action bar view and a WebView inside a
 * RelativeLayout root. The inflate methods create the tree and call bind, which looks up the two
 * child views by id. bind reuses the root itself as browserLayout, so getRoot and browserLayout
 * return the same object.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View actionBarLayout;

  /**
   * This is not a separate child; bind assigns the root view to it. Changes made through this
   * field therefore affect the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout browserLayout;

  @NonNull
  public final WebView webview;

  private ActivityBrowserBinding(@NonNull RelativeLayout rootView, @NonNull View actionBarLayout,
      @NonNull RelativeLayout browserLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.browserLayout = browserLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params, because attachment is left to the
    // addView call that follows.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      View actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      // The browser layout is the root view itself.
      RelativeLayout browserLayout = (RelativeLayout) rootView;

      // Since browserLayout needs no lookup, only action_bar_layout and webview can appear in the
      // missing-view message.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as browserLayout, after the same
      // RelativeLayout cast.
      return new ActivityBrowserBinding((RelativeLayout) rootView, actionBarLayout, browserLayout,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
