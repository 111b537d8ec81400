/*
 * Shows the current home's devices as a pager with one tab per room, plus the home switcher,
 * message-centre button, pull-to-refresh, a no-network banner and a chain of up to three pop-up
 * ads. onCreateView looks up and wires the views, then registers the EventBus and the LiveData
 * observers. onActivityCreated creates the presenter, paints from the cached home, then asks for
 * fresh data. The presenter answers through the IDevicesView callbacks, chiefly updateRoomData,
 * and EventBus events reach the same initData rebuild. That rebuild refills the title list,
 * fragment list and room-name maps that the pager adapter and tab mediator share. mHomeBean holds
 * the last home shown, and isLongClick pauses rebuilding.
 */
package com.fenberen.smart.devices;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenberen.lib.tuya.GTFamilyContract;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.ad.recommend.RecommendHandle;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.adpater.RoomFragmentAdapter;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.bean.MessageType;
import com.fenberen.smart.base.event.EventDevice;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.EventMessageChanged;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.fragment.BaseFragment;
import com.fenberen.smart.base.fragment.CustomerImagePop;
import com.fenberen.smart.base.fragment.CustomerTextNoticePop;
import com.fenberen.smart.base.fragment.FullScreenImagePopup;
import com.fenberen.smart.base.fragment.RoomFragment;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.CollectionUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.NetworkLiveData;
import com.fenberen.smart.compat.AppExpandKt;
import com.fenberen.smart.device.DeviceManagerActivity;
import com.fenberen.smart.personal.PersonalNoNetworkActivity;
import com.fenberen.smart.repository.RepositoryTool;
import com.fenberen.smart.repository.model.PopAdBean;
import com.fenberen.smart.repository.model.SectionViewEvent;
import com.fenberen.smart.share.ShareManager;
import com.fenberen.smart.statistics.DataReportUtils;
import com.fenberen.smart.statistics.buried.BuriedAdManager;
import com.fenberen.smart.util.ViewUtil;
import com.fenberen.smart.widget.GsTabLayout;
import com.fenberen.smart.widget.HomeListView;
import com.fenberen.smart.widget.RoomListView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.renviza.common.base.util.CommonToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.panel.base.event.GroupDataChangeEventModel;
import com.tuya.smart.panel.base.model.PositionChangedModel;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispecs.component.util.DisplayUtil;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.location.LocationService;
import com.yalantis.ucrop.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IDevicesView so DevicesFragmentPresenter can drive the screen through callbacks such
 * as updateRoomData, gotoCreateHome and showCreateHomeSuccess.
 */
public class DevicesFragment extends BaseFragment implements IDevicesView {
    public static final int REQUEST_LOCATION_CODE = 20002;
    private static final String TAG = "DevicesFragment";
    private View mMainView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ViewPager2 mRoomsViewPage;
    private GsTabLayout mRoomTabsView;
    private ImageView mRoomsMenuView;
    private AppBarLayout mAppBarLayoutView;
    private ImageView mMessageCenterIv;
    private AppCompatImageView mMenuAddDeviceIv;
    private FrameLayout mNotNetwork;
    /**
     * Created in initPresenter from onActivityCreated and set to null in onDestroy. Click handlers
     * and event handlers call it without a null check, so they rely on running between those two
     * points.
     */
    DevicesFragmentPresenter mDevicesFragmentPresenter;
    private AppCompatTextView mCurrentHomeTv;
    private View mUnreadMessageDotView;
    /**
     * Tab order is fixed: index 0 is the all-devices page, then one page per room, and the
     * unassigned page comes last. The same list instance is handed to the adapter and refilled by
     * initData.
     */
    private List<Fragment> roomFragments;
    private RoomFragmentAdapter mPageAdapter;
    private TabLayoutMediator mRoomTabLayoutMediator;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private AppCompatTextView showTitleView;
    private LinearLayout mBottomRoomsView;
    private LinearLayout mBottomRecommendView;
    private ConstraintLayout mTopCloseContainerView;
    private AppCompatTextView emptyRecommendTitleView;
    /**
     * Tab to reselect after the next rebuild. -1 means the first tab, and initTabLayoutState also
     * falls back to the first tab when the index no longer exists.
     */
    private int mSelectRoomTabIndex = -1;
    /**
     * When true, updateRoomData does not post a MessageType with operation type 2. It is set by a
     * MessageType with operation type 1 and cleared when the user picks a home from the home list.
     */
    boolean updateFromScene = false;
    /**
     * Set when the room popup reports an add. The next onResume then reloads from the server once
     * and clears it.
     */
    private boolean isRefreshAddRoom = false;
    /**
     * While true, updateRoomData and the EventHome handler skip initData, and pull-to-refresh
     * stays disabled even at the top. Within this class it is only ever cleared, by EventDevice
     * type 2.
     */
    private volatile boolean isLongClick = false;
    /**
     * One of the two conditions in isCanUpdateWeather. checkWeather resets it each time it runs.
     */
    private boolean isClickWeather = false;
    private ComposeView limitedTimeOfferContainer = null;
    /**
     * Guards gotoCreateHome so only one createHome call is outstanding. It is set just before that
     * call and cleared by updateRoomData, showCreateHomeNoNetWorkView and showCreateHomeSuccess.
     */
    private final AtomicBoolean isCreatingHome = new AtomicBoolean(false);
    public static Fragment newInstance() {
        return new DevicesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mMainView = inflater.inflate(R.layout.fragment_devices2, container, false);
        limitedTimeOfferContainer = mMainView.findViewById(R.id.limited_time_container);
        LimitedTimerOfferTool.INSTANCE.setUpLimitedTimerOffer( limitedTimeOfferContainer);
        // initView must run before initLiveData. The observers registered there write to
        // showTitleView, emptyRecommendTitleView and mCurrentHomeTv, which initView looks up.
        initView();
        registerEventBus();
        initLiveData();
        return mMainView;
    }

