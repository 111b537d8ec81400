/*
 * View binding for the scan-timeout popup layout, holding the root LinearLayout and its manual,
 * retry and help text views. inflate builds the layout and passes it to bind. bind looks the three
 * views up by id and creates the instance only when all three are found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class XpopupCenterImplScanTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTimeoutHelp;

  private XpopupCenterImplScanTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvManual, @NonNull TextView tvRetry, @NonNull TextView tvTimeoutHelp) {
    this.rootView = rootView;
    this.tvManual = tvManual;
    this.tvRetry = tvRetry;
    this.tvTimeoutHelp = tvTimeoutHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCenterImplScanTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCenterImplScanTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root, which bind needs; the parent
    // still supplies layout params, and the view is added to it by hand below.
    View root = inflater.inflate(R.layout._xpopup_center_impl_scan_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCenterImplScanTimeoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so breaking out of this block skips the constructor and
    // reaches the throw with the id that failed.
    missingId: {
      id = R.id.tv_manual;
      TextView tvManual = rootView.findViewById(id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_timeout_help;
      TextView tvTimeoutHelp = rootView.findViewById(id);
      if (tvTimeoutHelp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new XpopupCenterImplScanTimeoutBinding((LinearLayout) rootView, tvManual, tvRetry,
          tvTimeoutHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
