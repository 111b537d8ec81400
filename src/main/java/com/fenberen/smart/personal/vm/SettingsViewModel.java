/*
 * Backs two on/off settings with one LiveData flag. Type 1 is the banner setting stored locally
 * with MMKVUtils, and type 2 is the BURIED_POINT user setting read from and written to the server.
 * Reads post the current value into switchShowData, and writes post the new value after saving;
 * for type 2 this happens only once the server reports success. Server calls raise _loadingEvent
 * and lower it on success or error, and types other than 1 and 2 do nothing.
 */
package com.fenberen.smart.personal.vm;

import androidx.lifecycle.MutableLiveData;

import com.fenberen.smart.base.event.EventBannerSettings;
import com.fenberen.smart.base.mvvm.vm.BaseViewModel;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsViewModel extends BaseViewModel {

  /**
   * Starts true, so observers see "on" before any load finishes.
   */
  private MutableLiveData<Boolean> switchShowData = new MutableLiveData<>(true);

  public MutableLiveData<Boolean> getSwitchShowData() {
    return switchShowData;
  }

  /**
   * Observers attached to the old LiveData receive no further values after it is replaced.
   */
  public void setSwitchShowData(MutableLiveData<Boolean> switchShowData) {
    this.switchShowData = switchShowData;
  }

  public void getUserSettings(int type) {
    switch (type) {
      case 1:
        boolean r = MMKVUtils.getBannerSettings();
        switchShowData.postValue(r);
        break;
      case 2:
        _loadingEvent.postValue(true);
        List<String> key = new ArrayList<>();
        key.add("BURIED_POINT");
        GRequestManager.getInstance().getUserDataOff(key, new GResultCallBack<Map<String, Integer>>() {
          @Override
          public void onSuccess(Map<String, Integer> data) {
            _loadingEvent.postValue(false);
            // A null or empty map, or one without the key, defaults the switch to on.
            if (data != null && !data.isEmpty()) {
              if (data.containsKey("BURIED_POINT")) {
                // Only a value of 1 means on; e.g. 0 gives false, and a null entry becomes the
                // string "null" and also gives false.
                switchShowData.postValue(String.valueOf(data.get("BURIED_POINT")).equals("1") ? true : false);
              } else {
                switchShowData.postValue(true);
              }
            } else {
              switchShowData.postValue(true);
            }
          }

          @Override
          public void onError(String code, String error) {
            // A failed load leaves the switch at its last value.
            _loadingEvent.postValue(false);
          }
        });
        break;
    }
  }

  public void setUserSettings(int type, boolean on) {
    switch (type) {
      case 1:
        MMKVUtils.saveBannerSettings(on);
        // Type 1 also posts the new state on the event bus, besides saving it and updating the
        // switch.
        FenberenHelper.getEventBus().post(new EventBannerSettings().append(on));
        switchShowData.postValue(on);
        break;
      case 2:
        _loadingEvent.postValue(true);
        Map<String, Integer> info = new HashMap<>();
        info.put("BURIED_POINT", on ? 1 : 0);
        GRequestManager.getInstance().setUserDataOff(info, new GResultCallBack<Boolean>() {
          @Override
          public void onSuccess(Boolean data) {
            switchShowData.postValue(on);
            _loadingEvent.postValue(false);
          }

          @Override
          public void onError(String code, String error) {
            // A failed save leaves switchShowData unchanged, so the switch keeps showing the
            // previous state.
            _loadingEvent.postValue(false);
          }
        });
        break;
    }
  }
}
