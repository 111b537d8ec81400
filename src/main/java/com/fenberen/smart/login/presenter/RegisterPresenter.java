/*
 * Drives the registration screen's country choice and verification-code requests. The constructor
 * loads a country from the stored key, or the default when none is stored, and pushes its name and
 * dialing code to the RegisterContract view. selectCountry and onActivityResult replace that
 * country with the user's pick from CountryListActivity. The email and phone code requests go to
 * the home SDK's user instance, whose callbacks post code 12 (sent) or 13 (failed) on mHandler,
 * and handleMessage turns those into modelResult calls on the view.
 */
package com.fenberen.smart.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MessageUtil;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.fenberen.smart.login.contract.RegisterContract;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class RegisterPresenter extends BasePresenter {
    private static final String TAG = "RegisterPresenter";

    public static final int REQUEST_COUNTRY_CODE = 998;

    protected boolean mSend;

    private Activity mContext;
    private String mCountryName;
    private String mCountryCode;
    private RegisterContract mView;

    /**
     * The default country is used only when the stored key is null or empty. Title and dialing
     * number are then both derived from the same key, so the displayed name and code belong
     * together.
     */
    private void initCountryInfo() {
        String countryKey = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        if (TextUtils.isEmpty(countryKey)) {
            countryKey = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
        }
        mCountryName = CountryUtils.getCountryTitle(countryKey);
        mCountryCode = CountryUtils.getCountryNum(countryKey);
        mView.setCountryInfo(mCountryName, mCountryCode);
    }

    public void selectCountry() {
        mContext.startActivityForResult(new Intent(mContext, CountryListActivity.class), REQUEST_COUNTRY_CODE);
    }

    /**
     * initCountryInfo must run after mView is assigned, because it ends by calling
     * mView.setCountryInfo.
     */
    public RegisterPresenter(Activity context, RegisterContract topicView) {
        super(context);
        this.mView = topicView;
        mContext = context;
        initCountryInfo();
    }

    /**
     * The picker must return the extras COUNTRY_NAME and PHONE_CODE. The new pair overwrites both
     * fields and is shown at once.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("onActivityResult");
        // Other request codes and cancelled results leave the current country unchanged.
        if (requestCode == REQUEST_COUNTRY_CODE && resultCode == Activity.RESULT_OK) {
            mCountryName = data.getStringExtra("COUNTRY_NAME");
            mCountryCode = data.getStringExtra("PHONE_CODE");
            mView.setCountryInfo(mCountryName, mCountryCode);
        }
    }

    public static final int MSG_SEND_VALIDATE_CODE_SUCCESS = 12;
    public static final int MSG_SEND_VALIDATE_CODE_ERROR = 13;

    /**
     * The callbacks never touch the view directly; they only post to mHandler, so every outcome
     * reaches the view through handleMessage.
     */
    public void getValidateCode(String countryCode, String email) {
        TuyaHomeSdk.getUserInstance().getRegisterEmailValidateCode(countryCode, email, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtils.d("onError() called with: code = [" + code + "], error = [" + error + "]");
                getValidateCodeFail(code, error);
            }

            @Override
            public void onSuccess() {
                mHandler.sendEmptyMessage(MSG_SEND_VALIDATE_CODE_SUCCESS);
            }
        });
    }


    public void getPhoneValidateCode(String countryCode, String phone) {
        // Requests the code by phone number, passing an empty string as the second argument and 1
        // as the type argument. Success and failure then take the same paths as the email request.
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(countryCode, "", phone, 1, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtils.d("onError() called with: code = [" + code + "], error = [" + error + "]");
                getValidateCodeFail(code, error);
            }

            @Override
            public void onSuccess() {
                mHandler.sendEmptyMessage(MSG_SEND_VALIDATE_CODE_SUCCESS);
            }
        });
    }


    /**
     * Builds a message whose what is 13. handleMessage later casts its obj to Result, so
     * MessageUtil.getCallFailMessage has to put a Result there.
     */
    protected void getValidateCodeFail(String code, String error) {
        Message msg = MessageUtil.getCallFailMessage(MSG_SEND_VALIDATE_CODE_ERROR, code, error);
        mHandler.sendMessage(msg);
        mSend = false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SEND_VALIDATE_CODE_SUCCESS:
                mView.modelResult(msg.what, null);
                break;
            case MSG_SEND_VALIDATE_CODE_ERROR:
                Result result = new Result();
                result = (Result) msg.obj;
                mView.modelResult(MSG_SEND_VALIDATE_CODE_ERROR, result);
                break;
        }
        return super.handleMessage(msg);
    }
}