    /**
     * Looks up every view and attaches the click handlers. It also builds the pager, adapter and
     * tab mediator on empty lists that initData fills in later.
     */
    private void initView() {
        mSmartRefreshLayout = (SmartRefreshLayout) mMainView.findViewById(R.id.smart_refresh);
        // The refresh spinner always stops 2000 ms later, whether or not the server calls have
        // returned. It reports success exactly when the network check at that moment passes. The
        // post goes through the activity's decor view, so it is skipped when no window exists.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().getDecorView().postDelayed(() -> {
                    refreshLayout.finishRefresh(NetUtil.checkNet(getActivity()));
                }, 2000);
            }
            // Saves the current tab so the rebuild that follows the reload can select the same
            // page again.
            mSelectRoomTabIndex = mRoomTabsView.getSelectedTabPosition();
            mDevicesFragmentPresenter.getDataFromServer(false, "setOnRefreshListener");
            mDevicesFragmentPresenter.getBannerData();
            RecommendHandle.INSTANCE.requestRecommendData(this);

        });
        mSmartRefreshLayout.setHeaderInsetStart(20);
        mCurrentHomeTv = (AppCompatTextView) mMainView.findViewById(R.id.tv_home);
        // Opens the home chooser. With no network it only shows a toast. A cached home list is
        // shown at once and refreshed from the server in the background with no callback. Without
        // a cache, the list is queried from TuyaHomeSdk and shown on success, and errors are only
        // logged.
        mCurrentHomeTv.setOnClickListener(view -> {
            if (!NetUtil.checkNet(getContext())) {
                CommonToast.showToast(getContext(), FenbeRenApp.getInstance().getResources().getString(R.string.main_not_network_retry));
                return;
            }
            try {
                // The popup opens only when ClickCheck.isFastClick() returns true; otherwise the
                // tap is dropped.
                if (ClickCheck.isFastClick()) {
                    if (FenberenHelper.getInstance().getCachedHomeList() != null) {
                        updateViewByHomeList(FenberenHelper.getInstance().getCachedHomeList());
                        FenberenHelper.getInstance().updateHomeListFromServer(null);
                    } else {
                        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                            @Override
                            public void onSuccess(List<HomeBean> list) {
                                updateViewByHomeList(list);
                            }

                            @Override
                            public void onError(String errorCode, String error) {
                                LogUtil.d(TAG, "onError() called with: errorCode = [" + errorCode + "], error = [" + error + "]");
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Any exception while building the popup is logged and swallowed, so the screen
                // stays as it was.
                LogUtils.e(Log.getStackTraceString(e));
            }


        });
        mMessageCenterIv = (ImageView) mMainView.findViewById(R.id.iv_message_center);
        // Offline, it opens PersonalNoNetworkActivity with "messageCenter" as the destination
        // extra. Online, it routes to the message centre. category stays -1 until an
        // EventMessageChanged arrives and is then sent as an empty string; otherwise its number is
        // sent as text, for example 3 becomes "3".
        mMessageCenterIv.setOnClickListener(view -> {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_message);
            if (!NetUtil.checkNet(getContext())){
                Intent intent = new Intent(getActivity(), PersonalNoNetworkActivity.class);
                intent.putExtra(Constant.CLASS_DEST, "messageCenter");
                ActivityUtils.startActivity(getActivity(), intent, 0, false);
            } else {
                UrlBuilder urlBuilder = new UrlBuilder(getActivity(), "messageCenter");
                UrlRouter.execute(urlBuilder.putString("category", category == -1 ? "" : category + ""));
            }
        });
        mUnreadMessageDotView = mMainView.findViewById(R.id.view_hot_dot);
        mMenuAddDeviceIv = mMainView.findViewById(R.id.iv_menu_add_device);
        mMenuAddDeviceIv.setOnClickListener(view -> {
            RepositoryTool.INSTANCE.callAddDeviceEvent();
        });
        showTitleView = mMainView.findViewById(R.id.tv_show_title);
        mAppBarLayoutView = (AppBarLayout) mMainView.findViewById(R.id.app_bar_layout);
        mCollapsingToolbarLayout = mMainView.findViewById(R.id.toolbar_collapsing_layout);
        mTopCloseContainerView = mMainView.findViewById(R.id.top_close_container);

        mNotNetwork = mMainView.findViewById(R.id.fl_not_network);
        // Tapping the no-network banner leaves handling to the presenter.
        mNotNetwork.setOnClickListener(view -> {
            mDevicesFragmentPresenter.gotoNetworkingErrorPage();
        });
        mBottomRoomsView = mMainView.findViewById(R.id.bottom_room);
        mRoomTabsView = mMainView.findViewById(R.id.tl_room_tabs);
        mRoomsMenuView = (ImageView) mMainView.findViewById(R.id.iv_rooms_menu);
        // Opens the room popup. Nothing happens while the current home id is 0 or when the
        // fast-click check fails. If mHomeBean is known, the popup is built from it. Otherwise the
        // button is disabled during a home-detail fetch, so repeated taps cannot start parallel
        // fetches.
        mRoomsMenuView.setOnClickListener(view -> {
            if (FenberenHelper.getInstance().getCurrentHomeId() == 0) {
                LogUtil.e(TAG, "addRoom() called FenberenHelper.getInstance().getCurrentHomeId() == 0");
                return;
            }
            if (!ClickCheck.isFastClick()) {
                return;
            }
            if(mRoomsMenuView.isEnabled()) {
                DataReportUtils.getInstance().report(FireBaseEvent.Room_more);
                mSelectRoomTabIndex = mRoomTabsView.getSelectedTabPosition();
                if (mHomeBean != null) {
                    mRoomsMenuView.setEnabled(true);
                    showRoomEditDialog(getRoomBeans(),mRoomsMenuView);
                } else {
                    mRoomsMenuView.setEnabled(false);
                    // The lambda parameter shadows the field, so the assignment below stores the
                    // fetched home in both the field and the helper cache before getRoomBeans
                    // reads it.
                    GTFamilyContract.INSTANCE.getHomeDetail(FenberenHelper.getInstance().getCurrentHomeId(), mHomeBean -> {
                        if (mHomeBean != null && mHomeBean.getRooms() != null) {
                            this.mHomeBean = mHomeBean;
                            FenberenHelper.getInstance().updateCachedHomeBean(mHomeBean);
                            List<RoomBean> roomBeans = getRoomBeans();
                            mRoomsMenuView.setEnabled(true);
                            showRoomEditDialog(roomBeans,mRoomsMenuView);
                        } else {
                            mRoomsMenuView.setEnabled(true);
                        }
                        // These callbacks are Kotlin function types that return Unit, so the Java
                        // lambdas return null.
                        return null;
                    }, (s, error) -> {
                        mRoomsMenuView.setEnabled(true);
                        return null;
                    });
                }
            }
        });
        mRoomsViewPage = (ViewPager2) mMainView.findViewById(R.id.vp_rooms_page);
        mBottomRecommendView = mMainView.findViewById(R.id.bottom_recommend);
        emptyRecommendTitleView = mMainView.findViewById(R.id.tv_section_title);

        // Registered here because it needs mAppBarLayoutView, mSmartRefreshLayout and
        // mTopCloseContainerView, which are looked up above.
        appBarStatusAlpha();

        // These lists are created once. initData clears and refills the same instances, so the
        // adapter and the tab mediator always read the current contents.
        mTitleList = new ArrayList<String>();
        roomFragments = new ArrayList<>();
        mAllDevice = new ArrayList<>();
        mAllGroup = new ArrayList<>();
        mPageAdapter = new RoomFragmentAdapter(this, mTitleList, roomFragments);
        mRoomsViewPage.setAdapter(mPageAdapter);

        // Only a starting value. initData raises it to the number of room pages.
        mRoomsViewPage.setOffscreenPageLimit(2);//预加载 2 fragment
        // The pager does not save or restore its own page state when recreated. Tab selection
        // comes from mSelectRoomTabIndex instead.
        mRoomsViewPage.setSaveEnabled(false);
        // Tab text is read by position from mTitleList, so mTitleList must match roomFragments in
        // both size and order.
        mRoomTabLayoutMediator = new TabLayoutMediator(mRoomTabsView, mRoomsViewPage,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(mTitleList.get(position));
                    }
                });
        mRoomTabLayoutMediator.attach();
        // Leaving page 0 always hides the collapsed title. Returning to page 0 shows it again only
        // while the section target is RECOMMEND; otherwise its visibility is left as it was.
        mRoomsViewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    if (SectionViewEvent.RECOMMEND == RepositoryTool.INSTANCE.getAppCommonRepository().getViewTargetEvent().getValue()) {
                        showTitleView.setVisibility(View.VISIBLE);
                    }
                } else {
                    showTitleView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Subscribes to the repositories' LiveData with the view lifecycle, so every observer is
     * removed in onDestroyView and added again on the next onCreateView.
     */
    private void initLiveData() {
        // Runs before the observer is attached, because LiveData hands its current value to a new
        // observer straight away.
        RepositoryTool.INSTANCE.getAdRepository().clearAdPopDataSource();
        RepositoryTool.INSTANCE.getAdRepository().getAdPopDataSource().observe(getViewLifecycleOwner(), new Observer<List<PopAdBean>>() {
            @Override
            public void onChanged(List<PopAdBean> resultDTOs) {
               appPopAd(resultDTOs);
            }
        });
        // The collapsed title is shown for SHARE and RECOMMEND and hidden for DEVICES and any
        // other value. Only RECOMMEND also sets the text.
        RepositoryTool.INSTANCE.getAppCommonRepository().getViewTargetEvent().observe(getViewLifecycleOwner(), new Observer<SectionViewEvent>() {
            @Override
            public void onChanged(SectionViewEvent sectionViewEvent) {
                if (SectionViewEvent.DEVICES == sectionViewEvent) {
                    showTitleView.setVisibility(View.GONE);
                } else if (SectionViewEvent.SHARE == sectionViewEvent) {
                    showTitleView.setVisibility(View.VISIBLE);
                } else if (SectionViewEvent.RECOMMEND == sectionViewEvent) {
                    showTitleView.setVisibility(View.VISIBLE);
                    showTitleView.setText(getString(R.string.recommend_module_popular));
                } else {
                    showTitleView.setVisibility(View.GONE);
                }
            }
        });
        // An empty recommendation list hides its header with INVISIBLE, not GONE.
        // showDeviceEmptyView tests for GONE, so this observer turns off toolbar collapsing itself
        // when the home also has no devices.
        RepositoryTool.INSTANCE.getAppCommonRepository().getRecommendDataEmptyEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                if (isEmpty) {
                    emptyRecommendTitleView.setVisibility(View.INVISIBLE);
                    if (GTFamilyContract.INSTANCE.isNoDevices()) {
                        ViewUtil.setCollapsingToolbarLayoutScrollEnabled(mCollapsingToolbarLayout, false);
                    }
                } else {
                    emptyRecommendTitleView.setVisibility(View.VISIBLE);
                }
            }
        });
        // After a family switch, the header name is taken from GTFamilyContract and
        // recommendations are requested again for the new family.
        GTFamilyContract.INSTANCE.getSwitchFamilyEvent().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long familyId) {
                mCurrentHomeTv.setText(GTFamilyContract.INSTANCE.getCurrentHomeName());
                RecommendHandle.INSTANCE.requestRecommendData(DevicesFragment.this);
            }
        });
        // Turning recommendations off clears the held data instead of requesting new data.
        RepositoryTool.INSTANCE.getAppCommonRepository().getRecommendOpenEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                if (isOpen) {
                    RecommendHandle.INSTANCE.requestRecommendData(DevicesFragment.this);
                } else {
                    RecommendHandle.INSTANCE.clearRecommendData();
                }
            }
        });
        RecommendHandle.INSTANCE.requestRecommendData(this);
    }

    /**
     * Called from onActivityCreated before any presenter use. The pop-ad and banner requests start
     * at the same time as the presenter.
     */
    protected void initPresenter() {
        mDevicesFragmentPresenter = new DevicesFragmentPresenter(this, this);
        requestPopAd();
        mDevicesFragmentPresenter.getBannerData();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Rebuilds every room page from a HomeBean. Example: rooms Kitchen (2 devices, 1 group) and
     * Bedroom (empty) in a home listing 5 devices and 1 group give four tabs: all devices with 6,
     * "Kitchen(3)", "Bedroom", then the unassigned tab. The type argument is used only in the log.
     */
    private void initData(HomeBean bean, String type) {
        LogUtil.d(TAG, "initData() called with: bean = [" + bean + "], from = [" + type + "]");
        if (bean == null) {
            LogUtils.d("initData: bean == null");
            return;
        }
        // A context is needed for the getResources and getString calls below, so a detached
        // fragment skips the rebuild.
        if (getContext() == null) {
            LogUtil.e(TAG, "initData: getContext() == null");
            return;
        }
        // All six collections are cleared before the room loop. The loop refills the name maps,
        // and the unassigned lists are computed from those maps afterwards.
        mTitleList.clear();
        roomFragments.clear();
        mAllDevice.clear();
        mAllGroup.clear();

        deviceRoomNameBeans.clear();
        groupRoomNameBeans.clear();

        // The room list is iterated without a null check, as are each room's device and group
        // lists inside addAllDevices and addAllGroups. The home must therefore carry lists, which
        // may be empty.
        List<RoomBean> rooms = bean.getRooms();
        RoomFragment roomFragment;

        //1.普通房间
        for (int i = 0; i < rooms.size(); i++) {
            RoomBean room = rooms.get(i);
            mTitleList.add(getTabTitle(room));
            List<DeviceBean> deviceBeans = room.getDeviceList();
            List<GroupBean> groupBeans = room.getGroupList();
            addAllDevices(deviceBeans, room);
            addAllGroups(groupBeans, room);
            logRoomSortDetails(room.getRoomId(), deviceBeans, groupBeans);
            // Per-room pages get the room id, and null for the two trailing list arguments.
            roomFragments.add(new RoomFragment(bean, room.getRoomId(), room.getName(), deviceBeans, groupBeans,null,null));
        }

        //2.全部设备房间
        logSortDetails(bean.getDeviceList(), bean.getGroupList());
        String deviceAllTilte = getResources().getString(R.string.device_all_device);
        List<DeviceBean> deviceBeanList = bean.getDeviceList();
        List<GroupBean> groupList = bean.getGroupList();
        List<DeviceBean> homeSharedDeviceList = bean.getSharedDeviceList();//获取 共享设备
        List<GroupBean> homeSharedGroupList = bean.getSharedGroupList();

        // Inserted at index 0 after the loop, which shifts every room tab right by one. The count
        // covers only the home's own devices and groups, with a null list counting as 0; for
        // example 5 + 1 gives "6".
        mTitleList.add(0, String.format(deviceAllTilte, (((deviceBeanList != null ? deviceBeanList.size() : 0) + (groupList != null ? groupList.size() : 0)) + "")));
        // Room id 0 marks the all-devices page. It is the only page that also receives the shared
        // device and group lists.
        roomFragment = new RoomFragment(bean, 0, "", deviceBeanList, groupList,homeSharedDeviceList,homeSharedGroupList, deviceRoomNameBeans, groupRoomNameBeans);
        roomFragments.add(0, roomFragment);

        //3.未分配房间
        String deviceNoRoomTitle = getString(R.string.c0116);
        // Computed from the name maps filled by the room loop, so this must run after that loop.
        List<DeviceBean> noRoomDevices = FenberenHelper.getInstance().getNoRoomDevice(bean, deviceRoomNameBeans);
        List<GroupBean> noRoomGroups = FenberenHelper.getInstance().getNoRoomGroup(bean, groupRoomNameBeans);
        mTitleList.add(String.format(deviceNoRoomTitle, (noRoomDevices != null ? noRoomDevices.size() : 0) + (noRoomGroups != null ? noRoomGroups.size() : 0)));
        // Room id -1 marks the unassigned page, which is appended last.
        roomFragment = new RoomFragment(bean, -1, "", noRoomDevices, noRoomGroups,deviceRoomNameBeans, groupRoomNameBeans);
        roomFragments.add(roomFragment);


        // The adapter gets the same refilled lists and the new home. It is updated before the tabs
        // are reselected, so the tabs exist by then.
        mPageAdapter.setData(mTitleList, roomFragments, bean);

        // Keeps every page alive. Three rooms give 5 pages and a limit of 5.
        mRoomsViewPage.setOffscreenPageLimit(roomFragments.size());

        initTabLayoutState();
        mRoomsMenuView.setVisibility(View.VISIBLE);
        LogUtil.d(TAG, "initData() called with: rooms.size = [" + rooms.size() + "]");
        // The empty view is chosen when the home's device list, shared devices and shared groups
        // are all empty. Home groups are not checked, so a home with only groups still counts as
        // empty.
        if ((CollectionUtils.isEmpty(bean.getDeviceList()) && CollectionUtils.isEmpty(bean.getSharedDeviceList())
                && CollectionUtils.isEmpty(bean.getSharedGroupList()))
        ) {
            showDeviceEmptyView();
            ViewStub stubRoomList = mMainView.findViewById(R.id.stub_add_device);
            if (stubRoomList != null) {
                // A ViewStub removes itself from the layout when inflated, so findViewById returns
                // null on later rebuilds and the stub is inflated only once.
                stubRoomList.inflate();
            }
            GTFamilyContract.INSTANCE.sendCurrentHomeNoDevice(true);
        } else {
            GTFamilyContract.INSTANCE.sendCurrentHomeNoDevice(false);
            showNormalView();
        }



        // Posts EventHome type 102. The EventHome handler in this class acts only on 101, so this
        // post cannot start another rebuild here.
        FenberenHelper.getEventBus().post(new EventHome(102).append(bean));
        checkWeather();
    }


    /**
     * Debug dump of each device's and group's home-level display order. Null lists are skipped.
     */
    private void logSortDetails(List<DeviceBean> deviceList, List<GroupBean> groupList) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\n---------------home 排序start-------------\n");
        if (deviceList != null) {
            for (int i = 0; i < deviceList.size(); i++) {
                buffer.append("dName=").append(deviceList.get(i).getName()).append(" ");
                buffer.append("did=").append(deviceList.get(i).getDevId()).append(" ");
                buffer.append("dHomeSort=").append(deviceList.get(i).getHomeDisplayOrder()).append(" ");
                buffer.append("\n----------------------------\n");
            }
        }

        if (groupList != null) {
            for (int j = 0; j < groupList.size(); j++) {
                buffer.append("gName=").append(groupList.get(j).getName()).append(" ");
                buffer.append("gid=").append(groupList.get(j).getId()).append(" ");
                buffer.append("gHomeSort=").append(groupList.get(j).getHomeDisplayOrder()).append(" ");
                buffer.append("\n----------------------------\n");
            }
        }
        buffer.append("\n---------------home 排序end-------------\n");
        LogUtil.d(TAG, buffer.toString());
    }

    /**
     * Debug dump of one room's display order. The room id appears at both ends so interleaved logs
     * can be matched.
     */
    private void logRoomSortDetails(long roomId, List<DeviceBean> deviceList, List<GroupBean> groupList) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\n---------------roomId start-------------\n");
        buffer.append(roomId);
        if (deviceList != null) {
            for (int i = 0; i < deviceList.size(); i++) {
                buffer.append("dName=").append(deviceList.get(i).getName()).append(" ");
                buffer.append("did=").append(deviceList.get(i).getDevId()).append(" ");
                buffer.append("dRoomSort=").append(deviceList.get(i).getDisplayOrder()).append(" ");
                buffer.append("\n----------------------------\n");
            }
        }

        if (groupList != null) {
            for (int j = 0; j < groupList.size(); j++) {
                buffer.append("gName=").append(groupList.get(j).getName()).append(" ");
                buffer.append("gid=").append(groupList.get(j).getId()).append(" ");
                buffer.append("dRoomSort=").append(groupList.get(j).getDisplayOrder()).append(" ");
                buffer.append("\n----------------------------\n");
            }
        }
        buffer.append("\n---------------roomId end-------------\n");
        buffer.append(roomId);
        LogUtil.d(TAG, buffer.toString());
    }

    /**
     * Example: tab 4 was selected, but a room was deleted and only tabs 0 to 3 remain. getTabAt(4)
     * returns null, so tab 0 is selected. Exceptions, such as an empty tab list failing
     * requireNonNull, are logged and ignored.
     */
    private void initTabLayoutState() {
        try {
            if (mSelectRoomTabIndex == -1) {
                TabLayout.Tab tab = mRoomTabsView.getTabAt(0);
                Objects.requireNonNull(tab).select();
            } else {
                TabLayout.Tab tabAt = mRoomTabsView.getTabAt(mSelectRoomTabIndex);
                if (tabAt == null) {
                    tabAt = mRoomTabsView.getTabAt(0);
                    Objects.requireNonNull(tabAt).select();
                } else {
                    tabAt.select();
                }
            }
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Maps each device id to its room's name. A device listed in two rooms keeps the name of the
     * later room.
     */
    private void addAllDevices(List<DeviceBean> deviceBeans, RoomBean room) {
        mAllDevice.addAll(deviceBeans);

        for (int i = 0; i < deviceBeans.size(); i++) {
            deviceRoomNameBeans.put(deviceBeans.get(i).getDevId(), room.getName());
        }
    }

    /**
     * Group ids are Long keys, unlike the String device ids.
     */
    private void addAllGroups(List<GroupBean> groupBeans, RoomBean room) {
        mAllGroup.addAll(groupBeans);
        for (int i = 0; i < groupBeans.size(); i++) {
            groupRoomNameBeans.put(groupBeans.get(i).getId(), room.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Gives the root view focus again on every resume.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
        }
        // Reloads once after the room popup reported an added room, then clears the flag so later
        // resumes do not reload.
        if (isRefreshAddRoom && mDevicesFragmentPresenter != null) {
            mDevicesFragmentPresenter.getDataFromServer(false, "Devices Fragment#onResume");
            isRefreshAddRoom = false;
        }
        if (isCanUpdateWeather()) {
            checkWeather();
        }
    }

    /**
     * True when isClickWeather is set or when the boolean preference stored under CURRENTTEMPUNIT
     * is true. The other values are only logged; the temperature unit falls back to 1 when there
     * is no user.
     */
    private boolean isCanUpdateWeather() {
        User currentUser = TuyaHomeSdk.getUserInstance().getUser();
        boolean isClickToF = PreferencesUtil.getBoolean(Constant.CURRENTTEMPUNIT, false);
        LogUtil.d(TAG, "isCanUpdateWeather() called " + "getTempUnit=" + (currentUser != null ? currentUser.getTempUnit() : 1) + " currentTemUnit=" +
                PreferencesUtil.getInt(Constant.CURRENTTEMPUNIT) + " isClickWeather" + isClickWeather);
        return isClickWeather || isClickToF;
    }

    /**
     * Clears isClickWeather first. The location comes from the current home unless there is no
     * home or both lat and lon are exactly 0, in which case the location service is asked.
     * Example: lat 0 and lon 10 still use the home's own coordinates.
     */
    private void checkWeather() {
        isClickWeather = false;
        LocationService locationService = (LocationService) MicroServiceManager.getInstance().findServiceByInterface(LocationService.class.getName());
        HomeBean currentHome = FenberenHelper.getInstance().getCurrentHomeBean();
        LocationBean locationBean;
        LogUtil.d(TAG, "checkWeather() called currentHome=" + currentHome);
        if (currentHome == null || (currentHome.getLon() == 0 && currentHome.getLat() == 0)) {
            // 使用手机Gps定位
            locationBean = locationService.getLocation();
        } else {
            locationBean = new LocationBean();
            locationBean.setLat(currentHome.getLat());
            locationBean.setLon(currentHome.getLon());
            locationBean.setAddress(currentHome.getGeoName());
        }
        updateWeather(locationBean);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(TAG, "setUserVisibleHint() called with: isVisibleToUser = [" + isVisibleToUser + "]");
        // Each time the fragment becomes visible to the user, it calls requestMessageNew so the
        // unread dot can be updated.
        if (isVisibleToUser) {
            // 获取消息未读红点
            FenberenHelper.getInstance().requestMessageNew();
        }
    }

    /**
     * Appends the combined device and group count only when it is above zero. Example: 3 devices
     * and 1 group give "Kitchen(4)", and an empty room shows only its name. A null room gives an
     * empty string.
     */
    private String getTabTitle(RoomBean room) {
        if (room == null) {
            return "";
        }
        try {
            int count = 0;
            if (room.getDeviceList() != null) {
                count += room.getDeviceList().size();
            }
            if (room.getGroupList() != null) {
                count += room.getGroupList().size();
            }
            if (count > 0) {
                return room.getName() + "(" + count + ")";
            }
            return room.getName();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
            return room.getName();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(TAG, "onActivityCreated() called with: savedInstanceState = [" + savedInstanceState + "]");
        // The order matters. The presenter must exist before the cache paint and the fetch, and
        // the network observer needs the view lifecycle that onCreateView already created.
        initPresenter();
        initWithCache();
        mDevicesFragmentPresenter.getData(false, "#onActivityCreated");
        registerNetWorkObserver();

    }
    /**
     * Paints from two separate caches. A cached home list asks the presenter for details of the
     * current home. A cached current home is shown at once through updateRoomData, before any
     * network reply. The local-cache callback only logs.
     */
    private void initWithCache() {
        List<HomeBean> cacheHomeList = FenberenHelper.getInstance().getCachedHomeList();
        if (cacheHomeList != null && !cacheHomeList.isEmpty()) {
            if (mDevicesFragmentPresenter != null) {
                mDevicesFragmentPresenter.getCurrentHomeDetailsAndRegisterStatusListener(cacheHomeList, false, "#initWithCache");
            }
        }


        final HomeBean currentHomeBean = FenberenHelper.getInstance().getCurrentHomeBean();
        if (currentHomeBean != null) {
            if (mDevicesFragmentPresenter != null) {
                mDevicesFragmentPresenter.setHaveHomeCache(true);
                mDevicesFragmentPresenter.setCurrentFamily(currentHomeBean);
                mDevicesFragmentPresenter.updateRoomData(currentHomeBean, "#initWithCache");

                TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId()).getHomeLocalCache(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        LogUtil.d(TAG, "onSuccess() called with: bean = [" + bean + "]");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.d(TAG, "onError() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                    }
                });

            }
        }
    }

    private List<String> mTitleList;
    private List<DeviceBean> mAllDevice;
    private List<GroupBean> mAllGroup;
    //房间名 map

    Map<String, String> deviceRoomNameBeans = new HashMap<>();
    Map<Long, String> groupRoomNameBeans = new HashMap<>();
    /**
     * The home last shown. It is set by updateRoomData, the EventHome 101 handler and the
     * room-menu fetch, and read by the room popup, weather and device-event handlers.
     */
    private HomeBean mHomeBean;
    /**
     * Copies the room list so the inserted entries do not change the home's own list. The
     * all-devices entry goes first and the no-room entry last, matching the tab order, so a popup
     * index is also a tab index. mHomeBean must be set before this is called.
     */
    private List<RoomBean> getRoomBeans() {
        List<RoomBean> roomBeansCopy = new ArrayList<RoomBean>(mHomeBean.getRooms());
        RoomBean allRoom = new RoomBean();
        allRoom.setDeviceList(mHomeBean.getDeviceList());
        allRoom.setGroupList(mHomeBean.getGroupList());
        allRoom.setName(getResources().getString(R.string.device_all_device_room));
        roomBeansCopy.add(0, allRoom);
        RoomBean defaultRoom = new RoomBean();
        defaultRoom.setDeviceList(FenberenHelper.getInstance().getNoRoomDevice(mHomeBean, deviceRoomNameBeans));
        defaultRoom.setGroupList(FenberenHelper.getInstance().getNoRoomGroup(mHomeBean, groupRoomNameBeans));
        defaultRoom.setName(getString(R.string.c0341));
        roomBeansCopy.add(defaultRoom);
        return roomBeansCopy;
    }

    /**
     * Shows the room list anchored under the menu button. Picking a room selects the tab at the
     * same index, which works because getRoomBeans mirrors the tab order. An add instead arms the
     * reload on the next onResume.
     */
    private void showRoomEditDialog(List<RoomBean> allRoomBean,ImageView view) {
        try {
            RoomListView roomListView = new RoomListView(getActivity(), allRoomBean, true);
            roomListView.setRoomItemClickListener(new RoomListView.OnRoomItemClickListener() {
                @Override
                public void onItemClick(RoomBean bean, int index, boolean add) {
                    if (add) {
                        isRefreshAddRoom = add;
                    } else {

                        isRefreshAddRoom = false;
                        TabLayout.Tab tabAt = mRoomTabsView.getTabAt(index);
                        if (tabAt != null) {
                            tabAt.select();
                        }

                    }

                }

                @Override
                public void onDeviceManageClick() {
                    Intent showDeviceManagerActivityIntent = new Intent(getActivity(), DeviceManagerActivity.class);
                    showDeviceManagerActivityIntent.putExtra("roomId", 0);//0 为全部设备
                    // HashMap is Serializable, so both name maps can travel as intent extras.
                    showDeviceManagerActivityIntent.putExtra("deviceRoomNames", (Serializable) deviceRoomNameBeans);
                    showDeviceManagerActivityIntent.putExtra("groupRoomNames", (Serializable) groupRoomNameBeans);
                    showDeviceManagerActivityIntent.putExtra("roomName", "");
                    startActivity(showDeviceManagerActivityIntent);

                    if (getActivity() != null) {
                        // overridePendingTransition(0, 0) opens the device manager without a
                        // transition animation.
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            });

            // Destroyed on dismiss so a fresh popup is built on each tap. The vertical offset is
            // the anchor height minus ScreenUtils.dip2px(12).
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).isDarkTheme(false)
                    .popupWidth((int) getResources().getDimension(R.dimen.pop_room_width))
                    .atView(view).offsetY(view.getHeight() - ScreenUtils.dip2px(getActivity(), 12))
                    .asCustom(roomListView).show();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Caches a non-null list, then shows the home chooser with the current home marked. Picking a
     * home needs the network and ignores the home already shown. A home with status 1 goes through
     * the invite dialog and switches only when the result and the agreement are both true; any
     * other status switches at once.
     */
    final void updateViewByHomeList(List<HomeBean> homeBeanList) {
        if (getActivity() == null) {
            return;
        }
        if (homeBeanList != null) {
            FenberenHelper.getInstance().setCachedHomeList(homeBeanList);
        }
        HomeListView homeListView = new HomeListView(getActivity(), homeBeanList, true, FenberenHelper.getInstance().getCurrentHomeId());
        homeListView.setHomeItemClickListener(homeBean -> {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_family_choose);
            if (!NetUtil.checkNet(getContext())) {
                CommonToast.showToast(getContext(), getContext().getResources().getString(R.string.main_not_network_retry));
                return;
            }
            if (homeBean.getHomeId() == GTFamilyContract.INSTANCE.getCurrentHomeId()) {
                return;
            }
            if (homeBean.getHomeStatus() == 1) {
                ShareManager.getInstance().processHomeInviteDialog(getActivity(), homeBean.getHomeId(), homeBean.getName(),
                        (isAgree, result, homeId) -> {
                            if (result && isAgree) {
                                // A switch chosen by the user clears updateFromScene, so the
                                // following updateRoomData posts its MessageType again.
                                updateFromScene = false;
                                mDevicesFragmentPresenter.changeHome(homeId, true);
                            }
                        });
            } else {
                updateFromScene = false;
                mDevicesFragmentPresenter.changeHome(homeBean.getHomeId(), true);
            }
            // The section target is reset on every accepted pick, even while an invite dialog is
            // still waiting for an answer.
            RepositoryTool.INSTANCE.getAppCommonRepository().getViewTargetEvent().setValue(SectionViewEvent.GONE);
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).isDarkTheme(false)
                .popupWidth((int) getResources().getDimension(R.dimen.pop_home_width)).atView(mCurrentHomeTv)
                .asCustom(homeListView).show();
    }


    @Override
    public void onDestroyView() {
        // Tears down view-bound state: the presenter's home listener, the page list and the
        // adapter. An ad popup still showing is dismissed so it does not outlive the view.
        super.onDestroyView();
        LogUtils.d("DevicesFragment", "onDestroyView() called");
        if (mDevicesFragmentPresenter != null) {
            mDevicesFragmentPresenter.unRegisterTuyaHomeChangeListener();
        }
        if (roomFragments != null) {
            roomFragments.clear();
        }
        if (mPageAdapter != null) mPageAdapter.recycle();
        if (mBasePop != null && mBasePop.isShow()) {
            mBasePop.dismiss();
        }
    }

    /**
     * Pull-to-refresh is possible only when the app bar is fully expanded and no long click is
     * active. The top container fades with collapse: with a scroll range of 300 and an offset of
     * -150, alpha is 0.5; at -300 the container is invisible. A range of 0 keeps it opaque.
     */
    private void appBarStatusAlpha() {
        mAppBarLayoutView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    if (isLongClick) {
                        mSmartRefreshLayout.setEnableRefresh(false);
                    } else {
                        mSmartRefreshLayout.setEnableRefresh(true);
                    }
                } else {
                    mSmartRefreshLayout.setEnableRefresh(false);
                }
                float alpha = appBarLayout.getTotalScrollRange() != 0 ? Math.abs(verticalOffset * 1.0f) /
                        appBarLayout.getTotalScrollRange() : 0;
                mTopCloseContainerView.setAlpha(1-alpha);
            }
        });
        RepositoryTool.INSTANCE.getAppCommonRepository().getHomeBannerShowEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Redraws the app bar whenever the banner's show state changes.
                mAppBarLayoutView.invalidate();
            }
        });
    }

    /**
     * Used when the home has no devices: room tabs are hidden and the recommendation area is
     * shown. Collapsing is turned off only when the recommendation header is GONE; the INVISIBLE
     * case is handled by the empty-recommend observer.
     */
    @Override
    public void showDeviceEmptyView() {
        BaseActivity.setViewVisible(mAppBarLayoutView);
        BaseActivity.setViewVisible(mTopCloseContainerView);
        BaseActivity.setViewGone(mBottomRoomsView);
        BaseActivity.setViewVisible(mBottomRecommendView);

        if (emptyRecommendTitleView.getVisibility() == View.GONE) {
            ViewUtil.setCollapsingToolbarLayoutScrollEnabled(mCollapsingToolbarLayout, false);
        }
    }

    /**
     * Undoes showDeviceEmptyView and always turns collapsing back on.
     */
    @Override
    public void showNormalView() {
        LogUtil.d(TAG, "hideBackgroundView() called");
        BaseActivity.setViewVisible(mAppBarLayoutView);
        BaseActivity.setViewVisible(mTopCloseContainerView);
        BaseActivity.setViewVisible(mBottomRoomsView);
        BaseActivity.setViewGone(mBottomRecommendView);
        ViewUtil.setCollapsingToolbarLayoutScrollEnabled(mCollapsingToolbarLayout, true);
    }


    /**
     * @param type 1 是创建家庭没网络  2是第一次请求家庭列表没有网络
     */
    @Override
    public void gotoCreateHome(int type) {
        LogUtil.d(TAG, "gotoCreateHome() called with: noNetworkType = [" + type + "]");
        // Returns early while a creation started here has not yet reached updateRoomData,
        // showCreateHomeNoNetWorkView or showCreateHomeSuccess, so repeated calls do not create
        // two homes.
        if (isCreatingHome.get()) {
            LogUtil.d(TAG, "gotoCreateHome() called 当前正在创建家庭，不创建家庭");
            return;
        }
        if (type == 1) {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_create);
            BaseActivity.setViewGone(mBottomRoomsView);
            BaseActivity.setViewGone(mAppBarLayoutView);
            RepositoryTool.INSTANCE.getAppCommonRepository().getHomeNetWorkVisible().setValue(false);
            // The flag is set before createHome, so a re-entrant call during creation is rejected.
            isCreatingHome.set(true);
            mDevicesFragmentPresenter.createHome();
        } else {
            // Type 2 only retries the home fetch and leaves the guard untouched.
            mDevicesFragmentPresenter.getData(false, "gotoCreateHome#第一次拉取家庭不成功");

        }
    }

    /**
     * Main presenter callback. It shows the content, ends any pending creation, stores the home
     * and updates the header. Then, unless a long click is active, it rebuilds the pages. Unless
     * updateFromScene is set, it finally posts a MessageType with operation type 2 and the home.
     */
    @Override
    public void updateRoomData(HomeBean bean, String from) {
        BaseActivity.setViewVisible(mBottomRoomsView);
        BaseActivity.setViewVisible(mAppBarLayoutView);


        isCreatingHome.set(false);
        RepositoryTool.INSTANCE.getAppCommonRepository().getHomeNetWorkVisible().setValue(false);
        mHomeBean = bean;
        updateHomeView(bean);

        if (isLongClick){
            return;
        }
        initData(bean, "updateRoomData");

        if(!updateFromScene){
            MessageType messageType = new MessageType();
            messageType.setOperationType(2);
            messageType.setHomeBean(bean);
            FenberenHelper.getEventBus().post(messageType);

        }

    }

    @Override
    public void showCreateHomeNoNetWorkView(int type) {
        LogUtil.d(TAG, "showCreateHomeNoNetWorkView() called with: type = [" + type + "]" + "  1 是创建家庭没网络  2是第一次请求家庭列表没有网络");
        // Clears the creation guard so a later gotoCreateHome can try again.
        isCreatingHome.set(false);
        BaseActivity.setViewGone(mBottomRoomsView);
        BaseActivity.setViewGone(mAppBarLayoutView);
        RepositoryTool.INSTANCE.getAppCommonRepository().getHomeNetWorkVisible().setValue(false);
    }

    @Override
    public void showCreateHomeSuccess() {
        BaseActivity.setViewVisible(mBottomRoomsView);
        BaseActivity.setViewVisible(mAppBarLayoutView);
        RepositoryTool.INSTANCE.getAppCommonRepository().getHomeNetWorkVisible().setValue(false);
        isCreatingHome.set(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, which has already unregistered the presenter's home listener.
        mDevicesFragmentPresenter.onDestroy();
        mDevicesFragmentPresenter = null;

    }

    /**
     * Operation type 1 switches to the given home and sets updateFromScene, so the resulting
     * updateRoomData does not post a MessageType of its own. Type 10 reloads from the server.
     * Other types, including the 2 posted by updateRoomData, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageType changed) {
        if (changed.getOperationType() == 1){
            mDevicesFragmentPresenter.changeHome(changed.getHomeBean().getHomeId(),false);
            updateFromScene = true;
        } else if (changed.getOperationType() == 10){
            mDevicesFragmentPresenter.getDataFromServer(false, "Device Move to other room");
        }

    }
    /**
     * Last message category from EventMessageChanged, sent by the message-centre click. -1 means
     * no event has arrived yet.
     */
    private int category = -1;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessageChanged changed) {
        // The payload must be a non-null Boolean, because it is unboxed directly.
        boolean hashNewMessage = (boolean) changed.getPayload();
        category = changed.getType();
        if (hashNewMessage) {
            BaseActivity.setViewVisible(mUnreadMessageDotView);
        } else {
            BaseActivity.setViewGone(mUnreadMessageDotView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventHome homeChanged) {
        LogUtil.d(TAG, "onEventMainThreadHomeChange() called with: homeChanged = [" + homeChanged + "]");
        if (homeChanged == null) {
            return;
        }
        switch (homeChanged.getType()) {
            case 101:
                if (homeChanged.getPayload() instanceof HomeBean) {
                    HomeBean currentHome = (HomeBean) homeChanged.getPayload();
                    GTFamilyContract.INSTANCE.switchFamily(currentHome.getHomeId(), currentHome.getName());
                    mHomeBean = currentHome;
                    updateHomeView(currentHome);
                    mDevicesFragmentPresenter.registerHomeStatusListener();
                    if (isLongClick){
                        return;
                    }else {
                        initData(currentHome, "EVENT_HOME_CHANGED EventHome");
                        LogUtil.d(TAG, "updateRoomData() initData called with: onEventMainThread EventHome");
                        break;
                    }
                }
            default:
                break;
        }
    }


    /**
     * Sticky, so the last EventDevice posted is delivered again when the subscriber registers. The
     * payload type depends on the case: a list of device ids for 1, and a SortChangedBean for 3
     * and 5.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDevice eventDevice) {
        LogUtil.d(TAG, "onEventMainThread() called with: eventDevice = [" + eventDevice + "]");
        // Stays true unless case 5 finds the tapped device id in the current home.
        boolean allSharedDeviceDelete = true;
        switch (eventDevice.getType()) {
            case 1:
                // 设备已删除
                FenberenHelper.getInstance().deleteFromHomeBean(mHomeBean, (List<CustomControllableBean>) eventDevice.getPayload());
                mDevicesFragmentPresenter.getData(false, "#EventDevice.EVENT_ON_DELETED");
                break;
            case 6:
                mDevicesFragmentPresenter.getData(false, "#EventDevice.EVENT_ON_DEVICE_ROOM_CHANGED");
                break;
            case 2:
                // Ends the long-click pause. Later updates rebuild the pages again and
                // pull-to-refresh can be enabled at the top.
                isLongClick = false;
                break;
            case 3:
                EventDevice.SortChangedBean sortChangedBean = (EventDevice.SortChangedBean) eventDevice.getPayload();
                // Applies the new order to mHomeBean without rebuilding the pages.
                FenberenHelper.getInstance().updateHomeBeanSort(mHomeBean, sortChangedBean);
                break;
            case 5:
                // 点击设备：仍在当前家庭时打开面板，否则提示已删除
                List<DeviceBean> deviceBeanList = FenberenHelper.getInstance().getCurrentHomeBean().getDeviceList();
                String deviceId = ((EventDevice.SortChangedBean) eventDevice.getPayload()).getDevice();
                for (int i = 0; i < deviceBeanList.size(); i++) {
                    if (deviceBeanList.get(i).getDevId().equals(deviceId)) {
                        allSharedDeviceDelete = false;
                    }
                }
                if (allSharedDeviceDelete) {
                    CommonToast.showToast(getContext(), getResources().getString(R.string.delete_title));
                } else {
                    AbsPanelCallerService service = MicroContext.getServiceManager().findServiceByInterface(AbsPanelCallerService.class.getName());
                    service.goPanelWithCheckAndTip(getActivity(), deviceId);
                }
                break;
        }
    }

    //刷新当前房间信息
    public void onEvent(PositionChangedModel eventModel) {
        // Any room change for a device or group triggers a data reload; a null event is ignored.
        LogUtil.d(TAG, "onEvent() called with: PositionChangedModel = [" + eventModel + "]");
        if (eventModel != null) {
            LogUtil.d(TAG, "onEvent() called with: eventModel = [" + "DevId=" + eventModel.getDevId() + "RoomName=" + eventModel.getRoomName()
                    + "GroupId=" + eventModel.getGroupId() + "]");
            mDevicesFragmentPresenter.getData(false, "#PositionChangedModel");
        }

    }

    //群组变化时 刷新当前房间信息
    public void onEvent(GroupDataChangeEventModel eventModel) {
        // Any group data change triggers a reload; a null event is ignored.
        LogUtil.d(TAG, "onEvent() called with: GroupDataChangeEventModel = [" + eventModel + "]");
        if (eventModel != null) {
            mDevicesFragmentPresenter.getData(false, "#GroupDataChangeEventModel");
        }
    }

    private void updateHomeView(HomeBean home) {
        if (getContext() == null) {
            LogUtil.e(TAG, "updateHomeView: getContext()=null 未更新home view");
            return;
        }
        // setCompoundDrawables draws a drawable only within the bounds it already has, so the 24
        // dp square bounds are set first.
        mCurrentHomeTv.setText(home.getName());
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_menu_open);
        drawable.setBounds(0, 0, DisplayUtil.dp2px(getActivity(), 24), DisplayUtil.dp2px(getActivity(), 24));
        mCurrentHomeTv.setCompoundDrawables(null, null, drawable, null);

    }

    public void updateWeather(LocationBean locationBean) {
        // The weather event is built from mHomeBean, the home last shown.
        GTFamilyContract.INSTANCE.sendWeatherEvent(mHomeBean);
    }

    public void registerNetWorkObserver(){
        // Tied to the view lifecycle, so this must be called after onCreateView; onActivityCreated
        // does so. The banner is shown exactly while the network is down.
        NetworkLiveData.get(getActivity()).observe(getViewLifecycleOwner(), networkConnected -> {
            if (networkConnected){

                BaseActivity.setViewGone(mNotNetwork);
            } else {
                BaseActivity.setViewVisible(mNotNetwork);
            }
        });
    }

    /**
     * Left empty because the no-network banner is driven by the observer in
     * registerNetWorkObserver.
     */
    @Override
    public void hideNetWorkTipView() {

    }

    @Override
    public void showNetWorkTipView(int type) {
    }

    @Override
    public void updateDeviceData(List<? extends DeviceBean> deviceBeans) {
    }



    @Override
    public void refreshHomeBanner() {
        AppExpandKt.requestHomeBanner(this);
    }

    private void requestPopAd() {
        User currentUser = TuyaHomeSdk.getUserInstance().getUser();
        // No user or no uid means no ad request.
        if  (currentUser == null || currentUser.getUid() == null){
            return;
        }
        AppExpandKt.requestPopAd(this, currentUser.getUid()+"");
    }

    /**
     * Most recently shown ad popup, dismissed by onDestroyView if still showing.
     */
    private BasePopupView mBasePop;
    /**
     * Shows at most three ads in order. The first is shown here, the second through showNextPop
     * when the first is dismissed, and the third through showFinalPop; later entries are ignored.
     * Type "1" is a text notice, "0" an image and "2" full-screen. An unknown type shows nothing
     * and ends the chain.
     */
    private void appPopAd(List<PopAdBean> resultDTOs) {
        DataReportUtils.getInstance().report("");
        if (resultDTOs == null || resultDTOs.size() == 0) {
            return;
        }
        // Example: [image, text] shows the image; its dismiss sends the buried delete event and
        // shows the text, and with fewer than 3 entries the chain ends there.
        PopAdBean adBean = resultDTOs.get(0);
        if ("1".equals(adBean.getType())) {
            CustomerTextNoticePop customerTextNoticePop = new CustomerTextNoticePop(getActivity(), adBean.getTitle(), adBean.getContent());
            customerTextNoticePop.setmDismiss(new CustomerTextNoticePop.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOs.size() > 1) {
                        showNextPop(resultDTOs, resultDTOs.get(1));
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(customerTextNoticePop);
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        } else if ("0".equals(adBean.getType())) {
            CustomerImagePop customerImagePop = new CustomerImagePop(getActivity(), adBean.getImageUrl(), adBean.getJumpUrl(), adBean.getJumpType(), adBean.getType());
            customerImagePop.setDismiss(new CustomerImagePop.Dismiss() {
                @Override
                public void setOnDismiss() {
                    // Only the image pop-up sends this buried event when dismissed.
                    BuriedAdManager.INSTANCE.sendBuriedEvent(DevicesFragment.this, "op_pop-ups_del");
                    if (resultDTOs.size() > 1) {
                        showNextPop(resultDTOs, resultDTOs.get(1));
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext()).
                    dismissOnBackPressed(true).
                    dismissOnTouchOutside(true).
                    isDestroyOnDismiss(true).
                    asCustom(customerImagePop);
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        } else if ("2".equals(adBean.getType())) {
            DataReportUtils.getInstance().report("View_popup");
            FullScreenImagePopup fullScreenImagePopup = new FullScreenImagePopup(getActivity(), adBean.getImageUrl(), adBean.getJumpUrl(), adBean.getJumpType(), adBean.getType());
            fullScreenImagePopup.setDismiss(new FullScreenImagePopup.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOs.size() > 1) {
                        showNextPop(resultDTOs, resultDTOs.get(1));
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext()).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                    .asCustom(fullScreenImagePopup);
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        }

    }

    /**
     * Second step of the chain, with the same type mapping as appPopAd. When there are at least
     * three entries, dismissing it shows the third. Unlike the first step, every type here reports
     * "View_popup".
     */
    private void showNextPop(List<PopAdBean> resultDTOs, PopAdBean popAdBean) {

        if ("1".equals(popAdBean.getType())) {
            DataReportUtils.getInstance().report("View_popup");

            CustomerTextNoticePop customerTextNoticePop = new CustomerTextNoticePop(getActivity(), popAdBean.getTitle(), popAdBean.getContent());
            customerTextNoticePop.setmDismiss(new CustomerTextNoticePop.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOs.size() >= 3) {
                        showFinalPop(resultDTOs.get(2));
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(customerTextNoticePop);
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        } else if ("0".equals(popAdBean.getType())) {
            DataReportUtils.getInstance().report("View_popup");

            CustomerImagePop customerImagePop = new CustomerImagePop(getActivity(), popAdBean.getImageUrl(), popAdBean.getJumpUrl(), popAdBean.getJumpType(), popAdBean.getType());
            customerImagePop.setDismiss(new CustomerImagePop.Dismiss() {
                @Override
                public void setOnDismiss() {

                    if (resultDTOs.size() >= 3) {
                        showFinalPop(resultDTOs.get(2));
                    }
                }
            });

            mBasePop = new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(customerImagePop);
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        } else if ("2".equals(popAdBean.getType())) {
            DataReportUtils.getInstance().report("View_popup");

            FullScreenImagePopup fullScreenImagePopup = new FullScreenImagePopup(getActivity(), popAdBean.getImageUrl(), popAdBean.getJumpUrl(), popAdBean.getJumpType(), popAdBean.getType());
            fullScreenImagePopup.setDismiss(new FullScreenImagePopup.Dismiss() {
                @Override
                public void setOnDismiss() {

                    if (resultDTOs.size() >= 3) {
                        showFinalPop(resultDTOs.get(2));
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(fullScreenImagePopup);
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        }
    }

    /**
     * Last step of the chain, so no dismiss listener is attached. The text notice here is the only
     * ad that ignores outside taps and is not set to be destroyed on dismiss.
     */
    private void showFinalPop(PopAdBean popAdBean) {
        if ("1".equals(popAdBean.getType())) {
            DataReportUtils.getInstance().report("View_popup");

            mBasePop = new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(false).asCustom(new CustomerTextNoticePop(getActivity(), popAdBean.getTitle(), popAdBean.getContent()));
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        } else if ("0".equals(popAdBean.getType())) {
            LogUtils.d("showFinalPop");
            DataReportUtils.getInstance().report("View_popup");
            mBasePop = new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(new CustomerImagePop(getActivity(), popAdBean.getImageUrl(), popAdBean.getJumpUrl(), popAdBean.getJumpType(), popAdBean.getType()));
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        } else if ("2".equals(popAdBean.getType())) {
            DataReportUtils.getInstance().report("View_popup");

            mBasePop = new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(new FullScreenImagePopup(getActivity(), popAdBean.getImageUrl(), popAdBean.getJumpUrl(), popAdBean.getJumpType(), popAdBean.getType()));
            mBasePop.show();
            DataReportUtils.getInstance().report("ads_view_popup");

        }
    }

}
