package com.fenberen.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.fenberen.smart.R;
import com.fenberen.smart.databinding.FenberenRefreshHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header every refresh layout gets (FenbeRenApp's default creator): the
 * refreshing animation, played while the layout refreshes.
 */
public class FenberenRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final FenberenRefreshHeaderBinding binding;

    public FenberenRefreshHeader(Context context) {
        this(context, null);
    }

    public FenberenRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = FenberenRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding.animationView.setAnimation(R.raw.refreshing);
        binding.animationView.setRepeatCount(LottieDrawable.INFINITE);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        binding.animationView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        binding.animationView.cancelAnimation();
        return super.onFinish(refreshLayout, success);
    }
}
