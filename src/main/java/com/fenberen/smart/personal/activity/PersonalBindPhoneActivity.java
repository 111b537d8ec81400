/*
 * Binds a phone number to the current user account in two steps: the first page takes a country
 * and number, the second takes a six-digit code. Typing a number enables confirm only when the
 * text parses as a long. Confirm or the resend link calls getPhoneCode, which asks the SDK to send
 * a bind code and, on success, switches to the second page and starts the 60-second timer. Six
 * digits in the code view call bindPhone, which posts an EventAccountBind with the number,
 * refreshes user info and closes the screen. The country and its dialing code come from
 * CountryUtils at start and can be replaced by the result of CountryListActivity.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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
import com.fenberen.smart.widget.CustomCodeEditView;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * Acts as the TextWatcher of the phone field, so the three watcher callbacks below run on every
 * edit of that field.
 */
public class PersonalBindPhoneActivity extends BasePersonalActivity implements TextWatcher {

    private static final String TAG = "PersonalBindPhoneActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The number entry page, shown first; mPageView_2 is the code entry page shown once a code has
     * been sent.
     */
    @BindView(R.id.ll_account_1)
    View mPageView_1;
    @BindView(R.id.ll_account_2)
    View mPageView_2;

    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.tv_country)
    TextView tvCountry;

    @BindView(R.id.id_email)
    TextView idEmail;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.codeEditView)
    CustomCodeEditView mCodeEditView;
    @BindView(R.id.tv_receive)
    TextView mReceiveView;

    /**
     * phoneCode is the dialing prefix passed to both SDK calls and shown after a "+" on the code
     * page; it is set in initCountryInfo and may be replaced in onActivityResult.
     */
    String phoneCode, countryName;
    CountDownTimer mCodeCountDownTimer;

    private User mUser;
    private Unbinder mBind;

    private String mReCodeText;
    private String mSecurityCountineUnregister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_bind_phone);
        mBind = ButterKnife.bind(this);
        initToolbar();
        initMenu();

        showView(mPageView_1);
        initCountryInfo();

        tvUnReceiveCode = (TextView) findViewById(R.id.tv_un_receive_code);
        setUnReceiveCodeListener();

        verifyType = 1;
        // Confirm starts disabled because the field is empty, and afterTextChanged has not run yet
        // to decide.
        btConfirm.setEnabled(false);
        userPhone.addTextChangedListener(this);
        CommonUtil.hideIMM(this);


        mCodeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void afterTextChanged(String code) {
                // Only a full six-character code submits; shorter partial input is ignored, so
                // bindPhone runs once per completed entry.
                if (!TextUtils.isEmpty(code) && code.length() == 6) {
                    CommonUtil.hideIMM(mActivity);
                    bindPhone(code);
                }
            }

            @Override
            public void input(String code) {
            }
        });

        // 60 000 ms in 1000 ms steps gives sixty ticks; the timer is only created here and is
        // started in getPhoneCode after a successful send.
        mCodeCountDownTimer = new GetCodeCountDownTimer(60 * 1000, 1000, mReceiveView, this);
    }

    private void bindPhone(String verifyCode) {
        // The number is read again from the field at submit time, trimmed, and the same value is
        // posted in the bind event on success.
        String phone = userPhone.getText().toString().trim();
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        TuyaHomeSdk.getUserInstance().bindMobile(phoneCode, phone, verifyCode, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, "onError() called with: code = [" + code + "], error = [" + error + "]");
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalBindPhoneActivity.this, error);

            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalBindPhoneActivity.this, R.string.ty_bind_email_success);
                // The event carries the new number so listeners can update their display before
                // updateUserInfo completes.
                FenberenHelper.getEventBus().post(new EventAccountBind(2).append(phone));
                FenberenHelper.updateUserInfo();
                PersonalBindPhoneActivity.this.finish();
            }
        });
    }

    private void initCountryInfo() {
        String countryCode = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        // An empty stored key falls back to the default country, so phoneCode and countryName are
        // always derived from some key.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
        }
        countryName = CountryUtils.getCountryTitle(countryCode);
        phoneCode = CountryUtils.getCountryNum(countryCode);
        tvCountry.setText(countryName);

    }

    @Override
    protected void showView(View view) {
        setViewGone(mPageView_1);
        setViewGone(mPageView_2);
        setViewVisible(view);
        // Removing before adding keeps the view in pageCount at most once, placed at the position
        // add gives it.
        if (pageCount.contains(view)) {
            pageCount.remove(view);
        }
        pageCount.add(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the field holds at least one character.
        if (s.length() > 0) {
            setViewVisible(tvClear);
        } else {
            setViewGone(tvClear);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = userPhone.getText().toString();
        try {
            // only enable confirm when the input parses as a number
            Long.valueOf(text);
            enableLogin();
        } catch (Exception e) {
            disableLogin();
        }
    }

    @OnClick({R.id.bt_confirm, R.id.iv_back, R.id.tv_receive, R.id.tv_clear})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backView();
                break;
            case R.id.tv_receive:
                // The old timer is cancelled and replaced, so the new countdown starts from the
                // full 60 seconds when the resend succeeds.
                mCodeCountDownTimer.cancel();
                mCodeCountDownTimer = new GetCodeCountDownTimer(60 * 1000, 1000, mReceiveView, this);
                // falls through to request the code again
            case R.id.bt_confirm:
                // Uses the current phoneCode, which reflects any country picked in
                // CountryListActivity.
                getPhoneCode(phoneCode, userPhone.getText().toString());
                break;
            case R.id.tv_clear:
                userPhone.setText("");
                break;
        }
    }

    public void getPhoneCode(String countryCode, String number) {
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        // Clears digits typed for an earlier code before a new one is requested.
        mCodeEditView.clearText();
        TuyaHomeSdk.getUserInstance().sendBindVerifyCode(countryCode, number, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalBindPhoneActivity.this, error);
            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                // unbind in onDestroy sets mReceiveView to null, so a reply arriving after the
                // screen is destroyed stops here instead of touching released views.
                if (mReceiveView == null) {
                    return;
                }
                showView(mPageView_2);
                // With phoneCode "86" and number "1234" the string gets "+86 1234" as its
                // argument.
                idEmail.setText(getString(R.string.c0007, "+" + countryCode + " " + number));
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
        // Unbinding clears the bound view fields; the timer is cancelled too so it sends no
        // further ticks.
        mBind.unbind();
        if (mCodeCountDownTimer != null) {
            mCodeCountDownTimer.cancel();
        }
    }

    @OnClick(R.id.rl_country)
    public void onClickCountry() {
        // Request code 1 is the only one this screen starts; onActivityResult does not check it.
        startActivityForResult(new Intent(this, CountryListActivity.class), 1);
    }

    @OnClick(R.id.bt_confirm)
    public void onClick() {
    }

    public void enableLogin() {
        // The check avoids calling setEnabled again on each keystroke when the state is unchanged.
        if (!btConfirm.isEnabled()) {
            btConfirm.setEnabled(true);
        }
    }

    public void disableLogin() {
        if (btConfirm.isEnabled()) {
            btConfirm.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps the current country; a result without an extra
        // sets that field to null.
        if (resultCode == RESULT_OK && data != null) {
            countryName = data.getStringExtra("COUNTRY_NAME");
            phoneCode = data.getStringExtra("PHONE_CODE");
            tvCountry.setText(countryName);
        }
    }

}
