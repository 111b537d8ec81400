package com.fenberen.smart.base.presenter;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.fenberen.smart.base.view.IDeviceListFragmentView;
import com.fenberen.smart.devices.IDevicesView;
import com.fenberen.smart.repository.RepositoryTool;
import com.fenberen.smart.repository.model.BannerBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The older home tab's presenter (base/fragment/DevicesFragment): the home tab's presenter
 * (devices/DevicesFragmentPresenter) working on the older tab's view, plus the add-device and
 * network-settings actions that tab has buttons for. The tab's banners are the ad repository's
 * home banners.
 */
public class DevicesFragmentPresenter extends com.fenberen.smart.devices.DevicesFragmentPresenter {
    private final Fragment mFragment;

    public DevicesFragmentPresenter(Fragment fragment, IDeviceListFragmentView view) {
        super(fragment, new ListView(view));
        mFragment = fragment;
        homeBanners().observe(fragment.getViewLifecycleOwner(), view::showBannerView);
    }

    private static MutableLiveData<List<BannerBean>> homeBanners() {
        return RepositoryTool.INSTANCE.getAdRepository().getHomeBannerDataSource();
    }

    /**
     * Starts the add-device flow: HomeActivity observes the event and runs the permission checks.
     */
    public void addDevice() {
        RepositoryTool.INSTANCE.callAddDeviceEvent();
    }

    /**
     * Opens the phone's network settings; a phone without that screen keeps this one.
     */
    public void gotoSetNetworkingPage() {
        try {
            mFragment.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** What the home tab's presenter tells its view, said to the older tab's view. */
    private static class ListView implements IDevicesView {
        private final IDeviceListFragmentView mView;

        ListView(IDeviceListFragmentView view) {
            mView = view;
        }

        @Override
        public void gotoCreateHome(int type) {
            mView.gotoCreateHome(type);
        }

        @Override
        public void showCreateHomeNoNetWorkView(int type) {
            mView.showCreateHomeNoNetWorkView(type);
        }

        @Override
        public void showCreateHomeSuccess() {
            mView.showCreateHomeSuccess();
        }

        @Override
        public void showDeviceEmptyView() {
            mView.showBackgroundView();
        }

        @Override
        public void updateRoomData(HomeBean bean, String from) {
            mView.updateRoomData(bean, from);
        }

        @Override
        public void updateDeviceData(List<? extends DeviceBean> myDevices) {
            mView.updateDeviceData(new ArrayList<>(myDevices));
        }

        @Override
        public void refreshHomeBanner() {
            mView.showBannerView(homeBanners().getValue());
        }

        @Override
        public void showNetWorkTipView(int tipRes) {
            mView.showNetWorkTipView(tipRes);
        }

        @Override
        public void hideNetWorkTipView() {
            mView.hideNetWorkTipView();
        }

        @Override
        public void showNormalView() {
            mView.hideBackgroundView();
        }
    }
}
