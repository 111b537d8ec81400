/*
 * Lists shared devices with an icon, a name and a home label, with a divider under every row
 * except the last.
 */
package com.fenberen.smart.share.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;

import java.util.List;

public class ShareDeviceDetailsAdapter extends BaseQuickAdapter<DeviceShareBean, BaseViewHolder> {
    public ShareDeviceDetailsAdapter(List<DeviceShareBean> data) {
        super(R.layout.item_share_device_with_homename, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceShareBean bean) {

        // The divider shows on every row but the last. With three items, positions 0 and 1 show it
        // and position 2 hides it.
        helper.setVisible(R.id.line, helper.getLayoutPosition() != getData().size()-1);
        helper.setText(R.id.tv_name, bean.getDeviceName());
        Glide.with(helper.getView(R.id.tv_name).getContext()).load(bean.getIconUrl()).into((ImageView) helper.getView(R.id.iv_device_logo));
        // With no room the label is just the home name. Otherwise it reads home, then " | ", then
        // room, for example "Flat | Kitchen".
        if (TextUtils.isEmpty(bean.getRoom())) {
            helper.setText(R.id.tv_home_name, bean.getHomeName());
        }else {
            helper.setText(R.id.tv_home_name, bean.getHomeName()+" | "+bean.getRoom());
        }

    }
}
