/*
 * Loads the user's homes through the Tuya home SDK, picks the current home via FenberenHelper,
 * fetches that home's details and hands them to IDevicesView as room data. Home-level changes
 * (added, removed, invited, shared devices or groups) and device-activator callbacks all lead back
 * to getData, which re-reads the whole home list. Device and group changes inside the current home
 * go through getCurrentDevice, which reloads only that home's details. The constructor registers
 * the event bus, home-change and activator listeners, and onDestroy removes them and drops the
 * activity and view references.
 */
package com.fenberen.smart.devices;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenberen.lib.tuya.GTFamilyContract;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GreenProgressUtil;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ScoreUtils;
import com.fenberen.smart.device.CommonDeviceDebugActivity;
import com.fenberen.smart.device.SwitchActivity;
import com.fenberen.smart.http.old.tuya.TuyaRequestManager;
import com.fenberen.smart.scene.event.AppUpgradeEvent;
import com.fenberen.smart.scene.event.model.AppUpgradeModel;
import com.fenberen.smart.share.ShareManager;
import com.fenberen.smart.statistics.DataReportUtils;
import com.renviza.common.base.util.CommonToast;
import com.tuya.smart.activator.config.api.ITuyaDeviceActiveListener;
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorImpl;
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.activator.ui.kit.utils.GlobalKt;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.bean.location.LocationBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DevicesFragmentPresenter extends BasePresenter implements NetWorkStatusEvent, AppUpgradeEvent, ITuyaHomeStatusListener {
    private static final String TAG = "DevicesFragmentPresenter";
    private static final int WHAT_JUMP_GROUP_PAGE = 10212;
    /**
     * Passed to IDevicesView so the create-home screen knows it is shown because the account has
     * no home, or (with the next constant) because the first load failed.
     */
    public static final int TYPE_NO_HOME = 1;//没有家庭
    public static final int TYPE_FIRST_REQUEST_DATA_ERROR = 2;//首次拉去数据失败
    private List<HomeBean> homeBeans;
    /**
     * Set once the first home-detail request succeeds and never reset here. Together with
     * isHaveHomeCache it decides whether a load error shows the full create-home/no-network view
     * or is silently ignored.
     */
    private volatile boolean isFirstGetHomeDetailsDataSuccess; //首次加载一定要成功，不然就提示创建家庭，重试。
    /**
     * Set on every successful detail load; once true, later load errors keep the current screen
     * instead of replacing it.
     */
    private volatile boolean isHaveHomeCache; //首先一定要确保有缓存数据

    public List<HomeBean> getHomeBeans() {
        return homeBeans;
    }

    public void setHomeBeans(List<HomeBean> homeBeans) {
        this.homeBeans = homeBeans;
    }


    public boolean isFirstGetHomeDetailsDataSuccess() {
        return isFirstGetHomeDetailsDataSuccess;
    }

    public void setFirstGetHomeDetailsDataSuccess(boolean firstGetHomeDetailsDataSuccess) {
        isFirstGetHomeDetailsDataSuccess = firstGetHomeDetailsDataSuccess;
    }

    public boolean isHaveHomeCache() {
        return isHaveHomeCache;
    }

    public void setHaveHomeCache(boolean haveHomeCache) {
        isHaveHomeCache = haveHomeCache;
    }

    protected Activity mActivity;
    protected IDevicesView mView;

    /**
     * The activity is read from the fragment at construction, so the fragment must already be
     * attached or mActivity stays null for navigation and toasts.
     */
    public DevicesFragmentPresenter(Fragment fragment, IDevicesView view) {
        mActivity = fragment.getActivity();
        this.mView = view;
        TuyaSdk.getEventBus().register(this);
        TuyaHomeSdk.getHomeManagerInstance().registerTuyaHomeChangeListener(mITuyaHomeChangeListener);
        if (tuyaDeviceActiveListener == null) {
            tuyaDeviceActiveListener = new TuyaDeviceActiveListener(this);
        }
        TuyaDeviceActivatorManager.setListener(tuyaDeviceActiveListener);
    }

    public void unRegisterTuyaHomeChangeListener() {
        TuyaHomeSdk.getHomeManagerInstance().unRegisterTuyaHomeChangeListener(mITuyaHomeChangeListener);
    }

    /**
     * The caller's tag is prefixed and passed on; getDataFromServer shows a loading dialog only
     * when the final tag still contains "onActivityCreated".
     */
    public void getData(boolean isAddCheck, String from) {
        LogUtil.d(TAG, "getData() called with: isLongClick = [" + isAddCheck + "], from = [" + from + "]");
        getDataFromServer(isAddCheck, "DevicesFragmentPresenter#getData|" + from);
    }

    public void getBannerData() {
        mView.refreshHomeBanner();
    }

    /**
     * Devices with the one hard-coded product id open SwitchActivity, and every other device opens
     * the common debug page unless its category is "sp", which gets no navigation. The device must
     * have a non-null product id and product bean or the comparisons throw.
     */
    protected void onItemClick(DeviceBean devicesBean) {
        if (devicesBean == null) {
            CommonToast.showToast(mActivity, R.string.no_device_found);
            return;
        }
        if (devicesBean.getProductId().equals("4eAeY1i5sUPJ8m8d")) {
            Intent intent = new Intent(mActivity, SwitchActivity.class);
            // The extra key here is "intent_devid", while gotoDeviceCommonActivity uses
            // "intent_devId"; each target activity reads its own spelling.
            intent.putExtra("intent_devid", devicesBean.getDevId());
            mActivity.startActivity(intent);
        } else if (!"sp".equals(devicesBean.getProductBean().getCategory())) {
            gotoDeviceCommonActivity(devicesBean);
        }
    }

    private void gotoDeviceCommonActivity(DeviceBean devicesBean) {
        Intent intent = new Intent(mActivity, CommonDeviceDebugActivity.class);
        intent.putExtra("intent_devId", devicesBean.getDevId());
        mActivity.startActivity(intent);
    }


    /**
     * Switches the shown home to homeId. With loading true it also shows a dialog, tracks the
     * request in TuyaRequestManager, posts EventHome(101) and refreshes messages; with false it
     * updates quietly.
     */
    public void changeHome(Long homeId, boolean loading) {

        // A one-element array so both lambdas can read the request id assigned after they are
        // created; 0 means no request was registered, so nothing is removed.
        final int[] id = {0};
        if (loading) {
            ProgressUtil.showLoading(mActivity, R.string.ty_loading);
            id[0] = TuyaRequestManager.getInstance().addRequest();
        }
        GTFamilyContract.getHomeDetail(homeId, homeBean -> {
            if (id[0] != 0) {
                TuyaRequestManager.getInstance().removeMsg(id[0]);
            }

            ProgressUtil.hideLoading();
            FenberenHelper.getInstance().setCurrentHomeId(homeBean.getHomeId());
            setCurrentFamily(homeBean);
            updateRoomData(homeBean, "#changeHome");
            FenberenHelper.getInstance().updateCachedHomeBean(homeBean);
            if (loading) {
                LogUtils.d("EVENT_HOME_CHANGED====1");
                FenberenHelper.getEventBus().post(new EventHome(101).append(homeBean));
                FenberenHelper.getInstance().requestMessageNew();
            }
            // Re-attaches the status listener to the new current home so device and group events
            // from it reach this presenter.
            registerHomeStatusListener();
            return null;
        }, (errorCode, errorMsg) -> {
            if (id[0] != 0) {
                TuyaRequestManager.getInstance().removeMsg(id[0]);
            }
            CommonToast.showToast(mActivity, errorMsg);
            ProgressUtil.hideLoading();
            return null;
        });


    }

    /**
     * Example: getData(false, "onActivityCreated") gives from =
     * "DevicesFragmentPresenter#getData|onActivityCreated", so showLoading is true. The success
     * path forwards "#getDataFromServer|" plus that tag, which still contains the marker, so the
     * detail callbacks hide the same dialog.
     */
    public void getDataFromServer(boolean isAddCheck, String from) {
        boolean showLoading = from != null && from.contains("onActivityCreated");
        if (showLoading) {
            GreenProgressUtil.showLoading(mActivity, "");
        }
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // An empty home list sends the user to create a home instead of loading details.
                if (homeBeans.size() == 0) {
                    if (showLoading) {
                        GreenProgressUtil.hideLoading();
                    }
                    mView.gotoCreateHome(TYPE_NO_HOME);
                    return;
                }
                getCurrentHomeDetailsAndRegisterStatusListener(homeBeans, true, "#getDataFromServer|" + from); //再去获取home的详情
            }

            @Override
            public void onError(String errorCode, String error) {
                if (showLoading) {
                    GreenProgressUtil.hideLoading();
                }
                // Only before any detail data has ever loaded does a list error replace the
                // screen; later errors keep what is already shown.
                if (!isFirstGetHomeDetailsDataSuccess() && !isHaveHomeCache()) {
                    mView.showCreateHomeNoNetWorkView(TYPE_FIRST_REQUEST_DATA_ERROR);
                }
            }
        });

    }

    /**
     * Stores the home list, resolves and records the current home id, and attaches the status
     * listener. When isHomeListChange is false it stops there, so no details are fetched and the
     * view is not updated.
     */
    public void getCurrentHomeDetailsAndRegisterStatusListener(List<HomeBean> homeBeans, boolean isHomeListChange, String from) {
        HomeBean bizHomeBean = FenberenHelper.findOrSetCurrentHomeBeanFromHomeList(homeBeans);
        FenberenHelper.getInstance().setCurrentHomeId(bizHomeBean.getHomeId());
        setHomeBeans(homeBeans);
        registerHomeStatusListener();

        if (!isHomeListChange) {
            return;
        }

        if (mITuyaHome == null) {
            mITuyaHome = TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId());
        }
        // The home id is read from FenberenHelper again instead of from bizHomeBean, so it reflects
        // what setCurrentHomeId stored above.
        GTFamilyContract.getHomeDetail(FenberenHelper.getInstance().getCurrentHomeId(), bean -> {
            boolean showLoading = from != null && from.contains("onActivityCreated");
            if (showLoading) {
                GreenProgressUtil.hideLoading();
            }
            // EventHome(100) is posted only for the first successful load in this presenter's
            // life, since the flag is set right after and never cleared here.
            if (!isFirstGetHomeDetailsDataSuccess()) {
                FenberenHelper.getEventBus().post(new EventHome(100));
                setFirstGetHomeDetailsDataSuccess(true);
            }
            setHaveHomeCache(true);
            LogUtil.d(TAG, "onSuccess() called with: bean = [" + bean + "] ");
            setCurrentFamily(bean);
            updateRoomData(bean, from);
            FenberenHelper.getInstance().updateCachedHomeBean(bean);
            return null;
        }, (errorCode, errorMsg) -> {
            boolean showLoading = from != null && from.contains("onActivityCreated");
            if (showLoading) {
                GreenProgressUtil.hideLoading();
            }
            LogUtil.d(TAG, "onError() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
            if (!isFirstGetHomeDetailsDataSuccess() && !isHaveHomeCache()) {
                mView.showCreateHomeNoNetWorkView(TYPE_FIRST_REQUEST_DATA_ERROR);
            }
            return null;
        });
    }


    /**
     * A current home id of 0 means no home is chosen, so nothing is registered. Otherwise the
     * previous instance's listener is removed first, so this presenter does not keep receiving
     * status events from a home that is no longer current.
     */
    public void registerHomeStatusListener() {
        if (FenberenHelper.getInstance().getCurrentHomeId() != 0) {
            if (mITuyaHome != null) {
                mITuyaHome.unRegisterHomeStatusListener(this);
            }
            mITuyaHome = TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId());
            mITuyaHome.registerHomeStatusListener(this);
        }
    }

    /**
     * Every home-level change re-runs the full home-list load, since the current home may have
     * been added, removed or renamed.
     */
    ITuyaHomeChangeListener mITuyaHomeChangeListener = new ITuyaHomeChangeListener() {
        @Override
        public void onHomeAdded(long l) {
            LogUtil.d(TAG, "onHomeAdded() called with: homeId = [" + l + "]");
            getData(false, "mITuyaHomeChangeListener#onHomeAdded");
        }

        @Override
        public void onHomeInvite(long l, String s1) {
            LogUtil.d(TAG, "onHomeInvite() called with: homeId = [" + l + "], homeName = [" + s1 + "]");
            getData(false, "mITuyaHomeChangeListener#onHomeInvite");
            // The foreground activity is preferred for the invite dialog; the fragment's activity
            // is the fallback when none is recorded.
            Activity activity = Constant.getCurrentActivity(); //这里可能取不到，之前的activity finish了
            if (activity == null) {
                activity = mActivity;
            }
            ShareManager.getInstance().processHomeInviteDialog(activity, l, s1, new ShareManager.ProcessCallback() {
                @Override
                public void onProcessFinish(boolean isSuccess, boolean isAccept, long homeId) {
                    if (isAccept) {
                        CommonToast.showToast(mActivity, R.string.success);
                    } else {
                        CommonToast.showToast(mActivity, R.string.success);
                    }
                }
            });
        }

        @Override
        public void onHomeRemoved(long l) {
            LogUtil.d(TAG, "onHomeRemoved() called with: homeId = [" + l + "]");
            getData(false, "mITuyaHomeChangeListener#onHomeRemoved");
        }

        @Override
        public void onHomeInfoChanged(long l) {
            LogUtil.d(TAG, "onHomeInfoChanged() called with: homeId = [" + l + "]");
            getData(false, "mITuyaHomeChangeListener#onHomeInfoChanged");
        }

        @Override
        public void onSharedDeviceList(List<DeviceBean> list) {
            LogUtil.d(TAG, "onSharedDeviceList() called with: sharedDeviceList = [" + list + "]");
            getData(false, "mITuyaHomeChangeListener#onSharedDeviceList");
        }

        @Override
        public void onSharedGroupList(List<GroupBean> list) {
            LogUtil.d(TAG, "onSharedGroupList() called with: sharedGroupList = [" + list + "]");
            getData(false, "mITuyaHomeChangeListener#onSharedGroupList");
        }

        @Override
        public void onServerConnectSuccess() {
            LogUtil.d(TAG, "onServerConnectSuccess() called");
        }
    };

    /**
     * Besides reloading the current home, the new device id is flagged for ScoreUtils and wrapped
     * in a one-element list for FenberenHelper.addNewDevice.
     */
    @Override
    public void onDeviceAdded(String s) {
        LogUtil.d(TAG, "onDeviceAdded() called with: devId = [" + s + "]");
        getCurrentDevice();
        ScoreUtils.setAddDeviceIdFlag(s);
        List<String> devIds = new ArrayList<>();
        devIds.add(s);
        FenberenHelper.getInstance().addNewDevice(devIds);

    }

    @Override
    public void onDeviceRemoved(String s) {
        LogUtil.d(TAG, "onDeviceRemoved() called with: devId = [" + s + "]");
        getCurrentDevice();
    }

    @Override
    public void onGroupAdded(long l) {
        LogUtil.d(TAG, "onGroupAdded() called with: groupId = [" + l + "]");
        getCurrentDevice();
    }

    @Override
    public void onGroupRemoved(long l) {
        LogUtil.d(TAG, "onGroupRemoved() called with: groupId = [" + l + "]");
        getCurrentDevice();
    }

    @Override
    public void onMeshAdded(String meshId) {
        LogUtil.d(TAG, "onMeshAdded() called with: meshId = [" + meshId + "]");
    }

    //设备改变信息，但是请求数据不一定成功
    public void getCurrentDevice() {
        if (FenberenHelper.getInstance().getCurrentHomeId() == 0) {
            LogUtil.e(TAG, "getCurrentDevice() called FenberenHelper.getInstance().getCurrentHomeId() == 0");
            return;
        }
        if (mITuyaHome == null) {
            mITuyaHome = TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId());
        }
        GTFamilyContract.getHomeDetail(FenberenHelper.getInstance().getCurrentHomeId(), bean -> {
            setCurrentFamily(bean);
            updateRoomData(bean, "getCurrentHomeDetailsAndRigisterStatusListener");
            FenberenHelper.getInstance().updateCachedHomeBean(bean);
            return null;
        }, (errorCode, errorMsg) -> null);

    }


    /**
     * A null bean is ignored, and switchFamily runs only when the id differs from
     * GTFamilyContract's current home, so reloading the same home does not switch again.
     */
    public void setCurrentFamily(HomeBean bizHomeBean) {
        if (bizHomeBean != null && bizHomeBean.getHomeId() != GTFamilyContract.getCurrentHomeId()) {
            GTFamilyContract.switchFamily(bizHomeBean.getHomeId(), bizHomeBean.getName());
        }
    }


    /**
     * bizHomeBean must be non-null, because its name is read for the log before the view is
     * called.
     */
    public void updateRoomData(HomeBean bizHomeBean, String from) {
        LogUtil.d(TAG, "updateRoomData() called with: bean = [" + bizHomeBean.getName() + "], sourceFrom = [" + from + "]");
        if (mView != null) {
            mView.updateRoomData(bizHomeBean, from);
        }
    }


    @Override
    public void onEvent(NetWorkStatusEventModel event) {
        boolean available = event.isAvailable();
        netStatusCheck(available);
    }

    /**
     * Always returns true; the only effect is showing or hiding the network tip through
     * networkTip.
     */
    public boolean netStatusCheck(boolean available) {
        networkTip(available, R.string.ty_no_net_info);
        return true;
    }

    private void networkTip(boolean available, int network_error_prompt) {
        if (available) {
            mView.hideNetWorkTipView();
        } else {
            mView.showNetWorkTipView(network_error_prompt);
        }
    }


    /**
     * The activator listener is cleared on TuyaDeviceActivatorImpl and the event bus unregistered
     * so neither keeps delivering callbacks to this presenter after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        unRegisterTuyaHomeChangeListener();
        if (mITuyaHome != null) {
            mITuyaHome.unRegisterHomeStatusListener(this);
        }
        TuyaDeviceActivatorImpl.getInstance().setListener(null);
        tuyaDeviceActiveListener = null;
        TuyaSdk.getEventBus().unregister(this);
        mActivity = null;
        mView = null;
    }

    /**
     * Without a stored location the home is created at longitude 0 and latitude 0. The default
     * home name is passed both as the name and as the text argument after the coordinates, and the
     * two string resources become the initial room list.
     */
    public void createHome() {
        LocationBean locationBean = FenberenHelper.getInstance().getLocation();
        double lon = 0;
        double lat = 0;
        if (locationBean != null) {
            lon = locationBean.getLon();
            lat = locationBean.getLat();
        }
        LogUtil.d(TAG, "createHome() called lon=" + lon + "  lat=" + lat);
        TuyaHomeSdk.getHomeManagerInstance().createHome(GlobalKt.getString(R.string.ty_home_default_home_name), lon, lat, GlobalKt.getString(R.string.ty_home_default_home_name),
                Arrays.asList(mActivity.getResources().getString(R.string.c0024), mActivity.getResources().getString(R.string.c0025)), new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean homeBean) {
                        List<HomeBean> homeBeanList = new ArrayList<>();
                        homeBeanList.add(homeBean);
                        DataReportUtils.getInstance().report(FireBaseEvent.Home_create_success);
                        // The new home is wrapped in a one-element list and loaded through the
                        // normal detail path, so it becomes the current home and the view gets its
                        // room data.
                        getCurrentHomeDetailsAndRegisterStatusListener(homeBeanList, true, "#createHome");

                        mView.showCreateHomeSuccess();

                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        DataReportUtils.getInstance().report(FireBaseEvent.Home_create_fail);
                        // A failure reuses the no-home type, so the view offers creating a home
                        // again.
                        mView.showCreateHomeNoNetWorkView(DevicesFragmentPresenter.TYPE_NO_HOME);
                    }
                });
    }

    public void gotoNetworkingErrorPage() {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("title", mActivity.getResources().getString(R.string.c0046));
        intent.putExtra("url", mActivity.getResources().getString(R.string.network_not_tip));
        mActivity.startActivity(intent);
    }


    @Override
    public void onEvent(AppUpgradeModel event) {
    }

    TuyaDeviceActiveListener tuyaDeviceActiveListener;

    /**
     * Static, so it holds the presenter only through this explicit field, which is set at
     * construction.
     */
    private static class TuyaDeviceActiveListener implements ITuyaDeviceActiveListener {
        DevicesFragmentPresenter presenter;

        public TuyaDeviceActiveListener(DevicesFragmentPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onDevicesAdd(List<String> list) {
            LogUtil.d(TAG, "onDevicesAdd() called with: list = [" + list + "]");

            // Device-add and room-update callbacks share one timestamp, and a reload runs only if
            // more than 1000 ms passed since the last one. Example: a reload at 5000 ms stores
            // 5000; a room update at 5600 ms (600 ms later) is skipped; one at 6200 ms (1200 ms
            // later) reloads. The field starts at 0, so the first call always passes.
            if (System.currentTimeMillis() - presenter.lastOnDeviceAddGetData > 1000) {
                presenter.getData(false, "TuyaDeviceActiveListener#onDevicesAdd");
                presenter.lastOnDeviceAddGetData = System.currentTimeMillis();
            } else {
                LogUtil.d(TAG, "onRoomDataUpdate() called 时间太近，忽略本次请求");
            }
            // Runs even when the reload was skipped, so every added device id still reaches
            // FenberenHelper.
            FenberenHelper.getInstance().addNewDevice(list);

        }

        @Override
        public void onRoomDataUpdate() {
            LogUtil.d(TAG, "onRoomDataUpdate() called");
            if (System.currentTimeMillis() - presenter.lastOnDeviceAddGetData > 1000) {
                presenter.getData(false, "TuyaDeviceActiveListener#onRoomDataUpdate");
                presenter.lastOnDeviceAddGetData = System.currentTimeMillis();
            } else {
                LogUtil.d(TAG, "onRoomDataUpdate() called 时间太近，忽略本次请求");
            }
        }

        @Override
        public void onOpenDevicePanel(String s) {
            LogUtil.d(TAG, "onOpenDevicePanel() called with: s = [" + s + "]");
        }
    }

    /**
     * Time in milliseconds of the last reload started by TuyaDeviceActiveListener; it is written
     * only after getData has been called.
     */
    private long lastOnDeviceAddGetData;
    /**
     * The home instance whose status listener points at this presenter; it is replaced whenever
     * the status listener is re-registered.
     */
    private ITuyaHome mITuyaHome;

}
