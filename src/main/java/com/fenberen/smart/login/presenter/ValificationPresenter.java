/*
 * Drives the email-registration and verification-code screens. Each public method calls the
 * TuyaHomeSdk user instance, and the callbacks post numbered messages that handleMessage turns
 * into Result objects for the RegisterContract view. Registration has two stages. After the SDK
 * creates the account, GRequestManager either binds the account to an earlier third-party login or
 * asks for a token. On success the token is saved and reported through signInform. Every failure
 * path shows a toast and posts a failure message carrying the SDK or backend error code and text,
 * and mContext supplies the strings and toast context throughout.
 */
package com.fenberen.smart.login.presenter;

import android.app.Activity;
import android.os.Message;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MessageUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.login.contract.RegisterContract;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.HashMap;

public class ValificationPresenter extends BasePresenter {

    /**
     * Both send-success constants equal 12, so a message posted with either one reaches the same
     * MSG_SEND_VALIDATE_CODE_SUCCESS branch in handleMessage.
     */
    public final static int MSG_SEND_VALIDATE_CODE_SUCCESS_ = 12;
    public final static int MSG_SEND_VALIDATE_CODE_SUCCESS = 12;
    public final static int MSG_SEND_VALIDATE_CODE_ERROR = 13;
    public final static int MSG_REGISTER_SUCCEED = 14;
    public final static int MSG_REGISTER_FAIL = 15;
    public final static int CHECK_CODE_SUCCEED = 16;
    public final static int CHECK_CODE_FAIL = 17;

    private RegisterContract mView;
    /**
     * Reset to false by getValidateCodeFail after any failed code request; it is protected, so
     * subclasses can read it.
     */
    protected boolean mSend;
    private Activity mContext;

    private static final String TAG = "ValificationPresenter";

