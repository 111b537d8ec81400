/*
 * Runs the smart-scene screen: a two-page pager of one-shot scenes and automations under a tab
 * strip, with a home-name header, an add button and a log button. Scene data comes back from
 * SceneListPresenter through showSceneListView or showEmptyView, which post list events on the
 * shared event bus rather than touching the child pages directly. Reloads start from
 * pull-to-refresh, the SDK smart-update listener, home-change bus events and home picks in a
 * popup. The presenter and both service lookups are created in onActivityCreated, and the click
 * and refresh handlers set in initView use them when they fire.
 */
package com.fenberen.smart.base.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.adpater.SmartSceneAdapter;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.bean.MessageType;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.EventSceneOneAction;
import com.fenberen.smart.base.event.EventSmartAutoAction;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.presenter.SceneListPresenter;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.personal.PersonalNoNetworkActivity;
import com.fenberen.smart.scene.view.ISceneListFragmentView;
import com.fenberen.smart.share.ShareManager;
import com.fenberen.smart.widget.HomeListView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.scene.business.bean.SceneScope;
import com.tuya.smart.scene.logs.activity.SceneLogsActivity;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.uispecs.component.tab.PagerTab;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneFragment extends BaseAppFragment implements ISceneListFragmentView {

    private static final String TAG = "SceneFragment2";
    /**
     * Request code handed to the scene business service when the add-scene flow is opened;
     * onActivityResult compares it against resultCode.
     */
    private static final int ADD_SCENE_REQUEST_CODE = 1001;
    private PagerTab iconTableView;
    private LinearLayout mContainer;
    private View mContentView;
    private ImageView mImageLog;
    private SmartSceneAdapter mSmartSceneAdapter;
    private ITuyaSceneBusinessService iTuyaSceneBusinessService;
    /**
     * Resolved in onActivityCreated by the same interface name as absBizBundleFamilyService but
     * through a different lookup path; addScene reads its home id from this one.
     */
    private AbsBizBundleFamilyService mServiceByInterface;
    private ViewPager viewPager;
    private String[] tables;
    /**
     * Reassigned in initData: index 0 is the one-shot page and index 1 the automation page,
     * matching the order of tables.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private TextView mHomeView;
    private ImageView mIvAddScene;
    private SmartRefreshLayout mSwipeRfreshLayout;
    private PopupWindow mPopupWindowNet;
    private boolean isShowNetPopView = false;
    /**
     * Static slot read by newInstance and cleared in onDestroy only while it still points at the
     * instance being destroyed.
     */
    private static volatile SceneFragment mSceneFragment;
    private AbsBizBundleFamilyService absBizBundleFamilyService;
    private ConfirmPopupView popupView;
    /**
     * Kept so onDestroyView can unregister the exact listener object that was registered with the
     * scene manager.
     */
    private ISmartUpdateListener mSmartUpdateListener;

    /**
     * Double-checked locking on a volatile field, so every call returns the same instance once it
     * exists, until that instance is destroyed.
     */
    public static Fragment newInstance() {
        if (mSceneFragment == null) {
            synchronized (SceneFragment.class) {
                if (mSceneFragment == null) {
                    mSceneFragment = new SceneFragment();
                }
            }
        }
        return mSceneFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view) {
        // Tab titles; the adapter pairs them by index with fragmentList, so this order must match
        // the order of the pages added in initData.
        tables = new String[]{getString(R.string.scene_click_execute), getString(R.string.ty_auto)};
        mContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        iconTableView = (PagerTab) view.findViewById(R.id.icon_tab_itemView);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        mImageLog = (ImageView) view.findViewById(R.id.image_log);
        mHomeView = (TextView) view.findViewById(R.id.tv_home);
        mIvAddScene = (ImageView) view.findViewById(R.id.iv_add_device);
        mSwipeRfreshLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_container);
        // The add button checks the network first and shows a toast when offline; only with a
        // connection does it report the event and call addScene.
        mIvAddScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                DataReportUtils.getInstance().report(FireBaseEvent.Home_add_scene);
                addScene();
            }
        });

        mHomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(getContext())) {
                    ToastUtils.showToastBottom(getContext(),getContext().getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // The body runs only when ClickCheck.isFastClick returns true, so repeated taps
                // that helper rejects do nothing.
                if (ClickCheck.isFastClick()) {
                    DataReportUtils.getInstance().report(FireBaseEvent.Scene_family_choose);
                    // With a cached home list the picker opens at once from the cache, and a
                    // server refresh is then requested with no callback; without a cache the
                    // picker waits for queryHomeList to succeed.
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
                                // A failed query is only logged, so no picker appears.
                                LogUtil.d(TAG, "onError() called with: errorCode = [" + errorCode + "], error = [" + error + "]");
                            }
                        });
                    }
                }
            }
        });

        mImageLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline the record event is still reported, but the no-network screen opens
                // with destination "messageCenter" instead of the scene logs.
                if (!NetUtil.checkNet(getContext())) {
                    DataReportUtils.getInstance().report(FireBaseEvent.Scene_record);
                    Intent intent = new Intent(getActivity(), PersonalNoNetworkActivity.class);
                    intent.putExtra(Constant.CLASS_DEST, "messageCenter");
                    ActivityUtils.startActivity(getActivity(), intent, 0, false);
                    return;
                }
                if (ClickCheck.isFastClick()) {
                    // The scene scope home id is set before the logs screen starts, and the same
                    // current home id is also passed as the "homeId" extra.
                    SceneScope.setHomeId(FenberenHelper.getInstance().getCurrentHomeId());
                    DataReportUtils.getInstance().report(FireBaseEvent.Scene_record);
                    Intent intent = new Intent(getContext(), SceneLogsActivity.class);
                    LogUtil.d(TAG, "onClick() called with: FenberenHelper.getInstance().getCurrentHomeId() = [" + FenberenHelper.getInstance().getCurrentHomeId() + "]");
                    intent.putExtra("homeId", FenberenHelper.getInstance().getCurrentHomeId());
                    com.tuyasmart.stencil.utils.ActivityUtils.startActivity(getActivity(), intent, 3, false);
                }
            }
        });

        mSwipeRfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A null home is passed; loadFinish is the method that ends this refresh, with
                // success only when online.
                mPresenter.getSceneListForAuto(null);
            }
        });

        // Any smart change reported by the SDK reloads both lists; the listener is stored while
        // registering so onDestroyView can remove it, and collection updates are ignored.
        TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(mSmartUpdateListener = new ISmartUpdateListener() {
            @Override
            public void onSmartUpdateListener() {
                mPresenter.getSceneListForAuto(null);
            }

            @Override
            public void onCollectionsUpdateListener() {

            }
        });
        registerNetWorkObserver();

    }

    /**
     * Caches a non-null list, then shows a picker anchored to the home name with the current home
     * marked; a null list is still passed to HomeListView.
     */
    private void updateViewByHomeList(List<HomeBean> homeList) {

        if (homeList != null) {
            FenberenHelper.getInstance().setCachedHomeList(homeList);
        }

        HomeListView view = new HomeListView(getActivity(), homeList, true, FenberenHelper.getInstance().getCurrentHomeId());
        view.setHomeItemClickListener(bean -> {
            if (!NetUtil.checkNet(getContext())) {
                ToastUtils.showToastBottom(getContext(), getContext().getResources().getString(R.string.main_not_network_retry));
                return;
            }

            // A home with status 1 goes through the invite dialog first and is switched to only
            // when the dialog reports both processed and success; any other status switches
            // directly.
            if (bean.getHomeStatus() == 1) {
                ShareManager.getInstance().processHomeInviteDialog(getActivity(), bean.getHomeId(), bean.getName(), new ShareManager.ProcessCallback() {
                    @Override
                    public void onProcessFinish(boolean processed, boolean success, long homeId) {
                        if (success && processed) {
                            mPresenter.changeHome(bean.getHomeId(), true);
                        }
                    }
                });
                return;
            }
            mPresenter.changeHome(bean.getHomeId(), true);
        });

        // The popup is destroyed on dismiss, so every tap builds a new HomeListView with the
        // latest list.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isDarkTheme(false)
                .popupWidth((int) getResources().getDimension(R.dimen.pop_home_width))
                .atView(mHomeView)  // 依附于所点击的View
                .asCustom(view)
                .show();
    }



    @Override
    protected void initData() {
        // A fresh list is built here so that a repeated initData does not add the two pages to an
        // old list a second time.
        fragmentList = new ArrayList<>();
        fragmentList.add(new OneShotFragment());
        fragmentList.add(new SmartTaskFragment());
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // host activity.
        mSmartSceneAdapter = new SmartSceneAdapter(this.getChildFragmentManager(), tables, this.fragmentList);
        viewPager.setAdapter(mSmartSceneAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Reports a tap with the current epoch milliseconds as a string: page 0 reports the
            // scene event and every other index, here only 1, reports the automation event.
            @Override
            public void onPageSelected(int i) {
                // position 从0 开始， 0为第一个
                if (i == 0) {
                    // 点击场景卡片
                    Bundle bundle = new Bundle();
                    bundle.putString("click_time", (System.currentTimeMillis()) + "");
                    DataReportUtils.getInstance().report(FireBaseEvent.Scene_tap, bundle);
                } else {
                    //点击自动化卡片
                    Bundle bundle = new Bundle();
                    bundle.putString("click_time", (System.currentTimeMillis()) + "");
                    DataReportUtils.getInstance().report(FireBaseEvent.Scene_auto, bundle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
        // The tab strip is bound last, once the pager already has its adapter, pages and titles.
        iconTableView.setViewPager(viewPager);
    }

    /**
     * Opens the add flow only when the family service reports a non-zero current home id; with id
     * 0 the tap does nothing. Both services must already be resolved by onActivityCreated.
     */
    public void addScene() {

        if (absBizBundleFamilyService.getCurrentHomeId() != 0) {
            iTuyaSceneBusinessService.addScene(getActivity(), mServiceByInterface.getCurrentHomeId(), ADD_SCENE_REQUEST_CODE);
        }

    }

    /**
     * Created in onActivityCreated; every reload path (refresh, SDK listener, bus events, home
     * picks) calls it without a null check.
     */
    SceneListPresenter mPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The adapter is told to refresh on every result, whatever the request and result codes
        // are.
        mSmartSceneAdapter.notifyDataSetChanged();
        if (resultCode == ADD_SCENE_REQUEST_CODE) {
            mSmartSceneAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter has to exist before the two load requests below are made.
        initPresenter();
        // Shows the cached home name straight away, before any server data arrives.
        initWithCache();
        mPresenter.getSceneListForAuto(null);
        mPresenter.getDataFromServer();
        iTuyaSceneBusinessService = (ITuyaSceneBusinessService) MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
        mServiceByInterface = (AbsBizBundleFamilyService) MicroContext.getServiceManager().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        absBizBundleFamilyService = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        // Registered here and unregistered in onDestroyView, so the two @Subscribe handlers below
        // fire only between those two points.
        registerEventBus();

    }

    private void initWithCache() {
        updateHomeView(FenberenHelper.getInstance().getCurrentHomeBean());
    }


    private void initPresenter() {
        mPresenter = new SceneListPresenter(getActivity(), this);
    }

    @Override
    public void showSceneListView(List<SceneBean> oneShotSceneList, List<SceneBean> conditionSceneList) {
        // Only the one-shot list is written to the cache; automations are not cached here.
        FenberenHelper.getInstance().updateCachedScenes(oneShotSceneList);
        // Both lists are read without null checks, so the presenter must pass non-null lists,
        // empty when there is nothing to show.
        LogUtils.d("showSceneListView scenes.size()===" + oneShotSceneList.size() + "autos.size()===" + conditionSceneList.size());

        // Example: 3 one-shot scenes and 0 automations post EventSceneOneAction(10001) carrying
        // the 3 scenes, and EventSmartAutoAction(10004) with no list attached.
        if (oneShotSceneList.size() > 0) {
            EventSceneOneAction eventSceneOneAction = new EventSceneOneAction(10001);
            eventSceneOneAction.setArrayList(oneShotSceneList);
            FenberenHelper.getEventBus().post(eventSceneOneAction);
        } else {
            EventSceneOneAction eventSceneOneAction = new EventSceneOneAction(10002);
            FenberenHelper.getEventBus().post(eventSceneOneAction);
        }

        if (conditionSceneList.size() > 0) {
            EventSmartAutoAction eventSmartFragment = new EventSmartAutoAction(10003);
            eventSmartFragment.setArrayList(conditionSceneList);
            FenberenHelper.getEventBus().post(eventSmartFragment);
        } else {
            EventSmartAutoAction eventSmartFragment = new EventSmartAutoAction(10004);

            FenberenHelper.getEventBus().post(eventSmartFragment);
        }
    }

    @Override
    public void loadFinish(boolean isSuccess) {
        // Acts only while a pull-to-refresh is in progress; loads started by other triggers leave
        // the layout alone. A load that succeeded while the device is now offline still finishes
        // as a failed refresh.
        if (mSwipeRfreshLayout.isRefreshing()) {
            if (NetUtil.checkNet(getActivity()) && isSuccess) {
                mSwipeRfreshLayout.finishRefresh(true);
            } else {
                mSwipeRfreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void showEmptyView() {
        LogUtils.d("showEmptyView");
        // Posts the same codes as the empty branches of showSceneListView, and sets the cache to
        // an empty list rather than null.
        EventSceneOneAction eventSceneOneAction = new EventSceneOneAction(10002);
        FenberenHelper.getEventBus().post(eventSceneOneAction);

        EventSmartAutoAction eventSmartFragment = new EventSmartAutoAction(10004);
        FenberenHelper.getEventBus().post(eventSmartFragment);

        FenberenHelper.getInstance().updateCachedScenes(new ArrayList<>());
    }

    @Override
    public void updateRoomData(HomeBean homeBean) {
        // A null home is ignored; any exception thrown while updating the header or reloading is
        // printed and swallowed.
        if (homeBean == null) {
            return;
        }
        try {
            updateHomeView(homeBean);

            mPresenter.getSceneListForAuto(homeBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateHomeView(HomeBean homeBean) {
        // The name is replaced only when the bean and its name are both non-null, so otherwise the
        // old text stays; the arrow and the padding are set again on every call.
        if (homeBean != null && homeBean.getName() != null) {
            mHomeView.setText(homeBean.getName());
        }
        Drawable drawable = FenbeRenApp.getAppContext().getResources().getDrawable(R.mipmap.ic_home_name_arrow);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so its intrinsic size
        // is set explicitly here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mHomeView.setCompoundDrawables(null, null, drawable, null);
        mHomeView.setPadding(0, 0, 4, 0);
        // The gap between text and arrow is 4 dp converted to pixels, while the right padding set
        // just above is 4 raw pixels.
        mHomeView.setCompoundDrawablePadding(ScreenUtils.dip2px(FenbeRenApp.getInstance(), 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageType messageType) {
        // Only operation type 2 is handled: it reloads the lists for the message's home and
        // switches to it with the flag false. The message's HomeBean is used without a null check.
        switch (messageType.getOperationType()) {
            case 2:
                mPresenter.getSceneListForAuto(messageType.getHomeBean());
                mPresenter.changeHome(messageType.getHomeBean().getHomeId(), false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventHome eventHome) {
        LogUtil.d(TAG, "onEventMainThread() called with: eventHome = [" + eventHome + "]");
        if (eventHome == null) {
            return;
        }
        // Acts only on type 101 with a HomeBean payload, reloading the lists and renaming the
        // header; any other type or payload is ignored.
        if (eventHome.getType() == 101 && eventHome.getPayload() instanceof HomeBean) {
            mPresenter.getSceneListForAuto((HomeBean) eventHome.getPayload());
            updateHomeView((HomeBean) eventHome.getPayload());
        }
    }

    /**
     * Guards against the confirm popup never having been built.
     */
    private void dismissPopWindow() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    /**
     * Returns when the fragment has no context. Otherwise it builds a confirm dialog with an empty
     * title, whose confirm action opens WebViewActivity with a title and URL from string resources
     * and then dismisses the dialog; cancel has no listener.
     */
    private void showNotNetwork() {
        if (getContext() == null) {
            return;
        }
        popupView = new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                .asConfirm("", mContext.getString(R.string.ty_network_unavailable_dialog_tip),
                        mContext.getString(R.string.c0043), mContext.getString(R.string.c0044),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("title", getResources().getString(R.string.c0046));
                                intent.putExtra("url", getResources().getString(R.string.network_not_tip));
                                startActivity(intent);
                                dismissPopWindow();
                            }
                        }, null, false, R.layout._xpopup_center_impl_confirm_network);
        popupView.show();
    }

    public void registerNetWorkObserver() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus delivery as soon as the view goes, since both handlers use the presenter and
        // the header view.
        unregisterEventBus();
        // The null check and reset make a second call skip unregistering, so the listener is
        // removed only once.
        if (mSmartUpdateListener != null) {
            TuyaHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(mSmartUpdateListener);
            mSmartUpdateListener = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compared with this so that a late onDestroy of an older instance does not clear the slot
        // of a newer one.
        if (mSceneFragment == this) {
            mSceneFragment = null;
        }
    }

    @Override
    protected int getLayoutResId() {
        // Layout holding every view looked up in initView.
        return R.layout.fragment_smart;
    }
}
