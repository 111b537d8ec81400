/*
 * Shows the devices whose addition to or removal from a group failed in a RecyclerView, with one
 * row per UpdateGroupDeviceFailBean. The list passed to the constructor is held directly, so
 * setData clears and refills that same list object and getData returns it. That list must
 * therefore support clear and addAll. Each bind resets view visibility before choosing a name
 * layout, because row holders are reused across positions.
 */
package com.tuya.smart.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.group.R;
import com.tuya.smart.group.bean.UpdateGroupDeviceFailBean;

import java.util.List;

public class AddGroupDeviceResultAdapter extends RecyclerView.Adapter<AddGroupDeviceResultAdapter.AddGroupDeviceResultViewHolder> {

    private final List<UpdateGroupDeviceFailBean> mBeanList;
    private Context mContext;

    public AddGroupDeviceResultAdapter(Context context, List<UpdateGroupDeviceFailBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public AddGroupDeviceResultAdapter.AddGroupDeviceResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflater = LayoutInflater.from(mContext).inflate(R.layout.group_recycler_add_fail_list, parent, false);
        return new AddGroupDeviceResultAdapter.AddGroupDeviceResultViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(AddGroupDeviceResultAdapter.AddGroupDeviceResultViewHolder holder, int position) {
        holder.itemView.setTag(position);
        UpdateGroupDeviceFailBean bean = mBeanList.get(position);
        holder.mIconView.setImageURI(bean.getIconUrl());

        // Restore the two-line layout first, because a reused holder may still show the
        // single-line backup name from an earlier row.
        holder.mNameView.setVisibility(View.VISIBLE);
        holder.mRoomView.setVisibility(View.VISIBLE);
        holder.mNameBakView.setVisibility(View.GONE);
        holder.mNameView.setText(bean.getDevName());
        // When both home and room are set, they form one location line joined by two spaces: home
        // "Flat" and room "Kitchen" show "Flat  Kitchen". A home alone shows just the home. With
        // no home name, only the backup name view is shown, even if a room is set.
        if (!TextUtils.isEmpty(bean.getBelongHomeName()) && !TextUtils.isEmpty(bean.getBelongRoomName())){
            holder.mRoomView.setText(bean.getBelongHomeName() + "  " + bean.getBelongRoomName());

        } else if (!TextUtils.isEmpty(bean.getBelongHomeName())){
            holder.mRoomView.setText(bean.getBelongHomeName());

        } else {
            holder.mNameView.setVisibility(View.GONE);
            holder.mRoomView.setVisibility(View.GONE);
            holder.mNameBakView.setVisibility(View.VISIBLE);
            holder.mNameBakView.setText(bean.getDevName());
        }

        // Fail type 0 marks a failed add and 1 a failed delete; any other value leaves the result
        // text as it was.
        if (bean.getFailType() == 0) {
            holder.mFailView.setText(R.string.group_device_add_fail);

        } else if (bean.getFailType() == 1) {
            holder.mFailView.setText(R.string.group_device_delete_fail);

        }
    }

    /**
     * Replaces the contents in place, and a null list just empties it. No RecyclerView
     * notification is sent here, so the caller has to trigger the refresh.
     */
    public synchronized void setData(List<UpdateGroupDeviceFailBean> list) {
        mBeanList.clear();
        if (list != null) {
            mBeanList.addAll(list);
        }
    }

    /**
     * Returns the live backing list, not a copy, so changing it changes what the adapter shows.
     */
    public synchronized List<UpdateGroupDeviceFailBean> getData() {
        return mBeanList;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    static class AddGroupDeviceResultViewHolder extends RecyclerView.ViewHolder {
        final TextView mNameView;
        final SimpleDraweeView mIconView;
        final TextView mRoomView;
        final TextView mNameBakView;
        final TextView mFailView;

        AddGroupDeviceResultViewHolder(View itemView) {
            super(itemView);
            mNameView = (TextView) itemView.findViewById(R.id.tv_devs_name);
            mIconView = (SimpleDraweeView) itemView.findViewById(R.id.iv_devs_icon);
            mRoomView = (TextView) itemView.findViewById(R.id.tv_devs_room);
            mNameBakView = (TextView) itemView.findViewById(R.id.tv_devs_name_bak);
            mFailView = (TextView) itemView.findViewById(R.id.tv_iv_result);
        }
    }
}
