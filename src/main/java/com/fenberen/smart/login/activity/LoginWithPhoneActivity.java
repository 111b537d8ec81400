/*
 * Logs the user in with a phone number and an SMS code through the Tuya user SDK. The country code
 * starts as "86" and is replaced by the PHONE_CODE extra when CountryListActivity returns
 * RESULT_OK; both SDK calls read mCountryCode at tap time, so the latest pick is used. Sending a
 * code disables its button on success, and a successful login notifies TuyaWrapper, runs
 * LoginHelper.afterLogin and opens the home screen.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.ActivityLoginWithPhoneBinding;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.wrapper.api.TuyaWrapper;

/**
 * Logs in with a phone number and the code sent to it (the "log in with phone" link of
 * LoginActivity).
 */
public class LoginWithPhoneActivity extends BaseActivity {

    private ActivityLoginWithPhoneBinding mBinding;
    /**
     * Dialling code without the plus sign; the label adds "+".
     */
    private String mCountryCode = "86";

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginWithPhoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.countryName.setText("+" + mCountryCode);
        mBinding.rlCountry.setOnClickListener(v -> CountryListActivity.startForResult(this));
        mBinding.getValidateCode.setOnClickListener(v -> {
            String phone = mBinding.phone.getText().toString().trim();
            // Anything but a non-empty run of digits returns without a message, so "138 0000" is
            // rejected for its inner space.
            if (!DataFormatUtil.isInteger(phone)) {
                return;
            }
            TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", mCountryCode, 2, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    ToastUtils.showToast(mActivity, error);
                }

                @Override
                public void onSuccess() {
                    // Disabled only once the SDK reports success; after an error the button stays
                    // usable for a retry.
                    mBinding.getValidateCode.setEnabled(false);
                }
            });
        });
        mBinding.loginSubmit.setOnClickListener(v -> {
            String phone = mBinding.phone.getText().toString().trim();
            String code = mBinding.validateCode.getText().toString().trim();
            // Empty fields return silently; unlike the send-code path, the phone is not
            // digit-checked here.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                return;
            }
            TuyaHomeSdk.getUserInstance().loginWithPhone(mCountryCode, phone, code, new ILoginCallback() {
                @Override
                public void onSuccess(User user) {
                    // These two run before the home screen opens.
                    TuyaWrapper.onLogin();
                    LoginHelper.afterLogin();
                    ActivityUtils.gotoHomeActivity(mActivity);
                }

                @Override
                public void onError(String code, String error) {
                    ToastUtils.showToast(mActivity, error);
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous code and label unchanged.
        if (requestCode == CountryListActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            mCountryCode = data.getStringExtra("PHONE_CODE");
            // After a pick the label carries the name as well, e.g. "Germany +49", while the first
            // label shows only "+86".
            mBinding.countryName.setText(data.getStringExtra("COUNTRY_NAME") + " +" + mCountryCode);
        }
    }
}
