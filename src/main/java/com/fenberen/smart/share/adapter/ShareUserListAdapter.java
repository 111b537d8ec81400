/*
 * Lists shared users by their remark name, with a divider under every row except the last.
 */
package com.fenberen.smart.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;

import java.util.List;

public class ShareUserListAdapter extends BaseQuickAdapter<SharedUserInfoBean, BaseViewHolder> {
    public ShareUserListAdapter(List<SharedUserInfoBean> data) {
        super(R.layout.item_share_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharedUserInfoBean bean) {
        // A position equal to size minus one is the last row, whose divider is hidden.
        helper.setVisible(R.id.line, helper.getLayoutPosition() != getData().size()-1);
        helper.setText(R.id.tv_name, bean.getRemarkName());
    }
}
