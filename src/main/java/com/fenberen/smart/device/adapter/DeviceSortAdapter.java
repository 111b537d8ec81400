/*
 * Binds a list of CustomControllableBean entries, each either a single device or a group, into
 * cards that carry a selection marker for multi-select. convert fills each card from the bean's
 * DeviceBean or GroupBean and picks the select icon from the bean's delete flag. For devices, the
 * room label comes from the fixed constructor room name or from the per-device room map.
 * setSeleteAll and setIsLongClick rewrite that flag on every item and refresh the whole range,
 * while getSelectData, getSelectDeviceIds and isAllSelectedIsGroup read it back.
 */
package com.fenberen.smart.device.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.utils.AnimationUtil;
import com.fenberen.smart.base.utils.CommonUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.tuya.smart.family.bean.BizParentTypeEnum;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * des: 设备适配器
 */
public class DeviceSortAdapter extends BaseQuickAdapter<CustomControllableBean, BaseViewHolder> {

    /**
     * Room name given at construction; when non-empty it is shown on every device card in place of
     * a map lookup.
     */
    private String mRoomName;
    /**
     * Maps device id to room name; consulted only when mRoomName is empty, and a missing or empty
     * entry falls back to defaultRoom.
     */
    private Map<String, String> deviceRoomNameBeans;
    /**
     * Re-read from string resources at the start of each convert call.
     */
    private String defaultRoom; //默认房间名称

    public Map<String, String> getDeviceRoomNameBeans() {
        return deviceRoomNameBeans;
    }

