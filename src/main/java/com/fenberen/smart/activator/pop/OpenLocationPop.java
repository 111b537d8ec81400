/*
 * A bottom sheet listing what still blocks location use: the system location service and the
 * fine-location permission. onCreate checks both once and shows only the rows for what is not yet
 * enabled, so an open sheet does not refresh if the user changes either elsewhere. Tapping a row
 * opens the location settings screen or asks for the permission through the given fragment. Every
 * tap closes the sheet.
 */
package com.fenberen.smart.activator.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberen.smart.R;
import com.fenberen.smart.activator.fragment.DeviceAutoScanFragment;
import com.fenberen.smart.databinding.XpopOpenLocationBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.tuya.smart.activator.ui.kit.extension.ExtensionFunctionKt;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.api.logger.LogUtil;

public class OpenLocationPop extends BottomPopupView {
    private static final String TAG = "OpenLocationPop";
    Context mContext;
    XpopOpenLocationBinding binding;
    /**
     * This is null when the sheet is built with the one-argument constructor, and then the
     * permission row can only close the sheet.
     */
    DeviceAutoScanFragment fragment;
    public OpenLocationPop(@NonNull Context context, DeviceAutoScanFragment fragment) {
        super(context);
        mContext = context;
        this.fragment = fragment;
    }
    public OpenLocationPop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void addInnerContent() {
        binding = XpopOpenLocationBinding.inflate(LayoutInflater.from(mContext), bottomPopupContainer, false);
        ConstraintLayout layout = binding.getRoot();
        bottomPopupContainer.addView(layout);
    }
    @Override
    protected void onCreate(){
        LogUtil.d(TAG, "onCreate() called" + binding);
        // Visibility is set explicitly in both branches. For example, with GPS off and the
        // permission already granted, only the service row is shown.
        if (!ExtensionFunctionKt.isGpsOpen(getContext())) {
            binding.rlLocationService.setVisibility(VISIBLE);
        }else{
            binding.rlLocationService.setVisibility(GONE);
        }
        if (!PermissionUtil.checkSinglePermission(android.Manifest.permission.ACCESS_FINE_LOCATION, mContext)) {
            binding.rlLocationPermission.setVisibility(VISIBLE);
        }else{
            binding.rlLocationPermission.setVisibility(GONE);
        }
        binding.tvOpenLocationService.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLocationSettingPage();
                dismiss();
            }
        });
        binding.tvOpenLocationPermission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions exist from API 23. The request goes through the fragment, so
                // its onRequestPermissionsResult receives code 4113.
                if (Build.VERSION.SDK_INT >= 23 && fragment != null) {
                    fragment.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 4113);
                }
                dismiss();
            }
        });
        binding.ivArrowUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    public void openLocationSettingPage() {
        Intent intent = new Intent();
        // This is the platform's Settings.ACTION_LOCATION_SOURCE_SETTINGS, the screen where the
        // location service is switched on.
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        mContext.startActivity(intent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpop_open_location;
    }

}
