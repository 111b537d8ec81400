package com.fenberen.smart.base.presenter;

import android.app.Activity;

import com.fenberen.lib.tuya.GTFamilyContract;
import com.fenberen.smart.R;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.scene.view.ISceneListFragmentView;
import com.renviza.common.base.util.CommonToast;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the scenes of a home for the Smart tab and splits them: scenes without conditions are
 * tap-to-run, the others automations. It also loads and switches the home the tab shows.
 */
public class SceneListPresenter {

    private Activity mActivity;
    private ISceneListFragmentView mView;

    public SceneListPresenter(Activity activity, ISceneListFragmentView view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * Loads the scenes of the given home, or of the current home when it is null.
     */
    public void getSceneListForAuto(HomeBean homeBean) {
        long homeId = homeBean != null ? homeBean.getHomeId() : FenberenHelper.getInstance().getCurrentHomeId();
        if (homeId == 0) {
            mView.showEmptyView();
            mView.loadFinish(false);
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {
                List<SceneBean> scenes = new ArrayList<>();
                List<SceneBean> autos = new ArrayList<>();
                if (result != null) {
                    for (SceneBean bean : result) {
                        if (bean.getConditions() == null || bean.getConditions().isEmpty()) {
                            scenes.add(bean);
                        } else {
                            autos.add(bean);
                        }
                    }
                }
                if (scenes.isEmpty() && autos.isEmpty()) {
                    mView.showEmptyView();
                } else {
                    mView.showSceneListView(scenes, autos);
                }
                mView.loadFinish(true);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                mView.loadFinish(false);
            }
        });
    }

    /**
     * Loads the whole scene list of the given home, or of the current home when it is null (the
     * older quick-scene strip's name for the same load).
     */
    public void getSceneList(HomeBean homeBean) {
        getSceneListForAuto(homeBean);
    }

    /**
     * Makes homeId the current home and shows it; with loading true a dialog is shown and the
     * other tabs hear of the switch through EventHome(101).
     */
    public void changeHome(long homeId, boolean loading) {
        if (loading) {
            ProgressUtil.showLoading(mActivity, R.string.ty_loading);
        }
        GTFamilyContract.getHomeDetail(homeId, homeBean -> {
            ProgressUtil.hideLoading();
            FenberenHelper.getInstance().setCurrentHomeId(homeBean.getHomeId());
            FenberenHelper.getInstance().updateCachedHomeBean(homeBean);
            mView.updateRoomData(homeBean);
            if (loading) {
                FenberenHelper.getEventBus().post(new EventHome(101).append(homeBean));
            }
            return null;
        }, (errorCode, errorMsg) -> {
            ProgressUtil.hideLoading();
            CommonToast.showToast(mActivity, errorMsg);
            return null;
        });
    }

    /**
     * Refreshes the home list and shows the current home's detail.
     */
    public void getDataFromServer() {
        FenberenHelper.getInstance().updateHomeListFromServer(new FenberenHelper.OnQueryHomeListCallback() {
            @Override
            public void onGetHomeListSuccess(List<HomeBean> homeBeanList) {
            }

            @Override
            public void onGetHomeListEmpty() {
                mView.showEmptyView();
            }

            @Override
            public void onGetHomeListError() {
                mView.loadFinish(false);
            }

            @Override
            public void onGetHomeDetailSuccess(HomeBean homeBean) {
                FenberenHelper.getInstance().updateCachedHomeBean(homeBean);
                mView.updateRoomData(homeBean);
            }

            @Override
            public void onGetHomeDetailsError() {
                mView.loadFinish(false);
            }
        });
    }
}
