/*
 * A centred dialog shown when a scan times out, offering three actions. Each tap passes a fixed
 * index to the listener given at construction: 0 for the manual option, 1 for retry and 2 for
 * help. It then closes the dialog. A null listener is allowed, and then every tap just closes it.
 */
package com.fenberen.smart.activator.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.fenberen.smart.databinding.XpopupCenterImplScanTimeoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ScanTimeoutPop extends CenterPopupView {
    private static final String TAG = "ScanDevicePop";
    Context mContext;
    XpopupCenterImplScanTimeoutBinding binding;
    OnItemClickListener onItemClickListener;

    public ScanTimeoutPop(@NonNull Context context, OnItemClickListener onItemClickListener) {
        super(context);
        mContext = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void addInnerContent() {
        binding = XpopupCenterImplScanTimeoutBinding.inflate(LayoutInflater.from(mContext), centerPopupContainer, false);
        // The layout is inflated without attaching, so the root picks up centerPopupContainer's
        // layout params, which the FrameLayout cast below depends on.
        contentView = binding.getRoot();
        centerPopupContainer.setBottom(40);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView, params);
    }


    @Override
    protected void onCreate(){
        binding.tvManual.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing.
                    onItemClickListener.onItemClicked(0);
                }
                dismiss();
            }
        });
        binding.tvRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClicked(1);
                }
                dismiss();
            }
        });
        binding.tvTimeoutHelp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClicked(2);
                }
                dismiss();
            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_scan_timeout;
    }

    /**
     * Callers branch on position, so the 0, 1 and 2 used in onCreate must stay in step with their
     * handling.
     */
    public interface OnItemClickListener{
        void onItemClicked(int position);
    }
}
