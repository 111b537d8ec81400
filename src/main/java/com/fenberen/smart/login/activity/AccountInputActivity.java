/*
 * onCreate binds the views and reads three values from the intent: the operation type, the country
 * code and a prefilled account. It then wires the back, country and next buttons. Next takes the
 * account with blanks stripped and checks the network. By getMode, it then asks the presenter
 * either for an e-mail code or for a code sent to the user name. The presenter reports back
 * through IAccountInputView: setCountryInfo changes the shown country, and modelResult, whatever
 * its arguments, opens VerificationCodeActivity with the account, country code, operation type and
 * mode.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.login.IAccountInputView;
import com.fenberen.smart.login.presenter.AccountInputPresenter;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.tuya.smart.android.mvp.bean.Result;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * First step of a forgotten password: takes the account (e-mail or phone) and its country, has the
 * code sent, and goes on to VerificationCodeActivity.
 */
public class AccountInputActivity extends BaseActivity implements IAccountInputView {

    /**
     * Filled by ButterKnife.bind in onCreate, and null before that call.
     */
    @BindView(R.id.iv_clear)
    ImageView mClearView;
    @BindView(R.id.tv_forget)
    TextView tvOperationType;

    private EditText mAccount;
    private TextView mCountryName;
    private AccountInputPresenter mPresenter;
    private String mOperationType;
    /**
     * Set from the intent, then replaced by each setCountryInfo. It is passed both to the
     * presenter and to the next screen.
     */
    private String mCountryCode;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_input);
        // Must run before tvOperationType is used below.
        ButterKnife.bind(this);
        mAccount = findViewById(R.id.et_account);
        mCountryName = findViewById(R.id.country_name);
        mPresenter = new AccountInputPresenter(this, this);

        Intent intent = getIntent();
        mOperationType = intent.getStringExtra(Constant.OPERATION_TYPE);
        // mCountryName must already be found here. With no country name, the label shows only "+"
        // and the code.
        setCountryInfo(null, intent.getStringExtra(Constant.COUNTRY_CODE));
        String account = intent.getStringExtra(Constant.Account);
        if (!TextUtils.isEmpty(account)) {
            mAccount.setText(account);
        }
        // The title is always the forgotten-password text, whatever mOperationType holds.
        tvOperationType.setText(R.string.login_forget);

        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_country).setOnClickListener(v -> mPresenter.selectCountry());
        findViewById(R.id.bt_next).setOnClickListener(v -> onNext());
    }

    private void onNext() {
        String account = getAccount();
        // An account that is empty after stripping blanks is ignored without any message.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (!NetUtil.checkNet(this)) {
            ToastUtils.showToast(this, getString(R.string.main_not_network_retry));
            return;
        }
        if (Constant.PLATFORM_EMAIL.equals(getMode())) {
            mPresenter.getEmailValidateCode(mCountryCode, account);
        } else {
            // The same stripped account is passed, along with an empty second argument and the
            // current country code.
            mPresenter.sendVerifyCodeWithUserName(account, "", mCountryCode);
        }
    }

    @OnClick(R.id.iv_clear)
    public void OnClear() {
        mAccount.setText("");
    }

    @Override
    public String getAccount() {
        // onNext, getMode and modelResult all read through this method, so they see the same
        // cleaned text.
        return StringUtil.removeBlankSpace(mAccount.getText().toString());
    }

    @Override
    public String getMode() {
        return DataFormatUtil.isEmailEasy(getAccount()) ? Constant.PLATFORM_EMAIL : Constant.PLATFORM_PHONE;
    }

    @Override
    public void setCountryInfo(String country, String countryCode) {
        mCountryCode = countryCode;
        // For example, country "Germany" with code "49" shows "Germany +49", and an empty country
        // shows "+49".
        mCountryName.setText(TextUtils.isEmpty(country) ? "+" + countryCode : country + " +" + countryCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered; checking the request code is left to the
        // presenter.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void modelResult(int requestCode, Result result) {
        // The account goes under the key "email" even in phone mode. The mode is sent on its own
        // under PLATFORM_TYPE.
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("email", getAccount());
        intent.putExtra("countryCode", mCountryCode);
        intent.putExtra(Constant.OPERATION_TYPE, mOperationType);
        intent.putExtra(Constant.PLATFORM_TYPE, getMode());
        ActivityUtils.startActivity(this, intent, 0, false);
    }
}
