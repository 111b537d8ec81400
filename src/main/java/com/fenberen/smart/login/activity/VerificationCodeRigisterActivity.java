/*
 * Second verification screen for registration and password recovery, with its own layout and
 * colours. It follows the same flow as the other verification screen: intent extras are read in
 * initData, a one-second Timer drives a 60-second resend countdown, and presenter results are
 * handled in modelResult by id. Here the resend request depends on the platform rather than the
 * operation. A six-digit code is checked by user name for registration (type 1) as well as for
 * reset (type 3). A close button at the top returns to the login choice screen.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.SelectLoginActivity;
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

public class VerificationCodeRigisterActivity extends BasePersonalActivity implements RegisterContract {

    private TitleBar titleBar;
    private TextView tvEmail;
    private TextView tvMessage;
    private TextView tvReceive;
    private CustomCodeEditView codeEditView;
    private ValificationPresenter presenter;
    private String countryCode;
    private String password;
    private String operationType;
    private String platformType;
    private String email;
    /**
     * Written on the forget/reset path. modelResult in this class reads the code from the edit
     * view instead.
     */
    private StringBuffer stringBuffer;
    private Timer timer;
    private AuthBean.ResultDTO mAutho;
    /**
     * Seconds left before a resend is allowed. It is changed only on the UI thread, by the task
     * below and by modelResult.
     */
    private int second = 60;
    /**
     * Posts each tick to the UI thread. From 60, the label shows 59 after one second. At 0 or
     * below, it shows the re-request text and is enabled.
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
        // initData creates the Timer, so this call must follow it.
        timer.schedule(task, 1000, 1000);
        setClickEvent();
        initPresenter();
    }

    protected void initView() {
        setContentView(R.layout.activity_input_valifi_code_register);
        StatusBarUtils.setstatusBarColor(this, R.color.color_07C160);
        tvUnReceiveCode = findViewById(R.id.tv_un_receive_code);
        setUnReceiveCodeListener();
        tvEmail = (TextView) findViewById(R.id.id_email);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        tvReceive = (TextView) findViewById(R.id.tv_receive);
        titleBar = (TitleBar) findViewById(R.id.title_view);
        codeEditView = (CustomCodeEditView) findViewById(R.id.codeEditView);
    }

    private void initData() {
        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        countryCode = intent.getStringExtra("countryCode");
        password = intent.getStringExtra("password");
        // When the optional auth bean is present, its operation type is stored as the login type.
        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho != null) {
            FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
        }
        platformType = intent.getStringExtra(Constant.PLATFORM_TYPE);
        operationType = intent.getStringExtra(Constant.OPERATION_TYPE);
        // Phone sets verifyType to 1 with the phone tip, and email sets 0 with its own tip. Any
        // other platform sets 0 and leaves the message text as the layout defines it.
        if (Constant.PLATFORM_PHONE.equals(platformType)) {
            tvMessage.setText(getResources().getString(R.string.code_sent_phone));
            tvEmail.setText("" + intent.getStringExtra("email"));
            verifyType = 1;
        } else if (Constant.PLATFORM_EMAIL.equals(platformType)) {
            tvMessage.setText(getResources().getString(R.string.c0361));
            tvEmail.setText("" + intent.getStringExtra("email"));
            verifyType = 0;
        } else {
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
        // Resend handler. After the fast-click and network checks, the email platform requests a
        // validation code and phone sends a code by user name with type 1. Other platforms send
        // nothing.
        tvReceive.setOnClickListener(view -> {
            if (ClickCheck.isFastClick()) {
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(),
                            getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                if (platformType.equals(Constant.PLATFORM_EMAIL)) {
                    presenter.getValidateCode(countryCode, email);
                } else if (platformType.equals(Constant.PLATFORM_PHONE)) {
                    presenter.sendVerifyCodeWithUserName(email, "", countryCode, 1);
                }
            }
        });
        titleBar.setBtnBackClickListener(R.mipmap.icon_weathe_back, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Close finishes this screen, then opens the login choice screen with a custom enter
        // animation.
        titleBar.setRightImageClickListener(R.drawable.ph_word_close, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(new Intent(VerificationCodeRigisterActivity.this,
                        SelectLoginActivity.class));
                overridePendingTransition(R.anim.alph_0_1,
                        R.anim.slide_in_top);
            }
        });
        // Nothing is sent until exactly six characters are entered and the network is available.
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
                            getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // Registration only checks the code here, with type 1, rather than creating the
                // account. The reset paths keep a copy and check it with type 3.
                if (Constant.OPERATION_REGISTER.equals(operationType)) {
                    LogUtils.d("countryCode==" + countryCode);
                    LogUtils.d("email==" + email);
                    LogUtils.d("s==" + editable);
                    presenter.checkCodeWithUserName(email, "",countryCode,editable,1);
                } else if (Constant.OPERATION_FORGET_PASSWORD.equals(operationType) ||
                        Constant.OPERATION_RESET_PASSWORD.equals(operationType)) {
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
        // Stops the countdown task so it stops updating views after the screen is destroyed.
        timer.cancel();
    }

    @Override
    public void modelResult(int id, Result res) {
        // Results by id: 12 restarts the countdown at 60. 14 reports success, shows the message
        // from the result and goes home after the login step. 15 reports failure. 16 opens the
        // second reset screen. 17 shows the entry as wrong and clears it after one second.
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
                Intent intent = new Intent(VerificationCodeRigisterActivity.this,
                        ResetPassWord2Activity.class);
                intent.putExtra("username", email);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra(Constant.OPERATION_TYPE, operationType);
                intent.putExtra(Constant.PLATFORM_TYPE, platformType);
                // Reads the code back from the edit view, so the value passed is whatever is shown
                // when the result arrives.
                intent.putExtra("code", codeEditView.getText().toString());
                ActivityUtils.startActivity(VerificationCodeRigisterActivity.this, intent, 0, false);
                break;
            case 17:
                codeEditView.updateTextViewError(codeEditView.getText().toString());
                // Posted on the UI thread's looper, so the code is cleared 1000 ms after the error
                // state is shown.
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