    /**
     * Requests a registration code for the email address passed as phone. On success it shows the
     * send_to_email toast before posting the success message; errors go through
     * getValidateCodeFail like the other code requests.
     */
    public void getValidateCode(String countryCode, String phone) {
        TuyaHomeSdk.getUserInstance().getRegisterEmailValidateCode(countryCode, phone, new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.send_to_email));
                mHandler.sendEmptyMessage(MSG_SEND_VALIDATE_CODE_SUCCESS_);

            }

            @Override
            public void onError(String s, String s1) {
                getValidateCodeFail(s, s1);
            }
        });
    }

    /**
     * resultBean chooses the second stage. Non-null means bindUser links the new account to the
     * login it describes; null means getToken is called with the SDK user id. The loading dialog
     * is hidden as soon as the SDK answers, so the backend call runs without it.
     */
    public void registerAccountWithEmail(AuthBean.ResultDTO resultBean, String countryCode, String phone, String passwd, String code) {
        ProgressUtil.showLoading(mContext, R.string.c0015);
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail(countryCode, phone, passwd, code, new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                ProgressUtil.hideLoading();
                // The success message goes out only once bindUser or getToken returns a token.
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                // The country code sent to the backend is the one the SDK stored on the created
                // user, not the countryCode argument.
                stringStringHashMap.put("countryCode", user.getPhoneCode());
                stringStringHashMap.put("password", passwd);
                stringStringHashMap.put("username", phone);
                if (resultBean != null) {
                    stringStringHashMap.put("platform", resultBean.getLoginType());
                    stringStringHashMap.put("sign", resultBean.getSign());
                    stringStringHashMap.put("username", phone);
                    GRequestManager.getInstance().bindUser(stringStringHashMap, new GResultCallBack<RespToken>() {
                        @Override
                        public void onSuccess(RespToken respToken) {
                            mHandler.sendEmptyMessage(MSG_REGISTER_SUCCEED);
                            signInform(respToken, phone);

                        }

                        // On a bindUser error no token is saved and the failure is posted.
                        @Override
                        public void onError(String s, String s1) {
                            Message message = MessageUtil.getCallFailMessage(MSG_REGISTER_FAIL, s, s1);
                            ToastUtils.showToast(mContext, s1);
                            mHandler.sendMessage(message);
                        }
                    });
                } else {
                    // Without third-party data, the backend identifies the account by the SDK uid
                    // instead of platform and sign.
                    stringStringHashMap.put("tuyaUid", user.getUid());
                    GRequestManager.getInstance().getToken(stringStringHashMap, new GResultCallBack<RespToken>() {
                        @Override
                        public void onSuccess(final RespToken o) {
                            mHandler.sendEmptyMessage(MSG_REGISTER_SUCCEED);
                            signInform(o, phone);

                        }

                        @Override
                        public void onError(String code, String error) {
                            LogUtils.d("getToken==code" + code + "error===" + error);
                            Message message = MessageUtil.getCallFailMessage(MSG_REGISTER_FAIL, code, error);
                            ToastUtils.showToast(mContext, error);
                            mHandler.sendMessage(message);
                        }
                    });
                }

            }

            @Override
            public void onError(String s, String s1) {
                ProgressUtil.hideLoading();
                // Two SDK error codes for a wrong code are replaced by the localized
                // verify_code_error text, so both the toast and the posted message show it. Other
                // codes keep the SDK's own text.
                if ("USER_REG_PHONE_CODE_ERROR".equalsIgnoreCase(s)) {
                    s1 = mContext.getString(R.string.verify_code_error);
                }
                if ("EMAIL_CODE_WRONG".equalsIgnoreCase(s)) {
                    s1 = mContext.getString(R.string.verify_code_error);
                }
                Message message = MessageUtil.getCallFailMessage(MSG_REGISTER_FAIL, s, s1);
                ToastUtils.showToast(mContext, s1);
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Saves the token through FenberenHelper first, then reports the sign-in with its access
     * token. The report's outcome is only logged, so its failure does not change what the view was
     * told.
     */
    private void signInform(final RespToken o, String phone) {
        FenberenHelper.getInstance().saveFenberenToken(o);
        GRequestManager.getInstance().signInform(o.getAccessToken(), new GResultCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtil.d(TAG, "signInform onSuccess() called with: username = [" + phone + "]");
            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.d(TAG, "signInform onError() called with: username = [" + phone + "], error = [" + error + "]");
            }
        });
    }


    /**
     * Sends a code to an email through getEmailValidateCode; unlike getValidateCode, it shows no
     * toast on success.
     */
    public void getEmailValidateCode(String countryCode, String phone) {
        TuyaHomeSdk.getUserInstance().getEmailValidateCode(countryCode, phone, new IValidateCallback() {
            @Override
            public void onSuccess() {
                mHandler.sendEmptyMessage(MSG_SEND_VALIDATE_CODE_SUCCESS);
            }

            @Override
            public void onError(String s, String s1) {
                getValidateCodeFail(s, s1);
            }
        });
    }


    /**
     * Requests a code by username, passing region and type to the SDK unchanged. Only type 3 adds
     * the send_to_email toast before the shared success message.
     */
    public void sendVerifyCodeWithUserName(String countryCode, String username, String region, int type) {
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(countryCode, username, region, type, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (type == 3) {
                    ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.send_to_email));
                }
                mHandler.sendEmptyMessage(MSG_SEND_VALIDATE_CODE_SUCCESS);
            }

            @Override
            public void onError(String s, String s1) {
                getValidateCodeFail(s, s1);
            }
        });
    }


    /**
     * Shared failure path for all three code requests. It posts MSG_SEND_VALIDATE_CODE_ERROR with
     * the SDK code and message, shows the message as a toast, and clears mSend.
     */
    protected void getValidateCodeFail(String s, String s1) {
        Message message = MessageUtil.getCallFailMessage(MSG_SEND_VALIDATE_CODE_ERROR, s, s1);
        mHandler.sendMessage(message);
        ToastUtils.showToast(mContext, s1);
        mSend = false;
    }


    /**
     * Verifies a code the user typed; success shows the checkout_success toast and posts
     * CHECK_CODE_SUCCEED with no payload.
     */
    public void checkCodeWithUserName(String countryCode, String username, String phoneCode, String code, int type) {
        TuyaHomeSdk.getUserInstance().checkCodeWithUserName(countryCode, username, phoneCode, code, type, new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.checkout_success));
                mHandler.sendEmptyMessage(CHECK_CODE_SUCCEED);

            }

            @Override
            public void onError(String s, String s1) {
                // A null message also falls back to verify_code_error, so the toast never receives
                // null text.
                if ("USER_REG_PHONE_CODE_ERROR".equalsIgnoreCase(s) || s1 == null) {
                    s1 = mContext.getString(R.string.verify_code_error);
                }
                if ("EMAIL_CODE_WRONG".equalsIgnoreCase(s)) {
                    s1 = mContext.getString(R.string.verify_code_error);
                }
                ToastUtils.showToast(mContext, s1);
                Message message = MessageUtil.getCallFailMessage(CHECK_CODE_FAIL, s, s1);
                mHandler.sendMessage(message);
            }
        });
    }


    public ValificationPresenter(Activity activity, RegisterContract view) {
        super(activity);
        mView = view;
        mContext = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Send success always yields an empty Result, whatever the message carried.
            case MSG_SEND_VALIDATE_CODE_SUCCESS:
                Result result = new Result();
                mView.modelResult(msg.what, result);
                break;
            case MSG_SEND_VALIDATE_CODE_ERROR:
                result = new Result();
                result = (Result) msg.obj;
                mView.modelResult(msg.what, result);
                break;
            case MSG_REGISTER_SUCCEED:
                result = new Result();
                // Register success puts the localized regist_succee text in the Result's error
                // field.
                result.error = mContext.getResources().getString(R.string.regist_succee);
                mView.modelResult(msg.what, result);
                break;
            case MSG_REGISTER_FAIL:
                result = new Result();
                result = (Result) msg.obj;
                mView.modelResult(msg.what, result);
                break;
            // CHECK_CODE_SUCCEED is posted as an empty message, so the view receives msg.obj,
            // which is null here.
            case CHECK_CODE_SUCCEED:
                result = new Result();
                result = (Result) msg.obj;
                mView.modelResult(msg.what, result);
                break;
            case CHECK_CODE_FAIL:
                result = new Result();
                result = (Result) msg.obj;
                mView.modelResult(msg.what, result);
                break;

        }
        // Every code, including those handled above, is also passed on to BasePresenter.
        return super.handleMessage(msg);
    }
}
