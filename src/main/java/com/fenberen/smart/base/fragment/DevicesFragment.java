/*
 * Drives the home screen that lists the current home's devices and groups room by room: a
 * presenter supplies a HomeBean through the view-interface callbacks, and initData rebuilds one
 * RoomFragment tab per room, with an all-devices tab first and a no-room tab last. The header
 * above the tabs holds a weather summary, two banner pagers, a nested scene fragment and the home
 * and room pickers, which fade as the app bar scrolls. EventBus events and lifecycle callbacks
 * send requests back to the presenter to reload data. The presenter only exists after
 * onActivityCreated, so the click handlers wired in initView depend on that order.
 */
package com.fenberen.smart.base.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.PopBean;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.home.HomeActivity;
import com.fenberen.smart.base.activity.WeatherActivity;
import com.fenberen.smart.base.adpater.MyViewPageAdapter;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.bean.MessageType;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventBannerSettings;
import com.fenberen.smart.base.event.EventDevice;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.EventMessageChanged;
import com.fenberen.smart.base.event.EventNestSceneLoaded;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.fragment.adapter.BannerAdapter;
import com.fenberen.smart.base.presenter.DevicesFragmentPresenter;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CheckPermissionUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.CollectionUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.NetworkLiveData;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.IDeviceListFragmentView;
import com.fenberen.smart.device.DeviceManagerActivity;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.WeatherBean;
import com.fenberen.smart.repository.model.BannerBean;
import com.fenberen.smart.personal.PersonalNoNetworkActivity;
import com.fenberen.smart.share.ShareManager;
import com.fenberen.smart.widget.GSLinearLayout;
import com.fenberen.smart.widget.GsTabLayout;
import com.fenberen.smart.widget.HomeListView;
import com.fenberen.smart.widget.RoomListView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.map.generalmap.ui.GeneralMapActivity;
import com.tuya.smart.panel.base.event.GroupDataChangeEventModel;
import com.tuya.smart.panel.base.model.PositionChangedModel;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.tuya.smart.uispecs.component.util.DisplayUtil;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.location.LocationService;
import com.yalantis.ucrop.util.ScreenUtils;
import com.zhpan.bannerview.BannerViewPager;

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
 * @description: 设备列表主页
 */
public class DevicesFragment extends BaseFragment implements IDeviceListFragmentView {

    /**
     * 地图回调
     */
    public static final int MAP_RESULT_OK = 10001;
    /**
     * Request code passed to the location permission check; onRequestPermissionsResult matches it
     * to open the map.
     */
    public static final int REQUEST_LOCATION_CODE = 20002;
    private static final String TAG = "DevicesFragment";
    /**
     * Read by isSameBanner, which treats a null value here as no match.
     */
    List<BannerBean> currentShowBanners;
    CollapsingToolbarLayout collapsingToolbarLayout;
    ImageView mRoomMore;
    /**
     * Binds mTlTabs to mViewPage so each adapter page gets a tab titled from mTitleList at the
     * same index.
     */
    TabLayoutMediator tabLayoutMediator;
    /**
     * Created in onActivityCreated through initPresenter and null before then, so every handler
     * that calls it relies on that lifecycle order.
     */
    DevicesFragmentPresenter mDevicesFragmentPresenter;
    /**
     * RoomFragment the user last selected items in or long-pressed. initData resets it to null
     * whenever it rebuilds the tabs, and checkCurrentDeleteFragment refills it from the selected
     * tab.
     */
    private RoomFragment mCurrentDeleteFragment;
    /**
     * Latest home details, set by updateRoomData or a 101 EventHome. The room popup and the sort
     * and delete events read it; when it is null, the room button first fetches details from the
     * SDK.
     */
    HomeBean mHomeBean;
    /**
     * Pages for the ViewPager, kept index-aligned with mTitleList; initData clears and refills
     * both together.
     */
    private List<Fragment> fragments;
    private MyViewPageAdapter mPageAdapter;
    private HomeActivity mHomeActivity;
    /**
     * Tab labels, one per entry of fragments at the same index; the mediator and
     * initTabLayoutState read titles by position.
     */
    private List<String> mTitleList;
    private GsTabLayout mTlTabs;
    private ViewPager2 mViewPage;
    private LinearLayout mWeatherView;
    private TextView mHomeLocationView;
    private ImageView mWeatherIconView;
    private ImageView mMessageCenter;
    private WeatherBean mWeatherBean;
    /**
     * Second set of weather views, looked up inside a second container and filled in step with the
     * first set by updateWeather.
     */
    private LinearLayout mWeatherView1;
    private ImageView mWeatherIconView1;
    private TextView mAqiView1;
    private TextView mTempView1;
    private TextView mHumidityView1;
    private TextView mAqiView;
    private TextView mTempView;
    private TextView mHumidityView;
    private TextView mHomeLocationView1;
    private AppBarLayout mAppBarView;
    /**
     * Shared instance handed out by newInstance; onDestroy clears it only if it still points at
     * the fragment being destroyed.
     */
    private static volatile DevicesFragment mDeviceListFragment;
    /**
     * 首页切换如果是从scene切换，则不需要都切换一次场景列表
     */
    boolean updateFromScene = false;
    /**
     * Shows the current home name with an arrow drawable; tapping it opens the home switcher
     * popup.
     */
    private TextView mHomeView;
    /**
     * Pull-to-refresh container; the app bar listener enables it only when the bar is fully
     * expanded and no long press is in progress.
     */
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Offline banners toggled by registerNetWorkObserver; tapping either one opens the networking
     * error page.
     */
    private FrameLayout mNotNetwork;
    private FrameLayout mNotNetwork2;
    private View mContentView;
    /**
     * Shown by showBackgroundView in place of the app bar and tabs when the home has nothing to
     * list.
     */
    private View mEmptyDeviceView;
    private View mAddDeviceView;
    private FrameLayout mFragmentScene;
    /**
     * Set by the room popup when a pick asks for a refresh; onResume then reloads from the server
     * once and clears it.
     */
    private boolean isRefreshAddRoom = false;

    public static Fragment newInstance() {
        // Double-checked locking on a volatile field: once an instance exists, every call returns
        // that same DevicesFragment until it is destroyed.
        if (mDeviceListFragment == null) {
            synchronized (DevicesFragment.class) {
                if (mDeviceListFragment == null) {
                    mDeviceListFragment = new DevicesFragment();
                }
            }
        }
        return mDeviceListFragment;
    }

    /**
     * Last app bar position recorded by the offset listener in appBarStatusAlpha: EXPANDED at
     * offset 0, COLLAPSED at the full scroll range, IDLE in between.
     */
    State mCurrentState;

    /**
     * 手指是否在长按view上面
     */
    private volatile boolean isLongClick = false;
    /**
     * Tab to re-select after initData rebuilds the tabs; -1 means none yet, and initTabLayoutState
     * turns it into 0. Pull-to-refresh, the room button and tab selection store the current
     * position here before a reload.
     */
    private int mSelectTabIndex = -1;
    /**
     * Unread marker on the message icon, shown or hidden by EventMessageChanged.
     */
    private View mHotDot;
    private GSLinearLayout mTablayoutContaner;
    private View rlTabContainer;
    private ImageView mAddView;
    /**
     * Set when the map is opened from the location text so that onResume refreshes the weather;
     * checkWeather clears it.
     */
    private boolean isClickWeather = false;
    private View weatherViewParent;
    private View weatherViewParent1;
    private View mViewPagerBannerParent;
    private View mViewPagerBannerParent1;
    /**
     * Kept so that initTabLayoutState can remove the previous listener before adding a new one,
     * which leaves exactly one listener after repeated rebuilds.
     */
    private TabLayout.OnTabSelectedListener mTabSelectedListener;
    /**
     * Two banner pagers that showBannerView feeds the same list; only the parent of
     * mViewPagerBanner fades with the app bar.
     */
    private BannerViewPager<BannerBean> mViewPagerBanner;
    private BannerViewPager<BannerBean> mViewPagerBanner1;

