/*
 * Runs the flow for changing the signed-in account's mobile number across four stacked pages,
 * showing one at a time. The first page shows the current mobile. The `bt_change` button opens
 * page 2. A successful password check moves to page 3, where a country and a new number are
 * entered. Sending a bind code for that number opens page 4. Entering a six-digit code calls
 * bindMobile, and a successful bind posts an account-bind event, refreshes user info and closes
 * the activity. The country dial code in `phoneCode` is shared by validation, code sending and
 * binding.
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

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.EventAccountBind;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.utils.ValidateUtil;
import com.fenberen.smart.login.activity.AccountInputActivity;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.fenberen.smart.widget.CustomPasswordInputView;
import com.tuya.smart.android.user.api.ICheckAccountCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * The activity also acts as the TextWatcher for the number field, so typing toggles the clear
 * button and the confirm button directly.
 */
public class PersonalChangePhoneActivity extends BasePersonalActivity implements TextWatcher {

    private static final String TAG = "PersonalBindPhoneActivity";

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

    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.tv_email_now)
    TextView tvEmailNow;

    @BindView(R.id.tv_email_format)
    TextView tvEmailFormat;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cp_password)
    CustomPasswordInputView cpPassword;

    @BindView(R.id.codeEditView)
    CustomCodeEditView mCodeEditView;

    @BindView(R.id.tv_receive)
    TextView mReceiveView;

    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    private Unbinder mBind;
    /**
     * Created in onCreate but started only after a bind code is sent; replaced with a fresh
     * instance before each resend and cancelled in onDestroy.
     */
    CountDownTimer mCodeCountDownTimer;

    /**
     * Both start from the device or default country in initCountryInfo and are overwritten by
     * CountryListActivity's result; `phoneCode` is the dial code passed to every SDK call here.
     */
    String countryName;
    String phoneCode;

    /**
     * Read once in initView and reused by the forget-password handler; it stays null when the SDK
     * has no logged-in user.
     */
    User user;

    /**
     * Binding must come before showView, initCountryInfo and initView because they all touch bound
     * views. The code listener binds as soon as the field holds exactly six characters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_change_phone);
        mBind = ButterKnife.bind(this);
        initToolbar();
        initMenu();
        showView(mPageView_1);
        initCountryInfo();
        initView();
        CommonUtil.hideIMM(this);
        mCodeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void input(String code) {
            }

            @Override
            public void afterTextChanged(String code) {
                // For example, typing the sixth digit of "123456" hides the keyboard and submits
                // at once; shorter or empty input does nothing.
                if (!TextUtils.isEmpty(code) && code.length() == 6) {
                    CommonUtil.hideIMM(mActivity);
                    bind(code);
                }
            }
        });

        // The timer is built with a 60 000 ms span and 1 000 ms ticks and receives the resend view
        // so it can update it.
        mCodeCountDownTimer = new GetCodeCountDownTimer(60000L, 1000L, mReceiveView, this);
    }

    /**
     * Sets the initial enabled states: confirm stays off until the number validates, and next
     * stays off until the password widget reports its input as satisfying.
     */
    private void initView() {

        tvUnReceiveCode = findViewById(R.id.tv_un_receive_code);
        setUnReceiveCodeListener();

        verifyType = 1;
        //默认不可点击
        btConfirm.setEnabled(false);
        // The phone input type limits the soft keyboard; real validation happens in
        // afterTextChanged.
        userEmail.setInputType(InputType.TYPE_CLASS_PHONE);
        userEmail.addTextChangedListener(this);

// TuyaUser
        user = TuyaHomeSdk.getUserInstance().getUser();
        // With no cached user, the current-mobile labels keep their layout text.
        if (user != null) {
            tvEmailNow.setText(user.getMobile());
            tvEmailFormat.setText(getString(R.string.ty_login_change_mobile, "+" + user.getMobile()));
        }

        btnNext.setEnabled(false);
        // The password widget decides when input is acceptable; this lambda only mirrors that flag
        // onto the next button.
        cpPassword.setOnInputSatisfyListener(isSatisfy -> {
            btnNext.setEnabled(isSatisfy);
        });
    }

    /**
     * Binds the number typed on page 3 to the account using the code just entered. The loading
     * dialog is hidden in both callbacks so it never stays open.
     */
    private void bind(String verifyCode) {
        // Checks the live SDK user, not the cached field, so a session lost since onCreate shows
        // an error toast instead of calling bindMobile.
        if (TuyaHomeSdk.getUserInstance().getUser() == null) {
            ToastUtils.showToast(this, R.string.scene_data_is_error);
            return;
        }

        final String email = userEmail.getText().toString().trim();
        ProgressUtil.showLoading(this, getString(R.string.c0015));
        // The trimmed field text is captured as a final local so the success callback reports the
        // number that was actually submitted, even if the field changes later.
        TuyaHomeSdk.getUserInstance().bindMobile(phoneCode, email, verifyCode, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, String.format(Locale.getDefault(), "onError() called with: code = [%s], error = [%s]", code, error));
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalChangePhoneActivity.this, error);
            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalChangePhoneActivity.this, R.string.ty_bind_email_success);
                // Listeners get the new number through the event, and updateUserInfo refreshes the
                // stored profile before the screen closes.
                FenberenHelper.getEventBus().post(new EventAccountBind(2).append(email));
                FenberenHelper.updateUserInfo();
                finish();
            }
        });
    }

    /**
     * Takes the country key stored in the app and falls back to the default key when it is empty;
     * title and dial code both come from that one key, so they always match.
     */
    private void initCountryInfo() {
        String nonwString = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        if (TextUtils.isEmpty(nonwString)) {
            nonwString = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
        }
        countryName = CountryUtils.getCountryTitle(nonwString);
        phoneCode = CountryUtils.getCountryNum(nonwString);
        tvCountry.setText(countryName);
    }

    /**
     * Hides all four pages and then shows the requested one. The page is moved to the end of
     * pageCount, so re-showing a page never stores it twice. The title appears only on page 1.
     */
    @Override
    protected void showView(View pageView) {
        BaseActivity.setViewGone(mPageView_1);
        BaseActivity.setViewGone(mPageView_2);
        BaseActivity.setViewGone(mPageView_3);
        BaseActivity.setViewGone(mPageView_4);
        BaseActivity.setViewVisible(pageView);
        // Removing first and then adding keeps each page at most once, with the newest one last.
        if (pageCount.contains(pageView)) {
            pageCount.remove(pageView);
        }
        pageCount.add(pageView);
        if (pageView == mPageView_1) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The clear button shows whenever the field holds any character, including spaces.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            BaseActivity.setViewVisible(tvClear);
        } else {
            BaseActivity.setViewGone(tvClear);
        }
    }

    /**
     * Validation uses the current dial code, so the same digits can pass for one country and fail
     * for another.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String phoneNumber = userEmail.getText().toString();
        if (ValidateUtil.isMobile(phoneCode, phoneNumber)) {
            enableLogin();
        } else {
            disableLogin();
        }
    }

    @OnClick({R.id.iv_back,
            R.id.bt_change,
            R.id.tv_receive,
            R.id.bt_confirm,
            R.id.rl_country,
            R.id.tv_clear,
            R.id.btn_next})
    void onClick(View view) {
        // A single handler covers every bound click except forget password, which has its own
        // no-argument onClick.
        switch (view.getId()) {
            case R.id.iv_back:
                backView();
                break;
            case R.id.tv_receive:
                // A resend cancels the running countdown and installs a new timer. With no break,
                // control then falls into bt_confirm, so the code is requested again through
                // getPhoneCode.
                mCodeCountDownTimer.cancel();
                mCodeCountDownTimer = new GetCodeCountDownTimer(60000L, 1000L, mReceiveView, this);
                // 重新发送验证码
            case R.id.bt_confirm:
                // Sends the raw field text without trimming, while bind trims it; both use the
                // same `phoneCode`.
                getPhoneCode(phoneCode, userEmail.getText().toString());
                break;
            case R.id.bt_change:
                showView(mPageView_2);
                break;
            case R.id.rl_country:
                Intent intent = new Intent(this, CountryListActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_clear:
                userEmail.setText("");
                break;
            case R.id.btn_next:
                onNextClick();
                break;
        }
    }

    /**
     * Requests a bind code for the given dial code and number. On success it switches to the code
     * page, starts the countdown and disables resend until the countdown ends; on error it only
     * shows the SDK message.
     */
    public void getPhoneCode(String countryCode, final String phone) {
        ProgressUtil.showLoading(PersonalChangePhoneActivity.this, PersonalChangePhoneActivity.this.getString(R.string.c0015));
        // Clearing the code field first stops a code left over from an earlier attempt from
        // reaching the six-character check.
        mCodeEditView.clearText();
        TuyaHomeSdk.getUserInstance().sendBindVerifyCode(countryCode, phone, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, String.format(Locale.getDefault(), "onError() called with: code = [%s], error = [%s]", code, error));
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalChangePhoneActivity.this, error);
            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                // After onDestroy the bindings are cleared, so a null resend view means the
                // activity is gone and no views should be touched.
                if (mReceiveView == null) {
                    return;
                }
                // The code page opens only after the server accepts the request, so the countdown
                // always matches a code that was actually sent.
                showView(mPageView_4);
                //更新界面
                idEmail.setText(getString(R.string.c0007, phone));
                // 启动过期倒计时
                mCodeCountDownTimer.start();
                //倒计时结束前不可点击
                mReceiveView.setEnabled(false);
            }
        });
    }

    private void initMenu() {
        setDisplayHomeAsUpEnabled();
    }

    /**
     * The timer was given the resend view, so cancelling it stops ticks after the views are
     * unbound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBind.unbind();
        if (mCodeCountDownTimer != null) {
            mCodeCountDownTimer.cancel();
        }
    }

    /**
     * These helpers change the confirm button only when its state differs; afterTextChanged calls
     * them on every edit.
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

    /**
     * A RESULT_OK reply with data replaces both country fields. CountryListActivity is the only
     * activity this screen starts for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply keeps the current country.
        if (RESULT_OK == resultCode && null != data) {
            countryName = data.getStringExtra("COUNTRY_NAME");
            phoneCode = data.getStringExtra("PHONE_CODE");
            tvCountry.setText(countryName);
        }
    }

    /**
     * Checks the typed password with the SDK before the new number can be entered; success opens
     * page 3.
     */
    public void onNextClick() {
        ProgressUtil.showLoading(PersonalChangePhoneActivity.this, getString(R.string.c0015));
        TuyaHomeSdk.getUserInstance().checkEmailPassword(cpPassword.getText(), new ICheckAccountCallback() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                showView(mPageView_3);
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, String.format(Locale.getDefault(), "onError() called with: code = [%s], error = [%s]", code, error));
                ProgressUtil.hideLoading();
                // A wrong password leaves the user on the same page with the SDK message shown
                // inline in the password widget.
                cpPassword.setErrorHint(error);
            }
        });
    }

    /**
     * This no-argument overload is bound only to tv_forget_password, separate from the shared
     * onClick(View).
     */
    @OnClick(R.id.tv_forget_password)
    public void onClick() {
        //goto AccountInput, Forget Password
        Intent intent = new Intent(getBaseContext(), AccountInputActivity.class);
        // The operation-type extra tells AccountInputActivity to run its forget-password mode.
        intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_FORGET_PASSWORD);
        // Passes the current account's country code and mobile, when a user is cached, so the
        // reset flow opens prefilled.
        if (user != null) {
            intent.putExtra(Constant.COUNTRY_CODE, user.getPhoneCode());
            intent.putExtra(Constant.Account, user.getMobile());
        }
        ActivityUtils.startActivity(this, intent, 0, false);
    }
}
