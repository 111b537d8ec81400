/*
 * Shows a password screen for an account reached through a third-party sign-in, driven by the
 * "authBean" extra, which supplies the username shown plus the account and country code used to
 * log in. Focus and text listeners show the clear and eye buttons only while the field has text,
 * and re-check the trimmed password against a pattern to enable the submit button or show a tip.
 * Submitting checks the network, shows a loader and logs in by email or by phone, depending on
 * whether the account value looks like an email. On success the callback stores the user, records
 * login type 5 or 10, opens home and then requests a server token. On failure it toasts the SDK's
 * message.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.http.resp.RespToken;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.tuyasmart.stencil.app.Constant;

import java.util.HashMap;

public class ThridLoginInputPwdl extends AppCompatActivity {

    @BindView(R.id.tv_email)
    TextView mEmail;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.password_clear)
    ImageButton mClear;
    @BindView(R.id.password_switch)
    ImageButton mEyes;
    @BindView(R.id.login_submit)
    public Button mLoginSubmit;
    @BindView(R.id.tv_tips)
    public TextView mTips;


    /**
     * Auth data from the intent. getEmail is the account passed to the SDK and to the
     * forget-password screen, while getUsername is only displayed and sent in the token request.
     */
    private AuthBean.ResultDTO mAutho;
    /**
     * True while the password is shown as plain text; it starts false to match the closed-eye icon
     * set in onCreate.
     */
    private boolean passwordOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrid_login_input);
        ButterKnife.bind(this);
        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho != null) {
            // The operation type is stored as the login type now, and a successful login later
            // overwrites it with 5 or 10.
            FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
            mEmail.setText(mAutho.getUsername());
            mEyes.setImageResource(R.mipmap.icon_eye_close);
            // Class text combined with the password variation is what masks the typed characters.
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // The listeners are attached after binding, and no validation runs here, so the submit
        // button keeps its layout state until the field first gains focus or changes.
        addClearListener();
    }


    @OnClick({R.id.iv_back, R.id.option_forget_password, R.id.password_clear, R.id.password_switch, R.id.login_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.option_forget_password:
                // Blanks are stripped from the account, and the Account extra is added only when
                // the result is non-empty, so the next screen gets no empty prefill.
                String userAccount = StringUtil.removeBlankSpace(mAutho.getEmail());
                Intent intent = new Intent(getBaseContext(), AccountInputActivity.class);
                intent.putExtra(com.fenberen.smart.base.app.Constant.OPERATION_TYPE, com.fenberen.smart.base.app.Constant.OPERATION_FORGET_PASSWORD);
                intent.putExtra(com.fenberen.smart.base.app.Constant.COUNTRY_CODE, mAutho.getCountryCode());
                if (!TextUtils.isEmpty(userAccount)) {
                    intent.putExtra(com.fenberen.smart.base.app.Constant.Account, userAccount);
                }
                DataReportUtils.getInstance().report(FireBaseEvent.Login_forget);
                ActivityUtils.startActivity(this, intent, 0, false);
                break;
            case R.id.password_clear:
                mPassword.setText("");
                break;
            case R.id.password_switch:
                passwordOn = !passwordOn;
                if (passwordOn) {
                    mEyes.setImageResource(R.mipmap.icon_eye_open);
                    // The visible-password variation is set on its own, without the text class
                    // flag.
                    mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mEyes.setImageResource(R.mipmap.icon_eye_close);
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of any
                // existing text.
                if (mPassword.getText().length() > 0) {
                    mPassword.setSelection(mPassword.getText().length());
                }
                break;
            case R.id.login_submit:
                // With no network the method returns before the loader appears, so nothing has to
                // hide it.
                if (!NetUtil.checkNet(this)) {
                    ToastUtils.showToastBottom(this, getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // The loader stays up until one of mLoginCallback's two methods hides it.
                ProgressUtil.showLoading(this, getResources().getString(R.string.loading));
                handleLogin();
                break;
        }
    }

    private void handleLogin() {
        // The password is trimmed, the same way as in validation and in the success callback, so
        // surrounding spaces are never sent.
        String passwordStr = mPassword.getText().toString().trim();

        if (ValidatorUtil.isEmail(mAutho.getEmail())) {
            TuyaHomeSdk.getUserInstance().loginWithEmail(mAutho.getCountryCode(), mAutho.getEmail(), passwordStr, mLoginCallback);
        } else {
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(mAutho.getCountryCode(), mAutho.getEmail(), passwordStr, mLoginCallback);
        }
    }

    /**
     * Shared by both login calls in handleLogin. Each branch first hides the loader that onClick
     * showed.
     */
    private ILoginCallback mLoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            ProgressUtil.hideLoading();
            // The field is read again here, trimmed as in handleLogin, so the token request
            // carries the same password that was submitted.
            String password = mPassword.getText().toString().trim();
            // The whole user object is saved as JSON under this preference key.
            PreferencesUtil.set("encrypt_sp_user_key", GsonUtils.toJson(user));
            DataReportUtils.getInstance().report(FireBaseEvent.Login_success);
            TuyaWrapper.onLogin();
            Constant.finishActivity();
            LoginHelper.afterLogin();
            // A "facebook" login type is recorded as 5, and every other value, null included, as
            // 10.
            if ("facebook".equals(mAutho.getLoginType())) {
                FenberenHelper.getInstance().saveLoginType(5);
            } else {
                FenberenHelper.getInstance().saveLoginType(10);
            }
            // Home is opened before the token request is sent. The token result is only saved on
            // success, and a failure is only logged, so navigation does not wait on it.
            ActivityUtils.gotoHomeActivity(ThridLoginInputPwdl.this);
            HashMap<String, String> token = new HashMap<>();
            token.put("countryCode", user.getPhoneCode());
            token.put("password", password);
            token.put("tuyaUid", user.getUid());
            token.put("username", mAutho.getUsername());
            // The server URL is set from the user's region code before getToken is issued, so this
            // order must be kept.
            HttpConfig.getInstance().setAfterLoginServerUrl(user.getDomain().getRegionCode());
            GRequestManager.getInstance().getToken(token, new GResultCallBack<RespToken>() {
                @Override
                public void onSuccess(RespToken data) {
                    FenberenHelper.getInstance().saveFenberenToken(data);
                }

                @Override
                public void onError(String code, String error) {
                    LogUtils.d("getToken==" + "code" + code + "error===" + error);
                }
            });

        }

        @Override
        public void onError(String s, String s1) {
            ProgressUtil.hideLoading();
            LogUtil.d("LoginPresenter", "onError() called with: s = [" + s + "], s1 = [" + s1 + "]");
            // s1, the SDK's error message, is what the user sees; s is only logged.
            ToastUtils.showToast(ThridLoginInputPwdl.this, s1);
            DataReportUtils.getInstance().report(FireBaseEvent.Login_fail);
        }
    };

    private void addClearListener() {

        // Losing focus hides both buttons even when text remains. Gaining focus shows them only if
        // the field is non-empty.
        mPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(mPassword.getText().toString())) {
                    BaseActivity.setViewVisible(mClear);
                    BaseActivity.setViewVisible(mEyes);
                } else {
                    BaseActivity.setViewGone(mClear);
                    BaseActivity.setViewGone(mEyes);
                }
            } else {
                BaseActivity.setViewGone(mClear);
                BaseActivity.setViewGone(mEyes);
            }
            // Validation also runs on every focus change, not only on edits.
            matchUserNameOrPassword();
        });

        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same visibility rule as gaining focus applies here, whether or not the field
                // has focus.
                if (!TextUtils.isEmpty(mPassword.getText().toString())) {
                    BaseActivity.setViewVisible(mClear);
                    BaseActivity.setViewVisible(mEyes);
                } else {
                    BaseActivity.setViewGone(mClear);
                    BaseActivity.setViewGone(mEyes);
                }
                matchUserNameOrPassword();
            }
        });

    }

    /**
     * The tip is hidden first and shown again only on failure. String.matches needs the whole
     * trimmed password to fit PWD_LOGIN, so an empty field fails unless the pattern accepts empty
     * input.
     */
    private void matchUserNameOrPassword() {
        String password = mPassword.getText().toString().trim();
        mTips.setVisibility(View.INVISIBLE);
        if (password.matches(com.fenberen.smart.base.app.Constant.PWD_LOGIN)) {
            enableLogin();
        } else {
            disableLogin();
            mTips.setText(getResources().getString(R.string.ty_enter_keyword_tip));
            mTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The enabled state is changed only when it differs, so repeated checks on each keystroke
     * leave the button untouched.
     */
    public void enableLogin() {
        if (!mLoginSubmit.isEnabled()) {
            mLoginSubmit.setEnabled(true);
        }
    }

    public void disableLogin() {
        if (mLoginSubmit.isEnabled()) {
            mLoginSubmit.setEnabled(false);
        }
    }
}
