/*
 * Runs a 30-second Bluetooth LE scan through the Tuya home SDK and collects the Bluetooth plus
 * Wi-Fi dual-mode devices it finds into one list exposed as LiveData. Each scan result is
 * converted to a GSDeviceScanConfigBean, filtered by type, and deduplicated by UUID. It is then
 * appended to the shared list and filled in with a name and icon from the activator device-info
 * request. Observers are notified only when that request answers, on success or on error.
 * startBlueScan stops any running scan before starting, and stopScan ends it.
 */
package com.fenberen.smart.activator.vm;

import androidx.lifecycle.MutableLiveData;

import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;
import com.fenberen.smart.activator.bean.ScanWifiBleItemBean;
import com.fenberen.smart.base.mvvm.vm.BaseViewModel;
import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;
import java.util.List;

public class ActivatorEntranceViewModel extends BaseViewModel {
    private static final String           TAG         = "ActivatorEntranceViewMo";
    /**
     * Shared list of accepted devices; it is the same object the LiveData holds, so adding to it
     * changes what observers see without notifying them.
     */
    List<GSDeviceScanConfigBean>              searchModels=new ArrayList<>();

    /**
     * The initial value is searchModels itself, so getValue() later returns this same list.
     */
    MutableLiveData<List<GSDeviceScanConfigBean>> listMutableLiveData=new MutableLiveData<>(searchModels);

    public MutableLiveData<List<GSDeviceScanConfigBean>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public void startBlueScan() {
        // Stopping first keeps repeated calls from running two scans at once.
        TuyaHomeSdk.getBleOperator().stopLeScan();
        LogUtil.d(TAG, "startBlueScan() called");
        // Timeout is 30 * 1000 = 30000 ms, with only single-mode scan results requested.
        LeScanSetting scanSetting = new LeScanSetting.Builder()
                .setTimeout(30 * 1000)
                .addScanType(ScanType.SINGLE)
                .build();
        TuyaHomeSdk.getBleOperator().startLeScan(scanSetting, new TyBleScanResponse() {
             public void onResult(final ScanDeviceBean bean) {
                LogUtil.d(TAG, "onResult() called with: bean = [" + bean + "]");
                GSDeviceScanConfigBean deviceScanConfigBean= ScanWifiBleItemBean.bleScanDeviceBeanToDeviceScanConfigBean(bean);
// Beans of any type other than Bluetooth + Wi-Fi are logged by address and dropped.
if(deviceScanConfigBean.getDeviceType()!=GSDeviceScanConfigBean.DEVICE_CONFIG_TYPE_BLE_WIFI){
    LogUtil.w(TAG,"onResult: 发现不是蓝牙wifi双模设备 addresss:"+bean.getAddress());
 return;
}
                // A UUID already in the list, compared ignoring case, drops the result, so a
                // device reported many times during the scan is listed once.
                if(isContains(deviceScanConfigBean))return;
                // The bean is listed before its name and icon arrive; onSuccess fills them in on
                // this same object.
                searchModels.add(deviceScanConfigBean);

                TuyaHomeSdk.getActivatorInstance()
                        .getActivatorDeviceInfo(bean.getProductId(), bean.getUuid(), bean.getMac(), new ITuyaDataCallback<ConfigProductInfoBean>() {
                            @Override
                            public void onSuccess(ConfigProductInfoBean configProductInfoBean) {
                                deviceScanConfigBean.setDeviceConfigName(configProductInfoBean.getName());
                            deviceScanConfigBean.setDeviceConfigIcon(configProductInfoBean.getIcon());
                                // Re-posting the same list reference makes observers redraw with
                                // the new name and icon; postValue lets this run off the main
                                // thread.
                                listMutableLiveData.postValue(listMutableLiveData.getValue());
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                LogUtil.e(TAG,"onError: 扫描到设备，但是获取图片名称失败"+errorCode);
                                // The list is still posted on error, so the device shows up
                                // without a name or icon instead of staying hidden.
                                listMutableLiveData.postValue(listMutableLiveData.getValue());
                            }
                        });
            }

        });
    }

               /**
                * Linear search by UUID, ignoring case, so "AB12" matches "ab12"; synchronized on
                * the view model.
                */
               private synchronized  boolean isContains(GSDeviceScanConfigBean bean){
        for (int i = 0; i < searchModels.size(); i++) {
          if(bean.getUuid().equalsIgnoreCase(searchModels.get(i).getUuid())){
            return true;
          }
        }
            return false;
               }

    public void stopScan(){
        TuyaHomeSdk.getBleOperator().stopLeScan();

    }


}
