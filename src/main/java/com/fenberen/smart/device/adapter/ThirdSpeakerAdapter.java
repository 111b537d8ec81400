/*
 * Binds ItemBean entries into rows that show the item's image resource and title, with no click
 * handling or state of its own.
 */
package com.fenberen.smart.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;

import java.util.List;

public class ThirdSpeakerAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public ThirdSpeakerAdapter(int layoutResId, List<ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {

        helper.setImageResource(R.id.iv_logo,item.getResId());
        helper.setText(R.id.tv_name,item.getTitle());
    }
}
