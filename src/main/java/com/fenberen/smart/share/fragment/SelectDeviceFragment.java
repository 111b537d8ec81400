/*
 * Shows one room's devices in a three-column grid where the user toggles which devices to select
 * for sharing, and keeps that selection in step with sibling room pages over the event bus. The
 * constructor turns the device list into sorted item beans, marking devices found in the share
 * list, and onActivityCreated then builds the adapter over that same list. A tap toggles one item
 * and posts a type 1 event, while reverseSelected flips the whole page and posts a type 2 event
 * with every id. Both events carry this page's room id, so other pages apply the change and the
 * sender ignores its own echo. A type 103 home event rebuilds the list from a fresh home snapshot.
 */
package com.fenberen.smart.share.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.EventSelectedDevice;
import com.fenberen.smart.base.fragment.BaseFragment;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.widget.ShareDeviceItemDecoration;
import com.fenberen.smart.share.adapter.DeviceShareAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单个房间进入的选中的设备详情
 */
public class SelectDeviceFragment extends BaseFragment {
    private Context mContext;
    private static final String TAG = SelectDeviceFragment.class.getSimpleName();
    /**
     * Room this page shows. sortItem and the home-change handler treat 0 and -1 as special cases,
     * and match any other value against a room id.
     */
    private long roomId;
    private String mRoomName;
    /**
     * Item list shared by reference with the adapter, so positions from click callbacks index into
     * it. It is replaced together with the adapter data on a home change.
     */
    private List<CustomControllableBean> data;
    private RecyclerView mRecyclerView;
    private DeviceShareAdapter mDeviceAdapter;
    private View mAddDevicesView;
    /**
     * Passed through to the adapter, and to getNoRoomDevice when this page lists devices without a
     * room.
     */
    private Map<String, String> deviceRoomNameMaps;

    public SelectDeviceFragment() {
    }

