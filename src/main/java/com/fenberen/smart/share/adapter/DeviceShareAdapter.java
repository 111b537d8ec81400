/*
 * Shows device items with a selection mark and a faded look for disabled entries. Selection is
 * held in each bean's delete flag and disablement in its disable flag, and convert draws every row
 * from these two flags. Callers change selection by position, all at once, or by business id, and
 * read the selected subset back. After each change they can pass the selected count to
 * setSelectEnableChanged, which greys out unselected items once nine are chosen.
 */
package com.fenberen.smart.share.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceShareAdapter extends BaseQuickAdapter<CustomControllableBean, BaseViewHolder> {
    private Map<String, String> deviceRoomNameBeans;
    private String mRoomName;
    private String defaultRoom;

    public DeviceShareAdapter(int layoutResId, @Nullable List<CustomControllableBean> data, String roomName, Map<String, String> deviceRoomNameBeans) {
        super(layoutResId, data);
        this.mRoomName = roomName;
        this.deviceRoomNameBeans = deviceRoomNameBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomControllableBean customControllableBean) {
        try {
            defaultRoom = mContext.getResources().getString(R.string.main_default_room);
            ImageView logoView = helper.getView(R.id.iv_device_logo);
            DeviceBean deviceBean = customControllableBean.getDeviceBean();
            // Items with no DeviceBean are left unbound, and nothing below runs for them.
            if (deviceBean == null) return;
            helper.setText(R.id.tv_name, deviceBean.getName());
            Glide.with(logoView.getContext()).load(deviceBean.getIconUrl()).into(logoView);

            // The selection icon mirrors the bean's delete flag.
            if (!customControllableBean.isDelete()) {
                helper.setImageResource(R.id.iv_delete_select, R.mipmap.icon_share_selecte_device_unselected);
            } else {
                helper.setImageResource(R.id.iv_delete_select, R.mipmap.icon_share_selecte_device_selected);
            }

            ImageView imageView = helper.getView(R.id.iv_device_logo);
            TextView textView = helper.getView(R.id.tv_name);
            // Disabled items are drawn faded: the icon gets 0.6 alpha, and the name color's alpha
            // byte is 0x4C (about 30%) instead of the fully opaque 0xFF.
            if (customControllableBean.isDisable()) {
                imageView.setAlpha(0.6f);
                textView.setTextColor(0x4C2C302E);
            } else {
                imageView.setAlpha(1f);
                textView.setTextColor(0xFF2C302E);
            }

            // Registers card_view as a child click target, so the caller's item-child click
            // listener receives taps on the card.
            helper.addOnClickListener(R.id.card_view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new list of the items whose delete flag is set, in adapter order. It is empty when
     * nothing is selected.
     */
    public List<CustomControllableBean> getSelectData() {
        List<CustomControllableBean> resultList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            CustomControllableBean controllableBean = getData().get(i);
            if (controllableBean.isDelete()) {
                resultList.add(controllableBean);
            }
        }
        return resultList;
    }

    /**
     * Sets every item's flag to the given value and refreshes all rows. It returns that same value
     * so the caller can store the new all-selected state.
     */
    public boolean setSeleteAll(boolean isSelete) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setDelete(isSelete);
        }
        notifyItemRangeChanged(0, mData.size());
        getSelectData();
        return isSelete;
    }

    /**
     * Matches on both business type and id, with the id compared ignoring case, and returns the
     * first matching index or -1.
     */
    public int getItemPosition(CustomControllableBean deviceBean) {
        for (int i = 0; i < getData().size(); i++) {
            if (deviceBean.getBizType() == getData().get(i).getBizType() &&
                    deviceBean.getBizId().equalsIgnoreCase(getData().get(i).getBizId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }

    /**
     * Updates every item whose id matches, ignoring case, and runs a full refresh once per match.
     * Nothing is refreshed when no id matches.
     */
    public void setItemSelected(String dataId, boolean isSelected) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getBizId().equalsIgnoreCase(dataId)) {
                getData().get(i).setDelete(isSelected);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * For each id only the first matching item changes, and then one full refresh runs. A null
     * list is ignored.
     */
    public void setItemSelected(List<String> itemIdList, boolean isSelected) {
        if (itemIdList == null) {
            return;
        }
        for (int i = 0; i < itemIdList.size(); i++) {
            for (int j = 0; j < getData().size(); j++) {
                if (getData().get(j).getBizId().equalsIgnoreCase(itemIdList.get(i))) {
                    getData().get(j).setDelete(isSelected);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With nine or more selected, every unselected item is disabled. Below nine they are
     * re-enabled. For example, 9 gives true and greys them out, while 8 gives false and enables
     * them again. Selected items keep their current disable flag.
     */
    public void setSelectEnableChanged(int selectedSize) {
        boolean isSelectEnable = selectedSize >= 9 ? true : false;
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isDelete()) {
                getData().get(i).setDisable(isSelectEnable);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Compares the selected count with getItemCount. With no items and no extra rows, 0 equals 0
     * and this returns true.
     */
    public boolean isAllSelected() {
        List<CustomControllableBean> datas = getSelectData();
        return datas.size() == getItemCount();
    }

    /**
     * Returns every item's id in adapter order, duplicates included.
     */
    public List<String> getDataIds() {
        List<String> dataIdList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            dataIdList.add(getData().get(i).getBizId());
        }
        return dataIdList;

    }


}
