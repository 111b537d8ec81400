/*
 * Drives a multi-page flow for changing the signed-in account's email through the Tuya home SDK.
 * Only page 1 is shown at start. From there, bt_change moves to page 2, a successful
 * current-password check moves to page 3, and a successful verification-code send moves to page 4.
 * Entering six digits in the code view then binds the new email using the country phone code, the
 * code and the user's session id, posts an account-bind event and finishes. Shared state is the
 * country fields, the cached user and one countdown timer, which is replaced on each resend and
 * cancelled on destroy.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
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
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.EventAccountBind;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.login.activity.AccountInputActivity;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.fenberen.smart.login.utils.CustomCallbackInputFilter;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.fenberen.smart.widget.CustomPasswordInputView;
import com.tuya.smart.android.user.api.ICheckAccountCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * The activity is also the TextWatcher for the email field, so the three callbacks below control
 * the send-code button and the clear button.
 */
public class PersonalChangeEmailActivity extends BasePersonalActivity implements TextWatcher {
    final private static String TAG = "PersonalBindPhoneActivity";

    @BindView(R.id.ll_account_1)
    View mPageView_1;

    @BindView(R.id.ll_account_2)
    View mPageView_2;

    @BindView(R.id.ll_account_3)
    View mPageView_3;

    @BindView(R.id.ll_account_4)
    View mPageView_4;

