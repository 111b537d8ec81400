/*
 * Lists device groups found by scanning, one row per ScanWifiBleItemBean, with a name, an icon and
 * a badge showing how many devices the group holds.
 */
package com.fenberen.smart.activator.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.ScanWifiBleItemBean;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.CommonUtil;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.List;

public class SearchDeviceListAdapter extends BaseQuickAdapter<ScanWifiBleItemBean,BaseViewHolder> {

    public SearchDeviceListAdapter(List<ScanWifiBleItemBean> data) {
        super(R.layout.item_search_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanWifiBleItemBean item) {
        // The badge appears only for two or more devices. Above nine it becomes a rectangle with a
        // 22 dp minimum width; otherwise it is an oval of 16 dp. Example: 12 devices show "12" on
        // the rectangle, 3 show "3" on the oval, and 1 hides the badge.
        helper.setVisible(R.id.tv_num, item.getAutoScanDeviceBeans().size() > 1);
        helper.setText(R.id.tv_num, item.getAutoScanDeviceBeans().size() + "");
        helper.setBackgroundRes(R.id.tv_num,item.getAutoScanDeviceBeans().size() > 9 ? R.drawable.bg_red_num_rect : R.drawable.bg_red_num_oval);
        helper.getView(R.id.tv_num).setMinimumWidth(ScreenUtils.dip2px(item.getAutoScanDeviceBeans().size() > 9 ? FenbeRenApp.getInstance() : FenbeRenApp.getInstance(), item.getAutoScanDeviceBeans().size() > 9 ? 22 : 16));
        // The name is passed through CommonUtil.getStringByByteLen with the
        // Constant.MAX_DEVICE_SHOW_LEN limit.
        helper.setText(R.id.tv_name, CommonUtil.getStringByByteLen(item.getName(), Constant.MAX_DEVICE_SHOW_LEN));
        if (!TextUtils.isEmpty(item.getIcon())) {

            // A null or empty icon address loads the bundled default icon instead.
            Glide.with(helper.getView(R.id.iv_device_logo).getContext()).load( item.getIcon()).into((ImageView) helper.getView(R.id.iv_device_logo));

        }else {
            Glide.with(helper.getView(R.id.iv_device_logo).getContext()).load(R.mipmap.default_device_icon).into((ImageView) helper.getView(R.id.iv_device_logo));
        }
    }
}
