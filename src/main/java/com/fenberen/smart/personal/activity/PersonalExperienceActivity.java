/*
 * Shows one on/off user setting with a link to the privacy page, using a view binding and a
 * SettingsViewModel. initialize attaches the click listeners, observes the view model's switch
 * LiveData to pick the icon, and loads setting 2 from the view model. Tapping the switch sends the
 * negation of the current LiveData value back through setUserSettings, and the icon changes only
 * when the observer fires. Loading state from the view model toggles a shared progress dialog.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.databinding.ActivityPersonalExperienceBinding;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.personal.vm.SettingsViewModel;

public class PersonalExperienceActivity extends BaseViewBindActivity<ActivityPersonalExperienceBinding
        , SettingsViewModel>
        implements View.OnClickListener {

    @Override
    protected ActivityPersonalExperienceBinding getViewBinding() {
        return ActivityPersonalExperienceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingsViewModel createViewModel() {
        return new SettingsViewModel();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(this);
        binding.ivSwitch.setOnClickListener(this);
        binding.tvPrivacyAgreement.setOnClickListener(this);

        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.getSwitchShowData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                binding.ivSwitch.setImageResource(isOpen ? R.mipmap.icon_switches_on : R.mipmap.icon_sceneswitch_close);
            }
        });
        // The observer is registered before loading starts, so the first value the view model
        // posts updates the icon.
        viewModel.getUserSettings(2);
    }

    @Override
    public void showEmptyUI(Boolean isEmpty) {

    }

    /**
     * Shows an untitled dialog only while loading and while an activity is attached; any other
     * case hides it.
     */
    @Override
    public void showLoadingUI(Boolean isLoading) {
        if (isLoading && mActivity != null) {
            ProgressUtil.showLoading(mActivity, "");
        } else {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_switch) {
            // The icon is not changed here; it follows the LiveData once the view model publishes
            // the new value.
            viewModel.setUserSettings(2, !viewModel.getSwitchShowData().getValue());
        } else if (i == R.id.tv_privacy_agreement) {
            goUserPrivacy();
        }
    }


    /**
     * Opens the privacy page in WebViewActivity, passing the title and the URL from HttpConfig as
     * "title" and "url" extras.
     */
    private void goUserPrivacy() {
        // The page opens only when ClickCheck.isFastClick() returns true; otherwise the tap is
        // ignored.
        if (ClickCheck.isFastClick()) {
            Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
            intent.putExtra("title", getResources().getString(R.string.login_privacy_link));
            intent.putExtra("url", HttpConfig.getInstance().getPrivacy());
            startActivity(intent);
        }
    }
}