    /**
     * Counts down 60 seconds in 1-second ticks on mReceiveView. It is started only after a code is
     * sent successfully, and a new instance replaces it before each resend.
     */
    CountDownTimer mCodeCountDownTimer;
    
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

    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.tv_email_now)
    TextView tvEmailNow;

    @BindView(R.id.tv_email_format)
    TextView tvEmailFormat;

    /**
     * The country name shown in tvCountry and the phone code sent with both the code request and
     * the bind call. Both come from the stored or default country and are overwritten by a
     * country-list result.
     */
    String countryName;
    String phoneCode;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cp_password)
    CustomPasswordInputView cpPassword;

    @BindView(R.id.tv_receive)
    TextView mReceiveView;

    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @BindView(R.id.codeEditView)
    CustomCodeEditView mCodeEditView;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    private Unbinder mBind;
    /**
     * Cached once in initView and read by the forgot-password handler, while bind fetches the user
     * again.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_change_email);
        // Binding must come before showView, initCountryInfo and initView, because they read
        // @BindView fields that stay null until this call.
        mBind = ButterKnife.bind(this);
        initToolbar();
        initMenu();
        showView(mPageView_1);
        initCountryInfo();
        initView();
        CommonUtil.hideIMM(this);
        mCodeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void input(String content) {

            }

            @Override
            public void afterTextChanged(String content) {
                // Binds only when exactly six characters are present. For example, "12345" does
                // nothing, and typing the sixth digit hides the keyboard and calls bind("123456").
                if (!TextUtils.isEmpty(content) && content.length() == 6) {
                    CommonUtil.hideIMM(mActivity);
                    bind(content);
                }
            }
        });

        mCodeCountDownTimer = new GetCodeCountDownTimer(60 * 1000, 1000, mReceiveView, this);
        // Password filter built with a limit of 20 and the max-length message; when its listener
        // fires, toastMaxLimit is called.
        CustomCallbackInputFilter limitFilter = new CustomCallbackInputFilter(// 密码校验过滤
                20,
                    getString(R.string.login_passwork_max_lenght));
            limitFilter.setFilterListener(new CustomCallbackInputFilter.FilterListener() {
                @Override
                public void onFilterValid() {
                    toastMaxLimit();
                }
            });
            cpPassword.setFilters(new InputFilter[] {limitFilter});
    }

    private void initView() {
        tvUnReceiveCode = findViewById(R.id.tv_un_receive_code);
        setUnReceiveCodeListener();

        verifyType = 0;

        // Both action buttons start disabled. afterTextChanged enables btConfirm only for a valid
        // email, and btnNext is enabled only by the password view's satisfy callback.
        btConfirm.setEnabled(false);

        userEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        userEmail.addTextChangedListener(this);

        user = TuyaHomeSdk.getUserInstance().getUser();
        // With no cached user, the current-email labels keep their layout text.
        if (user != null) {
            tvEmailNow.setText(user.getEmail());
            tvEmailFormat.setText(getString(R.string.ty_login_change_email, user.getEmail()));
        }

        btnNext.setEnabled(false);
        cpPassword.setOnInputSatisfyListener((boolean isSatisfy) -> {
            btnNext.setEnabled(isSatisfy);
        });
    }

    private void bind(String code) {
        // Fetched fresh instead of using the cached field. Without a user there is no session id,
        // so the bind is abandoned with an error toast.
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            ToastUtils.showToast(PersonalChangeEmailActivity.this, R.string.scene_data_is_error);
            return;
        }
        // Trimmed here, while the code request from bt_confirm sends the untrimmed text.
        String emailText = userEmail.getText().toString().trim();
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        TuyaHomeSdk.getUserInstance().bindEmail(phoneCode, emailText, code, user.getSid(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalChangeEmailActivity.this, error);
            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalChangeEmailActivity.this, R.string.ty_bind_email_success);
                // The new email is broadcast in an EventAccountBind of type 1, user info is
                // refreshed, and the screen closes.
                FenberenHelper.getEventBus().post(new EventAccountBind(1).append(emailText));
                FenberenHelper.updateUserInfo();
                finish();
            }
        });

    }

    private void initCountryInfo() {
        // Prefers the stored country key and falls back to the default when the key is null or
        // empty. The key is then turned into a display title and a dialing code.
        String countryCode = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
        }
        countryName = CountryUtils.getCountryTitle(countryCode);
        phoneCode = CountryUtils.getCountryNum(countryCode);
        tvCountry.setText(countryName);
    }

    /**
     * Shows exactly one of the four pages and moves it to the end of pageCount, so a page appears
     * there at most once and the latest one shown is last. The title shows only on page 1.
     */
    @Override
    protected void showView(View view) {
        setViewGone(mPageView_1);
        setViewGone(mPageView_2);
        setViewGone(mPageView_3);
        setViewGone(mPageView_4);

        setViewVisible(view);
        if (pageCount.contains(view)) {
            pageCount.remove(view);
        }
        pageCount.add(view);

        if (view == mPageView_1) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the clear button for any non-empty text and hides it when the field is emptied,
        // including by tv_clear.
        if (s.length() > 0) {
            setViewVisible(tvClear);
        } else {
            setViewGone(tvClear);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-checks the whole field after every edit, so btConfirm follows whether the current
        // text is an email.
        if (DataFormatUtil.isEmail(userEmail.getText().toString())) {
            enableLogin();
        } else {
            disableLogin();
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_confirm, R.id.tv_receive, R.id.bt_change, R.id.rl_country, R.id.tv_clear, R.id.btn_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backView();
                break;
            case R.id.btn_next:// next: 验证完当前密码
                onNextClick();
                break;
            case R.id.tv_clear:// 清除input text
                userEmail.setText("");
                break;
            case R.id.bt_change:// change email: 修改邮箱, 跳到输入邮箱
                showView(mPageView_2);
                break;
            case R.id.rl_country:
                Intent intent = new Intent(PersonalChangeEmailActivity.this, CountryListActivity.class);
                startActivityForResult(intent, 1);
                break;
            // No break here: after the running timer is cancelled and a fresh one created, control
            // falls through to the bt_confirm case and requests a new code.
            case R.id.tv_receive:// 如果点击send code, 则跳到SEND CODE页面
                mCodeCountDownTimer.cancel();
                mCodeCountDownTimer = new GetCodeCountDownTimer(60 * 1000, 1000, mReceiveView, this);
            case R.id.bt_confirm:// 发送验证码
                getPhoneCode(phoneCode, userEmail.getText().toString());
                break;
        }
    }

    /**
     * Shows the loading dialog and empties the code view before the request, so the six-digit bind
     * trigger starts from empty. On success it switches to page 4, shows the target email, starts
     * the countdown and disables mReceiveView.
     */
    public void getPhoneCode(String countryNum, final String email) {
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        mCodeEditView.clearText();
        TuyaHomeSdk.getUserInstance()
            .sendBindVerifyCodeWithEmail(countryNum, email, new IResultCallback() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                // unbind in onDestroy sets mReceiveView to null, so a reply that arrives after the
                // screen is destroyed stops here and does not touch released views.
                if (mReceiveView == null) {
                    return;
                }
                showView(mPageView_4);
                idEmail.setText(getString(R.string.c0009, email));
                mCodeCountDownTimer.start();
                mReceiveView.setEnabled(false);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalChangeEmailActivity.this, errorMsg);
            }
        });
    }

    private void initMenu() {
        setDisplayHomeAsUpEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields and click listeners; the timer is then cancelled so it
        // stops ticking.
        mBind.unbind();
        if (mCodeCountDownTimer != null) {
            mCodeCountDownTimer.cancel();
        }
    }

    /**
     * setEnabled is called only when the state actually changes; disableLogin follows the same
     * rule.
     */
    public void enableLogin() {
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
        // Any request code is accepted; the only request started here is 1, from rl_country. A
        // cancelled pick or missing data keeps the current country.
        if (resultCode == RESULT_OK && null != data) {
            countryName = data.getStringExtra("COUNTRY_NAME");
            phoneCode = data.getStringExtra("PHONE_CODE");
            tvCountry.setText(countryName);
        }
    }

    /**
     * Verifies the typed current password. Success moves to page 3, and failure shows the server
     * message as the password view's error hint. The loading dialog is hidden on both paths.
     */
    public void onNextClick() {
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        TuyaHomeSdk.getUserInstance().checkEmailPassword(cpPassword.getText(), new ICheckAccountCallback() {

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                showView(mPageView_3);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d(TAG, "onError() called with: code = [" + errorCode + "], error = [" + errorMsg + "]");
                cpPassword.setErrorHint(errorMsg);
                ProgressUtil.hideLoading();
            }
        });
    }

    /**
     * No-arg overload wired only to tv_forget_password; it opens the account screen in
     * forgot-password mode.
     */
    @OnClick({R.id.tv_forget_password})
    public void onClick() {
        Intent intent = new Intent(getBaseContext(), AccountInputActivity.class);
        intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_FORGET_PASSWORD);
        // Prefills the forgot-password screen with the account's country code and current email,
        // when a user is cached.
        if (user != null) {
            intent.putExtra(Constant.COUNTRY_CODE, user.getPhoneCode());
            intent.putExtra(Constant.Account, user.getEmail());
        }
        ActivityUtils.startActivity(this, intent, 0, false);
    }
}
