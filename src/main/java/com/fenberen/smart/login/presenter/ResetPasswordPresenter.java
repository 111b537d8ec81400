/*
 * Runs password resets and account registrations by email and by phone through the home SDK's user
 * instance, and reports back to a RegisterContract view. Each callback posts a code on mHandler:
 * 10005 on success and 10006 on failure for the email reset and for both registration methods, and
 * 10007 or 10008 for the phone reset. handleMessage forwards success codes with a null result and
 * failure codes with the Result carried in msg.obj. Before an error is posted, its text may be
 * replaced by a localized string chosen by the server's error code.
 */
package com.fenberen.smart.login.presenter;

import android.app.Activity;
import android.os.Message;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MessageUtil;
import com.fenberen.smart.login.contract.RegisterContract;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class ResetPasswordPresenter extends BasePresenter {

    public static final int RET_EMAIL_PASSWORD_SUCEESS = 10005;
    public static final int RET_EMAIL_PASSWORD_FAIL = 10006;
    public static final int RET_PHONE_PASSWORD_SUCEESS = 10007;
    public static final int RET_PHONE_PASSWORD_FAIL = 10008;

    protected  boolean mSend;

    private Activity mContext;
    private RegisterContract mView;

    /**
     * On error, a code equal to USER_RESET_PWD_SAME_OLD, ignoring case (so user_reset_pwd_same_old
     * also matches), swaps the server's message for string c0020. Any other code keeps the server
     * text.
     */
    public void resetEmailPassword(String countryCode, String email, String code, String newPassword) {
        TuyaHomeSdk.getUserInstance().resetEmailPassword(countryCode, email, code, newPassword, new IResetPasswordCallback() {
            @Override
            public void onSuccess() {
                mHandler.sendEmptyMessage(RET_EMAIL_PASSWORD_SUCEESS);
            }

            @Override
            public void onError(String code, String error) {
                String tip = error;
                if ("USER_RESET_PWD_SAME_OLD".equalsIgnoreCase(code)) {
                    tip = mContext.getResources().getString(R.string.c0020);
                }
                Message msg = MessageUtil.getCallFailMessage(RET_EMAIL_PASSWORD_FAIL, code, tip);
                mHandler.sendMessage(msg);
            }
        });
    }


    /**
     * The SDK call takes password before code, the reverse of this method's parameter order. The
     * outcome is reported with the email codes 10005 and 10006, so the view must read those codes
     * as covering this request too.
     */
    public void registerAccountWithPhone(String countryCode, String phone, String code, String password) {
        TuyaHomeSdk.getUserInstance().registerAccountWithPhone(countryCode, phone, password, code, new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                mHandler.sendEmptyMessage(RET_EMAIL_PASSWORD_SUCEESS);
            }

            @Override
            public void onError(String code, String error) {
                String tip = error;
                if ("USER_RESET_PWD_SAME_OLD".equalsIgnoreCase(code)) {
                    tip = mContext.getResources().getString(R.string.c0020);
                }
                Message msg = MessageUtil.getCallFailMessage(RET_EMAIL_PASSWORD_FAIL, code, tip);
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Registers a new account by email, handing the SDK the password before the code. It reports
     * through the same 10005/10006 pair as resetEmailPassword.
     */
    public void sendVerifyCodeWithUserName(String countryCode, String email, String code, String password) {

        TuyaHomeSdk.getUserInstance().registerAccountWithEmail(countryCode, email, password, code, new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                LogUtils.d("onSuccess");
                mHandler.sendEmptyMessage(RET_EMAIL_PASSWORD_SUCEESS);
            }

            @Override
            public void onError(String code, String error) {
                String tip = error;
                if ("USER_RESET_PWD_SAME_OLD".equalsIgnoreCase(code)) {
                    tip = mContext.getResources().getString(R.string.c0020);
                }
                Message msg = MessageUtil.getCallFailMessage(RET_EMAIL_PASSWORD_FAIL, code, tip);
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Only this request posts 10007 or 10008, which lets the view tell a phone reset apart from
     * the other three operations.
     */
    public void resetPhonePassword(String countryCode, String phones, String code, String password) {
        TuyaHomeSdk.getUserInstance().resetPhonePassword(countryCode, phones, code, password, new IResetPasswordCallback() {
            @Override
            public void onSuccess() {
                mHandler.sendEmptyMessage(RET_PHONE_PASSWORD_SUCEESS);
            }

            @Override
            public void onError(String code, String error) {
                String tip = error;
                if ("USER_RESET_PWD_SAME_OLD".equalsIgnoreCase(code)) {
                    tip = mContext.getResources().getString(R.string.c0020);
                }

                // WEAK_PASSWORD is matched case-sensitively and wins over tip. So code
                // WEAK_PASSWORD yields string c0383, USER_RESET_PWD_SAME_OLD in any case yields
                // c0020, and any other code keeps the server's error text.
                Message failMessage;
                LogUtils.d("WEAK_PASSWORD==");
                if ("WEAK_PASSWORD".equals(code)) {
                    failMessage = MessageUtil.getCallFailMessage(RET_PHONE_PASSWORD_FAIL , code , mContext.getResources().getString(R.string.c0383));
                } else {
                    failMessage = MessageUtil.getCallFailMessage(RET_PHONE_PASSWORD_FAIL, code, tip);
                }
                mHandler.sendMessage(failMessage);
            }
        });
    }

    /**
     * Performs no setup beyond storing its arguments. mContext is kept so the error callbacks can
     * resolve localized strings.
     */
    public ResetPasswordPresenter(Activity context, RegisterContract topicView) {
        super(context);
        this.mView = topicView;
        mContext = context;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case RET_EMAIL_PASSWORD_SUCEESS:
                mView.modelResult(msg.what, null);
                break;
            case RET_EMAIL_PASSWORD_FAIL:
                mView.modelResult(msg.what, (Result) msg.obj);
                break;
            case RET_PHONE_PASSWORD_SUCEESS:
                mView.modelResult(msg.what, null);
                break;
            case RET_PHONE_PASSWORD_FAIL:
                mView.modelResult(msg.what, (Result) msg.obj);
                break;
        }
        return super.handleMessage(msg);
    }
}
