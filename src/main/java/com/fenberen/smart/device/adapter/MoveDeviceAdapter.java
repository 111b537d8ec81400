/*
 * Binds MoveDeviceBean rows, one room each, showing the room name, a text based on the device
 * count, a divider and a check icon on selected rows. The adapter keeps its own reference to the
 * data list so convert can compare each row with the last one.
 */
package com.fenberen.smart.device.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.device.bean.MoveDeviceBean;

import java.util.List;

public class MoveDeviceAdapter extends BaseQuickAdapter<MoveDeviceBean, BaseViewHolder> {
    private List<MoveDeviceBean> mData;

    public MoveDeviceAdapter(int layoutResId, List<MoveDeviceBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoveDeviceBean item) {
        helper.setText(R.id.tv_room_name, item.getRoomBean().getName());
        // The divider is hidden on any row whose room equals the last row's room by
        // RoomBean.equals; with three distinct rooms only the third row hides view_line.
        if (mData.get(mData.size() - 1).getRoomBean().equals(item.getRoomBean())) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }

        // A null or empty device list shows c0322; otherwise c0321 is formatted with the device
        // count.
        if (item.getDeviceBeans() != null && item.getDeviceBeans().size() > 0) {
            helper.setText(R.id.tv_device_name, String.format(mContext.getString(R.string.c0321),item.getDeviceBeans().size()));
        } else {
            helper.setText(R.id.tv_device_name, mContext.getString(R.string.c0322));
        }
        helper.addOnClickListener(R.id.constraint_parent);
        if(item.isSelect()) {
            helper.getView(R.id.image_icon).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.image_icon).setVisibility(View.GONE);
        }

    }
}
