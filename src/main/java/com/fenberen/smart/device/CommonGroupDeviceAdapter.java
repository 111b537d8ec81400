/*
 * Supplies one list row per group bean to an AdapterView, each showing the group's icon and name.
 * setData replaces the backing list and notifies observers. getView inflates a row only when it is
 * given no recycled view, and stores a DeviceViewHolder in the view's tag so that later calls
 * reuse the child views it has already looked up.
 */
package com.fenberen.smart.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.ViewHolder;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class CommonGroupDeviceAdapter extends BaseAdapter {

    /**
     * setData copies the given entries in rather than keeping the caller's list, so later edits to
     * that list show only after another setData call.
     */
    private final List<GroupBean> mDevs = new ArrayList<>();
    private final LayoutInflater mInflater;
    private Context mContext;

    public CommonGroupDeviceAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDevs.size();
    }

    @Override
    public GroupBean getItem(int i) {
        return mDevs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DeviceViewHolder deviceViewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.list_common_device_item, null);
            deviceViewHolder = new DeviceViewHolder(view);
            // The tag carries the holder, so a recycled row skips the three findViewById lookups.
            view.setTag(deviceViewHolder);
        } else {
            // Any recycled view must have come from this adapter and carry a DeviceViewHolder tag,
            // or this cast fails.
            deviceViewHolder = (DeviceViewHolder) view.getTag();
        }
        deviceViewHolder.updateData(mDevs.get(i));
        return view;
    }

    /**
     * Holds a row's icon, connect dot and name views and fills them from one GroupBean.
     */
    private static class DeviceViewHolder extends ViewHolder<GroupBean> {

        ImageView deviceIcon;
        ImageView connect;
        TextView device;

        DeviceViewHolder(View itemView) {
            super(itemView);
            connect = itemView.findViewById(R.id.iv_device_list_dot);
            deviceIcon = itemView.findViewById(R.id.iv_device_icon);
            device = itemView.findViewById(R.id.tv_device);
        }

        @Override
        public void updateData(GroupBean bean) {
            // The main icon is always reloaded, even for an empty URL.
            Glide.with(deviceIcon.getContext())
                    .load(bean.getIconUrl())
                    .into(deviceIcon);
            // For an empty or null URL the connect dot is left alone and keeps the drawable it
            // already shows, which on a recycled row is the previous group's image.
            if (!TextUtils.isEmpty(bean.getIconUrl())) {
                Glide.with(connect.getContext())
                        .load(bean.getIconUrl())
                        .into(connect);
            }
            device.setText(bean.getName());
        }
    }

    /**
     * Passing null empties the list, so getCount returns 0. notifyDataSetChanged then makes the
     * attached view rebuild its rows.
     */
    public void setData(List<GroupBean> devs) {
        mDevs.clear();
        if (devs != null) {
            mDevs.addAll(devs);
        }
        notifyDataSetChanged();
    }
}
