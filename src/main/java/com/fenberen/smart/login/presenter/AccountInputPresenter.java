/*
 * Requests sign-up or login verification codes by email or by phone through the Tuya user SDK, and
 * handles the country picker for the account input screen. SDK callbacks never touch the view
 * themselves: they post a message code to mHandler, and handleMessage then hands success codes to
 * the view and shows failures as a toast. mCountryName and mCountryCode hold the current country;
 * they are filled from stored or default country data, or from the picker's result in
 * onActivityResult.
 */
package com.fenberen.smart.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.MessageUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.login.IAccountInputView;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.fenberen.smart.login.activity.VerificationCodeActivity;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class AccountInputPresenter extends BasePresenter {

    /**
     * Handler message codes. Success codes go to the view's modelResult with no payload. Failure
     * codes carry a Result in msg.obj.
     */
    public static final int REQUEST_PHONE_CODE_SUCCES = 1000;
    public static final int REQUEST_EMAIL_CODE_SUCCES = 1002;
    public static final int REQUEST_EMAIL_CODE_FAIL = 1003;
    public static final int REQUEST_PHONE_CODE_FAIL = 1004;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They form a separate
     * space from the handler codes above.
     */
    private static final int REQUEST_COUNTRY_CODE = 998;
    private static final int REQUEST_CONFIRM = 999;
    private Activity mContext;
    private IAccountInputView mView;
    private String mCountryCode;
    private String mCountryName;

    public AccountInputPresenter(Activity context, IAccountInputView view) {
        mContext = context;
        mView = view;
    }

    /**
     * 邮箱验证码
     *
     * @param email    邮箱地址
     */
    public void getEmailValidateCode(String email, final String codeType) {

        // codeType is forwarded unchanged. On success, a toast saying the code was sent to the
        // email is shown before the success message is posted.
        TuyaHomeSdk.getUserInstance().getEmailValidateCode(email, codeType, new IValidateCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.send_to_email));
                mHandler.sendEmptyMessage(REQUEST_EMAIL_CODE_SUCCES);
            }

            @Override
            public void onError(String code, String error) {
                // Only a NOT_EXISTS code, compared without case, swaps the server text for a
                // localized message; any other code keeps the server's error string.
                if ("NOT_EXISTS".equalsIgnoreCase(code)) {
                    error = mContext.getResources().getString(R.string.c0019);
                }
                // handleMessage shows REQUEST_EMAIL_CODE_FAIL as the failure toast.
                Message msg = MessageUtil.getCallFailMessage(REQUEST_EMAIL_CODE_FAIL, code, error);
                mHandler.sendMessage(msg);
            }
        });
    }

    public void sendVerifyCodeWithUserName(final String phoneNum, final String countryCode, String type) {
        // Same flow as the email path, but a phone-code success posts its message without a toast.
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phoneNum, countryCode, type, 3, new IResultCallback() {
            @Override
            public void onError(String errorCode, String error) {
                if ("NOT_EXISTS".equalsIgnoreCase(errorCode)) {
                    error = mContext.getResources().getString(R.string.c0019);
                }
                Message msg = MessageUtil.getCallFailMessage(REQUEST_PHONE_CODE_FAIL, errorCode, error);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess() {

                mHandler.sendEmptyMessage(REQUEST_PHONE_CODE_SUCCES);
            }
        });

    }

    /**
     * A stored country key wins; when it is empty, the application's default key is used instead.
     * Both branches derive the title and dial code the same way and push them to the view.
     */
    private void initCountryInfo() {
        String countryKey = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        String countyName;
        if (!TextUtils.isEmpty(countryKey)) {
            countyName = CountryUtils.getCountryTitle(countryKey);
            mCountryName = countyName;
            mCountryCode = CountryUtils.getCountryNum(countryKey);
        } else {
            countryKey = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
            countyName = CountryUtils.getCountryTitle(countryKey);
            mCountryName = countyName;
            mCountryCode = CountryUtils.getCountryNum(countryKey);
        }
        mView.setCountryInfo(mCountryName, mCountryCode);
    }

    public void selectCountry() {
        Intent intent = new Intent(mContext, CountryListActivity.class);

        mContext.startActivityForResult(intent, REQUEST_COUNTRY_CODE);
    }


    public void gotoNext(int type) {
        String mode = mView.getMode();


    }

    /**
     * Only account reaches VerificationCodeActivity, under the extra key "email"; the launch goes
     * through ActivityUtils with the caller's requestCode.
     */
    public void gotoAccountConfirmActivityForResult(Activity activity, String account, String name, int type, int mode, int requestCode) {


        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        intent.putExtra("email", account);
        ActivityUtils.startActivityForResult(activity, intent, requestCode, 0, false);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_COUNTRY_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK, data is dereferenced directly, so the picker must return an
                    // intent carrying COUNTRY_NAME and PHONE_CODE.
                    mCountryName = data.getStringExtra("COUNTRY_NAME");
                    mCountryCode = data.getStringExtra("PHONE_CODE");
                    mView.setCountryInfo(mCountryName, mCountryCode);
                }
                break;
            case REQUEST_CONFIRM:
                // A confirmation screen that returns OK closes this input screen too.
                if (resultCode == Activity.RESULT_OK) {
                    mContext.finish();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            case REQUEST_EMAIL_CODE_SUCCES:
            case REQUEST_PHONE_CODE_SUCCES:
                // Email and phone successes share one view call; the view tells them apart by
                // msg.what.
                mView.modelResult(msg.what, null);
                break;
            case REQUEST_EMAIL_CODE_FAIL:
            case REQUEST_PHONE_CODE_FAIL:
                // Failure messages built by MessageUtil.getCallFailMessage carry a Result in obj,
                // whose error text becomes the toast.
                Result result = (Result) msg.obj;
                ToastUtils.showToast(mContext, result.error);
                break;
            default:
                break;
        }

        return super.handleMessage(msg);
    }


}
