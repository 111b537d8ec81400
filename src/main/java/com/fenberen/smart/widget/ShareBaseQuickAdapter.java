/*
 * Binds ItemBean entries to rows, always setting the title and setting the iv_method image only
 * when the resource id is non-zero.
 */
package com.fenberen.smart.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;

import java.util.List;

class ShareBaseQuickAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public ShareBaseQuickAdapter(int layoutResId, @Nullable List<ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean bean) {
        try {
            helper.setText(R.id.tv_title, bean.getTitle());
            // A zero resource id leaves whatever image the row already shows. Exceptions while
            // binding are printed, and the row stays bound as far as it got.
            if (bean.getResId()!=0) {
                helper.setImageResource(R.id.iv_method, bean.getResId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