    /**
     * Stores the caller's map reference; pass a null or empty roomName to switch device cards to
     * per-device room lookup.
     */
    public DeviceSortAdapter(int layoutResId, List<CustomControllableBean> data, String roomName, Map<String, String> deviceRoomNameBeans) {
        super(layoutResId, data);
        mRoomName = roomName;
        this.deviceRoomNameBeans = deviceRoomNameBeans;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomControllableBean item) {
        // Any exception while binding is printed and swallowed, so a failing item leaves its card
        // partly bound instead of stopping the list.
        try {

            defaultRoom = mContext.getResources().getString(R.string.main_default_room);

            View cardView = holder.getView(R.id.card_view);
            // Clears any view animation left on a recycled holder before starting a new float
            // animation from AnimationUtil.
            cardView.clearAnimation();
            AnimationUtil.floatAnim(cardView, 0).start();

            ImageView imageView = (ImageView) holder.getView(R.id.iv_device_logo);
            TextView tvName = holder.getView(R.id.tv_name);

            // Items whose biz type equals the DEVICE type take this branch; every other biz type
            // is bound as a group.
            if (item.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                DeviceBean deviceBean = item.getDeviceBean();
                // A device item without its DeviceBean returns here, so the select icon and click
                // listener below are not set for it.
                if (deviceBean == null) {
                    return;
                }
                holder.setGone(R.id.iv_group_flag, false);
                // Layout mode 3, which is also the default when the "layoutManger" key is absent,
                // shows the full name; any other mode cuts the name by byte length to
                // Constant.MAX_DEVICE_SHOW_LEN.
                if (SPUtils.getInstance().getInt("layoutManger", 3) == 3) {
                    holder.setText(R.id.tv_name, deviceBean.getName());
                } else {
                    holder.setText(R.id.tv_name, CommonUtil.getStringByByteLen(deviceBean.getName(), Constant.MAX_DEVICE_SHOW_LEN));
                }
                // Example: with mRoomName empty and the map holding {id1: Kitchen}, device id1
                // shows Kitchen and device id2 shows defaultRoom; with mRoomName set, or with no
                // map, mRoomName is shown as is.
                if (TextUtils.isEmpty(mRoomName) && deviceRoomNameBeans != null) {

                    String devId = deviceBean.getDevId();

                    String name = deviceRoomNameBeans.get(devId);
                    if (TextUtils.isEmpty(name)) {
                        holder.setText(R.id.tv_room_name, defaultRoom);
                    } else {
                        holder.setText(R.id.tv_room_name, name);
                    }

                } else {
                    holder.setText(R.id.tv_room_name, mRoomName);
                }
                holder.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_C2C5C4));
                Glide.with(cardView.getContext()).load(deviceBean.getIconUrl())
                        .into(imageView);

                ImageView imageViewSwitch = (ImageView) holder.getView(R.id.iv_switch_status);
                // Both status labels get the device_offline text; iv_device_online stays invisible
                // and only iv_device_online1 can appear.
                holder.setText(R.id.iv_device_online, R.string.device_offline);
                holder.setText(R.id.iv_device_online1, R.string.device_offline);

                holder.setTag(R.id.card_view, true);
                holder.setGone(R.id.iv_group_flag, false);

                // setVisible(false) leaves the view INVISIBLE and still taking space, while
                // setGone(false) removes it from layout.
                holder.setVisible(R.id.iv_delete_select, true);
                holder.setVisible(R.id.iv_switch_status, false);
                holder.setVisible(R.id.iv_device_online, false);
                // The offline label shows only when the device reports offline; online devices
                // have it removed from layout.
                if (deviceBean.getIsOnline()) {
                    holder.setGone(R.id.iv_device_online1, false);
                } else {
                    holder.setGone(R.id.iv_device_online1, true);
                    holder.setTextColor(R.id.iv_device_online1, FenbeRenApp.getInstance().getResources().getColor(R.color.color_F4992D));
                }

            } else {
                // Any non-device item must carry a GroupBean; without one the method returns
                // before the select state is bound.
                GroupBean groupBean = item.getGroupBean();
                if (groupBean == null) {
                    return;
                }
                if (SPUtils.getInstance().getInt("layoutManger", 3) == 3) {
                    holder.setText(R.id.tv_name, groupBean.getName());
                } else {
                    holder.setText(R.id.tv_name, CommonUtil.getStringByByteLen(groupBean.getName(), Constant.MAX_DEVICE_SHOW_LEN));
                }
                // The room label slot shows a formatted string holding the group's device count.
                holder.setText(R.id.tv_room_name, mContext.getString(R.string.c0082, item.getGroupDeviceSize()));

                // A group with at least one device gets the colored indicator and color_07C160
                // text; an empty group gets the gray indicator and color_C2C5C4.
                if (item.getGroupDeviceSize() > 0) {
                    holder.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_07C160));
                    holder.setImageDrawable(R.id.iv_group_flag, mContext.getDrawable(R.mipmap.icon_home_group_indicate));
                } else {
                    holder.setImageDrawable(R.id.iv_group_flag, mContext.getDrawable(R.mipmap.icon_home_group_indicate_gray));
                    holder.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_C2C5C4));
                }
                // An empty group shows a bundled placeholder image instead of loading the group's
                // icon URL.
                if( item.getGroupDeviceSize()==0){
                    Glide.with(cardView.getContext()).load(R.mipmap.home_gequipment_group_empty_icon)
                            .into(imageView);

                }else{
                    Glide.with(cardView.getContext()).load(groupBean.getIconUrl())
                            .into(imageView);
                }


                holder.setTag(R.id.card_view, true);
                // Unlike device cards, group cards show the group flag.
                holder.setGone(R.id.iv_group_flag, true);
                holder.setVisible(R.id.iv_delete_select, true);
                holder.setVisible(R.id.iv_switch_status, false);
                holder.setVisible(R.id.iv_device_online, false);

                // Three cases: not offline with devices hides the label; not offline but empty
                // shows c0077 in colorAccent; marked offline shows device_offline in color_F4992D.
                if (!item.isGroupDeviceOffLine()) {
                    holder.setGone(R.id.iv_device_online1, false);
                    if (item.getGroupDeviceSize() == 0) {
                        holder.setGone(R.id.iv_device_online1, true);

                        holder.setText(R.id.iv_device_online1, R.string.c0077);
                        holder.setTextColor(R.id.iv_device_online1, FenbeRenApp.getInstance().getResources().getColor(R.color.colorAccent));

                    } else {
                        holder.setText(R.id.iv_device_online1, R.string.device_offline);

                        holder.setText(R.id.iv_device_online1, R.string.device_offline);
                        holder.setTextColor(R.id.iv_device_online1, FenbeRenApp.getInstance().getResources().getColor(R.color.color_F4992D));

                    }

                } else {
                    holder.setGone(R.id.iv_device_online1, true);
                    holder.setText(R.id.iv_device_online1, R.string.device_offline);
                    holder.setTextColor(R.id.iv_device_online1, FenbeRenApp.getInstance().getResources().getColor(R.color.color_F4992D));
                }
            }

            // The delete flag serves as the selection state and picks the selected or unselected
            // icon.
            if (!item.isDelete()) {
                holder.setImageResource(R.id.iv_delete_select, R.mipmap.icon_device_delete_unseleted);
            } else {
                holder.setImageResource(R.id.iv_delete_select, R.mipmap.icon_device_delete_seleted);
            }

            // Registers the card for the adapter's item-child click callback under R.id.card_view.
            holder.addOnClickListener(R.id.card_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes the AnimatorSet stored as the item view's tag, if there is one, and cancels then ends
     * it when running; otherwise returns the passed set unchanged.
     */
    private AnimatorSet stopAnimator(BaseViewHolder holder, AnimatorSet animatorSet) {
        if (holder.itemView.getTag() instanceof Animator) {
            animatorSet = (AnimatorSet) holder.itemView.getTag();
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
                animatorSet.end();
            }
        }
        return animatorSet;
    }

    /**
     * Clears the delete flag on every item and rebinds all rows, so every card shows the
     * unselected icon.
     */
    public void setIsLongClick(boolean isDelete) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setDelete(false);
        }
        notifyItemRangeChanged(0, mData.size());
    }

    /**
     * Collects, in list order, the items whose delete flag is set; returns an empty list when none
     * are set.
     */
    public List<CustomControllableBean> getSelectData() {
        List<CustomControllableBean> selectBean = new ArrayList<>();
        for (int index = 0; index < getData().size(); index++) {
            CustomControllableBean bean = getData().get(index);
            if (bean.isDelete()) {
                selectBean.add(bean);
            }
        }
        return selectBean;
    }

    /**
     * Returns false as soon as any selected item has the DEVICE biz type; with nothing selected it
     * returns true.
     */
    public boolean isAllSelectedIsGroup() {
        List<CustomControllableBean> selectBean = getSelectData();
        for (int index = 0; index < selectBean.size(); index++) {
            if (selectBean.get(index).getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets every item's delete flag to the given value, rebinds all rows and returns that same
     * value.
     */
    public boolean setSeleteAll(boolean isDelete) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setDelete(isDelete);
        }
        notifyItemRangeChanged(0, mData.size());
        getSelectData();
        return isDelete;
    }

    public void selectDevice(int position, CustomControllableBean bean) {

    }

    /**
     * Linear search matching biz type and biz id, with the id compared ignoring case; returns the
     * first matching index, or -1 when none matches. The argument's biz id must not be null.
     */
    public int getItemPosition(CustomControllableBean controllableBean) {
        for (int i = 0; i < getData().size(); i++) {
            if (controllableBean.getBizType() == getData().get(i).getBizType() && controllableBean.getBizId().equalsIgnoreCase(getData().get(i).getBizId()))
                return i;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Returns the biz ids of selected DEVICE items only, in list order; selected groups are left
     * out.
     */
    public List<String> getSelectDeviceIds() {
        List<String> selectIds = new ArrayList<>();
        for (int index = 0; index < getData().size(); index++) {
            CustomControllableBean bean = getData().get(index);
            if (bean.isDelete() && bean.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                selectIds.add(bean.getBizId());
            }
        }
        return selectIds;
    }
}
