/*
 * Binds a RecyclerView list that mixes device rows, group rows, a shared-device header and an
 * empty-state row. The layout used for content rows comes from the saved layoutManger preference.
 * convert draws a whole row and sends devices and groups to their own room-name, switch and
 * online-state helpers. convertPayloads uses the same helpers to redraw only the parts named by
 * integer payload codes. getItemPosition finds a row by business type and id, so callers can aim
 * those partial updates at the right position.
 */
package com.fenberen.smart.base.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.luck.picture.lib.tools.SPUtils;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.family.bean.BizParentTypeEnum;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;
import java.util.Map;

public class DeviceAdapter extends BaseMultiItemQuickAdapter<CustomControllableBean, BaseViewHolder> {
    private String mRoomName;
    private String defaultRoom;
    private Map<String, String> deviceRoomNameBeans;
    private Map<Long, String> groupRoomNameBeans;

    public DeviceAdapter(int type, List<CustomControllableBean> data, String roomName, Map<String, String> deviceRoomNameBeans, Map<Long, String> groupRoomNameBeans) {
        super(data);
        mRoomName = roomName;
        this.deviceRoomNameBeans = deviceRoomNameBeans;
        this.groupRoomNameBeans = groupRoomNameBeans;

        // Types 0 and 2 share one layout picked by the stored value: 1, 2 and 3 select
        // item_section_content, item_section_vetical and item_section_horizontal. Any other value
        // registers no layout for them, while types 1 and 3 are registered in every case.
        if (SPUtils.getInstance().getInt("layoutManger", 1) == 1) {
            addItemType(0, R.layout.item_section_content);
            addItemType(2, R.layout.item_section_content);
        } else if (SPUtils.getInstance().getInt("layoutManger", 1) == 2) {
            addItemType(0, R.layout.item_section_vetical);
            addItemType(2, R.layout.item_section_vetical);
        } else if (SPUtils.getInstance().getInt("layoutManger", 1) == 3) {
            addItemType(0, R.layout.item_section_horizontal);
            addItemType(2, R.layout.item_section_horizontal);
        }
        addItemType(1, R.layout.item_share_device_title);
        addItemType(3, R.layout.item_no_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomControllableBean customDeviceBean) {
        // Type 1 is the shared-devices header. Its text is filled from the bean's count, and a
        // click on its settings icon goes to the adapter's child click listener.
        if (customDeviceBean.getItemType() == 1) {
            helper.addOnClickListener(R.id.iv_share_setting);
            helper.setText(R.id.tv_name, FenbeRenApp.getAppContext().getResources().getString(R.string.c0155, customDeviceBean.getNum()));
        } else if (customDeviceBean.getItemType() == 3) {
            // Type 3 is the empty-state row; only its add-devices area is made clickable.
            helper.addOnClickListener(R.id.ll_add_devices);
        } else if (customDeviceBean.getItemType() == 0 || customDeviceBean.getItemType() == 2) {
            try {
                // Looked up on every bind so that setDeviceRoomNameView, which runs later in this
                // bind, has the localized fallback text.
                defaultRoom = mContext.getResources().getString(R.string.main_default_room);
                ImageView logoImage = helper.getView(R.id.iv_device_logo);
                if (customDeviceBean.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                    final DeviceBean deviceBean = customDeviceBean.getDeviceBean();
                    // A device row without a DeviceBean returns early, leaving the recycled views
                    // untouched and registering no click listeners.
                    if (deviceBean == null) {
                        return;
                    }
                    helper.setGone(R.id.iv_group_flag, false);
                    helper.setText(R.id.tv_name, deviceBean.getName());
                    setDeviceRoomNameView(helper, deviceBean);
                    LogUtil.d(TAG, "convert() called with: name = [" + deviceBean.getName() + "] icon=" + deviceBean.getIconUrl());

                    Glide.with(logoImage).load(deviceBean.getIconUrl()).into(logoImage);
                    // Both online labels are set to the offline text, and the secondary label and
                    // delete mark are hidden, before the state helper runs. This keeps a recycled
                    // holder from showing the previous row's state.
                    helper.setText(R.id.iv_device_online, R.string.device_offline);
                    helper.setText(R.id.iv_device_online1, R.string.device_offline);
                    helper.setGone(R.id.iv_device_online1, false);
                    helper.setVisible(R.id.iv_delete_select, false);
                    //开关和设备离线状态
                    setDeviceOnffAndOnlineState(helper, customDeviceBean);
                    // Type 2 items never show the new badge. Type 0 asks FenberenHelper per devId.
                    if (customDeviceBean.getItemType() == 2) {
                        helper.setGone(R.id.iv_new, false);
                    } else {
                        helper.setGone(R.id.iv_new, FenberenHelper.getInstance().isNewDevice(deviceBean.getDevId()));
                    }
                } else {
                    helper.setGone(R.id.iv_new, false);
                    //群组
                    final GroupBean groupBean = customDeviceBean.getGroupBean();
                    // A group row without a GroupBean returns early, before any text, icon or
                    // listener is set.
                    if (groupBean == null) {
                        return;
                    }
                    ImageView switch_status = helper.getView(R.id.iv_switch_status);
                    switch_status.setTag(customDeviceBean);
                    helper.setTag(R.id.card_view, customDeviceBean);
                    helper.setText(R.id.tv_name, groupBean.getName());
                    // Both branches set the same member-count text. Only the color and indicator
                    // icon differ: green with the active icon for at least one member, gray for
                    // none.
                    if (customDeviceBean.getGroupDeviceSize() > 0) {
                        helper.setText(R.id.tv_room_name, mContext.getString(R.string.c0082, customDeviceBean.getGroupDeviceSize()));
                        helper.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_07C160));
                        helper.setImageDrawable(R.id.iv_group_flag, mContext.getDrawable(R.mipmap.icon_home_group_indicate));
                    } else {
                        helper.setText(R.id.tv_room_name, mContext.getString(R.string.c0082, customDeviceBean.getGroupDeviceSize()));
                        helper.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_989D9B));
                        helper.setImageDrawable(R.id.iv_group_flag, mContext.getDrawable(R.mipmap.icon_home_group_indicate_gray));
                    }
                    // An empty group shows a fixed empty-group image instead of loading the
                    // group's icon URL.
                    if (customDeviceBean.getGroupDeviceSize() == 0) {
                        Glide.with(logoImage).load(R.mipmap.home_gequipment_group_empty_icon).into(logoImage);
                    } else {
                        Glide.with(logoImage).load(groupBean.getIconUrl()).into(logoImage);
                    }
                    //显示群组选择箭头
                    helper.setGone(R.id.iv_group_flag, true);
                    helper.setGone(R.id.iv_device_online1, false);
                    helper.setVisible(R.id.iv_delete_select, false);
                    //群组底下的设备离线后，群组就离线了,隐藏开关，显示 离线
                    setGroupOnOffState(helper, customDeviceBean);
                    setGroupOnlineState(helper, customDeviceBean);
                }
                // Only device and group rows that reach this point get these click and long-click
                // registrations, which feed the adapter's child listeners.
                helper.addOnClickListener(R.id.rl_state);
                helper.addOnClickListener(R.id.card_view);

