/*
 * Shows one page of devices and groups as tiles in a RecyclerView and keeps those tiles in step
 * with live state. A constructor turns the bean lists into CustomControllableBean rows, and
 * onActivityCreated builds the adapter from them. EventBus events then change the same data list
 * in place: switch values, online state, info, removals and sort order, or a full rebuild on home
 * event 102. Taps toggle a tile's switch data point or open its panel, and a long press opens
 * DeviceManagerActivity. Lookups return indexes into data that are used as adapter positions, so
 * data must hold the rows in the order the adapter shows them.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventDevice;
import com.fenberen.smart.base.event.EventDeviceOrGroupStateChanged;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.presenter.RoomFragmentPresenter;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ScoreUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.IDeviceListFragmentView;
import com.fenberen.smart.base.widget.CustomGridItemDecoration;
import com.fenberen.smart.device.DeviceManagerActivity;
import com.fenberen.smart.helper.StateHelper;
import com.fenberen.smart.repository.model.BannerBean;
import com.fenberen.smart.share.activity.ShareToMeListActivity;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.family.bean.BizParentTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.yalantis.ucrop.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomFragment extends BaseFragment implements IDeviceListFragmentView {

    /**
     * Log tag used by every LogUtil call in the class.
     */
    static final String TAG = RoomFragment.class.getSimpleName();
    private View mAddDevicesView;
    private RoomFragmentPresenter mRoomFragmentPresenter;
    /**
     * Rows in display order. Each position-based lookup and notify call indexes this list, and
     * both the constructors and the home 102 event replace it.
     */
    private List<CustomControllableBean> data = new ArrayList<>();
    private DeviceAdapter mDeviceAdapter;
    private RecyclerView mRecyclerView;

    private Context mContext;
    /**
     * Selects the page's content. 0 takes the whole home plus its shared section, -1 takes the
     * home's devices and groups without a room, and any other value is a RoomBean id. sortItem and
     * the sort event also branch on 0 and -1.
     */
    private long roomId;
    private Vibrator mVibrator;
    private boolean isOnLong = false;
    /**
     * Set once the item decoration has been added, so that rebuilding the list on event type 7
     * does not stack a second decoration.
     */
    private boolean isSetDector = false;
    private String mRoomName;
    private OnDeviceDeleteListener mOnDeviceDeleteListener;
    /**
     * Passed on to the adapter, to DeviceManagerActivity on long press, and to getNoRoomDevice
     * when the room id is -1.
     */
    private Map<String, String> deviceRoomNameMaps;// roomName for device
    private Map<Long, String> groupRoomNameMaps;// roomName for group

    public RoomFragment() {
    }

    /**
     * roomId is assigned before initData because sortItem reads it to choose the sort field. The
     * id is also stored in the arguments bundle under ROOM_ID.
     */
    public RoomFragment(long id, List<DeviceBean> deviceList, List<GroupBean> groupList, String roomName, OnDeviceDeleteListener listener, boolean isOnLong, Map<String, String> deviceRoomNameMaps, Map<Long, String> groupRoomNameMaps) {
        this.roomId = id;


        Bundle bundle = new Bundle();
        bundle.putLong("ROOM_ID", id);
        setArguments(bundle);

        data = initData(deviceList, groupList);
        mRoomName = roomName;
        mOnDeviceDeleteListener = listener;
        this.isOnLong = isOnLong;
        this.deviceRoomNameMaps = deviceRoomNameMaps;
        this.groupRoomNameMaps = groupRoomNameMaps;
    }

    /**
     * Same as the constructor above, but also appends the shared devices and groups after the
     * page's own rows, along with a placeholder row when room 0 has none of its own.
     */
    public RoomFragment(long id, List<DeviceBean> deviceList, List<GroupBean> groupList, List<DeviceBean> SharedDeviceList, List<GroupBean> SharedGroupList, String roomName, OnDeviceDeleteListener listener, boolean isOnLong, Map<String, String> deviceRoomNameMaps, Map<Long, String> groupRoomNameMaps) {
        this.roomId = id;


        Bundle bundle = new Bundle();
        bundle.putLong("ROOM_ID", id);
        setArguments(bundle);

        data = initData(deviceList, groupList, SharedDeviceList, SharedGroupList);

        mRoomName = roomName;
        mOnDeviceDeleteListener = listener;
        this.isOnLong = isOnLong;
        this.deviceRoomNameMaps = deviceRoomNameMaps;
        this.groupRoomNameMaps = groupRoomNameMaps;
    }

    /**
     * The forms DevicesFragment builds its pages with: the home, the room id and name first.
     */
    public RoomFragment(HomeBean homeBean, long id, String roomName, List<DeviceBean> deviceList, List<GroupBean> groupList, Map<String, String> deviceRoomNameMaps, Map<Long, String> groupRoomNameMaps) {
        // Delegates with no delete listener and long-press mode off.
        this(id, deviceList, groupList, roomName, null, false, deviceRoomNameMaps, groupRoomNameMaps);
    }

    public RoomFragment(HomeBean homeBean, long id, String roomName, List<DeviceBean> deviceList, List<GroupBean> groupList, List<DeviceBean> sharedDeviceList, List<GroupBean> sharedGroupList, Map<String, String> deviceRoomNameMaps, Map<Long, String> groupRoomNameMaps) {
        // Delegates to the shared-list constructor with no delete listener and long-press mode
        // off.
        this(id, deviceList, groupList, sharedDeviceList, sharedGroupList, roomName, null, false, deviceRoomNameMaps, groupRoomNameMaps);
    }

    public void setOnDeviceDeleteListener(OnDeviceDeleteListener onDeviceDeleteListener) {
        mOnDeviceDeleteListener = onDeviceDeleteListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is created here, before any view exists, because the add-device paths in
        // the list setup call it.
        mContext = getActivity();
        initPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]");
        // The page's own layout. Its rv_list RecyclerView is filled later, in onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_room_page, container, false);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mAddDevicesView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_device, null);
        // Registration happens before the adapter exists. Events that arrive between onCreateView
        // and onActivityCreated would find mDeviceAdapter null.
        registerEventBus();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is built here rather than in onCreateView, so mContext from onAttach is already
        // set.
        initRecyclerViewList();
        // Cached for startVibrator, which fetches the vibrator again if this is still null.
        mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    protected void initPresenter() {
        mRoomFragmentPresenter = new RoomFragmentPresenter(this, this);
    }

    private void initRecyclerViewList() {
        // Cleared first because this method also runs again on event type 7 and replaces the old
        // adapter.
        mDeviceAdapter = null;
        // A new empty-state view is inflated on each build. It serves as the adapter's empty view
        // and holds the add-devices button wired at the end of this method.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_device, null);

        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();

        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // A stored value of 3 selects a one-column vertical list. Any other value, including the
        // default 1, selects a two-column grid.
        if (SPUtils.getInstance().getInt("layoutManger", 1) == 3) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            if (!isSetDector) {
                isSetDector = true;
                mRecyclerView.addItemDecoration(new CustomGridItemDecoration());
            }
        } else {
            GsGridLayoutManager gsGridLayoutManager = new GsGridLayoutManager(mContext, 2);
            mRecyclerView.setLayoutManager(gsGridLayoutManager);
            if (!isSetDector) {
                isSetDector = true;
                mRecyclerView.addItemDecoration(new CustomGridItemDecoration());
            }
            // Title and empty items take a whole row
            gsGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This is read at layout time, after mDeviceAdapter has been assigned below. A
                    // null item, such as a position with no row behind it, also spans both
                    // columns.
                    CustomControllableBean tempHeader = mDeviceAdapter.getItem(position);
                    if (tempHeader == null || tempHeader.getItemType() == 1 || tempHeader.getItemType() == 3) {
                        return 2;
                    }
                    return 1;
                }
            });
        }

        LogUtil.d(TAG, ": addItemDecoration");
        //设置适配器
        mDeviceAdapter = new DeviceAdapter(R.layout.item_section_vetical, data, mRoomName, deviceRoomNameMaps, groupRoomNameMaps);
        // Stable ids let RecyclerView keep tile views matched to their rows across setNewData
        // calls.
        mDeviceAdapter.setHasStableIds(true);
        mDeviceAdapter.openLoadAnimation();
        // Only room pages get the empty view. Room 0 instead gets a type 3 placeholder row from
        // initData when it has no rows of its own.
        if (roomId != 0) {
            mDeviceAdapter.setEmptyView(v);
        }
        mRecyclerView.setAdapter(mDeviceAdapter);
        // The page was built after the EventHome(102) that registers the listeners, so its rows
        // are registered here.
        StateHelper.getInstance().registerDeviceListener(data);


        mDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The share settings button is handled before the network check, so it opens
            // ShareToMeListActivity even when offline.
            if (view.getId() == R.id.iv_share_setting) {
                Intent intent = new Intent(getActivity(), ShareToMeListActivity.class);
                ActivityUtils.startActivity(getActivity(), intent, 0, false);
                return;
            }
            //网络判断
            if (!NetUtil.checkNet(mContext)) {
                ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_set_network_tip));
                return;
            }
            CustomControllableBean tag = mDeviceAdapter.getItem(position);
            if (tag == null) {
                return;
            }

            if (tag.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                DeviceBean bean = tag.getDeviceBean();
                ITuyaDevice mTuyaDevice = TuyaHomeSdk.newDeviceInstance(bean.getDevId());
                switch (view.getId()) {
                    case R.id.card_view:
                        AbsPanelCallerService panelCallerService = (AbsPanelCallerService) MicroContext.getServiceManager().findServiceByInterface(AbsPanelCallerService.class.getName());
                        // Opens the device's control panel through the panel caller service that
                        // MicroContext looks up.
                        panelCallerService.goPanelWithCheckAndTip(getActivity(), bean.devId);
                        LogUtil.d(TAG, "OnItemChildClick() called  devId=" + bean.getDevId() + " pid=" + bean.getProductId() + " icon=" + bean.getIconUrl());
                        DataReportUtils.getInstance().report(FireBaseEvent.Home_device);
                        // Clears the device's new mark and then rebinds the whole tile, so the
                        // mark disappears.
                        FenberenHelper.getInstance().removeNewDevice(bean.devId);
                        mDeviceAdapter.notifyItemChanged(position);
                        break;
                    case R.id.ll_add_devices:
                        // Members without authority get a toast instead of the add-device flow.
                        if (!FenberenHelper.getInstance().isHaveAuth()) {
                            ToastUtils.showToast(FenbeRenApp.getInstance(), R.string.ty_member_not_operate);
                        } else {
                            mRoomFragmentPresenter.addDevice();
                        }
                        break;
                    case R.id.rl_state:
                        // The vibration comes before the command is sent, so the user feels it
                        // even if the publish later fails.
                        startVibrator();

                        Map<String, Boolean> ids = new HashMap<>();
                        // Reads the current value of the device's switch data point, keyed by its
                        // dp id as a string. Only a Boolean value is toggled. Any other type, or a
                        // missing value, sends nothing.
                        Object dp = bean.dps.get("" + bean.getSwitchDp());
                        if (dp instanceof Boolean) {
                            // Example: switch dp 1 with dps {"1": true} publishes {"1": false}.
                            ids.put("" + bean.getSwitchDp(), !(boolean) dp);
                            mTuyaDevice.publishDps(JSON.toJSONString(ids), new IResultCallback() {
                                @Override
                                public void onError(String errorCode, String errorMessage) {

                                }

                                @Override
                                public void onSuccess() {
                                    LogUtil.d(TAG, "onSuccess() called 控制设备成功");
                                    // The local dps are changed only after the SDK confirms. On
                                    // error nothing changes, and the tile keeps its old state. The
                                    // captured position from the tap is used for the refresh.
                                    bean.dps.put("" + bean.getSwitchDp(), !(boolean) dp);
                                    notifyItemChanged(position, 1);

                                    // After a successful toggle, ScoreUtils decides whether to
                                    // offer the score popup. The popup is shown only while the
                                    // fragment is attached and only when the user's phone code is
                                    // not "86". Each showing is reported and counted.
                                    if (ScoreUtils.isDeviceControlNeedShowDialog(FenberenHelper.getInstance().getCurrentHomeBean(), bean)) {
                                        if (getActivity() != null) {
                                            if (!"86".equals(TuyaHomeSdk.getUserInstance().getUser().getPhoneCode())) {
                                                new XPopup.Builder(getActivity())
                                                        .asCustom(new ScorePop(getActivity(), bean))
                                                        .show();
                                                DataReportUtils.getInstance().report(FireBaseEvent.mine_score_diagram, "is_manual", "0");
                                                ScoreUtils.addScoreCount(1);
                                            }
                                        }
                                    }


                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            } else {
                GroupBean bean = tag.getGroupBean();
                ITuyaGroup mTuyaGroup = TuyaHomeSdk.newGroupInstance(bean.getId());

                switch (view.getId()) {
                    case R.id.card_view:
                        // Admin status comes from the current home. If that home is not in the SDK
                        // cache, isAdmin stays false.
                        HomeBean homeBean = TuyaHomeSdk.getDataInstance().getHomeBean(FenberenHelper.getInstance().getCurrentHomeId());
                        boolean isAdmin = false;
                        if (homeBean != null) {
                            isAdmin = homeBean.isAdmin();
                        }
                        AbsPanelCallerService groupPanelCallerService = (AbsPanelCallerService) MicroContext.getServiceManager().findServiceByInterface(AbsPanelCallerService.class.getName());
                        groupPanelCallerService.goPanelWithCheckAndTip(getActivity(), bean.getId(), isAdmin);
                        DataReportUtils.getInstance().report(FireBaseEvent.Home_device);
                        break;
                    case R.id.rl_state:

                        // A group with no devices ignores the switch tap entirely, with no
                        // vibration and no command.
                        if (tag.getGroupDeviceSize() == 0) {
                            return;
                        }

                        startVibrator();

                        Map<String, Boolean> dpMap = new HashMap<>();
                        // Groups resolve their switch dp through CustomControllableBean. This
                        // string key is used both to read the value and to publish it.
                        final String groupDeviceSwitchDp = CustomControllableBean.getGroupDeviceSwitchDp(bean);
                        Object dp = bean.getDps().get(groupDeviceSwitchDp);

                        if (dp instanceof Boolean) {
                            dpMap.put(groupDeviceSwitchDp, !(boolean) dp);
                            mTuyaGroup.publishDps(JSON.toJSONString(dpMap), new IResultCallback() {
                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                }

                                @Override
                                public void onSuccess() {
                                    LogUtil.d(TAG, "onSuccess() called 控制群组成功 bean=" + bean);
                                    // As with devices, the group's local dps are flipped only in
                                    // onSuccess, and the tile is refreshed with payload 6.
                                    bean.getDps().put(groupDeviceSwitchDp, !(boolean) dp);
                                    notifyItemChanged(position, 6);
                                }
                            });
                        }
                        break;
                }
            }
        });
        mDeviceAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a long press on the tile card opens the management screen. Returning true
                // consumes the press, so no click follows it.
                if (view.getId() == R.id.card_view) {
                    Intent intent = new Intent(getActivity(), DeviceManagerActivity.class);

                    intent.putExtra("roomId", roomId);
                    // The room-name maps are sent as Serializable extras, so the map instances
                    // passed in must be serializable.
                    intent.putExtra("deviceRoomNames", (Serializable) deviceRoomNameMaps);
                    intent.putExtra("groupRoomNames", (Serializable) groupRoomNameMaps);
                    final CustomControllableBean temp = mDeviceAdapter.getItem(position);
                    LogUtils.d("js===" + JSON.toJSONString(temp));
                    if (temp != null) {
                        // Passes the pressed row's id and type so that DeviceManagerActivity can
                        // mark it as selected.
                        intent.putExtra("selectedBeanId", temp.getBizId());
                        intent.putExtra("selectedBeanType", temp.getBizType());
                    }
                    intent.putExtra("roomName", mRoomName);
                    startActivity(intent);
                    if (getActivity() != null) {
                        // Passing zero for both animations makes the new screen appear without a
                        // transition.
                        getActivity().overridePendingTransition(0, 0);
                    }
                    return true;

                }
                return false;
            }
        });
        if (data != null && data.size() == 0) {
            hideBackgroundView();
        } else {
            showBackgroundView();
        }
        // The add-devices button inside the empty view follows the same authority check as the
        // ll_add_devices child click above.
        View addFooterView = v.findViewById(R.id.ll_add_devices);
        addFooterView.setOnClickListener((view) -> {
            if (!FenberenHelper.getInstance().isHaveAuth()) {
                ToastUtils.showToast(FenbeRenApp.getInstance(), R.string.ty_member_not_operate);
            } else {
                mRoomFragmentPresenter.addDevice();
            }
        });

    }


    /**
     * When a group has no devices, shows a centered list of three choices and returns true.
     * Otherwise it does nothing and returns false. Only the choice at index 1 acts: it dismisses
     * the group and shows a toast if the SDK reports an error.
     */
    private boolean judgeEmptyGroup(final CustomControllableBean tag, final int position) {
        //查看群组是否包含设备 没有设备提示删除设备
        if (tag.getGroupDeviceSize() == 0) {
            CenterListPopupView view = new XPopup.Builder(getContext())
                    .maxWidth(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 296))
                    .asCenterList(getString(R.string.group_no_device), new String[]{
                            getString(R.string.group_no_device_manage),
                            getString(R.string.group_no_device_dismiss),
                            getString(R.string.cancel)}, new int[]{},

                            -1, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {

                                    switch (position) {
                                        case 1:

                                            ITuyaGroup mTuyaGroup = TuyaHomeSdk.newGroupInstance(tag.getGroupBean().getId());
                                            mTuyaGroup.dismissGroup(new IResultCallback() {
                                                @Override
                                                public void onError(String code, String error) {
                                                    ToastUtils.showToast(FenbeRenApp.getInstance(), error);
                                                }

                                                @Override
                                                public void onSuccess() {
                                                }
                                            });
                                            break;
                                    }
                                }
                            }, R.layout._xpopup_center_impl_list_group, R.layout._xpopup_adapter_text_match_group);
            // The divider is turned off after show(), once the popup's recyclerView can be found.
            view.show();
            VerticalRecyclerView recyclerView = (VerticalRecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setupDivider(false);

            return true;
        }
        return false;
    }

    /**
     * 转换排列在一个列表中
     */
    private List<CustomControllableBean> initData(List<DeviceBean> deviceList, List<GroupBean> groupList) {
        // Devices come first and groups after, then the whole list is sorted together. No
        // placeholder or shared section is added here.
        List<CustomControllableBean> list = new ArrayList<>();
        for (int i = 0; i < deviceList.size(); i++) {
            CustomControllableBean controllableBean = new CustomControllableBean(deviceList.get(i), false);
            list.add(controllableBean);
        }
        for (int i = 0; i < groupList.size(); i++) {
            CustomControllableBean controllableBean = new CustomControllableBean(groupList.get(i), false);
            list.add(controllableBean);
        }
        sortItem(list);


        return list;
    }

    private List<CustomControllableBean> initData(List<DeviceBean> deviceList, List<GroupBean> groupList,
                                                  List<DeviceBean> SharedDeviceList, List<GroupBean> SharedGroupList) {
        // The page's own rows are sorted first. The placeholder, header and shared rows are added
        // afterwards, so sorting never moves them.
        List<CustomControllableBean> list = new ArrayList<>();
        for (int i = 0; i < deviceList.size(); i++) {
            CustomControllableBean controllableBean = new CustomControllableBean(deviceList.get(i), false);
            list.add(controllableBean);
        }
        for (int i = 0; i < groupList.size(); i++) {
            CustomControllableBean controllableBean = new CustomControllableBean(groupList.get(i), false);
            list.add(controllableBean);
        }
        sortItem(list);
        // When room 0 has no rows of its own, a type 3 row wrapping an empty DeviceBean fills the
        // page, and its span lookup gives it the full width.
        if (roomId == 0 && list.isEmpty()) {
            CustomControllableBean test = new CustomControllableBean(new DeviceBean(), false);
            test.setItemType(3);
            list.add(test);
        }
        if ((SharedDeviceList != null && !SharedDeviceList.isEmpty()) || (SharedGroupList != null && !SharedGroupList.isEmpty())) {

            // The type 1 header stores the shared total. Example: two shared devices and one
            // shared group give setNum(3), followed by three type 2 rows, devices first. Either
            // shared list may be null.
            CustomControllableBean test = new CustomControllableBean(new DeviceBean(), false);
            test.setItemType(1);
            int size = 0;
            if (SharedDeviceList != null) {
                size += SharedDeviceList.size();
            }
            if (SharedGroupList != null) {
                size += SharedGroupList.size();
            }

            test.setNum(size);
            list.add(test);

            if (SharedDeviceList != null) {
                for (int i = 0; i < SharedDeviceList.size(); i++) {
                    CustomControllableBean controllableBean = new CustomControllableBean(SharedDeviceList.get(i), false);
                    controllableBean.setItemType(2);
                    list.add(controllableBean);
                }
            }
            if (SharedGroupList != null) {
                for (int i = 0; i < SharedGroupList.size(); i++) {
                    CustomControllableBean controllableBean = new CustomControllableBean(SharedGroupList.get(i), false);
                    controllableBean.setItemType(2);
                    list.add(controllableBean);
                }
            }
        }

        return list;
    }


    private void sortItem(List<CustomControllableBean> list) {
        // Pages 0 and -1 sort by the home display order, highest first. Example: orders 9 and 5
        // give 9 then 5. Room pages sort by the room display order, lowest first.
        if (roomId == 0 || roomId == -1) {
            Collections.sort(list, (c1, c2) ->
                    (int) (c2.getHomeDisplayOrder() - c1.getHomeDisplayOrder()));

        } else {
            Collections.sort(list, (c1, c2) ->
                    (int) (c1.getDisplayOrder() - c2.getDisplayOrder()));
        }
    }

    @Override
    public void gotoCreateHome(int retryLimit) {

    }

    @Override
    public void showCreateHomeSuccess() {

    }

    @Override
    public void showCreateHomeNoNetWorkView(int retryLimit) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinish() {

    }

    @Override
    public void showBackgroundView() {


    }

    @Override
    public void hideBackgroundView() {

    }

    @Override
    public void isShowBannerView(boolean isShow) {

    }

    @Override
    public void showBannerView(List<BannerBean> banners) {

    }

    @Override
    public void showNetWorkTipView(int type) {

    }

    @Override
    public void hideNetWorkTipView() {

    }


    @Override
    public void updateMessage(@NotNull List<MessageBean> newData, boolean newDataIsNotEmpty, @NotNull String unReadMessage, @org.jetbrains.annotations.Nullable String industrialMessage) {

    }

    @Override
    public void updateDeviceData(@NonNull List<DeviceBean> allList) {

    }

    @Override
    public void updateRoomData(@NotNull HomeBean homeBean, @Nullable String familyId) {
    }


    public interface OnDeviceDeleteListener {
        void onDeviceSelected(List<CustomControllableBean> controllableBeanList, BaseFragment baseFragment, boolean isSelect);

        void onSelectLongClick(BaseFragment baseFragment);
    }

    /**
     * 刷新item数据
     */
    public void onDpUpdate(String devId, String dpStr) {
        LogUtil.d(TAG, "onDpUpdate() called with: devId = [" + devId + "], dpStr = [" + dpStr + "]");
        // Only the device's switch dp is read from the reported JSON. Reports about other data
        // points leave the tile untouched.
        JSONObject parse = JSONObject.parseObject(dpStr);

        DeviceBean deviceBean = (DeviceBean) getdeviceById(devId, BizParentTypeEnum.DEVICE.getType());
        if (deviceBean == null) {
            return;
        }

        Object onOff = parse.get("" + deviceBean.getSwitchDp());
        int position = getDevicePositionById(devId, BizParentTypeEnum.DEVICE.getType());

        // Nothing is stored unless the value is a Boolean and the row is found on this page.
        if (onOff instanceof Boolean && position != -1) {
            deviceBean.getDps().put("" + deviceBean.getSwitchDp(), onOff);
            notifyItemChanged(position, 1);

        }


    }

    //获取内存中的设备实例
    private Object getdeviceById(String devId, int bizType) {
        // Walks data and skips type 1 header rows. Only rows of the requested kind are compared: a
        // device's devId directly, and a group's numeric id after converting it to a string.
        Object bean = null;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 1) {
                continue;
            }
            if (bizType == BizParentTypeEnum.DEVICE.getType() && data.get(i).getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                bean = data.get(i).getDeviceBean();
                if (devId.equals(((DeviceBean) bean).getDevId())) {
                    return bean;
                }
            } else if (bizType == BizParentTypeEnum.GROUP.getType() && data.get(i).getBizType() == BizParentTypeEnum.GROUP.getType()) {
                bean = data.get(i).getGroupBean();
                if (devId.equals(String.valueOf(((GroupBean) bean).getId()))) {
                    return bean;
                }
            }
        }
        return bean;
    }

    /**
     * Returns the index in data of the row with this id, or -1. It skips header rows just as
     * getdeviceById does, and it compares group ids case-insensitively as strings.
     */
    private int getDevicePositionById(String devId, int bizType) {
        for (int i = 0; i < data.size(); i++) {

            if (data.get(i).getItemType() == 1) {
                continue;
            }
            if (bizType == BizParentTypeEnum.DEVICE.getType() && data.get(i).getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                if (devId.equals(data.get(i).getDeviceBean().getDevId())) {
                    return i;
                }
            } else if (bizType == BizParentTypeEnum.GROUP.getType() && data.get(i).getBizType() == BizParentTypeEnum.GROUP.getType()) {
                if (devId.equalsIgnoreCase(String.valueOf(data.get(i).getGroupBean().getId()))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//刷新设备状态的EventBus接收
    public void onEventMainThread(EventDeviceOrGroupStateChanged event) {
        // The payload is cast to Info for every event type. Each type then reads only its own
        // fields, with devId for device events and groupId for group events.
        EventDeviceOrGroupStateChanged.Info info = (EventDeviceOrGroupStateChanged.Info) event.getPayload();
        // Types with no case here are ignored. Since the subscription runs on the main thread, the
        // adapter calls below happen on the UI thread.
        switch (event.getType()) {
            case 1:
                onDpUpdate(info.devId, info.dpStr);
                break;
            case 2:
                onRemoved(info.devId);
                break;
            case 3:
                onStatusChanged(info.devId, info.online);
                break;
            case 4:
                onNetworkStatusChanged(info.devId, info.status);
                break;
            case 5:
                onDevInfoUpdate(info.devId);
                break;
            case 6:
                onDpUpdate(info.groupId, info.dps);
                break;
            case 7:
                onDpCodeUpdate(info.groupId, info.dpCodeMap);
                break;
            case 8:
                onGroupInfoUpdate(info.groupId);
                break;
            case 9:
                onGroupRemoved(info.groupId);
                break;
        }
    }

    public void onRemoved(String devId) {
        LogUtil.d(TAG, "onRemoved() called with: devId = [" + devId + "]");
        try {
            // The row is removed from data and the adapter is told the same position, keeping the
            // two aligned. Exceptions are only printed.
            int position = getDevicePositionById(devId, BizParentTypeEnum.DEVICE.getType());

            if (position != -1) {
                data.remove(position);
                mDeviceAdapter.notifyItemRemoved(position);
            } else {
                LogUtil.d(TAG, "onStatusChanged() called with: devId = [" + devId + "] 未找到该设备");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onStatusChanged(String devId, boolean online) {
        LogUtil.d(TAG, "onStatusChanged() called with: devId = [" + devId + "], online = [" + online + "]");
        try {
            int position = getDevicePositionById(devId, BizParentTypeEnum.DEVICE.getType());
            if (position != -1) {
                DeviceBean deviceBean = data.get(position).getDeviceBean();
                if (deviceBean != null) {
                    // Only the online flag changes. Payload 3 tells the adapter that this one
                    // change happened.
                    deviceBean.setIsOnline(online);
                    notifyItemChanged(position, 3);
                }
            } else {
                LogUtil.d(TAG, "onStatusChanged() called with: devId = [" + devId + "] 未找到该设备");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void notifyItemChanged(int position, int type) {
        // Passing the type as a payload makes RecyclerView hand it to the bind call, so a tile can
        // be updated partly instead of being fully rebound.
        mDeviceAdapter.notifyItemChanged(position, type);
    }

    public void onNetworkStatusChanged(String devId, final boolean status) {
        LogUtil.d(TAG, "onNetworkStatusChanged() called with: devId = [" + devId + "], status = [" + status + "]");

    }

    public void onDevInfoUpdate(String devId) {
        LogUtil.d(TAG, "onDevInfoUpdate() called with: devId = [" + devId + "] roomId=" + roomId + " roomName=" + mRoomName);
        try {
            // A fresh bean is taken from the SDK cache and wrapped in a new row. The old row's
            // item type is kept, so a shared type 2 row stays in the shared section.
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
            int position = getDevicePositionById(devId, BizParentTypeEnum.DEVICE.getType());
            if (position != -1) {
                CustomControllableBean replaced = new CustomControllableBean(deviceBean, false);
                replaced.setItemType(data.get(position).getItemType());
                data.set(position, replaced);
                notifyItemChanged(position, 5);
            } else {
                LogUtil.d(TAG, "onStatusChanged() called with: devId = [" + devId + "] 未找到该设备 roomId=" + roomId + " roomName=" + mRoomName);

            }
            // FenberenHelper is updated for this room even when the device is not on this page.
            FenberenHelper.getInstance().updateDeviceBean(roomId, deviceBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDpUpdate(long groupId, String dpStr) {
        LogUtil.d(TAG, "onGroupDpUpdate() called with: groupId = [" + groupId + "], dps = [" + dpStr + "]");
        try {
            // Works like the device version, except that the switch key comes from
            // getGroupDeviceSwitchDp. The found dp is used as the key without the dp-id string
            // conversion.
            JSONObject parse = JSONObject.parseObject(dpStr);


            GroupBean groupBean = (GroupBean) getdeviceById(String.valueOf(groupId), BizParentTypeEnum.GROUP.getType());
            if (groupBean == null) {
                return;
            }

            String dp = CustomControllableBean.getGroupDeviceSwitchDp(groupBean);

            LogUtil.d(TAG, "onGroupDpUpdate() called with: groupId = [" + groupId + "],找到的 dp = [" + dp + "]");
            Object onOff = parse.get(dp);
            // The group id is converted to a string for the position search, which matches it
            // case-insensitively.
            int position = getDevicePositionById(String.valueOf(groupId), BizParentTypeEnum.GROUP.getType());
            if (onOff instanceof Boolean && position != -1) {
                groupBean.getDps().put("" + dp, onOff);
                notifyItemChanged(position, 6);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDpCodeUpdate(long groggupId, Map<String, Object> dpCodeMap) {

        LogUtil.d(TAG, "onDpCodeUpdate() called with: groupId = [" + groggupId + "], dpCodeMap = [" + dpCodeMap + "]");

    }

    public void onGroupInfoUpdate(long groupId) {
        LogUtil.d(TAG, "onGroupInfoUpdate() called with: groupId = [" + groupId + "]");
        try {
            // Same pattern as onDevInfoUpdate, using group data; the whole tile is bound again, as
            // the group's devices (its count and empty look) change with its info.
            GroupBean groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
            int position = getDevicePositionById(String.valueOf(groupId), BizParentTypeEnum.GROUP.getType());
            if (position != -1) {
                CustomControllableBean replaced = new CustomControllableBean(groupBean, false);
                replaced.setItemType(data.get(position).getItemType());
                data.set(position, replaced);
                mDeviceAdapter.notifyItemChanged(position);
            } else {
                LogUtil.d(TAG, "onGroupInfoUpdate() called with: groupId = [" + groupId + "] 未找到该设备");
            }
            // Like the device path, this runs whether or not the group was found on this page.
            FenberenHelper.getInstance().updateGroupBean(roomId, groupBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGroupRemoved(long groupId) {
        LogUtil.d(TAG, "onGroupRemoved() called with: groupId = [" + groupId + "]");
        try {
            // The group row is removed from data and from the adapter at the same index.
            int position = getDevicePositionById(String.valueOf(groupId), BizParentTypeEnum.GROUP.getType());
            if (position != -1) {
                data.remove(position);
                mDeviceAdapter.notifyItemRemoved(position);
            } else {
                LogUtil.d(TAG, "onStatusChanged() called with: devId = [" + groupId + "] 未找到该设备");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNestedScrollingEnabled(boolean scrollingEnabled) {
        // Guarded because this can be called before onCreateView has set mRecyclerView.
        if (mRecyclerView != null) {
            mRecyclerView.setNestedScrollingEnabled(scrollingEnabled);
        }
    }

    public long getRoomId() {
        return roomId;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventHome homeChanged) {
        LogUtil.d(TAG, "onEventMainThreadHomeChange() called with: homeChanged = [" + homeChanged + "]");

        if (null == homeChanged) {
            return;
        }
        // Event 102 rebuilds the page from the home bean. Other types are ignored.
        if (102 == homeChanged.getType()) {

            HomeBean homeBean = (HomeBean) homeChanged.getPayload();
            if (homeBean == null) {
                return;
            }


            List<DeviceBean> deviceBeans = new ArrayList<>();
            List<GroupBean> groupBeans = new ArrayList<>();
            // Room 0 takes the home's full lists, and -1 takes the home's devices and groups that
            // have no room in the name maps. Any other id searches the rooms. If no room matches,
            // both lists stay empty and the page is cleared.
            if (roomId == 0L) {
                deviceBeans = homeBean.getDeviceList();
                groupBeans = homeBean.getGroupList();
            } else if (roomId == -1L) {
                deviceBeans = FenberenHelper.getInstance().getNoRoomDevice(homeBean, deviceRoomNameMaps);
                groupBeans = FenberenHelper.getInstance().getNoRoomGroup(homeBean, groupRoomNameMaps);
            } else {
                List<RoomBean> rooms = homeBean.getRooms();
                for (int i = 0; i < rooms.size(); i++) {
                    if (roomId == (rooms.get(i).getRoomId())) {
                        deviceBeans = rooms.get(i).getDeviceList();
                        groupBeans = rooms.get(i).getGroupList();
                    }
                }
            }

            // Only room 0 gets the shared section and placeholder, through the four-list initData.
            if (roomId == 0L) {
                data = initData(deviceBeans, groupBeans, homeBean.getSharedDeviceList(), homeBean.getSharedGroupList());
            } else {
                data = initData(deviceBeans, groupBeans);
            }


            homeBean.getRooms();
            LogUtil.d(TAG, "onEventMainThread() called with: roomName = [" + mRoomName + "]  this.data=" + data.size());
            mDeviceAdapter.setNewData(data);
            // Row listeners are registered for the new list, just as when the page is first built.
            StateHelper.getInstance().registerDeviceListener(data);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDevice eventDevice) {
        LogUtil.d(TAG, "onEventMainThread() called with: eventDevice = [" + eventDevice + "]");
        switch (eventDevice.getType()) {
            case 1:
                // The payload is a list of rows. Each one found in the adapter's data is removed
                // by its current position, so each lookup runs on the already shortened list.
                List<CustomControllableBean> arrayList = (List<CustomControllableBean>) eventDevice.getPayload();
                List<CustomControllableBean> list = mDeviceAdapter.getData();
                for (int i = 0; i < arrayList.size(); i++) {
                    int position = mDeviceAdapter.getItemPosition(arrayList.get(i));
                    LogUtil.d(TAG, "onEventMainThread() called with: eventDevice = [" + eventDevice + "]  position =" + position + " roomId=" + roomId);

                    if (position != -1) {
                        list.remove(position);
                    }
                }
                mDeviceAdapter.setNewData(list);
                break;
            case 7:
                // Rebuilds the adapter and layout manager, which reads the layoutManger preference
                // again. The decoration is not added twice.
                initRecyclerViewList();
                break;
            case 3:
                EventDevice.SortChangedBean sortChangedBean = (EventDevice.SortChangedBean) eventDevice.getPayload();
                // A page skips sort events for other pages, except that pages 0 and -1 accept each
                // other's. Example: page 0 with event room -1 gives a sum of -1, so it proceeds.
                // Page 5 with event room 0 gives a sum of 5, so it returns.
                if (roomId != sortChangedBean.getRoomId() && roomId + sortChangedBean.getRoomId() > 0) {
                    return;
                }
                List<CustomControllableBean> list1 = mDeviceAdapter.getData();
                int i = 0;
                for (; i < list1.size(); i++) {
                    CustomControllableBean controllableBean = list1.get(i);
                    // New orders come from the map, keyed by each row's unique flag. The page's
                    // own order field is updated before the list is sorted again. The rows after
                    // the home's own (the All page's shared section) are not in the map and keep
                    // their place.
                    Integer order = sortChangedBean.getSortMaps().get(controllableBean.getUniqueFlag());
                    // The loop stops at the first row with no order, and i is then the count of
                    // rows before it.
                    if (order == null) break;
                    if (roomId == 0 || roomId == -1) {
                        controllableBean.setHomeDisplayOrderAndChangeModel(order);
                    } else {
                        controllableBean.setDisplayOrderAndChangeModel(order);
                    }
                }
                // Only the first i rows are sorted. A subList is a view, so sorting it reorders
                // list1 in place and leaves the rows after it where they were.
                sortItem(list1.subList(0, i));

                mDeviceAdapter.setNewData(list1);
                break;
        }
    }


    private void startVibrator() {
        // The touch_response setting defaults to on. When it is off, no vibration happens.
        boolean isOpen = (boolean) MMKVUtils.getValue("touch_response", true);
        if (isOpen) {
            if (mVibrator == null && getContext()!=null) {
                mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            }
            // The pattern waits 300 ms and then vibrates for 70 ms. A repeat index of -1 plays it
            // once.
            mVibrator.vibrate(new long[]{300, 70}, -1);
        }
    }
}
