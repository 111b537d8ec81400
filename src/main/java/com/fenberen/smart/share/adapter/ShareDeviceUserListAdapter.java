/*
 * Lists users with a title and an optional count line, with a divider under every row except the
 * last.
 */
package com.fenberen.smart.share.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;

import java.util.List;

public class ShareDeviceUserListAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    /**
     * Shadows the base adapter's context field with the context passed in, and the count
     * formatting below uses this copy.
     */
    private Context mContext;
    public ShareDeviceUserListAdapter(Context context, List<ItemBean> data) {
        super(R.layout.item_share_user2, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean bean) {
        helper.setVisible(R.id.line, helper.getLayoutPosition() != getData().size()-1);
        helper.setText(R.id.tv_name, bean.getTitle());

        // A count of -1 means no count, so the text is set to an empty string rather than hidden.
        // Any other value is formatted into R.string.c0314.
        if (bean.getNum() != -1){
            helper.setText(R.id.tv_num, mContext.getString(R.string.c0314, bean.getNum()));
        }else {
            helper.setText(R.id.tv_num, "");
        }


    }
}
