/*
 * Lets the user pick devices of the current home to share with another account, then submits the
 * choice through the Tuya device-share API. onCreate reads the already-shared devices from a JSON
 * intent extra, and initData builds one SelectDeviceFragment page per room, plus an all-devices
 * page first and a no-room page last, with matching tab titles. The pages report selection changes
 * as EventSelectedDevice posts on the EventBus; these update the selected id list, which drives
 * the share button's count and enabled state. Switching home goes through SelectDevicePresenter,
 * which calls updateView to rebuild every page for the new home.
 */
package com.fenberen.smart.share.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.adpater.MyViewPageAdapter;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventSelectedDevice;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.loading.LoadingController;
import com.fenberen.smart.share.fragment.SelectDeviceFragment;
import com.fenberen.smart.share.presenter.SelectDevicePresenter;
import com.fenberen.smart.share.view.SelectDeviceView;
import com.fenberen.smart.widget.GsTabLayout;
import com.fenberen.smart.widget.HomeListView;
import com.fenberen.smart.widget.ShareRoomListPopView;
import com.lxj.xpopup.XPopup;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ShareIdBean;
import com.yalantis.ucrop.util.ScreenUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareSelectDeviceActivity extends BaseActivity implements SelectDeviceView {
    @BindView(R.id.vp_content)
    ViewPager2 vpContent;
    /**
     * Devices already shared, parsed from the intent extra; stays null when the extra is empty,
     * and is handed to every page so it can mark those devices.
     */
    private ArrayList<DeviceShareBean> deviceShareBeans;
    /**
     * Device id to room name, filled by addAllDevices; getNoRoomDevice uses it to find devices
     * with no room, and the all-devices and no-room pages receive it.
     */
    Map<String, String> deviceRoomNameBeans = new HashMap<>();
    /**
     * Cleared in initData and passed to getNoRoomGroup when the room popup list is built.
     */
    Map<Long, String> groupRoomNameBeans = new HashMap<>();
    /**
     * Tab titles, kept index-aligned with fragments; the mediator and initTabLayoutState read a
     * title by page position.
     */
    private List<String> mTitleList = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_share)
    Button btnShare;
    TabLayoutMediator tabLayoutMediator;
    private TabLayout.OnTabSelectedListener mTabSelectedListener;
    @BindView(R.id.tl_tabs)
    GsTabLayout tlTabs;
    private List<Fragment> fragments = new ArrayList<>();
    private MyViewPageAdapter mPageAdapter;
    private List<DeviceBean> mAllDevice = new ArrayList<>();
    private HomeBean bean;
    @BindView(R.id.ll_no_device_container)
    LinearLayout llNoDeviceContainer;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_room_more)
    ImageView ivRoomMore;
    private LoadingController loadingController;
    @BindView(R.id.rl_has_device)
    RelativeLayout rlHasDevice;
    @BindView(R.id.rl_select_home)
    RelativeLayout rlSelectHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    private SelectDevicePresenter selectDevicePresenter;
    private String mAccount;
    private String mCountryCode;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * -1 means no tab has been chosen yet; otherwise it keeps the last tab index so a rebuild
     * reselects the same position.
     */
    private int mSelectTabIndex = -1;
    /**
     * Ids currently selected for sharing; the add paths check contains first, so it holds no
     * duplicates.
     */
    private List<String> dids = new ArrayList<>();
    /**
     * Snapshot of the ids that were already shared, compared with dids to tell whether the
     * selection has changed.
     */
    private List<String> originalData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData fills mPageAdapter and may call
        // getData, which uses loadingController.
        setContentView(R.layout.activity_share_select_devices);
        ButterKnife.bind(this);
        initView();
        String string = getIntent().getStringExtra("deviceShareBeans");
        LogUtils.d("string==="+string);
        // Without the extra, deviceShareBeans stays null and no device starts out selected.
        if(!TextUtils.isEmpty(string)){
            Type type = new TypeToken<ArrayList<DeviceShareBean>>() {
            }.getType();
            deviceShareBeans = GsonUtils.buildGson().fromJson(string,type);
        }
        // A null current home makes initData fetch it from the server, and the fetch callback
        // calls initData again.
        initData(FenberenHelper.getInstance().getCurrentHomeBean());
        // Registered after the first build; selection events posted by the pages only change dids
        // from here on.
        registerEventBus();
        mAccount = getIntent().getStringExtra("etAccount");
        mCountryCode = getIntent().getStringExtra("mCountryCode");
    }

    private void initView() {
        selectDevicePresenter = new SelectDevicePresenter(this, this);
        mPageAdapter = new MyViewPageAdapter(this, mTitleList, fragments);
        vpContent.setAdapter(mPageAdapter);
        // Saving is turned off because the pages are rebuilt from the fragments list on each
        // initData rather than restored.
        vpContent.setSaveEnabled(false);
        // The mediator reads mTitleList by position, so titles have to be in place before the
        // adapter reports its items.
        tabLayoutMediator = new TabLayoutMediator(tlTabs, vpContent,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(mTitleList.get(position));
                    }
                });
        tabLayoutMediator.attach();
        // Both retry paths call getData, which shows the loading view again and refetches the
        // home.
        loadingController = new LoadingController.Builder(this, rlContent)
                .setOnNetworkErrorRetryClickListener(this::getData)
                .setOnErrorRetryClickListener(this::getData).build();
    }

    /**
     * Rebuilds every page for one home. It clears all per-home lists and maps first so a home
     * switch does not mix devices or titles from the previous home.
     */
    private void initData(HomeBean homeBean) {
        if (homeBean == null) {
            getData();
            return;
        }
        bean = homeBean;
        dids.clear();
        originalData.clear();
        mTitleList.clear();
        fragments.clear();
        mAllDevice.clear();
        deviceRoomNameBeans.clear();
        groupRoomNameBeans.clear();

        List<RoomBean> roomBeans = bean.getRooms();

        // The button shows how many devices are preselected but stays disabled, since nothing has
        // changed yet; for example two shared devices give the label plus "(2)", disabled.
        if(deviceShareBeans !=null && deviceShareBeans.size()>0){
            for(int i = 0;i<deviceShareBeans.size();i++){
                dids.add(deviceShareBeans.get(i).getDevId());
                originalData.add(deviceShareBeans.get(i).getDevId());
            }
            if(dids.size()>0){
                btnShare.setText(getString(R.string.c0119)+"("+dids.size()+")");
                btnShare.setEnabled(false);
            }
        }

        // Room pages are appended first; the all-devices page is then inserted at 0 and the
        // no-room page appended. With two rooms the order is all (0), room (1), room (2), no-room
        // (3).
        for (int i = 0; i < roomBeans.size(); i++) {
            RoomBean roomBean = roomBeans.get(i);
            mTitleList.add(getTabtitle(roomBean));

            List<DeviceBean> deviceBeans = roomBean.getDeviceList();
            addAllDevices(deviceBeans, roomBean);
            SelectDeviceFragment fragment =
                    new SelectDeviceFragment(deviceShareBeans,roomBean.getRoomId(), deviceBeans, roomBean.getName(), null);
            fragments.add(fragment);
        }

        String allDevice = getResources().getString(R.string.device_all_device);
        List<DeviceBean> deviceList = bean.getDeviceList();
        // The count falls back to "0" when the home has no device list.
        mTitleList.add(0, String.format(allDevice, deviceList != null ? deviceList.size() + "" : "0"));
        SelectDeviceFragment allDeviceFragment =
                new SelectDeviceFragment(deviceShareBeans,0L, deviceList, "", deviceRoomNameBeans);
        fragments.add(0, allDeviceFragment);

        String uDefaultRoom = getString(R.string.c0116);
        // This has to follow the room loop, since getNoRoomDevice reads deviceRoomNameBeans, which
        // addAllDevices fills there.
        List<DeviceBean> noroomDevice = FenberenHelper.getInstance().getNoRoomDevice(bean,deviceRoomNameBeans);
        String defailRoom = String.format(uDefaultRoom, noroomDevice != null ? noroomDevice.size() : 0);
        mTitleList.add(defailRoom);
        SelectDeviceFragment unDeviceFragment =
                new SelectDeviceFragment(deviceShareBeans,-1L, noroomDevice, "", deviceRoomNameBeans);
        fragments.add(unDeviceFragment);
        mPageAdapter.setdata(mTitleList, fragments, bean);
        // The limit equals the page count, so the pager keeps every page alive and each fragment's
        // checkboxes survive tab switches.
        vpContent.setOffscreenPageLimit(fragments.size());
        // Tab styling runs after setdata because it walks mPageAdapter.getItemCount() tabs.
        initTabLayoutState();
        updateHomeView(bean);

        // An empty or missing home device list shows the no-device view instead of the tabs.
        if(deviceList != null && deviceList.size() != 0){
            llNoDeviceContainer.setVisibility(View.GONE);
            rlHasDevice.setVisibility(View.VISIBLE);
        }else{
            llNoDeviceContainer.setVisibility(View.VISIBLE);
            rlHasDevice.setVisibility(View.GONE);
        }
    }

    /**
     * Truncates the room name by byte length to Constant.MAX_ROOM_SHOW_LEN and appends the device
     * count when it is above zero, so a room with 3 devices gets the name plus "(3)" and an empty
     * room only the name. Any exception falls back to the bare truncated name.
     */
    private String getTabtitle(RoomBean bean) {
        if (bean == null) {
            return "";
        }
        try {
            int total = 0;
            if (bean.getDeviceList() != null) {
                total = bean.getDeviceList().size();
            }
            if (total > 0) {
                return CommonUtil.getStringByByteLen(bean.getName(), Constant.MAX_ROOM_SHOW_LEN) + "(" + total + ")";
            } else {
                return CommonUtil.getStringByByteLen(bean.getName(), Constant.MAX_ROOM_SHOW_LEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return CommonUtil.getStringByByteLen(bean.getName(), Constant.MAX_ROOM_SHOW_LEN);
        }
    }

    /**
     * Records each device's room name by device id; a device id seen in a later room overwrites
     * the earlier entry.
     */
    private void addAllDevices(List<DeviceBean> deviceBeans, RoomBean bean) {
        mAllDevice.addAll(deviceBeans);
        for (int i = 0; i < deviceBeans.size(); i++) {
            deviceRoomNameBeans.put(deviceBeans.get(i).getDevId(), bean.getName());
        }
    }

    /**
     * Gives each tab a custom view: bold dark text for the selected index and normal grey for the
     * rest. It then installs a single selection listener and reselects the stored index, falling
     * back to tab 0 when that index no longer exists, for example after switching to a home with
     * fewer rooms.
     */
    private void initTabLayoutState() {
        for (int i = 0; i < mPageAdapter.getItemCount(); i++) {
            TabLayout.Tab mTab = tlTabs.getTabAt(i);
            if (mTab != null) {
                mTab.setCustomView(R.layout.view_tablayout_item);
                TextView textView = (TextView) mTab.getCustomView().findViewById(R.id.tab_text);
                if (textView != null) {
                    // Once a tab view is styled, -1 becomes 0, so on the first build the
                    // all-devices tab is styled as selected.
                    if (mSelectTabIndex == -1) {
                        mSelectTabIndex = 0;
                    }
                    if (i == mSelectTabIndex) {
                        textView.setSelected(true);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextColor(0xFF2C302E);
                    } else {
                        textView.setTextColor(0xFF6A6C6B);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    textView.setText(mTitleList.get(i));

                    // Only the last tab gets 8dp of right padding; the layout params are set back
                    // unchanged.
                    if (i == mPageAdapter.getItemCount() - 1) {
                        LinearLayout.LayoutParams mLayoutParams =
                                (LinearLayout.LayoutParams) textView.getLayoutParams();
                        textView.setPadding(0, 0, ScreenUtils.dip2px(FenbeRenApp.getInstance(), 8), 0);
                        textView.setLayoutParams(mLayoutParams);
                    }
                }
            }
        }
        // The old listener is removed so repeated rebuilds don't stack listeners that each move
        // the pager and report events.
        if (mTabSelectedListener != null) {
            tlTabs.removeOnTabSelectedListener(mTabSelectedListener);
        }
        mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                TextView textView = (TextView) customView.findViewById(R.id.tab_text);

                textView.setTextColor(0xFF2C302E);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setSelected(true);
                vpContent.setCurrentItem(tab.getPosition(), true);
                mSelectTabIndex = tab.getPosition();
                // Index 0 is always the all-devices tab; every other index, including the no-room
                // tab, reports the room event.
                if (mSelectTabIndex == 0) {
                    DataReportUtils.getInstance().report(FireBaseEvent.Home_all);
                } else {
                    DataReportUtils.getInstance().report(FireBaseEvent.Home_room);
                }
                mSelectTabIndex = tlTabs.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();

                if (customView == null) {
                    return;
                }
                TextView textView = (TextView) customView.findViewById(R.id.tab_text);

                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(0xFF6A6C6B);
                textView.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tlTabs.addOnTabSelectedListener(mTabSelectedListener);
        // The loop above has already styled the stored tab as selected, so styling stays correct
        // even when select() hits the current tab. Errors from a missing tab are swallowed.
        try {
            if (mSelectTabIndex == -1) {
                Objects.requireNonNull(tlTabs.getTabAt(0)).select();
            } else {
                if (tlTabs.getTabAt(mSelectTabIndex) == null) {
                    Objects.requireNonNull(tlTabs.getTabAt(0)).select();
                } else {
                    Objects.requireNonNull(tlTabs.getTabAt(mSelectTabIndex)).select();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back icon closes the screen without sharing.
     */
    @OnClick(R.id.iv_back)
    public void onClick1() {
        finish();
    }

    @OnClick({R.id.btn_share, R.id.tv_home, R.id.iv_room_more, R.id.rl_select_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                shareDevice();
                break;
            case R.id.iv_room_more:
                showRoomListDialog();
                break;
            case R.id.tv_home:
            // The home name and its surrounding row both open the home picker.
            case R.id.rl_select_home:
                showHomeListDialog();
                break;
        }
    }

    /**
     * Sends the ids in dids to the Tuya share API, using the current home id and the account and
     * country code from the intent. The loading view stays up until the callback. Success shows a
     * toast and closes the screen; on error the toast shows the callback's second string and the
     * screen stays open so the user can retry.
     */
    private void shareDevice() {
        ShareIdBean shareIdBean = new ShareIdBean();
        shareIdBean.setDevIds(dids);
        ProgressUtil.showLoading(this,"");
        TuyaHomeSdk.getDeviceShareInstance().addShare(bean.getHomeId(), mCountryCode,
                mAccount, shareIdBean, true, new ITuyaResultCallback<SharedUserInfoBean>() {
            @Override
            public void onSuccess(SharedUserInfoBean sharedUserInfoBean) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(FenbeRenApp.getInstance(),R.string.ty_share_succeed);
                finish();
            }

            @Override
            public void onError(String s, String s1) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(FenbeRenApp.getInstance(), s1);
            }
        });
    }

    private void showRoomListDialog() {
        showRoomEditDialog(getRoomBeans());
    }

    /**
     * The picker only opens when the cached home list is present and its size isn't 1, the same
     * test that shows the drop-down arrow in updateHomeView.
     */
    private void showHomeListDialog() {
        if (bean == null) return;
        if (FenberenHelper.getInstance().getCachedHomeList() != null && FenberenHelper.getInstance().getCachedHomeList().size() != 1){
            HomeListView homeListView = new HomeListView(this,
                    FenberenHelper.getInstance().getCachedHomeList(),false, bean.getHomeId());
            homeListView.setHomeItemClickListener(homeBean -> {
                // The network check comes before the presenter call; the presenter later calls
                // updateView with the new home.
                if (!NetUtil.checkNet(this)){
                    ToastUtils.showToastBottom(this,getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                selectDevicePresenter.changeHome(homeBean.getHomeId());
            });
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .isDarkTheme(false).popupWidth(rlSelectHome.getWidth()).atView(rlSelectHome).asCustom(homeListView).show();
        }
    }
    /**
     * Builds the popup's room list in tab order: all devices at 0, then the home's rooms, then the
     * default room last. List position therefore equals tab index, which the unchecked branch of
     * showRoomEditDialog relies on when it selects a tab. The rooms are copied so the synthetic
     * entries are not added to the home's own list.
     */
    private List<RoomBean> getRoomBeans() {
        List<RoomBean> roomBeansBefore = bean.getRooms();
        List<RoomBean> roomBeans = new ArrayList(roomBeansBefore);

        RoomBean roomTotal = new RoomBean();
        roomTotal.setDeviceList(bean.getDeviceList());
        roomTotal.setGroupList(bean.getGroupList());
        roomTotal.setName(getResources().getString(R.string.device_all_device_room));
        roomBeans.add(0, roomTotal);

        RoomBean roomDefault = new RoomBean();
        roomDefault.setDeviceList(FenberenHelper.getInstance().getNoRoomDevice(bean,deviceRoomNameBeans));
        roomDefault.setGroupList(FenberenHelper.getInstance().getNoRoomGroup(bean,groupRoomNameBeans));
        roomDefault.setName(getResources().getString(R.string.main_default_room));
        roomBeans.add(roomDefault);

        return roomBeans;
    }
    /**
     * Uses the fragment of the current page to seed the popup's all-selected state. If that
     * instance is not attached, it looks through the fragment manager for an attached
     * SelectDeviceFragment with the same room id and uses that one instead. Any exception is
     * swallowed and no popup appears.
     */
    private void showRoomEditDialog(List<RoomBean> roomBeans) {
        try {
            SelectDeviceFragment selectDeviceFragment = null;
            int selectedTabPosition = vpContent.getCurrentItem();
            selectDeviceFragment = (SelectDeviceFragment) fragments.get(selectedTabPosition);
            LogUtil.d("BaseActivity", "showRoomEditDialog() called with: fragment = [" + selectDeviceFragment + "] isAdded="+selectDeviceFragment.isAdded());
            if (!selectDeviceFragment.isAdded()) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof SelectDeviceFragment) {
                        if (((SelectDeviceFragment) (fragments.get(i))).getRoomId() == selectDeviceFragment.getRoomId()) {
                            selectDeviceFragment = (SelectDeviceFragment) fragments.get(i);
                            LogUtil.d("BaseActivity", "showRoomEditDialog() called with: fragment = [" + selectDeviceFragment + "] isAdded="+selectDeviceFragment.isAdded());
                        }
                    }
                }
            }
            ShareRoomListPopView view = new ShareRoomListPopView(this, roomBeans, selectDeviceFragment.isAllSelected());
            // Effectively final copy so the lambda can read the fragment chosen above.
            SelectDeviceFragment finalSelectDeviceFragment = selectDeviceFragment;
            view.setRoomItemClickListener((RoomBean item, int position, boolean checked)->{
                // A checked item posts a type-3 event carrying the current page's room id; an
                // unchecked item switches to the tab at the clicked position.
                if (checked) {
                    FenberenHelper.getEventBus().post(new EventSelectedDevice(3)
                            .append(finalSelectDeviceFragment.getRoomId()));
                } else {
                    TabLayout.Tab tabAt = tlTabs.getTabAt(position);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                }
            });
            int itemCount = roomBeans.size();
            int itemHeight = ScreenUtils.dip2px(mActivity,60);
            int popupMaxHeight = ScreenUtils.dip2px(mActivity,48);
            // The negative y offset of the icon's height draws the popup over the room icon
            // instead of below it.
            XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .isDarkTheme(false)
                    .popupWidth((int) getResources().getDimension(R.dimen.pop_room_width))
                    .atView(ivRoomMore)
                    .offsetY(-ivRoomMore.getHeight());
            builder.asCustom(view).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The drop-down arrow is added only when the cached list exists and its size isn't 1.
     * setBounds is needed because setCompoundDrawables draws a drawable at its own bounds.
     */
    private void updateHomeView(HomeBean bean1) {
        tvHome.setText(bean1.getName());
        if(FenberenHelper.getInstance().getCachedHomeList() != null && FenberenHelper.getInstance().getCachedHomeList().size() != 1){
            Drawable dropDown = ContextCompat.getDrawable(
                    this, R.mipmap.icon_arrow_down);
            dropDown.setBounds(0, 0, dropDown.getIntrinsicWidth(), dropDown.getIntrinsicHeight());
            tvHome.setCompoundDrawables(null, null, dropDown, null);
            tvHome.setPadding(0, 0, 4, 0);
            tvHome.setCompoundDrawablePadding(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 6));
        }
    }

    /**
     * Called by the presenter after a home change. It rebuilds the pages, then replaces the count
     * label that initData set with the plain label and disables the button.
     */
    @Override
    public void updateView(HomeBean bean) {
        initData(bean);
        btnShare.setText(getString(R.string.c0119));
        btnShare.setEnabled(false);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Type 1 toggles one device and type 2 applies one choice to a list of ids; other types, such
     * as the type 3 this activity posts, are ignored here. The button is disabled when nothing is
     * selected, and also when dids has the same size as originalData and contains every original
     * id, meaning the selection equals the original set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSelectedDevice selectedDevice) {
        if (selectedDevice.getType() == 1) {
            EventSelectedDevice.SelectedChangedBean changedBean = (EventSelectedDevice.SelectedChangedBean) selectedDevice.getPayload();
            if(changedBean.isSelected()){
                if(!dids.contains(changedBean.getDevId())){
                    dids.add(changedBean.getDevId());
                }
            }else{
                dids.remove(changedBean.getDevId());
            }
            if(dids.size() == 0){
                btnShare.setText(getString(R.string.c0119));
                btnShare.setEnabled(false);
            }else{
                btnShare.setText(getString(R.string.c0119) + "("+dids.size()+")");
                // Example: original {A,B}. Deselecting B and selecting C gives {A,C}; the sizes
                // match but B is missing, so the button is enabled. With no originally shared
                // devices, any non-empty selection enables it.
                if(originalData.size()>0 && originalData.size()==dids.size()){
                    boolean isShow = false;
                    for(int i = 0;i <originalData.size();i++){
                        if(!dids.contains(originalData.get(i))){
                            isShow = true;
                            break;
                        }
                    }
                    if(isShow){
                        btnShare.setEnabled(true);
                    }else{
                        btnShare.setEnabled(false);
                    }
                }else{
                    btnShare.setEnabled(true);
                }
            }
        }else if (selectedDevice.getType() == 2) {
            EventSelectedDevice.SelectedChangedBean changedBean = (EventSelectedDevice.SelectedChangedBean) selectedDevice.getPayload();
            // A null id list returns early, leaving dids and the button untouched.
            if(changedBean.getDevIds() == null) {
                return;
            }
            for (int i =0;i<changedBean.getDevIds().size();i++){
                if(changedBean.isSelected()){
                    if(!dids.contains(changedBean.getDevIds().get(i))){
                        dids.add(changedBean.getDevIds().get(i));
                    }
                }else{
                    dids.remove(changedBean.getDevIds().get(i));
                }
            }
            if(dids.size() == 0){
                btnShare.setText(getString(R.string.c0119));
                btnShare.setEnabled(false);
            }else{
                btnShare.setText(getString(R.string.c0119) + "("+dids.size()+")");
                if(originalData.size()>0 && originalData.size()==dids.size()){
                    boolean isShow = false;
                    for(int i = 0;i <originalData.size();i++){
                        if(!dids.contains(originalData.get(i))){
                            isShow = true;
                            break;
                        }
                    }
                    if(isShow){
                        btnShare.setEnabled(true);
                    }else{
                        btnShare.setEnabled(false);
                    }
                }else{
                    btnShare.setEnabled(true);
                }

            }
        }
    }


    /**
     * Shows the loading view and asks FenberenHelper to refresh homes from the server. A
     * successful home list is ignored and the home detail callback rebuilds through initData. An
     * empty list shows a toast and closes the screen, and either error shows the error view, whose
     * retry calls this method again.
     */
    public void getData() {
        loadingController.showLoading();
        FenberenHelper.getInstance().updateHomeListFromServer(new FenberenHelper.OnQueryHomeListCallback() {
            @Override
            public void onGetHomeListSuccess(List<HomeBean> homeBeans) {
            }
            @Override
            public void onGetHomeListEmpty() {
                loadingController.dismissLoading();
                ToastUtils.showToast(mActivity,getString(R.string.c0161));
                finish();
            }

            @Override
            public void onGetHomeDetailSuccess(HomeBean homeBean) {
                loadingController.dismissLoading();
                initData(homeBean);
            }

            @Override
            public void onGetHomeDetailsError() {
                loadingController.dismissLoading();
                loadingController.showError();
            }

            @Override
            public void onGetHomeListError() {
                loadingController.dismissLoading();
                loadingController.showError();
            }
        });
    }

    @OnClick(R.id.tv_record)
    public void onClick() {
        ActivityUtils.gotoActivity(this, ShareToOtherListActivity.class, 0, false);
    }
}
