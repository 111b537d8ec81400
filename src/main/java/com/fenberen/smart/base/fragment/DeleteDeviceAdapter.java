/*
 * Lists devices for bulk deletion and keeps the chosen device ids in deleteList. Tapping a row
 * adds or removes its id and redraws every row so each selection mark matches deleteList. It then
 * reports the id list, and whether every row is selected, to the optional listener.
 * cancelSelectAllDevice sets the whole selection in one step and does not call that listener.
 */
package com.fenberen.smart.base.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DeleteDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    private String mRoomName;
    /**
     * Holds devId values rather than positions. getDeleteList and the listener both receive this
     * same list object, so they see later changes to it.
     */
    private List<String> deleteList = new ArrayList<>();

    public List<String> getDeleteList() {
        return deleteList;
    }

    public DeleteDeviceAdapter(int layoutResId, List<DeviceBean> data, String names) {
        super(layoutResId, data);
        mRoomName = names;
    }

    private OnDeleteDeviceListener mOnDeleteDeviceListener;

    public void setOnDeleteDeviceListener(OnDeleteDeviceListener listener) {
        mOnDeleteDeviceListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_room_name, mRoomName);
        ImageView logoImage = holder.getView(R.id.iv_device_logo);
        Glide.with(logoImage.getContext()).load(item.getIconUrl()).into(logoImage);
        // The click handler reads the bean back from this tag to find which device was tapped.
        holder.setTag(R.id.card_view, item);
        if (deleteList.contains(item.devId)) {
            holder.setBackgroundRes(R.id.iv_switch_status, R.mipmap.icon_device_delete_seleted);
        } else {
            holder.setBackgroundRes(R.id.iv_switch_status, R.mipmap.icon_device_delete_unseleted);
        }
        holder.addOnLongClickListener(R.id.card_view);
        holder.setOnClickListener(R.id.card_view, view -> {
            DeviceBean deviceBean = (DeviceBean) view.getTag();
            if (!deleteList.contains(deviceBean.devId)) {
                deleteList.add(deviceBean.devId);
            } else {
                deleteList.remove(deviceBean.devId);
            }
            // Every row is redrawn, not just the tapped one, so the selection marks stay in step
            // with deleteList.
            notifyDataSetChanged();
            if (mOnDeleteDeviceListener != null) {
                mOnDeleteDeviceListener.onDeleteCount(deleteList, isAllSelect());
            }
        });
    }

    private boolean isAllSelect() {
        // Compares counts only. With 3 rows and 3 selected ids this returns true, and an empty
        // selection over an empty list also counts as all selected.
        if (deleteList.size() == getData().size()) {
            return true;
        }
        return false;
    }

    public void cancelSelectAllDevice(boolean isCancel) {
        if (deleteList == null || getData() == null) {
            return;
        }
        // true clears the selection; false replaces it with the devId of every row, in list order.
        if (isCancel) {
            deleteList.clear();
        } else {
            deleteList.clear();
            for (int i = 0; i < getData().size(); i++) {
                deleteList.add(getData().get(i).devId);
            }
        }
        notifyDataSetChanged();
    }

    public interface OnDeleteDeviceListener {
        void onDeleteCount(List<String> mDeviceList, boolean isIsSelectAll);
    }
}
