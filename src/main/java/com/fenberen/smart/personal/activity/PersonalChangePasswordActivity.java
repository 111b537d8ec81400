/*
 * Walks a signed-in user through resetting their password on four stacked pages: account
 * confirmation, verification-code entry, new-password entry and a success page. At start it reads
 * the account and its type (email or mobile) from the Tuya user. A code is then sent by email or
 * SMS, and a complete six-digit entry is checked with the server. Two valid, matching passwords
 * enable the confirm button. A successful reset shows the last page and, four seconds later, logs
 * out, removes the stored token and calls FenbeRenApp.finishAll. showView and backView share the
 * pageCount history, so the back button retraces the pages in order.
 */
package com.fenberen.smart.personal.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.activity.SelectLoginActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.helper.StateHelper;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.fenberen.smart.widget.CustomPasswordInputView;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.util.HashMap;

public class PersonalChangePasswordActivity extends BasePersonalActivity {

    private static final String TAG = "PersonalChangePasswordActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_account_1)
    View mPageView_1;
    @BindView(R.id.ll_account_2)
    View mPageView_2;
    @BindView(R.id.ll_account_3)
    View mPageView_3;
    @BindView(R.id.ll_account_4)
    View mPageView_4;
    @BindView(R.id.cp_password_1)
    CustomPasswordInputView cpPassword1;
    @BindView(R.id.cp_password_2)
    CustomPasswordInputView cpPassword2;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.id_email)
    TextView idEmail;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.bt_get_code)
    Button btGetCode;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_msg_waring_bottom)
    TextView tvMsgWaring;

    @BindView(R.id.codeEditView)
    CustomCodeEditView mCodeEditView;
    @BindView(R.id.tv_receive)
    TextView mReceiveView;
    private Unbinder mBind;
    /**
     * account is the bare email or phone number without the country code, and phoneCode is the
     * country code; both go into every code request and reset call.
     */
    String account, phoneCode;
    String countryName;
    String showAccount;
    /**
     * Holds the six-digit entry sent to checkCodeWithUserName; resetPassword reuses it as the
     * verification code.
     */
    String verifyCode;
    CountDownTimer mCodeCountDownTimer;
    boolean resetSuccess;
    User user;
    /**
     * Also copied into the base class's verifyType. getUserAccountType can return 2 when the user
     * has neither contact, and every branch here treats that like mobile, because only 0 selects
     * the email path.
     */
    int validateType = 0; // 0 = email, 1 = mobile
    /**
     * Created in onCreate and emptied in onDestroy, so a pending delayed logout is dropped if the
     * screen is destroyed first.
     */
    Handler handler;
    /**
     * Shared by the email and phone reset calls. On success it shows the final page and waits 4000
     * ms before starting the logout, so that page stays visible for four seconds.
     */
    IResetPasswordCallback resetPasswordCallback = new IResetPasswordCallback() {
        @Override
        public void onSuccess() {
            ProgressUtil.hideLoading();
            showView(mPageView_4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loginWithNewPassword();
                }
            }, 4000);
        }

        @Override
        public void onError(String code, String error) {
            LogUtils.d("onError() called with: code = [" + code + "], error = [" + error + "]");
            ProgressUtil.hideLoading();
            // The same-as-old code gets a local message instead of the server text. In either case
            // the text goes both into the warning line and into a toast.
            if ("USER_RESET_PWD_SAME_OLD".equalsIgnoreCase(code)) {
                error = getString(R.string.c0020);
            }
            tvMsgWaring.setVisibility(View.VISIBLE);
            tvMsgWaring.setText(error);

            LogUtils.d("------1" + code);
            // For USER_SESSION_LOSS the toast shows the password-changed message instead of the
            // error, while the warning line still shows the error text.
            if (code.equals("USER_SESSION_LOSS")) {
                LogUtils.d("------1");
                ToastUtils.showToast(PersonalChangePasswordActivity.this, getResources().getString(R.string.modify_password_success));
            } else {
                LogUtils.d("------1");
                ToastUtils.showToast(PersonalChangePasswordActivity.this, error);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before showView and initView touch them. Page 1 is shown first, so
        // pageCount starts with it.
        setContentView(R.layout.activity_personal_change_password);
        mBind = ButterKnife.bind(this);
        initToolbar();
        initMenu();
        showView(mPageView_1);
        initView();

        CommonUtil.hideIMM(this);

        // 60000 ms with 1000 ms ticks gives a 60-step resend countdown on mReceiveView. It is only
        // started after a code request succeeds.
        mCodeCountDownTimer = new GetCodeCountDownTimer(60000, 1000, mReceiveView, this);
        handler = new Handler();
    }

    private void initView() {
        tvUnReceiveCode = (TextView) findViewById(R.id.tv_un_receive_code);
        setUnReceiveCodeListener();

        // With no signed-in user, account and phoneCode stay null and validateType stays 0, so
        // later calls take the email path with null values.
        user = TuyaHomeSdk.getUserInstance().getUser();
        if (user != null) {
            account = getUserAccount(user);
            validateType = getUserAccountType(user);
            phoneCode = user.getPhoneCode();
            showAccount = validateType == 0 ? account : "+" + phoneCode + " " + account;
            tvAccount.setText(validateType == 1 ? getString(R.string.c0013, showAccount) : getString(R.string.c0012, showAccount));

            if (validateType == 1) {
                tvMessage.setText(getString(R.string.code_sent_phone));
            } else {
                tvMessage.setText(getString(R.string.code_sent_email));
            }
            idEmail.setText(showAccount);
            LogUtils.d("initView() called account=" + account);

            verifyType = validateType;
        }
        mCodeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void input(String str) {
            }

            @Override
            public void afterTextChanged(String text) {
                // Only a full six-digit entry triggers a server check; shorter text is ignored.
                // The keyboard is hidden before the request is sent.
                if (!TextUtils.isEmpty(text) && text.length() == 6) {
                    CommonUtil.hideIMM(mActivity);
                    verifyCode = text;
                    // The empty second argument and type 3 match the sendVerifyCodeWithUserName
                    // call in getPhoneCode. Success moves to the password page. Failure shows the
                    // error (or a fallback string when it is null), marks the entry as wrong and
                    // clears it after 2000 ms.
                    TuyaHomeSdk.getUserInstance().checkCodeWithUserName(account, "", phoneCode
                            , text, 3, new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    if (error == null) {
                                        ToastUtils.showToast(FenbeRenApp.getInstance(), R.string.verify_code_error);
                                    } else {
                                        ToastUtils.showToast(FenbeRenApp.getInstance(), error);
                                    }

                                    mCodeEditView.updateTextViewError(mCodeEditView.getText().toString());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCodeEditView.clearText();
                                        }
                                    }, 2000);
                                }

                                @Override
                                public void onSuccess() {
                                    showView(mPageView_3);
                                }
                            });
                }
            }
        });
        // Each input reports whether its text meets its format rules. The flags feed
        // matchNewPwdAndCompare, which also reruns on focus changes so the warning follows the
        // field being edited.
        cpPassword1.setOnInputSatisfyListener(allSatisfy -> {
            pwd1Match = allSatisfy;
            matchNewPwdAndCompare();
        });
        cpPassword2.setOnInputSatisfyListener(allSatisfy -> {
            pwd2Match = allSatisfy;
            matchNewPwdAndCompare();
        });

        cpPassword1.getEditTextView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                matchNewPwdAndCompare();
            }
        });

        cpPassword2.getEditTextView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                matchNewPwdAndCompare();
            }
        });
    }

    boolean pwd1Match, pwd2Match;

    /**
     * Enables confirm only when both inputs are valid and equal. Otherwise the warning shows one
     * message. If both are valid but different, it shows the mismatch text. If a field has focus
     * and fails its format, it shows the format hint; a focused field that passes hides the
     * warning. With no field focused, the hint shows if either field fails. Example: "abc123X" and
     * "abc123Y", both valid, give the mismatch text.
     */
    private void matchNewPwdAndCompare() {
        if (pwd1Match == pwd2Match && pwd1Match && cpPassword1.getText().equals(cpPassword2.getText())) {
            btConfirm.setEnabled(true);
            tvMsgWaring.setVisibility(View.GONE);
        } else {
            btConfirm.setEnabled(false);
            tvMsgWaring.setVisibility(View.VISIBLE);
            if (pwd1Match == pwd2Match && pwd1Match && !cpPassword1.getText().equals(cpPassword2.getText())) {
                tvMsgWaring.setText(R.string.entered_passwords_differ);
            } else if (cpPassword1.getEditTextView().hasFocus() || cpPassword2.getEditTextView().hasFocus()) {
                if (cpPassword1.getEditTextView().hasFocus() && !cpPassword1.isFormatSatisfy()) {
                    tvMsgWaring.setText(R.string.ty_enter_keyword_tip);
                } else if (cpPassword2.getEditTextView().hasFocus() && !cpPassword2.isFormatSatisfy()) {
                    tvMsgWaring.setText(R.string.ty_enter_keyword_tip);
                } else {

                    tvMsgWaring.setVisibility(View.GONE);
                }
            } else if (!cpPassword1.isFormatSatisfy() || !cpPassword2.isFormatSatisfy()) {
                tvMsgWaring.setText(R.string.ty_enter_keyword_tip);
            }
        }
    }

    /**
     * Mobile takes precedence over email. The stored mobile is split on "-" and its second segment
     * is returned, so "44-7700" gives "7700". With neither set, the result is null.
     */
    private String getUserAccount(User info) {
        if (!TextUtils.isEmpty(info.getMobile())) {
            return info.getMobile().split("-")[1];
        } else if (!TextUtils.isEmpty(info.getEmail())) {
            return info.getEmail();
        } else {
            return null;
        }
    }

    /**
     * Uses the same precedence as getUserAccount: 1 for mobile, 0 for email, 2 for neither.
     */
    private int getUserAccountType(User info) {
        if (!TextUtils.isEmpty(info.getMobile())) {
            return 1;
        } else if (!TextUtils.isEmpty(info.getEmail())) {
            return 0;
        } else {
            return 2;
        }
    }

    @Override
    protected void showView(View view) {
        BaseActivity.setViewGone(mPageView_1);
        BaseActivity.setViewGone(mPageView_2);
        BaseActivity.setViewGone(mPageView_3);
        BaseActivity.setViewGone(mPageView_4);
        BaseActivity.setViewVisible(view);
        if (pageCount.contains(view)) {
            pageCount.remove(view);
        }
        pageCount.add(view);
    }

    @OnClick({R.id.bt_confirm, R.id.tv_receive, R.id.bt_get_code, R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_receive:
                // Resend path: the running countdown is replaced by a fresh 60-second timer, then
                // control falls through to the same request the first get-code button makes.
                // getPhoneCode starts the new timer on success.
                mCodeCountDownTimer.cancel();
                mCodeCountDownTimer = new GetCodeCountDownTimer(60000, 1000, mReceiveView, this);
                // falls through to request a new code
            case R.id.bt_get_code:
                getPhoneCode(phoneCode, account);

                break;
            case R.id.bt_confirm:
                resetPassword();
                break;
            case R.id.iv_back:
                backView();
                break;
            default:
                break;
        }
    }

    /**
     * The parameters shadow the fields. The email path uses the parameters, while the SMS path
     * reads this.phoneCode; onClick passes the fields in both cases. The code entry is cleared
     * first, so it starts empty for the new code. On success page 2 is shown, the countdown starts
     * and the resend link is disabled.
     */
    public void getPhoneCode(String phoneCode, String account) {
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        mCodeEditView.clearText();
        if (validateType == 0) {
            TuyaHomeSdk.getUserInstance().getEmailValidateCode(phoneCode, account, new IValidateCallback() {
                @Override
                public void onSuccess() {
                    ProgressUtil.hideLoading();
                    showView(mPageView_2);
                    mCodeCountDownTimer.start();
                    mReceiveView.setEnabled(false);

                }

                @Override
                public void onError(String code, String error) {
                    LogUtils.d("onError() called with: code = [" + code + "], error = [" + error + "]");
                    ProgressUtil.hideLoading();
                    ToastUtils.showToast(PersonalChangePasswordActivity.this, error);
                }
            });
        } else {
            TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(account, "", this.phoneCode, 3, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LogUtils.d("onError() called with: code = [" + code + "], error = [" + error + "]");
                    ProgressUtil.hideLoading();
                    ToastUtils.showToast(PersonalChangePasswordActivity.this, error);
                }

                @Override
                public void onSuccess() {
                    ProgressUtil.hideLoading();
                    showView(mPageView_2);
                    mCodeCountDownTimer.start();
                    mReceiveView.setEnabled(false);
                }
            });
        }
    }

    @Override
    protected void backView() {
        if (resetSuccess) {
            finish();
        }
        LogUtils.d("backView() called");
        // Pops the current page and shows the previous one again. Example: [p1, p2, p3] drops p3,
        // then showView(p2) moves p2 to the end, leaving [p1, p2]. With one page left, the
        // activity finishes.
        if (pageCount.size() > 1) {
            View v = pageCount.get(pageCount.size() - 2);
            pageCount.remove(pageCount.get(pageCount.size() - 1));
            showView(v);
        } else {
            finish();
        }
    }

    private void initMenu() {
        setDisplayHomeAsUpEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCodeCountDownTimer != null)
            mCodeCountDownTimer.cancel();
        // Removes the pending four-second logout runnable along with any other message posted to
        // this handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void resetPassword() {
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        // The change time is recorded before the request, so it is stored even when the reset
        // fails.
        MMKVUtils.saveLastChangedPasswordTime(System.currentTimeMillis());
        // Email and phone resets take the same arguments: the country code, the bare account, the
        // code accepted on page 2 and the first password trimmed. matchNewPwdAndCompare has
        // already required the two fields to be equal.
        if (validateType == 0) {
            TuyaHomeSdk.getUserInstance().resetEmailPassword(phoneCode, account, verifyCode
                    , cpPassword1.getText().trim(), resetPasswordCallback);
        } else {
            TuyaHomeSdk.getUserInstance().resetPhonePassword(phoneCode, account, verifyCode
                    , cpPassword1.getText().trim(), resetPasswordCallback);
        }
    }

    /**
     * Exchanges the new credentials for a server token through GRequestManager and saves the token
     * on success; token errors are ignored. Navigation to the home screen happens at once, without
     * waiting for the token. A login failure sends the user to SelectLoginActivity.
     */
    ILoginCallback LoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("countryCode", user.getPhoneCode());
            hashMap.put("password", cpPassword1.getText());
            hashMap.put("tuyaUid", user.getUid());
            hashMap.put("username", account);


            // The region URL is set before getToken, so the token request goes to the server
            // chosen by the user's region code.
            HttpConfig.getInstance().setAfterLoginServerUrl(user.getDomain().getRegionCode());


            GRequestManager.getInstance().getToken(hashMap, new GResultCallBack<RespToken>() {
                @Override
                public void onSuccess(RespToken data) {
                    FenberenHelper.getInstance().saveFenberenToken(data);

                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                }
            });
            ProgressUtil.hideLoading();
            HttpConfig.getInstance().setAfterLoginServerUrl(user.getDomain().getRegionCode());
            ActivityUtils.gotoHomeActivityNoClearTop(PersonalChangePasswordActivity.this);
            PersonalChangePasswordActivity.this.finish();
        }


        @Override
        public void onError(String code, String error) {
            LogUtils.d("onError() called with: code = [" + code + "], error = [" + error + "]");
            ProgressUtil.hideLoading();
            ToastUtils.showToast(PersonalChangePasswordActivity.this, error);
            ActivityUtils.gotoActivity(PersonalChangePasswordActivity.this, SelectLoginActivity.class, 0, false);
        }
    };

    /**
     * Logs out and clears the local session after a successful password reset.
     */
    private void loginWithNewPassword() {
        ProgressUtil.showLoading(this, R.string.logining);
        // Both outcomes show the changed-password message, remove the stored token, call finishAll
        // and TuyaWrapper.onLogout, unregister the device listener and refresh the scene and
        // device widgets. Only the error path also calls removeUser.
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(mActivity, getResources().getString(R.string.modify_password_success));


                LogUtils.d("133313123" + FenberenHelper.getInstance().getLoginType());
                FenberenHelper.getInstance().removeFenberenToken();
                FenbeRenApp.finishAll(1, PersonalChangePasswordActivity.this);
                TuyaWrapper.onLogout(PersonalChangePasswordActivity.this);
                StateHelper.getInstance().unregisterDevOrGroupListener();
                WidgetManager.getInstance(mActivity).updateSceneControlWidget();
                WidgetManager.getInstance(mActivity).notifyDeviceControlWidget();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtils.showToast(PersonalChangePasswordActivity.this, getResources().getString(R.string.modify_password_success));
                LogUtils.d("onError() called with: errorCode = [" + errorCode + "], errorMsg = [" + errorMsg + "]");
                FenberenHelper.getInstance().removeFenberenToken();

                TuyaHomeSdk.getUserInstance().removeUser();
                FenbeRenApp.finishAll(1, PersonalChangePasswordActivity.this);
                StateHelper.getInstance().unregisterDevOrGroupListener();
                TuyaWrapper.onLogout(PersonalChangePasswordActivity.this);
                WidgetManager.getInstance(mActivity).updateSceneControlWidget();
                WidgetManager.getInstance(mActivity).notifyDeviceControlWidget();
            }
        });
    }
}
