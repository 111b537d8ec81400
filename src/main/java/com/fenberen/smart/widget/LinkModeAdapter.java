/*
 * Binds each connection-mode item into a list row. A row shows the title up to its first
 * full-width parenthesis, a description only when it has text, and a check icon for the selected
 * item. Both the row and its inner container are registered for child clicks.
 */
package com.fenberen.smart.widget;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.CustomLinkModeBean;

import java.util.List;

class LinkModeAdapter extends BaseQuickAdapter<CustomLinkModeBean, BaseViewHolder> {
    public LinkModeAdapter(int layoutResId, @Nullable List<CustomLinkModeBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomLinkModeBean itemBean) {
        // The title is cut before the first "（". For example, "Wi-Fi（EZ）" shows as "Wi-Fi".
        if (itemBean.getLinkModeBean().getTitle().contains("（")) {
            String title = itemBean.getLinkModeBean().getTitle().split("（")[0];
            helper.setText(R.id.tv_room_name,title);
        }else {
            helper.setText(R.id.tv_room_name,itemBean.getLinkModeBean().getTitle());
        }
        helper.addOnClickListener(R.id.cl_item);
        helper.setText(R.id.tv_desText, itemBean.getLinkModeBean().getDesText());
        if (TextUtils.isEmpty(itemBean.getLinkModeBean().getDesText())) {
            helper.getView(R.id.tv_desText).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_desText).setVisibility(View.VISIBLE);
        }
        // INVISIBLE instead of GONE keeps the icon's space, so selected and unselected rows stay
        // aligned.
        if (itemBean.isSelected()) {
            helper.getView(R.id.iv_home_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_home_select).setVisibility(View.INVISIBLE);
        }
        helper.addOnClickListener(R.id.ll_container);
    }
}
