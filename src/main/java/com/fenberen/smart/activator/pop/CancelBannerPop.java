/*
 * A bottom sheet that asks the user to confirm turning the banner off. Its layout is inflated
 * through view binding in addInnerContent, and onCreate then wires two buttons. Cancel only closes
 * the sheet. Confirm stores the banner setting as false, broadcasts that change on the app event
 * bus, and then closes.
 */
package com.fenberen.smart.activator.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.fenberen.smart.base.event.EventBannerSettings;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.databinding.XpopCloseBannerBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.tuya.smart.api.logger.LogUtil;

public class CancelBannerPop extends BottomPopupView {
    private static final String TAG = "ScanDevicePop";
    Context mContext;
    XpopCloseBannerBinding binding;
    public CancelBannerPop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void addInnerContent() {
        // The layout is inflated with the container as parent but not attached, so the root gets
        // the container's layout params before addView adds it below.
        binding = XpopCloseBannerBinding.inflate(LayoutInflater.from(mContext), bottomPopupContainer, false);
        LinearLayout layout = binding.getRoot();
        bottomPopupContainer.addView(layout);
    }

    @Override
    protected void onCreate(){
        // This relies on binding having been set by addInnerContent, because the button lookups
        // below throw if it is still null.
        LogUtil.d(TAG, "onCreate() called" + binding);
        binding.btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored value is written before the event is posted, so a subscriber that
                // reads the setting back on receipt gets false.
                MMKVUtils.saveBannerSettings(false);
                FenberenHelper.getEventBus().post(new EventBannerSettings().append(false));
                dismiss();
            }
        });


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpop_close_banner;
    }
}