                helper.addOnLongClickListener(R.id.card_view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setDeviceRoomNameView(BaseViewHolder helper, DeviceBean datasBean) {
        // A non-empty fixed room name wins, and so does a missing map; in that case the text is
        // the fixed name even if it is empty. Otherwise the device's map entry is shown, falling
        // back to defaultRoom when the entry is absent or empty.
        if (!TextUtils.isEmpty(mRoomName) || deviceRoomNameBeans == null) {
            helper.setText(R.id.tv_room_name, mRoomName);
            helper.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_989D9B));
        } else {
            String deviceRoomName = deviceRoomNameBeans.get(datasBean.getDevId());
            helper.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_989D9B));
            if (TextUtils.isEmpty(deviceRoomName)) {
                helper.setText(R.id.tv_room_name, defaultRoom);
            } else {
                helper.setText(R.id.tv_room_name, deviceRoomName);
            }
        }
    }

    /**
     * 设备开关和离线状态
     */
    private void setDeviceOnffAndOnlineState(BaseViewHolder helper, CustomControllableBean customDeviceBean) {
        final DeviceBean deviceBean = customDeviceBean.getDeviceBean();
        // The switch value is read from dps using the switch dp number turned into a string key,
        // e.g. switch dp 1 reads key "1".
        Object onoff = deviceBean.dps.get(deviceBean.getSwitchDp() + "");
        // Online with a switch value shows the switch and hides the offline label. Online without
        // one hides both. Offline shows the offline label in the warning color and hides the
        // switch.
        if (deviceBean.getIsOnline()) {
            if (onoff != null) {
                helper.setVisible(R.id.iv_switch_status, true);
                helper.setVisible(R.id.iv_device_online, false);
                LogUtil.d(TAG, "convert() called with: holder = [" + helper + "],  customDeviceBean = [" + customDeviceBean.getDeviceBean().getName() + "] deviceBean.getSwitchDp=[" + onoff + "]");

                // Only a Boolean value changes the icon; any other type leaves the icon the holder
                // already had.
                if (onoff instanceof Boolean) {
                    Boolean b = (Boolean) deviceBean.dps.get(deviceBean.getSwitchDp() + "");
                    if (b) {
                        helper.setImageResource(R.id.iv_switch_status, R.mipmap.icon_switches_on);
                    } else {
                        helper.setImageResource(R.id.iv_switch_status, R.mipmap.icon_sceneswitch_close);
                    }
                }
            } else {
                helper.setVisible(R.id.iv_switch_status, false);
                helper.setVisible(R.id.iv_device_online, false);
            }
        } else {
            helper.setVisible(R.id.iv_device_online, true);
            helper.setVisible(R.id.iv_switch_status, false);
            helper.setTextColor(R.id.iv_device_online, FenbeRenApp.getInstance().getResources().getColor(R.color.color_F4992D));
        }
    }

    /**
     * 群组在线状态
     */
    private void setGroupOnlineState(BaseViewHolder helper, CustomControllableBean customControllableBean) {
        // When the group is not marked offline, an empty group shows the c0077 text in the accent
        // color. A non-empty group hides the label but still sets it to the offline text and
        // color.
        if (!customControllableBean.isGroupDeviceOffLine()) {
            helper.setVisible(R.id.iv_device_online, false);
            if (customControllableBean.getGroupDeviceSize() == 0) {
                helper.setVisible(R.id.iv_device_online, true);
                helper.setText(R.id.iv_device_online, R.string.c0077);
                helper.setTextColor(R.id.iv_device_online, FenbeRenApp.getInstance().getResources().getColor(R.color.colorAccent));
            } else {
                helper.setText(R.id.iv_device_online, R.string.device_offline);
                helper.setTextColor(R.id.iv_device_online, FenbeRenApp.getInstance().getResources().getColor(R.color.color_F4992D));
            }
        } else {
            helper.setVisible(R.id.iv_device_online, true);
            helper.setVisible(R.id.iv_switch_status, false);
            helper.setText(R.id.iv_device_online, R.string.device_offline);
            helper.setTextColor(R.id.iv_device_online, FenbeRenApp.getInstance().getResources().getColor(R.color.color_F4992D));
        }
    }

    /**
     * 群组开关状态
     */
    private void setGroupOnOffState(BaseViewHolder helper, CustomControllableBean customControllableBean) {
        final GroupBean groupBean = customControllableBean.getGroupBean();
        // With no group device the switch is hidden. Otherwise its visibility follows whether a
        // group switch dp exists, and its icon comes from the group's dps under that code, with
        // any non-Boolean value drawn as off.
        if (customControllableBean.getGroupDevice() == null) {
            helper.setVisible(R.id.iv_switch_status, false);
        } else {
            String code = CustomControllableBean.getGroupDeviceSwitchDp(groupBean);
            helper.setVisible(R.id.iv_switch_status, customControllableBean.getGroupDeviceSwitchDp() != null);
            helper.setVisible(R.id.iv_device_online, false);
            Object switch_led = groupBean.getDps().get(code);
            if (switch_led instanceof Boolean) {
                Boolean switch_led_b = (Boolean) switch_led;
                if (switch_led_b) {
                    helper.setImageResource(R.id.iv_switch_status, R.mipmap.icon_switches_on);
                } else {
                    helper.setImageResource(R.id.iv_switch_status, R.mipmap.icon_sceneswitch_close);
                }
            } else {
                helper.setImageResource(R.id.iv_switch_status, R.mipmap.icon_sceneswitch_close);
            }
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, CustomControllableBean item, List<Object> payloads) {
        LogUtil.d(TAG, "convertPayloads() called with: helper = [" + helper + "], item = [" + item + "], payloads = [" + payloads + "]");
        // Empty or null payloads leave the row as it is. The codes are: 1 and 3 redraw device
        // switch and online state, 5 the device name, 6 group switch and online state, and 8 the
        // group name. Non-Integer payloads and other numbers are ignored, and each code acts only
        // if the row's business type matches.
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        LogUtil.d(TAG, "convertPayloads() called with: height" + helper.getView(R.id.card_view).getHeight());
        try {
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof Integer) {
                    int item_state = (int) payloads.get(i);
                    switch (item_state) {
                        case 1://更新设备开关状态
                        case 3://更新设备在线状态
                            if (item.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                                setDeviceOnffAndOnlineState(helper, item);
                            }
                            break;
                        case 5://更新设备名称

                            if (item.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                                helper.setText(R.id.tv_name, item.getDeviceBean().getName());
                            }
                            break;
                        case 6://更新群组开关和在线状态
                            if (item.getBizType() == BizParentTypeEnum.GROUP.getType()) {
                                setGroupOnOffState(helper, item);
                                setGroupOnlineState(helper, item);
                            }
                            break;
                        case 8://更新群组名称
                            if (item.getBizType() == BizParentTypeEnum.GROUP.getType()) {
                                helper.setText(R.id.tv_name, item.getGroupBean().getName());
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Scans rows in order, skipping header rows of type 1, and returns the first row whose
     * business type matches and whose biz id is equal ignoring case; it returns -1 if none match.
     * The argument's biz id must be non-null, since equalsIgnoreCase is called on it.
     */
    public int getItemPosition(CustomControllableBean customControllableBean) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() != 1) {
                if (customControllableBean.getBizType() == getData().get(i).getBizType()) {
                    if (customControllableBean.getBizId().equalsIgnoreCase(getData().get(i).getBizId())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
    }

    /**
     * Callback shape for item clicks with a list and a menu flag, plus long clicks; nothing in
     * this adapter calls it.
     */
    public interface DeviceAdapterClickListener {
        void onItemClick(List<CustomControllableBean> mDeviceList, boolean isMenu);

        void onLongClick();
    }
}
