/*
 * Binds each RoomBean to a row that shows its name and device count. It registers cl_item for
 * child clicks and sets the bean as that view's tag, so a popup's child-click listener can read
 * the room from the tapped view. Any exception is printed, and the row is left as bound up to that
 * point.
 */
package com.fenberen.smart.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

class RoomQuickAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {

    public RoomQuickAdapter(int layoutResId, @Nullable List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean bean) {
        try {
            int deviceCount=0;
            if (bean.getDeviceList() != null) {
                deviceCount = bean.getDeviceList().size();
            }
            helper.setTag(R.id.cl_item, bean);
            helper.setText(R.id.tv_room_name, bean.getName());
            // A room with 3 devices shows "3". A null or empty device list sets an empty string,
            // which also clears text left over from a recycled row.
            if (deviceCount > 0) {
                helper.setText(R.id.tv_count,""+deviceCount);
            }else{
                helper.setText(R.id.tv_count,"");
            }
            helper.addOnClickListener(R.id.cl_item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
