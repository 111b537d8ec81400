// Stand-in for the group module's mesh group device list (Tuya SDK, not served): the devices in
// the group (ticked), then the devices that can be added; a tap hands the row's list and device to
// the listener.
package com.tuya.smart.group.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.group.mvp.presenter.bluemesh.MeshGroupDeviceListPresenter;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class MeshGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnClickSelectListener {
        void onClickSelect(int action, DeviceBean bean);
    }

    private final Context mContext;
    private OnClickSelectListener mListener;
    private List<DeviceBean> mAdd = new ArrayList<>();
    private List<DeviceBean> mFound = new ArrayList<>();

    public MeshGroupListAdapter(Context context, OnClickSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setAddData(List<DeviceBean> list) {
        mAdd = list;
        notifyDataSetChanged();
    }

    public void setFoundData(List<DeviceBean> list) {
        mFound = list;
        notifyDataSetChanged();
    }

    public void onDestroy() {
        mListener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean added = position < mAdd.size();
        DeviceBean bean = added ? mAdd.get(position) : mFound.get(position - mAdd.size());
        ((TextView) holder.itemView).setText((added ? "✓ " : "+ ") + bean.getName());
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSelect(added
                    ? MeshGroupDeviceListPresenter.ADD_ACTION : MeshGroupDeviceListPresenter.FOUND_ACTION, bean);
        });
    }

    @Override
    public int getItemCount() {
        return mAdd.size() + mFound.size();
    }
}