    /**
     * Inflates the layout, wires the views, registers for EventBus and requests the promotional
     * popups; no home data is loaded here, because the presenter does not exist yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_devices2, container, false);
        initView();
        //先监听eventbus，再在onActivityCreated获取数据
        registerEventBus();
        // Asks the server for popups right away; any that arrive are shown one after another by
        // devicePop.
        getPop();
        return mContentView;
    }

    /**
     * Looks up every view from mContentView, attaches the click handlers, builds the pager, tabs
     * and banners, and adds the nested scene fragment as a child. It runs once per view creation,
     * called from onCreateView.
     */
    private void initView() {
        BaseActivity.setViewGone(mWeatherView);
        BaseActivity.setViewVisible(mHomeLocationView);
        BaseActivity.setViewGone(mWeatherView1);
        BaseActivity.setViewVisible(mHomeLocationView1);
        mTablayoutContaner = mContentView.findViewById(R.id.gs_container);
        collapsingToolbarLayout = mContentView.findViewById(R.id.toolbar_layout);
        rlTabContainer = mContentView.findViewById(R.id.rl_tab_container);
        mSmartRefreshLayout = mContentView.findViewById(R.id.smart_refresh);
        mEmptyDeviceView = mContentView.findViewById(R.id.ll_no_device_container);
        mAddDeviceView = mContentView.findViewById(R.id.ll_add_devices);
        mTlTabs = mContentView.findViewById(R.id.tl_tabs);
        weatherViewParent = mContentView.findViewById(R.id.fl_weather_container);
        mWeatherView = weatherViewParent.findViewById(R.id.ll_weather);
        mTempView = weatherViewParent.findViewById(R.id.tv_temp);
        mHumidityView = weatherViewParent.findViewById(R.id.tv_humidity);
        mAqiView = weatherViewParent.findViewById(R.id.tv_aqi);
        mWeatherIconView = weatherViewParent.findViewById(R.id.iv_weather);
        // Tints the weather icon black; the filter stays on the ImageView after Glide later loads
        // the condition image into it.
        mWeatherIconView.setColorFilter(Color.BLACK);
        mHomeLocationView = mContentView.findViewById(R.id.tv_home_location);
        mHomeLocationView.setOnClickListener(v -> gotoMapActivity());
        // Only the first copy of the weather button is gated by ClickCheck and reported as an
        // event; the second copy opens the weather screen directly.
        mWeatherView.setOnClickListener(v -> {
            if (ClickCheck.isFastClick()) {
                DataReportUtils.getInstance().report(FireBaseEvent.Home_environment);
                gotoWeathActivity();
            }
        });


        // The child ids repeat inside the second container, so each lookup on weatherViewParent1
        // returns that container's own copy rather than the first one's.
        weatherViewParent1 = mContentView.findViewById(R.id.fl_weather_container1);
        mWeatherView1 = weatherViewParent1.findViewById(R.id.ll_weather);
        mTempView1 = weatherViewParent1.findViewById(R.id.tv_temp);
        mHumidityView1 = weatherViewParent1.findViewById(R.id.tv_humidity);
        mAqiView1 = weatherViewParent1.findViewById(R.id.tv_aqi);
        mWeatherIconView1 = weatherViewParent1.findViewById(R.id.iv_weather);
        mWeatherIconView1.setColorFilter(Color.BLACK);
        mHomeLocationView1 = weatherViewParent1.findViewById(R.id.tv_home_location);
        mHomeLocationView1.setOnClickListener(v -> gotoMapActivity());
        mWeatherView1.setOnClickListener(v -> gotoWeathActivity());


        mAppBarView = mContentView.findViewById(R.id.app_bar);
        mViewPage = mContentView.findViewById(R.id.vp_content);
        mAddView = mContentView.findViewById(R.id.iv_add_device);
        mClNotNetwork = mContentView.findViewById(R.id.cl_not_network);
        mFragmentScene = mContentView.findViewById(R.id.fragment_scene);
        // The empty-state add button and the header add icon both call the presenter's addDevice;
        // only the reported event name differs.
        mAddDeviceView.setOnClickListener(view -> {
            mDevicesFragmentPresenter.addDevice();
            DataReportUtils.getInstance().report(FireBaseEvent.Home_add);
        });
        mAddView.setOnClickListener(view -> {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_add_device);
            mDevicesFragmentPresenter.addDevice();
        });
        //首页布局
        mHomeView = mContentView.findViewById(R.id.tv_home);
        mRoomMore = mContentView.findViewById(R.id.iv_room_more);

        mHotDot = mContentView.findViewById(R.id.view_hot_dot);
        mMessageCenter = mContentView.findViewById(R.id.iv_message_center);
        mNotNetwork = mContentView.findViewById(R.id.fl_not_network);
        mNotNetwork2 = mContentView.findViewById(R.id.fl_not_network1);

        mRlCreateHomeIng = mContentView.findViewById(R.id.rl_create_home_ing);
        mBtnGoToSetNetworking = mContentView.findViewById(R.id.btn_go_to_set_networking);
        mBtnRetry = mContentView.findViewById(R.id.btn_retry);
        mBtnGoToSetNetworking.setOnClickListener(view -> mDevicesFragmentPresenter.gotoSetNetworkingPage());

