/*
 * Binds each room into a list row with its name and a count of its devices plus groups. The row is
 * tagged with its RoomBean and cl_item is registered for child clicks. Exceptions while binding
 * are caught and printed.
 */
package com.fenberen.smart.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

class RoomBaseQuickAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    public RoomBaseQuickAdapter(int layoutResId, @Nullable List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean roomBean) {
        try {
            int deviceNum = 0;
            // A null device or group list counts as 0.
            if (roomBean.getDeviceList() != null) {
                deviceNum = roomBean.getDeviceList().size();
            }
            int groupNum = 0;
            if (roomBean.getGroupList() != null) {
                groupNum = roomBean.getGroupList().size();
            }
            // The tag lets a child-click handler get the RoomBean back from the tapped view.
            helper.setTag(R.id.cl_item, roomBean);
            helper.setText(R.id.tv_room_name,roomBean.getName());
            int innerCount = deviceNum + groupNum;
            // A room with 3 devices and 2 groups shows "5". A total of zero shows an empty label
            // instead of "0".
            if (innerCount > 0) {
                helper.setText(R.id.tv_count,""+innerCount);
            }else {
                helper.setText(R.id.tv_count,"");
            }
            helper.addOnClickListener(R.id.cl_item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
