/*
 * Shows a single on/off image for user setting 1 and keeps it in step with the view model's switch
 * LiveData. Setup wires the back and switch clicks, starts observing the switch value and then
 * asks the view model to load setting 1. Each value the LiveData delivers redraws the image.
 * Turning the switch on writes the setting directly. Turning it off, or pressing it while its
 * state is unknown, goes through a confirmation popup whose cancel listener writes the new value.
 */
package com.fenberen.smart.personal.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenberen.smart.R;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.databinding.ActivityBannerSettingsBinding;
import com.fenberen.smart.personal.vm.SettingsViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tuya.smart.api.logger.LogUtil;

public class PersonalBannerSettingsActivity extends BaseViewBindActivity<ActivityBannerSettingsBinding, SettingsViewModel> implements View.OnClickListener {
    private static final String TAG = "PersonalBannerSettingsA";

    @Override
    protected ActivityBannerSettingsBinding getViewBinding() {
        return ActivityBannerSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingsViewModel createViewModel() {
        return new SettingsViewModel();
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(this);
        binding.ivSwitch.setOnClickListener(this);
        // The observer is registered before the load call below, so the first value that
        // getUserSettings delivers already updates the image. The ternary unboxes the value, so it
        // expects a non-null Boolean.
        viewModel.getSwitchShowData().observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {
                LogUtil.d(TAG,"onChanged() called with: aBoolean = [" + aBoolean + "]");
                binding.ivSwitch.setImageResource(aBoolean ?R.mipmap.icon_switches_on:R.mipmap.icon_sceneswitch_close);
            }
        });
        viewModel.getUserSettings(1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_switch) {
            // The click is acted on only when ClickCheck.isFastClick returns true; otherwise it is
            // dropped.
            if (ClickCheck.isFastClick()) {
                // An unknown or enabled state asks for confirmation before switching off
                if (viewModel.getSwitchShowData().getValue()!= null?viewModel.getSwitchShowData().getValue():true) {
                    showPop(mActivity);
                } else {
                    // Reached only when the current value is non-null and false, so this always
                    // writes true for setting 1.
                    viewModel.setUserSettings(1, !viewModel.getSwitchShowData().getValue());
                }
            }
        }
    }

    /**
     * Builds a confirm dialog that is destroyed when dismissed. The confirm listener does nothing;
     * only the cancel listener changes the setting.
     */
    private void showPop(Context context) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.c0295),getString(R.string.c0296),getString(R.string.confirm),getString(R.string.ty_cancel),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                if (ClickCheck.isFastClick()) {
                                    // Writes Boolean.FALSE.equals(current). A current value of
                                    // true or null gives false, switching the setting off; a
                                    // current value of false would give true.
                                    viewModel.setUserSettings(1, Boolean.FALSE.equals(viewModel.getSwitchShowData().getValue()));
                                }
                            }
                        }, false, R.layout._xpopup_input_center_with_title)
                .show();
    }

    /**
     * Leaves the empty-state signal without effect on this screen.
     */
    @Override
    public void showEmptyUI(Boolean empty) {

    }

    /**
     * Leaves the loading signal without effect on this screen; no progress is drawn here.
     */
    @Override
    public void showLoadingUI(Boolean loading) {

    }
}
