/*
 * Wraps one SearchDeviceModel and groups its calls. startSearch runs Bluetooth scanning and Wi-Fi
 * configuration together with the same timeout, and stopSearch stops both. The other methods
 * forward Wi-Fi picker results, help-page requests and cleanup.
 */
package com.fenberen.smart.activator.vm;

import android.content.Intent;

import com.fenberen.smart.activator.model.SearchDeviceModel;
import com.fenberen.smart.base.mvvm.vm.BaseViewModel;

public class ScanDeviceViewModel extends BaseViewModel {
    private SearchDeviceModel searchDeviceModel = new SearchDeviceModel();

    public SearchDeviceModel getSearchDeviceModel() {
        return searchDeviceModel;
    }

    public void startSearch(long timeOut){
        searchDeviceModel.startScanBlueTooth(timeOut);
        searchDeviceModel.startWifiConfig(timeOut);
    }

    public void stopScanBlueTooth(){
        searchDeviceModel.stopScanBlueTooth();
    }
    public void startScanBlueTooth(){
        // Fixed timeout of 2 * 60 * 1000 = 120000 ms, two minutes.
        searchDeviceModel.startScanBlueTooth(2*60*1000);
    }

    public void stopSearch(){
        searchDeviceModel.stopScanBlueTooth();
        searchDeviceModel.stopConfigEZDevice();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is cleaned up after the base view model's own onDestroy has run.
        searchDeviceModel.onDestory();
    }


    public void onResultChooseWifi(Intent data){
        searchDeviceModel.onResultChooseWifi(data);
    }

    public void openWebHelpUrl(int configMode){
        searchDeviceModel.openWebHelpUrl(configMode);
    }



}
