/*
 * Binds an ItemBean's title and content into a list row. A selected or unselected delete icon
 * mirrors the item's selection state, and the rl_view area is registered for child clicks.
 */
package com.fenberen.smart.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;

import java.util.List;

class RoleBaseQuickAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public RoleBaseQuickAdapter(int layoutResId, @Nullable List<ItemBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ItemBean itemBean) {
        // Any exception while binding is caught and printed. The row is then left partly bound and
        // is not retried.
        try {
            helper.setText(R.id.item_title,itemBean.getTitle());
            helper.setText(R.id.item_content,itemBean.getContent());
            if (!itemBean.isSelected()) {
                helper.setImageResource(R.id.iv_delete_select, R.mipmap.icon_device_delete_unseleted);
            } else {
                helper.setImageResource(R.id.iv_delete_select, R.mipmap.icon_device_delete_seleted);
            }
            helper.addOnClickListener(R.id.rl_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
