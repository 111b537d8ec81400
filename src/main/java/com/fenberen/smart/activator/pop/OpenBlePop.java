/*
 * A bottom sheet that prompts the user to switch Bluetooth on. Its layout comes from view binding
 * in addInnerContent. In onCreate, the "open" text launches the system enable-Bluetooth request
 * and then closes the sheet, while the arrow only closes it.
 */
package com.fenberen.smart.activator.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenberen.smart.R;
import com.fenberen.smart.databinding.XpopOpenBleBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.tuya.smart.api.logger.LogUtil;
import com.tuyasmart.stencil.utils.ActivityUtils;

public class OpenBlePop extends BottomPopupView {
    private static final String TAG = "ScanDevicePop";
    Context mContext;
    XpopOpenBleBinding binding;
    public OpenBlePop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void addInnerContent() {
        binding = XpopOpenBleBinding.inflate(LayoutInflater.from(mContext), bottomPopupContainer, false);
        ConstraintLayout layout = binding.getRoot();
        bottomPopupContainer.addView(layout);
    }

    @Override
    protected void onCreate(){
        LogUtil.d(TAG, "onCreate() called" + binding);
        binding.tvOpenBle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes right after launching, so any answer from the system prompt is
                // handled outside this class.
                requestBluetoothPermission();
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

    private final void requestBluetoothPermission() {
        // This action string is the platform's BluetoothAdapter.ACTION_REQUEST_ENABLE, which shows
        // the system prompt to turn the adapter on.
        Intent enableBtIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        // The context must be an Activity, or this cast throws ClassCastException. Request code
        // 4113 is passed along for the host to match against its results.
        ActivityUtils.startActivityForResult((Activity)mContext, enableBtIntent, 4113, 0, false);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpop_open_ble;
    }

}
