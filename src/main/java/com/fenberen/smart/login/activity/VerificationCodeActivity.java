/*
 * Screen where the user types a six-digit verification code sent to a phone or email address, then
 * either completes registration or checks the code before a password reset. initData fills the
 * fields from intent extras. A Timer ticks once a second to run a 60-second countdown on the
 * resend label. The presenter reports back through modelResult with an int id, which restarts the
 * countdown, goes home, opens the reset screen or marks the code wrong. The operation type from
 * the intent decides both what the resend label requests and what happens once six digits are
 * typed.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.login.contract.RegisterContract;
import com.fenberen.smart.login.presenter.ValificationPresenter;
import com.fenberen.smart.personal.activity.BasePersonalActivity;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.tuya.smart.android.mvp.bean.Result;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeActivity extends BasePersonalActivity implements RegisterContract {

    private TitleBar titleBar;
    private TextView tvEmail;
    private TextView tvTitle;
    private TextView tvReceive;
    private CustomCodeEditView codeEditView;
    private ValificationPresenter presenter;
    private String countryCode;
    private String password;
    private String operationType;
    private String platformType;
    private String email;
    /**
     * Holds the code typed on the forget/reset path so that modelResult can pass it to the reset
     * screen. It is assigned only in that branch.
     */
    private StringBuffer stringBuffer;
    private Timer timer;
    private AuthBean.ResultDTO mAutho;
    /**
     * Seconds left before a resend is allowed. Both the timer task and modelResult use it, and it
     * is written only on the UI thread.
     */
    private int second = 60;
    /**
     * Runs on the Timer's background thread, so every change to second and to the label is posted
     * to the UI thread. Starting from 60, the first tick after one second shows 59. When second
     * reaches 0, the label switches to the re-request text and is enabled. Later ticks keep it
     * there while the count drops below zero.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(() -> {
                second--;
                if (second <= 0) {
                    tvReceive.setText(getResources().getString(R.string.login_reget_code));
                    tvReceive.setEnabled(true);
                } else {
                    tvReceive.setEnabled(false);
                    tvReceive.setText(getResources().getString(R.string.retry_later, second));
                }
            });
        }
    };

    @OnClick(R.id.tv_un_receive_code)
    public void onClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // initData must run first because it creates the Timer. The first tick comes after one
        // second and then every second after that.
        timer.schedule(task, 1000, 1000);
        setClickEvent();
        initPresenter();
    }

    protected void initView() {
        setContentView(R.layout.activity_input_valifi_code);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        // tvUnReceiveCode, setUnReceiveCodeListener and verifyType are not declared in this class,
        // so they come from the superclass.
        tvUnReceiveCode = findViewById(R.id.tv_un_receive_code);
        setUnReceiveCodeListener();
        tvEmail = (TextView) findViewById(R.id.id_email);
        tvTitle = (TextView) findViewById(R.id.tv_tips);
        tvReceive = (TextView) findViewById(R.id.tv_receive);
        titleBar = (TitleBar) findViewById(R.id.title_view);
        codeEditView = (CustomCodeEditView) findViewById(R.id.codeEditView);
    }

    private void initData() {
        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        countryCode = intent.getStringExtra("countryCode");
        password = intent.getStringExtra("password");
        // The auth bean is optional. When it is present, its operation type is saved as the login
        // type, and it is later passed to the register request.
        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho != null) {
            FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
        }
        platformType = intent.getStringExtra(Constant.PLATFORM_TYPE);
        operationType = intent.getStringExtra(Constant.OPERATION_TYPE);
        // The platform picks the tip text and verifyType: phone gives 1, while email and any other
        // value give 0. An unknown platform still shows the phone tip. Because of the string
        // concatenation, a missing email extra is displayed as the word null.
        if (Constant.PLATFORM_PHONE.equals(platformType)) {
            tvTitle.setText(getResources().getString(R.string.code_sent_phone));
            tvEmail.setText("" + intent.getStringExtra("email"));
            verifyType = 1;
        } else if (Constant.PLATFORM_EMAIL.equals(platformType)) {
            tvTitle.setText(getResources().getString(R.string.code_sent_email));
            tvEmail.setText("" + intent.getStringExtra("email"));
            verifyType = 0;
        } else {
            tvTitle.setText(getResources().getString(R.string.code_sent_phone));
            tvEmail.setText("" + intent.getStringExtra("email"));
            verifyType = 0;
        }
        timer = new Timer();
    }

    private void initPresenter() {
        presenter = new ValificationPresenter(this, this);
    }

    private void setClickEvent() {
        LogUtils.d("PLATFORM_PHONE" + platformType);
        // Resend handler. ClickCheck.isFastClick gates the request, then the network is checked.
        // Register asks for a fresh validation code, and reset and forget send a code by user name
        // with type 3. Any other operation sends nothing.
        tvReceive.setOnClickListener(view -> {
            if (ClickCheck.isFastClick()) {
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(),
                            getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                if (operationType.equals(Constant.OPERATION_REGISTER)) {
                    presenter.getValidateCode(countryCode, email);
                } else if (operationType.equals(Constant.OPERATION_RESET_PASSWORD) ||
                        operationType.equals(Constant.OPERATION_FORGET_PASSWORD)) {
                    presenter.sendVerifyCodeWithUserName(email, "", countryCode, 3);
                }
            }
        });
        titleBar.setBtnBackClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fires as the code changes. Nothing is sent until exactly six characters are present and
        // the network is available.
        codeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void afterTextChanged(String editable) {
                if (editable.isEmpty()) {
                    return;
                }

                if (editable.length() != 6) {
                    return;
                }

                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(),
                            getResources().getString(R.string.main_set_network_tip));
                    return;
                }
                // Register sends the account together with the code in one request. The forget and
                // reset paths first keep a copy of the code and only check it; opening the reset
                // screen is left to modelResult.
                if (Constant.OPERATION_REGISTER.equals(operationType)) {
                    LogUtils.d("countryCode==" + countryCode);
                    LogUtils.d("email==" + email);
                    LogUtils.d("s==" + editable);
                    presenter.registerAccountWithEmail(mAutho,countryCode, email, password, editable);
                } else if (Constant.OPERATION_FORGET_PASSWORD.equals(operationType) ||
                        operationType.equals(Constant.OPERATION_RESET_PASSWORD)) {
                    stringBuffer = new StringBuffer();
                    stringBuffer.append(editable);
                    presenter.checkCodeWithUserName(email, "", countryCode, editable, 3);
                }
            }

            @Override
            public void input(String s) {
            }
        });
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown task, so it no longer posts updates to this screen's
        // views after it is destroyed.
        timer.cancel();
    }

    @Override
    public void modelResult(int id, Result res) {
        // Results by id: 12 restarts the countdown at 60. 14 reports success, shows the message
        // from the result, runs the after-login step and goes home. 15 only reports failure. 16
        // opens the reset-password screen with the saved code. 17 marks the entry wrong and clears
        // it one second later.
        switch (id) {
            case 12:
                second = 60;
                tvReceive.setText(getString(R.string.retry_later, 60));
                tvReceive.setEnabled(false);
                // The countdown task is still scheduled; resetting second restarts it
                break;
            case 14:

                DataReportUtils.getInstance().report(FireBaseEvent.Register_success);
                ToastUtils.showToast(getBaseContext(), res.error);
                LoginHelper.afterLogin();
                ActivityUtils.gotoHomeActivity(this);
                break;
            case 15:
                DataReportUtils.getInstance().report(FireBaseEvent.Register_fail);
                break;
            case 16:
                Intent intent = new Intent(getBaseContext(), ResetPassWordActivity.class);
                intent.putExtra("username", email);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra(Constant.OPERATION_TYPE, operationType);
                intent.putExtra(Constant.PLATFORM_TYPE, platformType);
                // stringBuffer is set only on the forget/reset path, which is the path that starts
                // the code check.
                intent.putExtra("code", stringBuffer.toString());
                ActivityUtils.startActivity(VerificationCodeActivity.this, intent, 0, false);
                break;
            case 17:
                codeEditView.updateTextViewError(codeEditView.getText().toString());
                // The Handler uses the UI thread's looper, so the clear runs on the UI thread 1000
                // ms after the error is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        codeEditView.clearText();
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void setCountryInfo(String code, String countryName) {
    }

}
