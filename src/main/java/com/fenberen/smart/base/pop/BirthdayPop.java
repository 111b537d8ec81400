/*
 * Bottom popup whose content comes from XpopBirthdayBinding, added to the popup container. Confirm
 * and cancel both just dismiss it, reading no value.
 */
package com.fenberen.smart.base.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.fenberen.smart.databinding.XpopBirthdayBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.tuya.smart.api.logger.LogUtil;

public class BirthdayPop extends BottomPopupView {
    private static final String TAG = "ScanDevicePop";

    Context mContext;
    XpopBirthdayBinding binding;

    public BirthdayPop(@NonNull Context mContext) {
        super(mContext);
        this.mContext=mContext;
    }

    @Override
    protected void addInnerContent() {
        // The binding is inflated with attachToParent false and then added by hand, so binding
        // holds the root. onCreate depends on binding being set here.
        binding = XpopBirthdayBinding.inflate(LayoutInflater.from(mContext), bottomPopupContainer, false);
        View contentView = binding.getRoot();
        bottomPopupContainer.addView(contentView);
    }

    @Override
    protected void onCreate() {
        LogUtil.d(TAG, "onCreate() called" + binding);

        binding.tvConfirm.setOnClickListener(v->{
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });


    }
    @Override
    protected int getImplLayoutId() {
        return R.layout._xpop_birthday;
    }
}
