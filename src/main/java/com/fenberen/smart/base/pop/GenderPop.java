/*
 * Bottom popup showing a non-cyclic wheel of two labels taken from string resources. The caller
 * passes a one-based starting index and a listener. Confirm dismisses the popup and reports the
 * wheel's zero-based position, while cancel only dismisses.
 */
package com.fenberen.smart.base.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.fenberen.smart.R;
import com.fenberen.smart.databinding.XpopGenderBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.tuya.smart.api.logger.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GenderPop extends BottomPopupView {
    private static final String TAG = "ScanDevicePop";

    Context mContext;
    XpopGenderBinding binding;
    OnItemSelectedListener mOnItemSelectedListener;
    int currentIndex;
    List<String> items;

    public GenderPop(Context mContext, int currentIndex, OnItemSelectedListener onItemSelectedListener) {
        super(mContext);
        this.mContext = mContext;
        this.currentIndex = currentIndex;
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void addInnerContent() {
        // onCreate reads binding, so this inflation must already have happened.
        binding = XpopGenderBinding.inflate(LayoutInflater.from(mContext), bottomPopupContainer, false);
        View contentView = binding.getRoot();
        bottomPopupContainer.addView(contentView);
    }

    @Override
    protected void onCreate() {
        LogUtil.d(TAG, "onCreate() called" + binding);
        items = new ArrayList<>();
        items.add(mContext.getString(R.string.c0332));
        items.add(mContext.getString(R.string.c0333));
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The wheel is read at confirm time. A caller that opened with 2 and confirms without
            // scrolling therefore gets 1 back.
            mOnItemSelectedListener.onItemSelected(binding.options1.getCurrentItem());
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // The adapter reads items live. The list is filled just above, before the wheel asks for
        // counts or labels.
        binding.options1.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(String o) {
                return items.indexOf(o);
            }
        });
        binding.options1.setCyclic(false);
        // Only 1 and 2 are mapped: 1 selects wheel item 0 and 2 selects item 1. Values such as 0,
        // 3 or negatives leave the wheel at its default position.
        if (currentIndex <= 2 && currentIndex >= 1)
            binding.options1.setCurrentItem(currentIndex - 1);
        // Scrolling reports nothing, so a selection reaches the caller only through confirm.
        binding.options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpop_gender;
    }
}
