/*
 * Renders a mutable list of GroupDeviceDetailBean rows in a RecyclerView, each with an add or
 * delete badge, a device icon, a name and an optional room name. The setter methods change the
 * shared list and then refresh the whole view with notifyDataSetChanged. onBindViewHolder picks
 * the badge style from whether the row is checked, which activity hosts the adapter, the device
 * kind and the online flag. Row clicks go to one optional lambda set through
 * setOnItemClickListener.
 */
package com.tuya.smart.group.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tuya.smart.group.R
import com.tuya.smart.group.activity.grouplist.GroupDeviceListActivity
import com.tuya.smart.group.activity.wifi.GroupWifiDeviceListActivity
import com.tuya.smart.group.activity.zigbee.ZigbeeControllerGroupActivity
import com.tuya.smart.group.bean.GroupDeviceDetailBean
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.uispecs.component.util.DrawableUtils

import java.util.ArrayList

/**
 * The list passed in is kept and edited in place, so the caller's own list changes with every
 * setter call.
 */
class StandardSigMeshAdapter(
    private val mContext: Context,
    private val list: ArrayList<GroupDeviceDetailBean>,
) : RecyclerView.Adapter<StandardSigMeshHolder>() {

    /**
     * Null until setOnItemClickListener runs, so clicks before that do nothing.
     */
    private var onItemClickListener: ((GroupDeviceDetailBean) -> Unit)? = null

    fun setDataList(data: ArrayList<GroupDeviceDetailBean>) {
        this.list.clear()
        this.list.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(bean: GroupDeviceDetailBean) {
        this.list.add(bean)
        notifyDataSetChanged()
    }

    fun removeData(bean: GroupDeviceDetailBean) {
        this.list.remove(bean)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's live list, not a copy, so editing it directly skips the refresh that
     * the setter methods make.
     */
    fun getData(): ArrayList<GroupDeviceDetailBean> {
        return this.list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardSigMeshHolder {
        val inflater = LayoutInflater.from(mContext)
        return StandardSigMeshHolder(
            inflater.inflate(
                R.layout.group_recycle_item_standard_sigmesh,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: StandardSigMeshHolder, position: Int) {
        val groupBean: GroupDeviceDetailBean = list[position]
        //已添加
        if (groupBean.isChecked) {
            // In these three host activities, a device that is present and is neither a ZigBee nor
            // a 433 sub-device always gets the online style, whatever its isOnline flag. Every
            // other case falls through to the online check below.
            if ((mContext is GroupWifiDeviceListActivity ||
                mContext is GroupDeviceListActivity
                || mContext is ZigbeeControllerGroupActivity)
                && groupBean.deviceBean != null
                && !groupBean.deviceBean.isZigBeeSubDev() && !groupBean.deviceBean.is433SubDev()
            ) {
                holder.imgIcon.setImageDrawable(
                    DrawableUtils.tintDrawable(
                        mContext.resources.getDrawable(R.drawable.group_icon_delete),
                        TyTheme.M2().n1
                    )
                )
                holder.imgIcon.setBackgroundResource(R.drawable.group_shape_delete)
                holder.tvOnLine.visibility = View.GONE
            } else {
                // Offline rows switch to the M2_1 tint and the offline background and show
                // tvOnLine, while online rows hide it, so a recycled view never keeps the previous
                // row's state.
                if (groupBean.isOnline) {
                    holder.imgIcon.setImageDrawable(
                        DrawableUtils.tintDrawable(
                            mContext.resources.getDrawable(R.drawable.group_icon_delete),
                            TyTheme.M2().n1
                        )
                    )
                    holder.imgIcon.setBackgroundResource(R.drawable.group_shape_delete)
                    holder.tvOnLine.visibility = View.GONE
                } else {
                    holder.imgIcon.setImageDrawable(
                        DrawableUtils.tintDrawable(
                            mContext.resources.getDrawable(R.drawable.group_icon_delete),
                            TyTheme.M2_1().n1
                        )
                    )
                    holder.imgIcon.setBackgroundResource(R.drawable.group_shape_added_offline)
                    holder.tvOnLine.visibility = View.VISIBLE
                }
            }
        } else {
            //未添加
            if ((mContext is GroupWifiDeviceListActivity ||
                mContext is GroupDeviceListActivity
                || mContext is ZigbeeControllerGroupActivity)
                && groupBean.deviceBean != null &&
                !groupBean.deviceBean.isZigBeeSubDev() && !groupBean.deviceBean.is433SubDev()
            ) {
                holder.imgIcon.setImageDrawable(
                    DrawableUtils.tintDrawable(
                        mContext.resources.getDrawable(R.drawable.group_icon_add),
                        TyTheme.M3().n1
                    )
                )
                holder.imgIcon.setBackgroundResource(R.drawable.group_shape_add)
                holder.tvOnLine.visibility = View.GONE
            } else {
                // Makes the same choice as the checked branch, but with the add icon, the M3 and
                // M3_1 tints and the not-added offline background.
                if (groupBean.isOnline) {
                    holder.imgIcon.setImageDrawable(
                        DrawableUtils.tintDrawable(
                            mContext.resources.getDrawable(R.drawable.group_icon_add),
                            TyTheme.M3().n1
                        )
                    )
                    holder.imgIcon.setBackgroundResource(R.drawable.group_shape_add)
                    holder.tvOnLine.visibility = View.GONE
                } else {
                    holder.imgIcon.setImageDrawable(
                        DrawableUtils.tintDrawable(
                            mContext.resources.getDrawable(R.drawable.group_icon_add),
                            TyTheme.M3_1().n1
                        )
                    )
                    holder.imgIcon.setBackgroundResource(R.drawable.group_shape_notadd_offline)
                    holder.tvOnLine.visibility = View.VISIBLE
                }
            }
        }
        // A missing device and an empty icon URL both fall back to the bundled device icon;
        // otherwise the URL is parsed and loaded into the drawee view.
        if (groupBean.deviceBean == null) {
            holder.imgDevice.setImageResource(R.drawable.panel_device_icon)
        } else {
            if (TextUtils.isEmpty(groupBean.deviceBean.iconUrl)) {
                holder.imgDevice.setImageResource(R.drawable.panel_device_icon)
            } else {
                val uri = Uri.parse(groupBean.deviceBean.iconUrl)
                holder.imgDevice.setImageURI(uri)
            }
        }
        // Falls back to "New Device" when the bean has no device or the device name is null; an
        // empty name is shown as it is.
        holder.tvDeviceName.text = if (groupBean.deviceBean == null) "New Device" else
            groupBean.deviceBean.name ?: "New Device"
        // The room name is hidden when null or empty and made visible otherwise, so rows reused by
        // the recycler are reset.
        if (TextUtils.isEmpty(groupBean.belongRoomName)) {
            holder.tvRoomName.visibility = View.GONE
        } else {
            holder.tvRoomName.text = groupBean.belongRoomName
            holder.tvRoomName.visibility = View.VISIBLE
        }

        // The lambda reads onItemClickListener at click time, so a listener set after binding
        // still receives clicks for this row's bean.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(groupBean)
        }
    }

    fun setOnItemClickListener(listener: (GroupDeviceDetailBean) -> Unit) {
        this.onItemClickListener = listener
    }

}
