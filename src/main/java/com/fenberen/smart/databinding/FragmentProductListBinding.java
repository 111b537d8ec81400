/*
 * Binds the product-list layout, whose root is a RelativeLayout, to nine typed child references,
 * including two RecyclerViews and a group of views named for Bluetooth. inflate creates the tree
 * and hands it to bind; bind finds each child by id in a fixed order and calls the private
 * constructor only when none is missing. Fields are final and never reassigned, so a binding stays
 * tied to the one tree it was built from.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.R;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flBluetooth;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivBluetoothIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvConfigAllDmsRvLeft;

  @NonNull
  public final RecyclerView rvConfigAllDmsRvRight;

  @NonNull
  public final TextView tvOpenBluetoothContent;

  @NonNull
  public final TextView tvOpenBluetoothTitle;

  /**
   * Declared as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View viewBluetooth;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private FragmentProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flBluetooth, @NonNull ImageView ivArrowUp,
      @NonNull ImageView ivBluetoothIcon, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvConfigAllDmsRvLeft, @NonNull RecyclerView rvConfigAllDmsRvRight,
      @NonNull TextView tvOpenBluetoothContent, @NonNull TextView tvOpenBluetoothTitle,
      @NonNull View viewBluetooth) {
    this.rootView = rootView;
    this.flBluetooth = flBluetooth;
    this.ivArrowUp = ivArrowUp;
    this.ivBluetoothIcon = ivBluetoothIcon;
    this.llContent = llContent;
    this.rvConfigAllDmsRvLeft = rvConfigAllDmsRvLeft;
    this.rvConfigAllDmsRvRight = rvConfigAllDmsRvRight;
    this.tvOpenBluetoothContent = tvOpenBluetoothContent;
    this.tvOpenBluetoothTitle = tvOpenBluetoothTitle;
    this.viewBluetooth = viewBluetooth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required whenever
   * attaching.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, which bind
    // needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in declaration order; the first lookup that returns null decides which id
   * the exception reports.
   */
  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_bluetooth;
      RelativeLayout flBluetooth = rootView.findViewById(id);
      if (flBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_icon;
      ImageView ivBluetoothIcon = rootView.findViewById(id);
      if (ivBluetoothIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_config_all_dms_rv_left;
      RecyclerView rvConfigAllDmsRvLeft = rootView.findViewById(id);
      if (rvConfigAllDmsRvLeft == null) {
        break missingId;
      }

      id = R.id.rv_config_all_dms_rv_right;
      RecyclerView rvConfigAllDmsRvRight = rootView.findViewById(id);
      if (rvConfigAllDmsRvRight == null) {
        break missingId;
      }

      id = R.id.tv_open_bluetooth_content;
      TextView tvOpenBluetoothContent = rootView.findViewById(id);
      if (tvOpenBluetoothContent == null) {
        break missingId;
      }

      id = R.id.tv_open_bluetooth_title;
      TextView tvOpenBluetoothTitle = rootView.findViewById(id);
      if (tvOpenBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.view_bluetooth;
      View viewBluetooth = rootView.findViewById(id);
      if (viewBluetooth == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view.
      return new FragmentProductListBinding((RelativeLayout) rootView, flBluetooth, ivArrowUp,
          ivBluetoothIcon, llContent, rvConfigAllDmsRvLeft, rvConfigAllDmsRvRight,
          tvOpenBluetoothContent, tvOpenBluetoothTitle, viewBluetooth);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
