/*
 * Binds an email address to the signed-in account in two steps, using two page views. The first
 * page takes the country and the email, and enables the confirm button only while the text passes
 * the email check. Confirm or resend asks the user SDK for a bind code; on success the second page
 * appears and a 60-second countdown starts. When the code field reaches six characters, the code
 * is submitted with the country's phone code, the email and the user's sid. Success posts an
 * account-bind event, refreshes user info and closes the screen. Views come from ButterKnife, so
 * anything that runs after onDestroy must cope with them being null.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberen.smart.R;
import com.fenberen.smart.base.event.EventAccountBind;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class PersonalBindEmailActivity extends BasePersonalActivity implements TextWatcher {
    private static final String TAG = "PersonalBindPhoneActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_account_1)
    View mPageView_1;
    @BindView(R.id.ll_account_2)
    View mPageView_2;
    private Unbinder mBind;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.user_phone)
    EditText userEmail;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.id_email)
    TextView idEmail;
    @BindView(R.id.tv_hint_1)
    TextView tvHint1;
    @BindView(R.id.tv_hint_2)
    TextView tvHint2;
    String countryName;
    String phoneCode;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.codeEditView)
    CustomCodeEditView mCodeEditView;
    @BindView(R.id.tv_receive)
    TextView mReceiveView;
    /**
     * Counts down 60 seconds in 1-second ticks on mReceiveView. It is started only after a code
     * has been sent successfully, and it is cancelled on resend and in onDestroy.
     */
    CountDownTimer mCodeCountDownTimer;
    private String mSecurityCountineUnregister;
    private String mReCodeText;
    private User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_bind_phone);
        mBind = ButterKnife.bind(this);
        initToolbar();
        initMenu();
        // Starts on the email page; showView also records this page in pageCount.
        showView(mPageView_1);
        initCountryInfo();
        tvUnReceiveCode = findViewById(R.id.tv_un_receive_code);
        setUnReceiveCodeListener();
        verifyType = 0;
        // The confirm button starts disabled until afterTextChanged sees a valid email.
        disableLogin();
        // The layout is the phone-binding one, so the hints, hint text and input type are reset
        // here for email entry.
        tvHint1.setText(R.string.ty_bind_email);
        tvHint2.setText(R.string.c0008);
        userEmail.setHint(R.string.login_email);
        userEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        userEmail.addTextChangedListener(this);
        CommonUtil.hideIMM(this);
        mCodeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void input(String str) {
            }

            @Override
            public void afterTextChanged(String str) {
                // Submits automatically once exactly six characters are present. For example,
                // typing the sixth digit triggers bind, while shorter input does nothing.
                if (!TextUtils.isEmpty(str) && str.length() == 6) {
                    CommonUtil.hideIMM(mActivity);
                    bind(str);
                }
            }
        });
        mCodeCountDownTimer = new GetCodeCountDownTimer(60000, 1000, mReceiveView, this);
    }

    /**
     * Sends the entered code to bind the trimmed email. It needs a logged-in user, because the
     * user's sid goes into the request; without one it shows an error toast and sends nothing.
     */
    private void bind(String str) {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            ToastUtils.showToast(this, R.string.scene_data_is_error);
            return;
        }
        ProgressUtil.showLoading(PersonalBindEmailActivity.this, getString(R.string.c0015));
        String email = userEmail.getText().toString().trim();
        TuyaHomeSdk.getUserInstance().bindEmail(phoneCode, email, str, user.getSid(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Replaces the SDK message with a localized one only for the wrong-code error;
                // other errors are shown as received.
                if ("EMAIL_CODE_WRONG".equalsIgnoreCase(code)) {
                    error = mActivity.getString(R.string.verify_code_error);
                }
                LogUtil.d(TAG, "onError() called with: code = [" + code + "], error = [" + error + "]");
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalBindEmailActivity.this, error);
            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalBindEmailActivity.this, R.string.ty_bind_email_success);
                // Event type 1 carries the new email to listeners before user info is refreshed
                // and the screen closes.
                FenberenHelper.getEventBus().post(new EventAccountBind(1).append(email));
                FenberenHelper.updateUserInfo();
                finish();
            }
        });
    }

    private void initCountryInfo() {
        // Uses the stored country and falls back to the default one when none is stored. phoneCode
        // is what both SDK calls receive as their country code.
        String countryKey = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        if (TextUtils.isEmpty(countryKey)) {
            countryKey = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
        }
        countryName = CountryUtils.getCountryTitle(countryKey);
        phoneCode = CountryUtils.getCountryNum(countryKey);
        tvCountry.setText(countryName);
    }

    @Override
    protected void showView(View view) {
        setViewGone(mPageView_1);
        setViewGone(mPageView_2);
        setViewVisible(view);
        // Removing the page first keeps each page in pageCount at most once, with the page just
        // shown at the end.
        if (pageCount.contains(view))
            pageCount.remove(view);
        pageCount.add(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the field has text.
        if (s.length() > 0) {
            setViewVisible(tvClear);
        } else {
            setViewGone(tvClear);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Confirm is enabled only while the whole field passes DataFormatUtil.isEmail, so further
        // editing can disable it again.
        if (DataFormatUtil.isEmail(userEmail.getText().toString())) {
            enableLogin();
        } else {
            disableLogin();
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_confirm, R.id.tv_clear, R.id.tv_receive})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_receive:
                // Resending restarts the countdown, then requests a new code like the confirm button
                mCodeCountDownTimer.cancel();
                mCodeCountDownTimer = new GetCodeCountDownTimer(60000, 1000, mReceiveView, this);
            case R.id.bt_confirm:
                getPhoneCode(phoneCode, userEmail.getText().toString());
                break;
            case R.id.iv_back:
                backView();
                break;
            case R.id.tv_clear:
                userEmail.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Clears any half-typed code, then asks the SDK to send a bind code to the given email,
     * showing a loading indicator until the reply arrives.
     */
    public void getPhoneCode(String countryCode, String email) {
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        mCodeEditView.clearText();
        TuyaHomeSdk.getUserInstance().sendBindVerifyCodeWithEmail(countryCode, email, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, "onError() called with: code = [" + code + "], error = [" + error + "]");
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalBindEmailActivity.this, error);
            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                // unbind in onDestroy nulls mReceiveView, so a reply that arrives after the screen
                // is gone stops here instead of touching released views.
                if (mReceiveView == null) {
                    return;
                }
                showView(mPageView_2);
                idEmail.setText(getString(R.string.c0009, email));
                // The countdown starts only after a send succeeds, and the resend view stays
                // disabled while it runs.
                mCodeCountDownTimer.start();
                mReceiveView.setEnabled(false);
            }
        });
    }

    private void initMenu() {
        setDisplayHomeAsUpEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views. The timer is cancelled afterwards so it stops ticking.
        mBind.unbind();
        if (null != mCodeCountDownTimer) {
            mCodeCountDownTimer.cancel();
        }
    }

    @OnClick(R.id.rl_country)
    public void onClickCountry() {
        Intent intent = new Intent(this, CountryListActivity.class);
        startActivityForResult(intent, 1);
    }

    public void enableLogin() {
        // Changes the enabled state only when it differs from the current one.
        if (!btConfirm.isEnabled())
            btConfirm.setEnabled(true);
    }

    public void disableLogin() {
        if (btConfirm.isEnabled())
            btConfirm.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request with RESULT_OK and non-null data replaces the country name and phone code
        // from the extras; the request code is not checked.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                countryName = data.getStringExtra("COUNTRY_NAME");
                phoneCode = data.getStringExtra("PHONE_CODE");
                tvCountry.setText(countryName);
            }
        }
    }

    /**
     * Also bound to bt_confirm. The binding calls it after onClick(View), and it adds no
     * behaviour.
     */
    @OnClick(R.id.bt_confirm)
    public void onClick() {
    }

}
