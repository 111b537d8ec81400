/*
 * Shows a list of devices as icon-and-name rows and reports which device the user taps. setDatas
 * copies the caller's items into the adapter's own list and redraws every row. Each bind loads the
 * icon through Glide, sets the name, and installs a click handler. That handler passes the row's
 * DeviceBean to the listener registered with setOnItemClickListener, and taps made before a
 * listener is set are ignored.
 */
package com.fenberen.smart.scene.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceChooseAdapter extends RecyclerView.Adapter<DeviceChooseAdapter.DeviceChoosViewHolder> {
    private Context mContext;
    /**
     * Rows belong to the adapter: setDatas copies the caller's items in, so later changes to the
     * caller's list only show after another setDatas call.
     */
    private List<DeviceBean> deviceBeans = new ArrayList<>();

    public DeviceChooseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is cleared before addAll runs, so a null argument throws only after the old rows
     * are already gone.
     */
    public void setDatas(List<DeviceBean> data) {
        deviceBeans.clear();
        deviceBeans.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public DeviceChoosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the root layout parameters in the item XML are not
        // applied to the row.
        return new DeviceChoosViewHolder(View.inflate(mContext, R.layout.layout_device_choose_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceChoosViewHolder holder, int position) {
        DeviceBean deviceBean = deviceBeans.get(position);
        try {
            // An exception while starting the icon load is only printed, so the name below is
            // still set.
            Glide.with(mContext).load(deviceBean.getIconUrl()).into(holder.iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tv.setText(deviceBean.getName());
        // A new listener is installed on every bind and captures this bind's DeviceBean, so a
        // recycled row reports the device it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(deviceBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceBeans.size();
    }

    class DeviceChoosViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;

        public DeviceChoosViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_device);
            tv = itemView.findViewById(R.id.tv_device);
        }
    }

    /**
     * Read at click time, so the listener can be set or replaced after the rows are bound.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener lis) {
        this.mListener = lis;
    }

    public interface OnItemClickListener {
        void onItemClick(DeviceBean DeviceBean);
    }
}
