/*
 * Lists shared devices with their icon and a name shortened to a length limit, with a divider
 * under every row except the last.
 */
package com.fenberen.smart.share.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.CommonUtil;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;

import java.util.List;

public class ShareDeviceListAdapter extends BaseQuickAdapter<DeviceShareBean, BaseViewHolder> {
    public ShareDeviceListAdapter(List<DeviceShareBean> data) {
        super(R.layout.item_share_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceShareBean bean) {

        // The layout position is compared with the last data index, so the final row shows no
        // divider.
        helper.setVisible(R.id.line, helper.getLayoutPosition() != getData().size()-1);
        // The name passes through CommonUtil.getStringByByteLen with the
        // Constant.MAX_DEVICE_SHOW_LEN limit, so long names appear shortened.
        helper.setText(R.id.tv_name, CommonUtil.getStringByByteLen(bean.getDeviceName(), Constant.MAX_DEVICE_SHOW_LEN));
        Glide.with(helper.getView(R.id.tv_name).getContext()).load(bean.getIconUrl()).into((ImageView) helper.getView(R.id.iv_device_logo));

    }
}