    public SelectDeviceFragment(ArrayList<DeviceShareBean> deviceShareBeans, long roomId, List<DeviceBean> data, String roomName, Map<String, String> deviceRoomNameMaps) {
        // Assigned first because initData below calls sortItem, which reads roomId to choose the
        // ordering. The value is also stored in the arguments under ROOM_ID.
        this.roomId = roomId;
        Bundle bundle = new Bundle();
        bundle.putLong("ROOM_ID",roomId);
        this.setArguments(bundle);
        this.data = initData(data,deviceShareBeans);
        this.mRoomName = roomName;
        this.deviceRoomNameMaps = deviceRoomNameMaps;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept as the host activity; initRecyclerViewList uses it for the grid layout manager.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]");
        View view = inflater.inflate(R.layout.fragment_share_room_page, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        // Inflated without a parent because the adapter attaches it as its empty view whenever the
        // list has no items.
        mAddDevicesView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_share_device, null);
        // Event-bus registration happens here, and the two onEventMainThread handlers below depend
        // on it.
        registerEventBus();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is built here, after onCreateView has found mRecyclerView and onAttach has set
        // mContext.
        initRecyclerViewList();
    }

    private void initRecyclerViewList() {
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Change animations are turned off so that toggling an item redraws it in place rather
        // than cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        ShareDeviceItemDecoration itemDecoration = new ShareDeviceItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);

        // The adapter receives the same data list object, so the tap handler below and the adapter
        // work on the same beans.
        mDeviceAdapter = new DeviceShareAdapter(R.layout.item_share_device_content, data,mRoomName, deviceRoomNameMaps);
        mDeviceAdapter.setEmptyView(mAddDevicesView);
        mRecyclerView.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d(TAG, "onItemChildClick() called with: view = [" + view + "], position = [" + position + "]" + this);
                // position indexes the fragment's data list, which is the list the adapter
                // displays.
                CustomControllableBean controllableBean = data.get(position);
                controllableBean.setDelete(!controllableBean.isDelete());
                mDeviceAdapter.notifyDataSetChanged();

                // Type 1 carries one device id, its new state and this room's id. Other pages
                // update that device, while this page skips it in onEventMainThread because the
                // room ids match.
                EventSelectedDevice.SelectedChangedBean selectedChangedBean = new EventSelectedDevice.SelectedChangedBean(controllableBean.getBizId(), controllableBean.isDelete());
                selectedChangedBean.setRoomId(roomId);
                FenberenHelper.getEventBus().post(new EventSelectedDevice(1).append(selectedChangedBean));
            }
        });
    }
    private void showTipsDialog() {
        BasePopupView dialog = new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.c0142), getString(R.string.cancel), getString(R.string.c0043),
                        () -> {

                        }, null, true, R.layout._xpopup_center_impl_confirm_custom_logout
                );
        dialog.show();
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        tvConfirm.setTextColor(0xFF2C373F);
    }
    /**
     * Only valid after initRecyclerViewList has created the adapter; the adapter computes the
     * selection itself.
     */
    public List<CustomControllableBean> getSelectDevice() {
        return mDeviceAdapter.getSelectData();
    }


    /**
     * init items data
     */
    private List<CustomControllableBean> initData(List<DeviceBean> shareDevices,List<DeviceShareBean> deviceShareBeans) {
        // A device whose devId matches an entry in deviceShareBeans is added with true, and an
        // unmatched device is added with false. With a null or empty share list every item gets
        // false. Example: devices A and B with shares [B] give A false and B true.
        List<CustomControllableBean> items = new ArrayList<>();
        if (deviceShareBeans!=null){
            LogUtils.d("deviceShareBeans==="+ JSON.toJSONString(deviceShareBeans));
            LogUtils.d("data==="+JSON.toJSONString(shareDevices));
        }
        for (int i = 0; i < shareDevices.size(); i++) {
            if(deviceShareBeans!=null&&deviceShareBeans.size()>0){
                boolean isShare = true;
                for(int j = 0; j < deviceShareBeans.size(); j++){
                    if(shareDevices.get(i).getDevId().equals(deviceShareBeans.get(j).getDevId())){
                        items.add(new CustomControllableBean(shareDevices.get(i),true));
                        isShare = false;
                    }
                }
                if(isShare){
                    items.add(new CustomControllableBean(shareDevices.get(i),false));
                }
            }else{
                items.add(new CustomControllableBean(shareDevices.get(i),false));
            }

        }
        // Sorting here means both the constructor and the home-change rebuild hand back items
        // already in display order.
        sortItem(items);
        return items;
    }
    private void sortItem(List<CustomControllableBean> list) {
        // Whole-home (0) and no-room (-1) pages sort by home display order, highest first; room
        // pages sort by room display order, lowest first. Example: orders 1, 5, 3 become 5, 3, 1
        // for the home case and 1, 3, 5 for a room.
        if (roomId == 0 || roomId == -1) {
            Collections.sort(list, (o1, o2) -> o2.getHomeDisplayOrder() - o1.getHomeDisplayOrder());
        } else {
            Collections.sort(list, (o1, o2) -> o1.getDisplayOrder() - o2.getDisplayOrder());
        }
    }
    /**
     * Returns whatever the adapter's setSeleteAll reports. The state passed is true unless every
     * item's isDelete flag is already set, and an empty list counts as all set. Example: three
     * items with two set give all = false, so setSeleteAll(true) is called; with all three set,
     * setSeleteAll(false) is called.
     */
    public boolean selectAllDevice() {
        List<CustomControllableBean> data = mDeviceAdapter.getData();
        boolean all = true;
        for(int i = 0; i<data.size(); i++){
            if(!data.get(i).isDelete()){
                all = false;
                break;
            }
        }

        return mDeviceAdapter.setSeleteAll(!all);
    }
    private void notifyItemChanged(int position) {
        mDeviceAdapter.notifyDataSetChanged();
    }

    public void setNestedScrollingEnabled(boolean value) {
        // Guarded because a parent may call this before onCreateView has assigned mRecyclerView.
        if (mRecyclerView != null) {
            mRecyclerView.setNestedScrollingEnabled(value);
        }
    }
    public long getRoomId() {
        return roomId;
    }
    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    /**
     * @param event 其他房间页发出的选中状态变化，同步到当前列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSelectedDevice event) {

        // Type 1 and type 2 events from a page with this room id are ignored, so the posting page
        // does not reapply its own change. Type 1 updates one device id and type 2 updates a list
        // of ids.
        if (event.getType() == 1) {
            EventSelectedDevice.SelectedChangedBean selectedChangedBean = (EventSelectedDevice.SelectedChangedBean) event.getPayload();
            if (roomId == selectedChangedBean.getRoomId()) {
                return;
            }

            mDeviceAdapter.setItemSelected(selectedChangedBean.getDevId(), selectedChangedBean.isSelected());
        }else if (event.getType() == 2){
            EventSelectedDevice.SelectedChangedBean selectedChangedBean = (EventSelectedDevice.SelectedChangedBean) event.getPayload();
            if (roomId == selectedChangedBean.getRoomId()) {
                return;
            }
            mDeviceAdapter.setItemSelected(selectedChangedBean.getDevIds(), selectedChangedBean.isSelected());
        }else if (event.getType() == 3){
            // Type 3 carries a bare room id and asks only the page for that room to invert its
            // selection; that page then broadcasts a type 2 event to the rest.
            long roomChildId = (long) event.getPayload();
            if (roomId == roomChildId) {
                reverseSelected();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventHome homeChanged) {
        LogUtil.d(TAG, "onEventMainThreadHomeChange() called with: homeChanged = [" + homeChanged + "]");
        if (homeChanged == null) {
            return;
        }
        // Type 103 carries the HomeBean fetched by SelectDevicePresenter.changeHome.
        if (homeChanged.getType() == 103) {
            HomeBean homeBean = (HomeBean) homeChanged.getPayload();
            if (homeBean == null) {
                return;
            }
            List<DeviceBean> mShareDevices = new ArrayList<>();
            if (roomId == 0) {
                mShareDevices = homeBean.getDeviceList();
            } else if (roomId == -1) {
                mShareDevices = FenberenHelper.getInstance().getNoRoomDevice(homeBean,deviceRoomNameMaps);
            } else {
                // If no room in the snapshot has this id, mShareDevices stays the empty list and
                // the page shows its empty view.
                for (int i = 0; i < homeBean.getRooms().size(); i++) {
                    if (roomId == homeBean.getRooms().get(i).getRoomId()) {
                        mShareDevices = homeBean.getRooms().get(i).getDeviceList();
                    }
                }
            }
            // Passing null as the share list builds every item with false. The field and the
            // adapter are updated together so click positions still index the shown list.
            data = initData(mShareDevices,null);

            mDeviceAdapter.setNewData(data);


        }
    }
    /**
     * If every item is selected, all are cleared; otherwise all are selected. One type 2 event is
     * then posted with all of this page's device ids and the new state, with an empty single id
     * because the id list is used instead. Example: 2 of 3 selected gives allSelected false, so
     * all three become selected and true is broadcast.
     */
    public void reverseSelected() {
        if (mDeviceAdapter == null) {
            return;
        }
        boolean allSelected = isAllSelected();
        mDeviceAdapter.setSeleteAll(!allSelected);
        EventSelectedDevice.SelectedChangedBean selectedChangedBean = new EventSelectedDevice.SelectedChangedBean("", !allSelected);
        selectedChangedBean.setRoomId(roomId);
        selectedChangedBean.setDevIds(mDeviceAdapter.getDataIds());
        FenberenHelper.getEventBus().post(new EventSelectedDevice(2).append(selectedChangedBean));
    }
    public boolean isAllSelected() {
        // Returns false until the adapter exists, so callers that run before the list is built see
        // the page as not fully selected.
        if (mDeviceAdapter == null) {
            return false;
        }
        return mDeviceAdapter.isAllSelected();
    }

}
