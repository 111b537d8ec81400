/*
 * Holds a SearchDeviceModel that can be replaced through its setter, and forwards help-page
 * requests for a given configuration mode to whichever model is current at call time.
 */
package com.fenberen.smart.activator.vm;

import com.fenberen.smart.activator.model.SearchDeviceModel;
import com.fenberen.smart.base.mvvm.vm.BaseViewModel;

public class NetworkConfigurationViewModel extends BaseViewModel {
    private SearchDeviceModel searchDeviceModel = new SearchDeviceModel();

    public SearchDeviceModel getSearchDeviceModel() {
        return searchDeviceModel;
    }

    /**
     * Later openWebHelpUrl calls go to the new model; the old one is not stopped here.
     */
    public void setSearchDeviceModel(SearchDeviceModel searchDeviceModel) {
        this.searchDeviceModel = searchDeviceModel;
    }

    public void openWebHelpUrl(int configMode){
        searchDeviceModel.openWebHelpUrl(configMode);
    }



}