        mNotNetwork.setOnClickListener(v -> {
            mDevicesFragmentPresenter.gotoNetworkingErrorPage();
        });
        mNotNetwork2.setOnClickListener(v -> {
            mDevicesFragmentPresenter.gotoNetworkingErrorPage();
        });
        // Retry repeats the step that failed offline, using noNetworkType as stored by
        // showCreateHomeNoNetWorkView. Type 1 creates a home again; any other value reloads the
        // home data.
        mBtnRetry.setOnClickListener(view -> {
            if (!NetUtil.checkNet(getContext())) {
                ToastUtils.showToastBottom(getContext(), getContext().getResources().getString(R.string.main_not_network_retry));
                return;
            }
            gotoCreateHome(noNetworkType);
        });
        // With no network, the message center is opened through PersonalNoNetworkActivity, which
        // is given its destination in CLASS_DEST; otherwise the router opens it directly.
        mMessageCenter.setOnClickListener(view -> {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_message);
            if (!NetUtil.checkNet(getContext())) {
                Intent sendIntent;
                sendIntent = new Intent(getActivity(), PersonalNoNetworkActivity.class);
                sendIntent.putExtra(Constant.CLASS_DEST, "messageCenter");
                ActivityUtils.startActivity(getActivity(), sendIntent,
                        0, false);
            } else {

                UrlBuilder urlBuilder = new UrlBuilder(getActivity(), "messageCenter");
                // category stays -1 until an EventMessageChanged sets it, and -1 is sent as an
                // empty category parameter.
                urlBuilder.putString("category", category == -1 ? "" : String.valueOf(category));
                UrlRouter.execute(urlBuilder);
            }
        });
        // The lists are created once here and then cleared and refilled in place by initData on
        // every rebuild.
        mTitleList = new ArrayList<>();
        fragments = new ArrayList<>();
        mAllDevice = new ArrayList<>();
        mAllGroup = new ArrayList<>();
        mPageAdapter = new MyViewPageAdapter(this, mTitleList, fragments);
        mViewPage.setAdapter(mPageAdapter);
        // The pager does not save or restore its own state; the current tab is restored through
        // mSelectTabIndex instead.
        mViewPage.setSaveEnabled(false);
        tabLayoutMediator = new TabLayoutMediator(mTlTabs, mViewPage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTitleList.get(position));
            }
        });
        // Attaching creates one tab per current adapter page, and TabLayoutMediator recreates them
        // when the adapter reports changes; initTabLayoutState then styles those tabs.
        tabLayoutMediator.attach();
        AddHome();
        addRoom(mRoomMore);
        // The scene list lives in a child fragment inside R.id.fragment_scene. Its callback hides
        // that container when it reports show=true and shows it otherwise.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        NestedToDevicesSceneFragment nestedSceneFragment = new NestedToDevicesSceneFragment();
        fragmentTransaction.add(R.id.fragment_scene, nestedSceneFragment)
                .commit();

        nestedSceneFragment.setScenceShowLinster(show -> {
            Log.e(TAG, "setScenceShowLinster() called show=" + show);
            if (!show) {
                BaseActivity.setViewVisible(mFragmentScene);
            } else {
                BaseActivity.setViewGone(mFragmentScene);
            }
        });
        // Installs the app bar offset listener that fades the header and gates pull-to-refresh.
        appBarStatusAlpha();
        // A refresh stores the selected tab so the rebuild can restore it, then reloads the home
        // data and banners. The spinner ends after 2000 ms, marked successful only if the network
        // check passes at that moment.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().getDecorView().postDelayed(() -> {
                    refreshLayout.finishRefresh(NetUtil.checkNet(getActivity()));
                }, 2000);
            }
            mSelectTabIndex = mTlTabs.getSelectedTabPosition();
            mDevicesFragmentPresenter.getDataFromServer(false, "setOnRefreshListener");
            mDevicesFragmentPresenter.getBannerData();
        });


        // Each banner container holds a view with the same id, so each pager is found inside its
        // own parent.
        mViewPagerBannerParent = mContentView.findViewById(R.id.cs_banner);
        mViewPagerBanner = mViewPagerBannerParent.findViewById(R.id.banner_view);
        mViewPagerBannerParent1 = mContentView.findViewById(R.id.cs_banner1);
        mViewPagerBanner1 = mViewPagerBannerParent1.findViewById(R.id.banner_view);
        //Banner
        mViewPagerBanner.setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerAdapter(getActivity(), BannerBean.TYPE_HOME))
                .setIndicatorHeight(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 3))

                .setIndicatorSliderColor(FenbeRenApp.getAppContext().getResources().getColor(R.color.color_05ffffff), FenbeRenApp.getAppContext().getResources().getColor(R.color.colorAccent))
                .setIndicatorSliderWidth(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 12))
                .setIndicatorSliderGap(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 4))
                .setIndicatorStyle(4).setIndicatorMargin(0, 0, 0, ScreenUtils.dip2px(FenbeRenApp.getInstance(), 11))
                .setInterval(4000)
                .create();

        // Configured like the first pager except for the inactive indicator colour; both
        // auto-scroll every 4000 ms and follow the fragment's lifecycle.
        mViewPagerBanner1.setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerAdapter(getActivity(), BannerBean.TYPE_HOME))
                .setIndicatorHeight(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 3))
                .setIndicatorSliderColor(FenbeRenApp.getAppContext().getResources().getColor(R.color.color_f2f2f2), FenbeRenApp.getAppContext().getResources().getColor(R.color.colorAccent))
                .setIndicatorSliderWidth(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 12))
                .setIndicatorSliderGap(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 4))
                .setIndicatorStyle(4).setIndicatorMargin(0, 0, 0, ScreenUtils.dip2px(FenbeRenApp.getInstance(), 11))
                .setInterval(4000)
                .create();

        mSmartRefreshLayout.setHeaderInsetStart(20);
        //banner end
    }

    /**
     * Creates the presenter, passing this fragment as both arguments; onActivityCreated calls it
     * before any data request.
     */
    protected void initPresenter() {
        LogUtil.d(TAG, "initPresenter() called");
        mDevicesFragmentPresenter = new DevicesFragmentPresenter(this, this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity, otherwise this cast throws ClassCastException.
        mHomeActivity = (HomeActivity) getActivity();
    }

    /**
     * Rebuilds every tab from one HomeBean. It clears all page, title and lookup state, adds one
     * RoomFragment per room, then inserts an all-devices page at index 0 and appends a no-room
     * page; with two rooms the tabs become [all, room1, room2, no-room]. It then chooses between
     * the empty view and the content, posts EventHome 102 with the bean and refreshes the weather.
     * It returns early, leaving the old tabs in place, when the bean is null or the fragment has
     * no context.
     */
    private void initData(HomeBean bean, String from) {
        LogUtil.d(TAG, "initData() called with: bean = [" + bean + "], from = [" + from + "]");
        if (bean == null) {
            LogUtil.e(TAG, "initData: bean == null");
            return;
        }
        if (getContext() == null) {
            LogUtil.e(TAG, "initData: getContext() == null");
            return;
        }
        // All six collections are cleared together so that the room-name maps hold only entries
        // from this bean before they go to the no-room helpers and the all and no-room pages.
        mTitleList.clear();
        fragments.clear();
        mAllDevice.clear();
        mAllGroup.clear();
        deviceRoomNameBeans.clear();
        groupRoomNameBeans.clear();
        List<RoomBean> rooms = bean.getRooms();
        // Each room's devices and groups are added to the running lists and the room-name maps
        // before its page is built, so after the loop the maps cover every room in the bean.
        for (int i = 0; i < rooms.size(); i++) {
            RoomBean roomBean = rooms.get(i);
            mTitleList.add(getTabtitle(roomBean));
            List<DeviceBean> deviceBeans = roomBean.getDeviceList();
            List<GroupBean> groupBeans = roomBean.getGroupList();
            addAllDevices(deviceBeans, roomBean);
            addAllGroups(groupBeans, roomBean);
            logRoomSortDetails(roomBean.getRoomId(), deviceBeans, groupBeans);
            // Room pages receive null for both room-name maps; only the all-devices and no-room
            // pages receive them.
            RoomFragment deviceListFragment = new RoomFragment(roomBean.getRoomId(), deviceBeans, groupBeans, roomBean.getName(), mOnDeviceDeleteListener, false, null, null);
            fragments.add(deviceListFragment);
        }
        logSortDetails(bean.getDeviceList(), bean.getGroupList());
        //全部设备的fragment
        String deviceStr = getResources().getString(R.string.device_all_device);
        List<DeviceBean> allDevicesShared = bean.getDeviceList();
        int allDeviceSize = allDevicesShared != null ? allDevicesShared.size() : 0;
        List<GroupBean> allGroups = bean.getGroupList();
        int allGroupSize = allGroups != null ? allGroups.size() : 0;
        List<DeviceBean> sharedDevice = bean.getSharedDeviceList();
        List<GroupBean> sharedGroup = bean.getSharedGroupList();
        // Tab 0's label fills the device_all_device format with the home's own device count plus
        // group count. For example, 5 devices and 2 groups give 7; shared devices and groups are
        // not counted.
        mTitleList.add(0, String.format(deviceStr, (allDeviceSize + allGroupSize) + ""));
        // Room id 0 marks the all-devices page, which also receives the shared device and group
        // lists along with both room-name maps.
        fragments.add(0, new RoomFragment(0L, allDevicesShared, allGroups, sharedDevice, sharedGroup, "", mOnDeviceDeleteListener, false, deviceRoomNameBeans, groupRoomNameBeans));

        // 未添加到房间的设备
        String noRoom = getString(R.string.c0116);
        // The no-room lists come from FenberenHelper, using the room-name maps just filled. The
        // label counts devices and groups together, treating a null list as 0.
        List<DeviceBean> noRoomDevice = FenberenHelper.getInstance().getNoRoomDevice(bean, deviceRoomNameBeans);
        List<GroupBean> noRoomGroup = FenberenHelper.getInstance().getNoRoomGroup(bean, groupRoomNameBeans);
        mTitleList.add(String.format(noRoom, (noRoomDevice != null ? noRoomDevice.size() : 0) + (noRoomGroup != null ? noRoomGroup.size() : 0)));
        // Room id -1 marks the no-room page, which is always the last tab.
        fragments.add(new RoomFragment(-1L, noRoomDevice, noRoomGroup, "", mOnDeviceDeleteListener, false, deviceRoomNameBeans, groupRoomNameBeans));
        // The adapter receives the rebuilt lists and the bean. An offscreen limit equal to the
        // page count keeps every page alive once it has been created.
        mPageAdapter.setdata(mTitleList, fragments, bean);
        mViewPage.setOffscreenPageLimit(fragments.size());
        // Styles the new tabs and re-selects mSelectTabIndex, falling back to tab 0.
        initTabLayoutState();
        mCurrentDeleteFragment = null;
        mRoomMore.setVisibility(View.VISIBLE);
        BaseActivity.setViewVisible(weatherViewParent1);
        BaseActivity.setViewVisible(weatherViewParent);
        LogUtil.d(TAG, "initData() called with: rooms.size = [" + rooms.size() + "]");
        // The empty view appears only if the home has no own devices and no shared devices or
        // groups; own groups alone do not keep the content visible.
        if (CollectionUtils.isEmpty(bean.getDeviceList()) && CollectionUtils.isEmpty(bean.getSharedDeviceList()) && CollectionUtils.isEmpty(bean.getSharedGroupList())) {
            showBackgroundView();
        } else {
            hideBackgroundView();
        }
        //通知首页详情更新了
        FenberenHelper.getEventBus().post(new EventHome(102).append(bean));
        checkWeather();
    }

    /**
     * Logs one block per device and group with its name, id and home-wide display order; null
     * lists are skipped.
     */
    private void logSortDetails(List<DeviceBean> deviceBeans, List<GroupBean> groupBeans) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\n");
        stringBuffer.append("---------------home 排序start-------------");
        stringBuffer.append("\n");
        if (deviceBeans != null) {
            for (int i = 0; i < deviceBeans.size(); i++) {
                stringBuffer.append("dName=");
                stringBuffer.append(deviceBeans.get(i).getName());
                stringBuffer.append(" ");
                stringBuffer.append("did=");
                stringBuffer.append(deviceBeans.get(i).getDevId());
                stringBuffer.append(" ");
                stringBuffer.append("dHomeSort=");
                stringBuffer.append(deviceBeans.get(i).getHomeDisplayOrder());
                stringBuffer.append(" ");
                stringBuffer.append("\n");
                stringBuffer.append("----------------------------");
                stringBuffer.append("\n");

            }
        }
        if (groupBeans != null) {
            for (int i = 0; i < groupBeans.size(); i++) {
                stringBuffer.append("gName=");
                stringBuffer.append(groupBeans.get(i).getName());
                stringBuffer.append(" ");
                stringBuffer.append("gid=");
                stringBuffer.append(groupBeans.get(i).getId());
                stringBuffer.append(" ");
                stringBuffer.append("gHomeSort=");
                stringBuffer.append(groupBeans.get(i).getHomeDisplayOrder());
                stringBuffer.append(" ");
                stringBuffer.append("\n");
                stringBuffer.append("----------------------------");
                stringBuffer.append("\n");
            }
        }
        stringBuffer.append("\n");
        stringBuffer.append("---------------home 排序end-------------");
        stringBuffer.append("\n");
        LogUtil.d(TAG, stringBuffer.toString());
    }

    /**
     * Works like logSortDetails but for a single room: it logs getDisplayOrder and prints the room
     * id at both the start and the end.
     */
    private void logRoomSortDetails(long roomId, List<DeviceBean> deviceBeans, List<GroupBean> groupBeans) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\n");
        stringBuffer.append("---------------roomId start-------------");
        stringBuffer.append("\n");
        stringBuffer.append(roomId);
        if (deviceBeans != null) {
            for (int i = 0; i < deviceBeans.size(); i++) {
                stringBuffer.append("dName=");
                stringBuffer.append(deviceBeans.get(i).getName());
                stringBuffer.append(" ");
                stringBuffer.append("did=");
                stringBuffer.append(deviceBeans.get(i).getDevId());
                stringBuffer.append(" ");
                stringBuffer.append("dRoomSort=");
                stringBuffer.append(deviceBeans.get(i).getDisplayOrder());
                stringBuffer.append(" ");
                stringBuffer.append("\n");
                stringBuffer.append("----------------------------");
                stringBuffer.append("\n");

            }
        }
        if (groupBeans != null) {
            for (int i = 0; i < groupBeans.size(); i++) {
                stringBuffer.append("gName=");
                stringBuffer.append(groupBeans.get(i).getName());
                stringBuffer.append(" ");
                stringBuffer.append("gid=");
                stringBuffer.append(groupBeans.get(i).getId());
                stringBuffer.append(" ");
                stringBuffer.append("dRoomSort=");
                stringBuffer.append(groupBeans.get(i).getDisplayOrder());
                stringBuffer.append(" ");
                stringBuffer.append("\n");
                stringBuffer.append("----------------------------");
                stringBuffer.append("\n");
            }
        }
        stringBuffer.append("\n");
        stringBuffer.append("---------------roomId end-------------");
        stringBuffer.append("\n");
        stringBuffer.append(roomId);
        LogUtil.d(TAG, stringBuffer.toString());
    }

    /**
     * 初始化默认状态的tab，和选中某一个tab对应的样式
     */
    private void initTabLayoutState() {
        // Each tab gets the view_tablayout_item custom view. The tab at mSelectTabIndex (-1 is
        // treated as 0) is bold and dark, the others normal and grey. The last tab's text gets 4
        // dp of horizontal padding, and its layout params are read and set back unchanged.
        for (int i = 0; i < mPageAdapter.getItemCount(); i++) {
            TabLayout.Tab tab = mTlTabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.view_tablayout_item);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                if (textView != null) {
                    if (mSelectTabIndex == -1) {
                        mSelectTabIndex = 0;
                    }
                    if (i == mSelectTabIndex) {
                        textView.setSelected(true);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setTextColor(Color.rgb(0x2c, 0x30, 0x2e));
                    } else {
                        textView.setTextColor(Color.rgb(0x6a, 0x6c, 0x6b));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    textView.setText(mTitleList.get(i));
                    if (i == mPageAdapter.getItemCount() - 1) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        textView.setPadding(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 4), 0, ScreenUtils.dip2px(FenbeRenApp.getInstance(), 4), 0);
                        textView.setLayoutParams(params);
                    }
                }
            }
        }

        // Removing the old listener before adding the new one keeps a single handler; otherwise
        // every initData call would stack another listener on the same tabs.
        if (mTabSelectedListener != null) {
            mTlTabs.removeOnTabSelectedListener(mTabSelectedListener);
        }
        mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                //选中状态
                TextView textView = (TextView) view.findViewById(R.id.tab_text);
                textView.setTextColor(Color.rgb(0x2c, 0x30, 0x2e));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setSelected(true);
                // Selecting a tab moves the pager; the mediator handles the opposite direction
                // when the user swipes.
                mViewPage.setCurrentItem(tab.getPosition(), true);
                mSelectTabIndex = tab.getPosition();

                if (mSelectTabIndex == 0) {
                    DataReportUtils.getInstance().report(FireBaseEvent.Home_all);
                } else {
                    DataReportUtils.getInstance().report(FireBaseEvent.Home_room);
                }
                // Makes sure a RoomFragment is tracked, taking the selected page when no long
                // press or selection has set one.
                checkCurrentDeleteFragment("onTabSelected");
                // Reads the position again from the TabLayout after the reporting and tracking
                // calls.
                mSelectTabIndex = mTlTabs.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                //未选中状态
                TextView textView = (TextView) view.findViewById(R.id.tab_text);
                textView.setTextColor(Color.rgb(0x6a, 0x6c, 0x6b));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mTlTabs.addOnTabSelectedListener(mTabSelectedListener);
        // Selecting the stored tab fires onTabSelected, which moves the pager. An index past the
        // new tab count falls back to tab 0; for example, index 5 after a rebuild to 4 tabs
        // selects tab 0. Exceptions, such as having no tabs at all, are caught and printed.
        try {
            if (mSelectTabIndex == -1) {
                Objects.requireNonNull(mTlTabs.getTabAt(0)).select();
            } else {
                if (mTlTabs.getTabAt(mSelectTabIndex) == null) {
                    Objects.requireNonNull(mTlTabs.getTabAt(0)).select();
                } else {
                    Objects.requireNonNull(mTlTabs.getTabAt(mSelectTabIndex)).select();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设备和群组所属的房间名
     */
    Map<String, String> deviceRoomNameBeans = new HashMap<>();
    /**
     * Maps group id to room name, filled by addAllGroups; this map and the device map are passed
     * to DeviceManagerActivity as Serializable extras.
     */
    Map<Long, String> groupRoomNameBeans = new HashMap<>();
    /**
     * Every room's devices and groups, accumulated by initData; in this class they are only
     * cleared and appended to.
     */
    private List<DeviceBean> mAllDevice;
    private List<GroupBean> mAllGroup;

    /**
     * Appends the room's devices and maps each device id to the room name; a device listed in two
     * rooms keeps the name of the later room.
     */
    private void addAllDevices(List<DeviceBean> deviceBeans, RoomBean roomBean) {
        mAllDevice.addAll(deviceBeans);
        for (int i = 0; i < deviceBeans.size(); i++) {
            deviceRoomNameBeans.put(deviceBeans.get(i).getDevId(), roomBean.getName());
        }
    }

    /**
     * Same as addAllDevices for groups, keyed by group id.
     */
    private void addAllGroups(List<GroupBean> groupBeans, RoomBean roomBean) {
        mAllGroup.addAll(groupBeans);
        for (int i = 0; i < groupBeans.size(); i++) {
            groupRoomNameBeans.put(groupBeans.get(i).getId(), roomBean.getName());
        }
    }

    /**
     * Each resume reports the page view and gives focus to the root view. A pending refresh from
     * the room popup reloads data once, only if the presenter exists. The weather is reloaded if
     * the map was opened or the temperature-unit preference is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        DataReportUtils.getInstance().report(FireBaseEvent.Home_page);
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
        }
        if (isRefreshAddRoom) {
            if (mDevicesFragmentPresenter != null) {
                mDevicesFragmentPresenter.getDataFromServer(false, "Devices Fragment#onResume");
                isRefreshAddRoom = false;
            }
        }
        if (isCanUpdateWeather()) {
            checkWeather();
        }
    }

    /**
     * 是否需要刷新天气信息
     */
    private boolean isCanUpdateWeather() {
        // The user and unit values are read only for the log line; the result depends solely on
        // isClickWeather and the CURRENTTEMPUNIT boolean preference, which defaults to false.
        User user = TuyaHomeSdk.getUserInstance().getUser();
        boolean resultTempUnit = PreferencesUtil.getBoolean(Constant.CURRENTTEMPUNIT, false);
        LogUtil.d(TAG, "isCanUpdateWeather() called getTempUnit=" + (user != null ? user.getTempUnit() : 1) + " currentTemUnit=" + PreferencesUtil.getInt(Constant.CURRENTTEMPUNIT) + " isClickWeather" + isClickWeather);
        return isClickWeather || resultTempUnit;
    }

    /**
     * Picks the weather location: the current home's coordinates when either latitude or longitude
     * is non-zero, otherwise the location service's location. A home at (0, 12.5), for example,
     * still uses its own coordinates. isClickWeather is cleared first so the next onResume does
     * not repeat the request.
     */
    private void checkWeather() {
        isClickWeather = false;
        LocationService service = (LocationService) MicroServiceManager.getInstance().
                findServiceByInterface(LocationService.class.getName());
        HomeBean currentHome = FenberenHelper.getInstance().getCurrentHomeBean();
        LogUtil.d(TAG, "checkWeather() called currentHome=" + currentHome);
        LocationBean locationBean;
        if (currentHome != null && (currentHome.getLon() != 0 || currentHome.getLat() != 0d)) {
            locationBean = new LocationBean();
            locationBean.setLat(currentHome.getLat());
            locationBean.setLon(currentHome.getLon());
            locationBean.setAddress(currentHome.getGeoName());
        } else {
            locationBean = service.getLocation();
        }
        updateWeather(locationBean);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment is marked visible, it asks FenberenHelper to request new messages.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(TAG, "setUserVisibleHint() called with: isVisibleToUser = [" + isVisibleToUser + "]");
        if (isVisibleToUser) {
            FenberenHelper.getInstance().requestMessageNew();
        }
    }


    /**
     * The label is the room name plus the device and group count in brackets; 2 devices and 1
     * group give "Kitchen(3)", and a room with neither gives just the name. A null room yields an
     * empty string, and any exception falls back to the bare name.
     */
    private String getTabtitle(RoomBean roomBean) {
        if (roomBean == null) {
            return "";
        }
        try {
            int deviceNumber = roomBean.getDeviceList() != null ? roomBean.getDeviceList().size() : 0;
            int groupNumber = roomBean.getGroupList() != null ? roomBean.getGroupList().size() : 0;
            int number = deviceNumber + groupNumber;
            if (number > 0) {
                return roomBean.getName() + "(" + number + ")";
            }
            return roomBean.getName();
        } catch (Exception e) {
            e.printStackTrace();
            return roomBean.getName();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters: the presenter must exist before the cached data is shown and the
        // server fetch starts, and the cached home is drawn first so the screen has content while
        // the request runs. The network observer uses the view lifecycle owner, so it stops when
        // the view does.
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(TAG, "onActivityCreated() called with: savedInstanceState = [" + savedInstanceState + "]");
        initPresenter();
        initWithCache();
        mDevicesFragmentPresenter.getData(false, "#onActivityCreated");
        mDevicesFragmentPresenter.getBannerData();
        registerNetWorkObserver();
    }

    /**
     * Hands the last WeatherBean to the weather screen under request code 20001; it is null if
     * weather never loaded. A 20001 result makes onActivityResult call checkWeather.
     */
    private void gotoWeathActivity() {
        Intent intent = new Intent(getActivity(), WeatherActivity.class);
        intent.putExtra("weather", mWeatherBean);

        startActivityForResult(intent, 20001);
    }

    /**
     * Opens the map at once if CheckPermissionUtils reports the location permission.
     * onRequestPermissionsResult calls gotoMapActivityReal for REQUEST_LOCATION_CODE whatever the
     * grant result.
     */
    private void gotoMapActivity() {
        if (CheckPermissionUtils.checkLocationPermission(getActivity(), REQUEST_LOCATION_CODE)) {
            gotoMapActivityReal();
        }
    }

    /**
     * Without Google Play services the map does not open, and a toast is shown instead.
     * isClickWeather is set before launching so the weather refreshes on return.
     */
    private void gotoMapActivityReal() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) != ConnectionResult.SUCCESS) {
            ToastUtils.showToastBottom(getActivity(), getString(R.string.c0139));
            return;
        }
        isClickWeather = true;
        Intent intent = new Intent(getActivity(), GeneralMapActivity.class);
        startActivityForResult(intent, MAP_RESULT_OK);
    }

    /**
     * Shows cached data before any network result. A cached home list lets the presenter pick the
     * current home and register status listeners, and a cached current home is pushed straight
     * through updateRoomData. The local-cache query at the end only logs its outcome. Both steps
     * are skipped when the presenter is null.
     */
    private void initWithCache() {
        List<HomeBean> homeList = FenberenHelper.getInstance().getCachedHomeList();
        if (homeList != null && !homeList.isEmpty()) {
            if (mDevicesFragmentPresenter != null) {
                mDevicesFragmentPresenter.getCurrentHomeDetailsAndRegisterStatusListener(homeList, false, "#initWithCache");
            }
        }
        HomeBean currentHome = FenberenHelper.getInstance().getCurrentHomeBean();
        if (currentHome != null) {
            if (mDevicesFragmentPresenter != null) {
                mDevicesFragmentPresenter.setHaveHomeCache(true);
                mDevicesFragmentPresenter.setCurrentFamily(currentHome);
                mDevicesFragmentPresenter.updateRoomData(currentHome, "#initWithCache");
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

    private View mBtnGoToSetNetworking;
    private View mBtnRetry;
    /**
     * Listener given to every RoomFragment. It records which page the user is acting on; on a long
     * press it also blocks pull-to-refresh and tab rebuilds until an EventDevice of type 2 clears
     * isLongClick.
     */
    RoomFragment.OnDeviceDeleteListener mOnDeviceDeleteListener = new RoomFragment.OnDeviceDeleteListener() {
        @Override
        public void onDeviceSelected(List<CustomControllableBean> deleteList, BaseFragment fragment, boolean isSlideDelete) {
            // The cast requires the sender to be a RoomFragment.
            mCurrentDeleteFragment = (RoomFragment) fragment;
        }

        @Override
        public void onSelectLongClick(BaseFragment fragment) {
            mCurrentDeleteFragment = (RoomFragment) fragment;
            if (getView() != null) {
                getView().requestFocus();
            }
            //长按期间不允许下拉刷新
            isLongClick = true;
        }
    };

    /**
     * Room button handler. It does nothing when no home is selected (id 0) or on a rapid repeat
     * tap. If mHomeBean is present, the popup opens at once; otherwise the button is disabled
     * while the home details load, so further taps are ignored, and it is enabled again on error
     * or on a successful load.
     */
    private void addRoom(ImageView mRoomMore) {
        mRoomMore.setOnClickListener(view -> {
            if (FenberenHelper.getInstance().getCurrentHomeId() == 0) {
                LogUtil.e(TAG, "addRoom() called FenberenHelper.getInstance().getCurrentHomeId() == 0");
                return;
            }
            if (ClickCheck.isFastClick() && view.isEnabled()) {
                DataReportUtils.getInstance().report(FireBaseEvent.Room_more);
                mSelectTabIndex = mTlTabs.getSelectedTabPosition();
                if (mHomeBean != null) {
                    view.setEnabled(true);
                    showRoomEditDialog(getRoomBeans(), mRoomMore);
                } else {
                    view.setEnabled(false);
                    TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
                        @Override
                        public void onSuccess(HomeBean bean) {
                            if (bean != null && bean.getRooms() != null) {
                                // The fetched details are kept here and in FenberenHelper, so the
                                // next tap opens the dialog without a request.
                                mHomeBean = bean;
                                FenberenHelper.getInstance().updateCachedHomeBean(bean);
                                List<RoomBean> rooms = getRoomBeans();
                                view.setEnabled(true);
                                showRoomEditDialog(rooms, mRoomMore);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            view.setEnabled(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the room popup list from mHomeBean, which must be non-null: a synthetic all-rooms
     * entry at index 0, then the real rooms in order, then a no-room entry. The copy leaves
     * mHomeBean's room list unchanged. With 3 rooms it returns 5 entries, so position i matches
     * tab i when both come from the same bean.
     */
    final List<RoomBean> getRoomBeans() {
        List<RoomBean> rooms = new ArrayList<>(mHomeBean.getRooms());
        // 添加默认的全部房间
        RoomBean allRoom = new RoomBean();
        allRoom.setDeviceList(mHomeBean.getDeviceList());
        allRoom.setGroupList(mHomeBean.getGroupList());
        allRoom.setName(getResources().getString(R.string.device_all_device_room));
        rooms.add(0, allRoom);
        // 添加未设置房间的设备
        RoomBean noRoom = new RoomBean();
        noRoom.setDeviceList(FenberenHelper.getInstance().getNoRoomDevice(mHomeBean, deviceRoomNameBeans));
        noRoom.setGroupList(FenberenHelper.getInstance().getNoRoomGroup(mHomeBean, groupRoomNameBeans));
        noRoom.setName(getString(R.string.c0341));
        rooms.add(noRoom);
        return rooms;
    }

    /**
     * Shows the room list as a popup at the room button. Picking a room selects the tab at the
     * same position, while a pick that asks for a refresh sets isRefreshAddRoom instead so that
     * onResume reloads. Device management opens DeviceManagerActivity with room id 0 and both
     * room-name maps. Any exception while building the popup is printed, and no popup is shown.
     */
    final void showRoomEditDialog(List<RoomBean> rooms, ImageView roomMore) {
        try {
            RoomListView roomView = new RoomListView(getActivity(), rooms, true);
            roomView.setRoomItemClickListener(new RoomListView.OnRoomItemClickListener() {
                @Override
                public void onItemClick(RoomBean room, int position, boolean isPostRefresh) {
                    if (isPostRefresh) {
                        isRefreshAddRoom = isPostRefresh;
                    } else {
                        isRefreshAddRoom = false;
                        TabLayout.Tab tab = mTlTabs.getTabAt(position);
                        if (tab != null) {
                            tab.select();
                        }
                    }
                }

                @Override
                public void onDeviceManageClick() {
                    Intent intent = new Intent(getActivity(), DeviceManagerActivity.class);
                    intent.putExtra("roomId", 0);
                    intent.putExtra("deviceRoomNames", (Serializable) deviceRoomNameBeans);
                    intent.putExtra("groupRoomNames", (Serializable) groupRoomNameBeans);
                    intent.putExtra("roomName", "");
                    startActivity(intent);
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            });
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .isDarkTheme(false)
                    .popupWidth((int) getResources().getDimension(R.dimen.pop_room_width))
                    .atView(roomMore) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .offsetY(roomMore.getHeight() - ScreenUtils.dip2px(getActivity(), 12))
                    .asCustom(roomView)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 家庭切换弹窗
     */
    private void AddHome() {
        // Home name tap. With no network a toast is shown. With a cached home list, the popup
        // opens from the cache immediately and the list is refreshed from the server; without one,
        // the SDK is queried and the popup opens on success. Failures are only logged.
        mHomeView.setOnClickListener(view -> {
            if (!NetUtil.checkNet(getContext())) {
                ToastUtils.showToastBottom(getContext(), FenbeRenApp.getInstance().getResources().getString(R.string.main_not_network_retry));
                return;
            }
            try {
                if (ClickCheck.isFastClick()) {
                    if (FenberenHelper.getInstance().getCachedHomeList() != null) {
                        updateViewByHomeList(FenberenHelper.getInstance().getCachedHomeList());
                        FenberenHelper.getInstance().updateHomeListFromServer(null);
                    } else {

                        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                            @Override
                            public void onSuccess(List<HomeBean> homeBeans) {
                                updateViewByHomeList(homeBeans);
                            }

                            @Override
                            public void onError(String errorCode, String error) {
                                LogUtil.d(TAG, "onError() called with: errorCode = [" + errorCode + "], error = [" + error + "]");
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Caches a non-null list, then shows the home picker with the current home id marked. Choosing
     * a home needs network. A home with status 1 goes through the share invite dialog and changes
     * home only if the invite is accepted and succeeds; any other status changes home directly.
     * Both paths clear updateFromScene so the resulting updateRoomData tells the scene list to
     * switch too.
     */
    @SuppressLint("CheckResult")
    final void updateViewByHomeList(List<HomeBean> homeBeans) {
        if (getActivity() == null) {
            return;
        }
        if (homeBeans != null) {
            FenberenHelper.getInstance().setCachedHomeList(homeBeans);
        }
        HomeListView homeListView = new HomeListView(getActivity(), homeBeans, true, FenberenHelper.getInstance().getCurrentHomeId());
        homeListView.setHomeItemClickListener(home -> {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_family_choose);
            if (!NetUtil.checkNet(getContext())) {
                ToastUtils.showToastBottom(getContext(), getContext().getResources().getString(R.string.main_not_network_retry));
                return;
            }
            if (home.getHomeStatus() == 1) {
                ShareManager.getInstance().processHomeInviteDialog(getActivity(), home.getHomeId(), home.getName(), new ShareManager.ProcessCallback() {
                    @Override
                    public void onProcessFinish(boolean succ, boolean accept, long homeId) {
                        if (accept && succ) {
                            updateFromScene = false;
                            mDevicesFragmentPresenter.changeHome(homeId, true);
                        }
                    }
                });
            } else {
                updateFromScene = false;
                mDevicesFragmentPresenter.changeHome(home.getHomeId(), true);
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .isDarkTheme(false)
                .popupWidth((int) getResources().getDimension(R.dimen.pop_home_width))
                .atView(mHomeView) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asCustom(homeListView)
                .show();
    }

    /**
     * Stops the presenter's home-change listener and closes an open promotional popup, so neither
     * stays active after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(TAG, "onDestroyView() called");
        if (mDevicesFragmentPresenter != null) {
            mDevicesFragmentPresenter.unRegisterTuyaHomeChangeListener();
        }
        if (mBasePop != null && mBasePop.isShow()) {
            mBasePop.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries whether or not the permission was granted; gotoMapActivityReal itself does not
        // check the permission again.
        if (requestCode == REQUEST_LOCATION_CODE) {
            gotoMapActivityReal();
        }
    }

    /**
     * Dispatches on the result code, not the request code. A MAP_RESULT_OK result with data saves
     * the picked coordinates to the current home through updateHome, filling the geo name only if
     * the home had none. On success it updates the cached bean and queries the home list again
     * before refreshing the weather, and every failure path still calls checkWeather. A 20001
     * result only refreshes the weather.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == MAP_RESULT_OK) {
            if (data != null) {
                double lat = data.getDoubleExtra("lat", 0);
                double lng = data.getDoubleExtra("lng", 0);
                LocationBean locationBean = new LocationBean();
                locationBean.setLat(lat);
                locationBean.setLon(lng);
                HomeBean mCurrentHomeBean = FenberenHelper.getInstance().getCurrentHomeBean();
                if (mCurrentHomeBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(mCurrentHomeBean.getGeoName())) {
                    mCurrentHomeBean.setGeoName(TextUtils.isEmpty(data.getStringExtra("address")) ? "" : data.getStringExtra("address"));
                }
                // updateHome takes longitude before latitude, matching the lng, lat order of these
                // arguments.
                TuyaHomeSdk.newHomeInstance(mCurrentHomeBean.getHomeId()).updateHome(mCurrentHomeBean.getName(), lng, lat, mCurrentHomeBean.getGeoName(), new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        checkWeather();
                    }

                    @Override
                    public void onSuccess() {
                        // The coordinates are written into the bean only after the server accepts
                        // them, and the bean is then stored as the cached home that checkWeather
                        // reads.
                        mCurrentHomeBean.setLat(lat);
                        mCurrentHomeBean.setLon(lng);
                        FenberenHelper.getInstance().updateCachedHomeBean(mCurrentHomeBean);
                        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                            @Override
                            public void onSuccess(List<HomeBean> homeBeans) {
                                if (homeBeans == null) {
                                    return;
                                }
                                FenberenHelper.getInstance().setCachedHomeList(homeBeans);
                                checkWeather();
                            }

                            @Override
                            public void onError(String errorCode, String error) {
                                checkWeather();
                            }
                        });
                    }
                });
            }
        } else if (resultCode == 20001) {
            checkWeather();
        }
    }

    /**
     * Falls back to the page at the selected tab when nothing has been tracked yet. The adapter's
     * item is cast to RoomFragment, which is the type of every page initData builds.
     */
    private void checkCurrentDeleteFragment(String from) {
        if (mCurrentDeleteFragment == null) {
            int selectedTabPosition = mTlTabs.getSelectedTabPosition();
            mCurrentDeleteFragment = (RoomFragment) mPageAdapter.getItem(selectedTabPosition);
        }
        LogUtil.d(TAG, "checkCurrentDeleteFragment() called fragment=" + mCurrentDeleteFragment + " from=" + from);
    }

    /**
     * App bar scroll states recorded by appBarStatusAlpha.
     */
    public enum State {
        EXPANDED, //界面没有滑动
        COLLAPSED,//界面向上滑动到底部
        IDLE//界面开始向上滑动、中间停止状态
    }

    /**
     * Registers one offset listener that does three things on every scroll step: it enables
     * pull-to-refresh only at offset 0 with no long press, fades parts of the header by the
     * scrolled fraction, and records mCurrentState.
     */
    private void appBarStatusAlpha() {
        //记录appbar位移状态，通过内部监听器记录
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mTablayoutContaner.getLayoutParams();
        mAppBarView.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (isLongClick) {
                    mSmartRefreshLayout.setEnableRefresh(false);
                } else {
                    mSmartRefreshLayout.setEnableRefresh(true);
                }
            } else {
                mSmartRefreshLayout.setEnableRefresh(false);
            }
            // Guarding against a zero scroll range avoids dividing by zero; percent then stays 0
            // and the header stays opaque.
            float percent = 0;
            if (appBarLayout.getTotalScrollRange() != 0) {
                // 公式： 当前偏移量除以最大可偏移值得到一个百分比  用1减得到初始不偏移时透明度为1（完全不透明）
                percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            }
            mFragmentScene.setAlpha(1 - percent);
            mViewPagerBannerParent.setAlpha(1 - percent);
            weatherViewParent.setAlpha(1 - percent);
            // Worked example: a 400 px range and an offset of -200 give percent 0.5, so the scene,
            // banner and weather blocks get alpha 0.5 and the tab container's top margin becomes
            // 50 px, reaching 100 px when fully collapsed. Only the first banner and weather
            // containers fade; the second copies are untouched.
            layoutParams.topMargin = (int) (100 * percent);
            mTablayoutContaner.setLayoutParams(layoutParams);

            if (verticalOffset == 0) {
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // Logs only when the bar enters the collapsed state, not on every later offset at
                // full collapse.
                if (mCurrentState != State.COLLAPSED) {
                    LogUtil.d(TAG, "appBarStatusAlpha() called mCurrentState == State.COLLAPSED");
                }
                mCurrentState = State.COLLAPSED;

            } else {
                mCurrentState = State.IDLE;
            }
        });
    }

    /**
     * 展示为空时候的界面
     */
    @Override
    public void showBackgroundView() {
        // Hiding the app bar and the tab container leaves only the empty-state view;
        // hideBackgroundView undoes exactly these three changes.
        LogUtil.d(TAG, "showBackgroundView() called");
        BaseActivity.setViewVisible(mEmptyDeviceView);
        BaseActivity.setViewGone(mAppBarView);
        BaseActivity.setViewGone(mTablayoutContaner);
    }

    /**
     * 无设备时候的页面隐藏
     */
    @Override
    public void hideBackgroundView() {
        LogUtil.d(TAG, "hideBackgroundView() called");
        BaseActivity.setViewGone(mEmptyDeviceView);
        BaseActivity.setViewVisible(mAppBarView);
        BaseActivity.setViewVisible(mTablayoutContaner);
    }

    private View mRlCreateHomeIng;
    private View mClNotNetwork;
    /**
     * Last failure type from showCreateHomeNoNetWorkView, read by the retry button; it is reset to
     * 0 on success.
     */
    private int noNetworkType;
    /**
     * Guards home creation. It is set just before createHome and cleared by showCreateHomeSuccess,
     * by showCreateHomeNoNetWorkView, or by updateRoomData when the no-network view was visible.
     * This stops repeated retries from starting a second creation.
     */
    private final AtomicBoolean isCreatingHome = new AtomicBoolean(false);

    @Override
    public void gotoCreateHome(int noNetworkType) {
        // Calls made while a creation is in flight are dropped. Type 1 switches the screen to the
        // creating view and starts creation; any other type, including 0, reloads the data
        // instead.
        LogUtil.d(TAG, "gotoCreateHome() called with: noNetworkType = [" + noNetworkType + "]");
        if (isCreatingHome.get()) {
            LogUtil.d(TAG, "gotoCreateHome() called 当前正在创建家庭，不创建家庭");
            //当前正在创建家庭 不去创建家庭   防多次创建
            return ;
        }
        //type =1  是创建家庭没网络   type=2 是第一次请求家庭列表没有网络
        if (noNetworkType == 1) {
            DataReportUtils.getInstance().report(FireBaseEvent.Home_create);
            BaseActivity.setViewGone(mTablayoutContaner);
            BaseActivity.setViewGone(mAppBarView);
            BaseActivity.setViewGone(mEmptyDeviceView);
            BaseActivity.setViewVisible(mRlCreateHomeIng);
            BaseActivity.setViewGone(mClNotNetwork);
            isCreatingHome.set(true);
            mDevicesFragmentPresenter.createHome();
        } else {
            mDevicesFragmentPresenter.getData(false, "gotoCreateHome#第一次拉取家庭不成功");

        }
    }

    @Override
    public void updateRoomData(HomeBean homeBean, String from) {
        // Presenter callback with fresh home data. A visible no-network view means an earlier
        // failure has recovered, so the normal layout returns and the creation state resets. The
        // home name always updates, but during a long press the tabs are not rebuilt, so the page
        // being pressed is not replaced. Unless the change came from the scene screen, a
        // MessageType with operation 2 is posted so the scene list follows the new home.
        LogUtil.d(TAG, "updateRoomData() called with:from=[" + from + "] bean = [" + homeBean + "] isLongClick=" + isLongClick);
        if (mClNotNetwork.getVisibility() == View.VISIBLE) {
            BaseActivity.setViewVisible(mTablayoutContaner);
            BaseActivity.setViewVisible(mAppBarView);
            BaseActivity.setViewGone(mRlCreateHomeIng);
            BaseActivity.setViewGone(mClNotNetwork);
            isCreatingHome.set(false);
            noNetworkType = 0;
        }
        mHomeBean = homeBean;
        updateHomeView(homeBean);
        if (isLongClick) {
            return;
        }
        initData(homeBean, "updateRoomData");
        if (!updateFromScene) {
            //通知场景列表切换家庭
            MessageType messageType = new MessageType();
            messageType.setOperationType(2);
            messageType.setHomeBean(homeBean);
            FenberenHelper.getEventBus().post(messageType);
        }
    }

    @Override
    public void showCreateHomeNoNetWorkView(int noNetworkType) {
        // Clears the in-flight flag so retry can run again, and stores the type for the retry
        // button.
        LogUtil.d(TAG, "showCreateHomeNoNetWorkView() called with: type = [" + noNetworkType + "]  1 是创建家庭没网络  2是第一次请求家庭列表没有网络");
        isCreatingHome.set(false);
        BaseActivity.setViewGone(mTablayoutContaner);
        BaseActivity.setViewGone(mAppBarView);
        BaseActivity.setViewGone(mRlCreateHomeIng);
        BaseActivity.setViewVisible(mClNotNetwork);
        this.noNetworkType = noNetworkType;
    }

    @Override
    public void showCreateHomeSuccess() {
        BaseActivity.setViewVisible(mTablayoutContaner);
        BaseActivity.setViewVisible(mAppBarView);
        BaseActivity.setViewGone(mRlCreateHomeIng);
        BaseActivity.setViewGone(mClNotNetwork);
        isCreatingHome.set(false);
        noNetworkType = 0;
    }

    @Override
    public void updateDeviceData(List<DeviceBean> beans) {
    }

    /**
     * Clears the shared instance only when it is this fragment, so a newer instance created in the
     * meantime is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDeviceListFragment == this) {
            mDeviceListFragment = null;
        }
    }

    /**
     * Operation 1 switches home through the presenter with false as the second argument and sets
     * updateFromScene, so the next updateRoomData does not post the switch back to the scene list.
     * Operation 10 reloads from the server. Other operations, including the 2 that this fragment
     * posts itself, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageType messageType) {
        LogUtils.d("onEventMainThread smart=" + messageType.getOperationType());
        if (messageType.getOperationType() == 1) {
            mDevicesFragmentPresenter.changeHome(messageType.getHomeBean().getHomeId(), false);
            updateFromScene = true;
        } else if (messageType.getOperationType() == 10) {
            mDevicesFragmentPresenter.getDataFromServer(false, "Device Move to other room");
        }

    }

    @Override
    public void updateMessage(List<MessageBean> beans, boolean isInit, String lastTime, String maxTime) {
    }

    /**
     * The payload must be a Boolean and decides whether the unread dot shows; the event type is
     * stored as the category the message center opens with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessageChanged eventMessageChanged) {
        boolean type = (boolean) eventMessageChanged.getPayload();
        category = eventMessageChanged.getType();
        if (type) {
            BaseActivity.setViewVisible(mHotDot);
        } else {
            BaseActivity.setViewGone(mHotDot);
        }
    }

    /**
     * Only type 101 with a HomeBean payload acts. It tells the family service the new current home
     * id, updates the title, re-registers the presenter's status listener and, unless a long press
     * is active, rebuilds the tabs. initData itself posts EventHome 102, which this handler
     * ignores, so no loop forms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventHome homeChanged) {
        LogUtil.d(TAG, "onEventMainThreadHomeChange() called with: homeChanged = [" + homeChanged + "]");
        if (homeChanged == null) {
            return;
        }
        if (homeChanged.getType() == 101) {
            if (homeChanged.getPayload() instanceof HomeBean) {
                HomeBean homeBean = (HomeBean) homeChanged.getPayload();
                //首页界面切换首页，需要告知选择首页id
                ((AbsBizBundleFamilyService) MicroServiceManager.getInstance()
                        .findServiceByInterface(AbsBizBundleFamilyService.class.getName()))
                        .setCurrentHomeId(homeBean.getHomeId());
                mHomeBean = homeBean;
                updateHomeView(homeBean);
                mDevicesFragmentPresenter.registerHomeStatusListener();
                if (isLongClick) {
                    return;
                }
                initData(homeBean, "EVENT_HOME_CHANGED EventHome");
                LogUtil.d(TAG, "updateRoomData() initData called with: onEventMainThread EventHome");
            }
        }
    }

    /**
     * Only logs the collapsing toolbar height when an EventNestSceneLoaded arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventNestSceneLoaded eventMessageChanged) {
        boolean type = (boolean) eventMessageChanged.getPayload();
        LogUtil.d(TAG, "onEventMainThread() called with: eventMessageChanged = [" + eventMessageChanged + "]  height=" + collapsingToolbarLayout.getHeight());
    }

    /**
     * true asks the presenter for banners, which come back through showBannerView; false hides
     * both banner containers at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBannerSettings eventMessageChanged) {
        boolean type = (boolean) eventMessageChanged.getPayload();
        if (type) {
            mDevicesFragmentPresenter.getBannerData();
        } else {
            mViewPagerBannerParent.setVisibility(View.GONE);
            mViewPagerBannerParent1.setVisibility(View.GONE);
        }
        LogUtil.d(TAG, "onEventMainThread() called with: eventMessageChanged = [" + type + "]  height=" + collapsingToolbarLayout.getHeight());
    }

    /**
     * The subscription is sticky, so an EventDevice posted before registration is still delivered
     * when this fragment registers. Type 2 ends a long press, 3 applies a sort change, 5 opens a
     * device panel, and 6 reloads and then falls through into 1, which deletes the payload items
     * from mHomeBean and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventDevice eventDevice) {
        LogUtil.d(TAG, "onEventMainThread() called with: eventDevice = [" + eventDevice + "]");
        switch (eventDevice.getType()) {
            case 2:
                isLongClick = false;
                break;
            // Passes mHomeBean and the sort change to FenberenHelper; no reload or tab rebuild is
            // triggered here.
            case 3:
                EventDevice.SortChangedBean sortChangedBean = (EventDevice.SortChangedBean) eventDevice.getPayload();
                FenberenHelper.getInstance().updateHomeBeanSort(mHomeBean, sortChangedBean);
                break;
            case 5:
                // iniGroup stays true unless devId matches a device in the current home's device
                // list; a match opens the panel, anything else shows a toast.
                boolean iniGroup = true;
                List<DeviceBean> allDevice = FenberenHelper.getInstance().getCurrentHomeBean().getDeviceList();
                String devId = ((EventDevice.SortChangedBean) eventDevice.getPayload()).getDevice();
                for (int i = 0; i < allDevice.size(); i++) {
                    if (allDevice.get(i).getDevId().equals(devId)) {
                        iniGroup = false;
                    }
                }
                if (!iniGroup) {
                    AbsPanelCallerService service2 = (AbsPanelCallerService) MicroContext.getServiceManager().findServiceByInterface(AbsPanelCallerService.class.getName());
                    service2.goPanelWithCheckAndTip(getActivity(), devId);
                } else {
                    ToastUtils.showToastBottom(getContext(), getResources().getString(R.string.delete_title));
                }
                break;
            // Type 6 makes two getData calls in a row: its own, and the one in case 1 after the
            // delete.
            case 6:
                mDevicesFragmentPresenter.getData(false, "#EventDevice.EVENT_ON_DEVICE_ROOM_CHANGED");
                // 没有 break，继续执行删除处理
            case 1:
                FenberenHelper.getInstance().deleteFromHomeBean(mHomeBean, (List) eventDevice.getPayload());
                mDevicesFragmentPresenter.getData(false, "#EventDevice.EVENT_ON_DELETED");
                break;
            default:
                break;
        }
    }


    /**
     * Any non-null position change reloads the home data through the presenter.
     */
    public void onEvent(PositionChangedModel model) {
        LogUtil.d(TAG, "onEvent() called with: PositionChangedModel = [" + model + "]");
        if (model != null) {
            LogUtil.d(TAG, "onEvent() called with: eventModel = [" + "DevId=" + model.getDevId() + "RoomName=" + model.getRoomName() + "GroupId=" + model.getGroupId() + "]");
            mDevicesFragmentPresenter.getData(false, "#PositionChangedModel");
        }
    }


    /**
     * Any non-null group change reloads the home data through the presenter.
     */
    public void onEvent(GroupDataChangeEventModel model) {
        LogUtil.d(TAG, "onEvent() called with: GroupDataChangeEventModel = [" + model + "]");
        if (model != null) {
            mDevicesFragmentPresenter.getData(false, "#GroupDataChangeEventModel");

        }
    }

    private BasePopupView mBasePop;

    /**
     * Sets the home name with a 24 dp arrow at the end. setBounds is required because
     * setCompoundDrawables uses the drawable's bounds as given. The update is skipped when the
     * fragment has no context.
     */
    private void updateHomeView(HomeBean bean) {
        if (getContext() == null) {
            LogUtil.e(TAG, "updateHomeView: getContext()=null 未更新home view");
            return;
        }
        mHomeView.setText(bean.getName());
        Drawable drawableRight = getContext().getResources().getDrawable(R.mipmap.ic_home_name_arrow);
        drawableRight.setBounds(0, 0, DisplayUtil.dp2px(getActivity(), 24), DisplayUtil.dp2px(getActivity(), 24));
        mHomeView.setCompoundDrawables(null, null, drawableRight, null);
    }

    /**
     * Requests the current weather for the location and switches both copies between the weather
     * block and the plain location text. A response with an empty temperature source counts as no
     * weather, so the location text shows just as on error. On success the bean is kept for the
     * weather screen and the condition icon is loaded into both icons; a Glide failure is only
     * printed.
     */
    public void updateWeather(LocationBean locationBean) {
        LogUtil.d(TAG, "updateWeather() called with: location = [" + locationBean + "]");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("lat", locationBean.getLat() + "");
        requestMap.put("lon", locationBean.getLon() + "");
        GRequestManager.getInstance().currentWeather(requestMap, new GResultCallBack<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean businessResponse) {
                if (businessResponse == null || TextUtils.isEmpty(businessResponse.getTempSource())) {
                    BaseActivity.setViewGone(mWeatherView);
                    BaseActivity.setViewVisible(mHomeLocationView);
                    BaseActivity.setViewGone(mWeatherView1);
                    BaseActivity.setViewVisible(mHomeLocationView1);
                    return;
                }
                mWeatherBean = businessResponse;
                BaseActivity.setViewVisible(mWeatherView);
                BaseActivity.setViewGone(mHomeLocationView);
                BaseActivity.setViewVisible(mWeatherView1);
                BaseActivity.setViewGone(mHomeLocationView1);
                mTempView.setText(businessResponse.getTemp());
                mHumidityView.setText(businessResponse.getHumidity());
                mAqiView.setText(businessResponse.getQuality(getActivity()));

                mTempView1.setText(businessResponse.getTemp());
                mHumidityView1.setText(businessResponse.getHumidity());
                mAqiView1.setText(businessResponse.getQuality(getActivity()));
                try {
                    Glide.with(getActivity()).load(businessResponse.getCondition_url()).into(mWeatherIconView);
                    Glide.with(getActivity()).load(businessResponse.getCondition_url()).into(mWeatherIconView1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e(TAG, String.format("currentWeather: %s", errorMsg));
                BaseActivity.setViewVisible(mHomeLocationView);
                BaseActivity.setViewGone(mWeatherView);
                BaseActivity.setViewVisible(mHomeLocationView1);
                BaseActivity.setViewGone(mWeatherView1);
            }
        });
    }

    /**
     * Message category from the last EventMessageChanged; -1 means none and is sent as an empty
     * string.
     */
    private int category = -1;

    /**
     * Both offline banners follow the connectivity LiveData. Because the observer is tied to the
     * view lifecycle, it must be registered after the view exists, as onActivityCreated does.
     */
    public void registerNetWorkObserver() {
        NetworkLiveData.get(getActivity()).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isConnected) {
                if (isConnected) {
                    BaseActivity.setViewGone(mNotNetwork);
                    BaseActivity.setViewGone(mNotNetwork2);
                } else {
                    BaseActivity.setViewVisible(mNotNetwork);
                    BaseActivity.setViewVisible(mNotNetwork2);
                }
            }
        });
    }

    @Override
    public void hideNetWorkTipView() {
    }

    @Override
    public void showNetWorkTipView(int type) {
    }

    @Override
    public void loadStart() {
    }

    @Override
    public void loadFinish() {
    }

    /**
     * Banners show only when the stored setting allows them and the list is non-empty. Both pagers
     * then get the same list, and the first banner's URL is reported as viewed. In every other
     * case both containers end up hidden.
     */
    @Override
    public void showBannerView(List<BannerBean> banners) {
        boolean isShow = MMKVUtils.getBannerSettings();
        if (banners == null || banners.size() > 0) {
            mViewPagerBannerParent.setVisibility(View.GONE);
            mViewPagerBannerParent1.setVisibility(View.GONE);
        }
        if (isShow && banners != null && !banners.isEmpty()) {
            // 首页展示banner
            if (mViewPagerBannerParent.getVisibility() != View.VISIBLE) {
                mViewPagerBannerParent.setVisibility(View.VISIBLE);
            }
            if (mViewPagerBannerParent1.getVisibility() != View.VISIBLE) {
                mViewPagerBannerParent1.setVisibility(View.VISIBLE);
            }
            mViewPagerBanner.refreshData(banners);
            mViewPagerBanner1.refreshData(banners);
            DataReportUtils.getInstance().report(FireBaseEvent.home_banner_viewed, "banner_id", String.valueOf(banners.get(0).getBannerUrl()));
        } else {
            mViewPagerBannerParent.setVisibility(View.GONE);
            mViewPagerBannerParent1.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles both containers directly, without reading the stored banner setting or loading any
     * data.
     */
    @Override
    public void isShowBannerView(boolean isShow) {
        if (isShow) {
            LogUtils.d("showBannerView===2");
            mViewPagerBannerParent.setVisibility(View.VISIBLE);
            mViewPagerBannerParent1.setVisibility(View.VISIBLE);
        } else {
            LogUtils.d("showBannerView===1");
            mViewPagerBannerParent.setVisibility(View.GONE);
            mViewPagerBannerParent1.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是不是同一组Banner
     */
    private boolean isSameBanner(List<BannerBean> bannerList) {
        // Compares the two lists element by element, in order, using equals. A null on either side
        // or a size difference counts as different, so two empty lists count as the same.
        if (currentShowBanners == null) {
            return false;
        }
        if (bannerList == null) {
            return false;
        }

        if (currentShowBanners.size() != bannerList.size()) {
            return false;
        }


        for (int i = 0; i < currentShowBanners.size(); i++) {
            if (!currentShowBanners.get(i).equals(bannerList.get(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Fetches home-page popups for the signed-in user; nothing happens when there is no user or
     * uid, the result is empty, or the request fails.
     */
    @SuppressLint("CheckResult")
    private void getPop() {
        LogUtils.d("getPop");
        String uid = null;
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            return;
        }
        if (user.getUid() != null) {
            uid = user.getUid() + "";
            GRequestManager.getInstance().homePage(uid, new GResultCallBack<ArrayList<PopBean.ResultDTO>>() {
                @Override
                public void onSuccess(ArrayList<PopBean.ResultDTO> businessResponse) {
                    if (businessResponse != null && !businessResponse.isEmpty()) {
                        devicePop(businessResponse);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });

        }
    }

    /**
     * Shows the first popup according to its type string: "1" a text notice, "0" an image, "2" a
     * full-screen image; any other type shows nothing. Dismissing it shows the second entry
     * through showNextPop, which chains to the third through showFinalPop, so at most three popups
     * appear, one at a time. Back press and outside touches do not close this popup.
     */
    private void devicePop(ArrayList<PopBean.ResultDTO> resultDTOS) {
        Boolean isCanBg = false;
        DataReportUtils.getInstance().report("");
        Boolean finalIsCanBg = isCanBg;

        PopBean.ResultDTO dto = resultDTOS.get(0);

        if ("1".equals(dto.getType())) {
            CustomerTextNoticePop popup = new CustomerTextNoticePop(getActivity(), dto.getTitle(), dto.getContent());
            popup.setmDismiss(new CustomerTextNoticePop.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOS.size() > 1) {
                        PopBean.ResultDTO dto2 = resultDTOS.get(1);
                        showNextPop(resultDTOS, dto2);
                    }
                }
            });
            // mBasePop always holds the most recent popup, so onDestroyView can dismiss whichever
            // one is showing.
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg)
                    .dismissOnTouchOutside(finalIsCanBg)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup);
            mBasePop.show();
        } else if ("0".equals(dto.getType())) {
            CustomerImagePop popup = new CustomerImagePop(getActivity(), dto.getImageUrl(), dto.getJumpUrl(), dto.getJumpType(), dto.getType());

            popup.setDismiss(new CustomerImagePop.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOS.size() > 1) {
                        PopBean.ResultDTO dto2 = resultDTOS.get(1);

                        showNextPop(resultDTOS, dto2);
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg)
                    .dismissOnTouchOutside(finalIsCanBg)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup);
            mBasePop.show();
        } else if ("2".equals(dto.getType())) {
            DataReportUtils.getInstance().report("View_popup");
            FullScreenImagePopup phoneImagePopup = new FullScreenImagePopup(getActivity(), dto.getImageUrl(), dto.getJumpUrl(), dto.getJumpType(), dto.getType());
            phoneImagePopup.setDismiss(new FullScreenImagePopup.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOS.size() > 1) {
                        PopBean.ResultDTO dto2 = resultDTOS.get(1);
                        showNextPop(resultDTOS, dto2);
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg)
                    .dismissOnTouchOutside(finalIsCanBg)
                    .isDestroyOnDismiss(true)
                    .asCustom(phoneImagePopup);
            mBasePop.show();
        }


    }

    /**
     * Second step of the chain, using the same type dispatch as devicePop. Dismissing it shows the
     * entry at index 2 only when the list has three or more items, and each branch reports
     * View_popup.
     */
    private void showNextPop(ArrayList<PopBean.ResultDTO> resultDTOS, PopBean.ResultDTO dto2) {
        Boolean isCanBg2 = false;

        if ("1".equals(dto2.getType())) {
            DataReportUtils.getInstance().report("View_popup");
            CustomerTextNoticePop popup = new CustomerTextNoticePop(getActivity(), dto2.getTitle(), dto2.getContent());
            popup.setmDismiss(new CustomerTextNoticePop.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOS.size() >= 3) {
                        PopBean.ResultDTO dto3 = resultDTOS.get(2);
                        showFinalPop(dto3);
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg2)
                    .dismissOnTouchOutside(isCanBg2)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup);
            mBasePop.show();
        } else if ("0".equals(dto2.getType())) {
            DataReportUtils.getInstance().report("View_popup");
            CustomerImagePop popup2 = new CustomerImagePop(getActivity(), dto2.getImageUrl(), dto2.getJumpUrl(), dto2.getJumpType(), dto2.getType());
            popup2.setDismiss(new CustomerImagePop.Dismiss() {
                @Override
                public void setOnDismiss() {

                    if (resultDTOS.size() >= 3) {
                        PopBean.ResultDTO dto3 = resultDTOS.get(2);
                        showFinalPop(dto3);
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg2)
                    .dismissOnTouchOutside(isCanBg2)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup2);
            mBasePop.show();
        } else if ("2".equals(dto2.getType())) {
            DataReportUtils.getInstance().report("View_popup");
            FullScreenImagePopup phoneImagePopup = new FullScreenImagePopup(getActivity(), dto2.getImageUrl(), dto2.getJumpUrl(), dto2.getJumpType(), dto2.getType());
            phoneImagePopup.setDismiss(new FullScreenImagePopup.Dismiss() {
                @Override
                public void setOnDismiss() {
                    if (resultDTOS.size() >= 3) {
                        PopBean.ResultDTO dto3 = resultDTOS.get(2);
                        showFinalPop(dto3);
                    }
                }
            });
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg2)
                    .dismissOnTouchOutside(isCanBg2)
                    .isDestroyOnDismiss(true)
                    .asCustom(phoneImagePopup);
            mBasePop.show();
        }
    }

    /**
     * Last step: shows the entry at index 2 with no dismiss callback, so entries after it are
     * never shown. Unlike the other branches, a type "1" notice here can be closed with back and
     * is not set to destroy on dismiss.
     */
    private void showFinalPop(PopBean.ResultDTO dto3) {
        Boolean isCanBg3 = false;

        if ("1".equals(dto3.getType())) {
            DataReportUtils.getInstance().report("View_popup");
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(isCanBg3)
                    .asCustom(new CustomerTextNoticePop(getActivity(), dto3.getTitle(), dto3.getContent()));
            mBasePop.show();
        } else if ("0".equals(dto3.getType())) {
            LogUtils.d("showFinalPop");
            DataReportUtils.getInstance().report("View_popup");
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg3)
                    .dismissOnTouchOutside(isCanBg3)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CustomerImagePop(getActivity(), dto3.getImageUrl(), dto3.getJumpUrl(), dto3.getJumpType(), dto3.getType()));
            mBasePop.show();
        } else if ("2".equals(dto3.getType())) {
            DataReportUtils.getInstance().report("View_popup");
            mBasePop = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(isCanBg3)
                    .dismissOnTouchOutside(isCanBg3)
                    .isDestroyOnDismiss(true)
                    .asCustom(new FullScreenImagePopup(getActivity(), dto3.getImageUrl(), dto3.getJumpUrl(), dto3.getJumpType(), dto3.getType()));
            mBasePop.show();
        }
    }
}
