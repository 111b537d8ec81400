/*
 * Collects a new password twice for an account whose user name, verification code and country code
 * arrive as intent extras, then hands them to a ResetPasswordPresenter. onCreate binds the views,
 * reads the extras, attaches listeners and creates the presenter, in that order. Two text watchers
 * share the regex and length cap and together gate the confirm button. A confirm tap validates
 * both entries and calls the email or phone presenter method by platform type. The presenter
 * reports back through modelResult, which opens the home screen on success or shows the error.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.activity.SelectLoginActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.login.contract.RegisterContract;
import com.fenberen.smart.login.presenter.ResetPasswordPresenter;
import com.tuya.smart.android.mvp.bean.Result;

public class ResetPassWord2Activity extends BaseActivity implements RegisterContract {

    /**
     * Each eye checkbox toggles plain or masked text for one password field.
     */
    private CheckBox mCheckBoxConfirm, mCheckBoxPwd;
    /**
     * Clear icons, one per password field; each is visible only while its field has text.
     */
    private ImageView mImageDelect, mImageDelectNext;
    private EditText mNewPwd, mConfirmPwd;
    private RelativeLayout rl_password2, rl_password1;
    private TextView mTextViewConfirm, mTextViewTips;
    private TitleBar mTitleBar;
    private String mUserName;
    /**
     * Pattern that each password must fully match, through String.matches, before the button is
     * enabled or a request is sent.
     */
    private String regex = Constant.PWD_REGEX;
    /**
     * Holds the confirm-field text from the last confirm tap, written before any validation runs.
     */
    private String password;

    /**
     * 0 when the user name contains '@', otherwise 1, including when the user name is null.
     */
    private int validateType;
    private ResetPasswordPresenter mPresenter;
    private String mCode, mCountryCode;
    private String mOperationType;
    private String mPlatformType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setClickEvent();
        // Runs last, but no listener uses mPresenter until a confirm tap, so it is set by then.
        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new ResetPasswordPresenter(this, this);
    }

    private void setClickEvent() {
        mTitleBar.setBtnBackClickListener(R.mipmap.icon_weathe_back, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Close button: opens the login-choice screen, finishes this one, and swaps in the given
        // enter and exit animations.
        mTitleBar.setRightImageClickListener(R.drawable.ph_word_close, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickCheck.isFastClick()) {
                    startActivity(new Intent(ResetPassWord2Activity.this, SelectLoginActivity.class));
                    finish();
                    overridePendingTransition(R.anim.alph_0_1, R.anim.slide_in_top);
                }
            }
        });
        mImageDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewPwd.setText("");
                mImageDelect.setVisibility(View.GONE);
            }
        });
        mImageDelectNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmPwd.setText("");
                mImageDelectNext.setVisibility(View.GONE);
            }
        });
        // Sends a request only when both fields match regex and are equal, the device is online,
        // and the platform type is email or phone. Equal passwords that fail regex do nothing
        // here.
        mTextViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when isFastClick returns true; otherwise the tap is dropped.
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                String pwd1 = mNewPwd.getText().toString();
                String pwd2 = mConfirmPwd.getText().toString();
                password = pwd2;
                if (pwd1.matches(regex) && pwd2.matches(regex) && pwd1.equals(pwd2)) {
                    mTextViewTips.setVisibility(View.GONE);
                    if (!NetUtil.checkNet(getBaseContext())) {
                        ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                        return;
                    }
                    // Email accounts use sendVerifyCodeWithUserName and phone accounts use
                    // registerAccountWithPhone, both with the confirm-field password. Any other
                    // platform value sends nothing.
                    if (mPlatformType.equals(Constant.PLATFORM_EMAIL)) {
                        mPresenter.sendVerifyCodeWithUserName(mCountryCode, mUserName, mCode, pwd2);
                    } else if (mPlatformType.equals(Constant.PLATFORM_PHONE)) {
                        mPresenter.registerAccountWithPhone(mCountryCode, mUserName, mCode, pwd2);
                    }
                } else if (!pwd1.equals(pwd2)) {
                    mTextViewTips.setVisibility(View.GONE);
                    mTextViewTips.setText(getResources().getString(R.string.entered_passwords_differ));
                    // Mismatched entries are reported through a toast.
                    ToastUtils.showToast(mActivity, getResources().getString(R.string.entered_passwords_differ));
                }
            }
        });
        mCheckBoxPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end after the mask changes, so typing continues at the
            // end of the text.
            mNewPwd.setSelection(mNewPwd.getText().length());
        });
        mCheckBoxConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mConfirmPwd.setSelection(mConfirmPwd.getText().length());
        });

        mNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Enables the button only when both fields have text and this field matches regex; the
            // confirm field is checked against regex in its own watcher. Emptying this field
            // leaves the button state and clear icon unchanged.
            @Override
            public void afterTextChanged(Editable s) {
                String pwd2 = mConfirmPwd.getText().toString();
                String pwd1 = s.toString();

                if (!pwd1.isEmpty()) {
                    mImageDelect.setVisibility(View.VISIBLE);
                    if (!pwd2.isEmpty()) {
                        if (pwd1.matches(regex)) {
                            mTextViewConfirm.setEnabled(true);
                        } else {
                            mTextViewTips.setVisibility(View.GONE);
                            mTextViewConfirm.setEnabled(false);
                        }
                    } else {
                        if (pwd1.matches(regex)) {
                            mTextViewTips.setVisibility(View.GONE);
                        }
                        mTextViewConfirm.setEnabled(false);
                    }
                    // Trims overflow in place. With a cap of N and N+3 characters pasted,
                    // delete(N, N+3) keeps the first N. The delete fires this watcher again, and
                    // that second pass sees N characters and skips this branch.
                    if (!TextUtils.isEmpty(pwd1) && pwd1.length() > Constant.MAX_ACCOUNT_PWD_LEN) {
                        s.delete(Constant.MAX_ACCOUNT_PWD_LEN, s.length());
                        doHuweiToastCovered();
                        ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.beyond_length));
                    }

                }
            }
        });
        mConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Mirrors the new-password watcher, but only this field is matched against regex. The
            // clear icon is shown when text appears but is not hidden here when the field empties.
            @Override
            public void afterTextChanged(Editable s) {
                String pwd2 = s.toString();
                String pwd1 = mNewPwd.getText().toString();
                if (!pwd2.isEmpty()) {
                    mImageDelectNext.setVisibility(View.VISIBLE);
                }
                if (!pwd1.isEmpty()) {
                    if (pwd2.matches(regex)) {
                        mTextViewConfirm.setEnabled(true);
                    } else {
                        mTextViewTips.setVisibility(View.GONE);
                        mTextViewConfirm.setEnabled(false);
                    }
                } else {
                    if (pwd2.matches(regex)) {
                        mTextViewTips.setVisibility(View.GONE);
                    }
                    mTextViewConfirm.setEnabled(false);

                }
                // Same cap as the first field. The re-entrant call caused by delete sees text
                // within the limit, so the toast appears once per overflow.
                if (!TextUtils.isEmpty(pwd2) && pwd2.length() > Constant.MAX_ACCOUNT_PWD_LEN) {

                    s.delete(Constant.MAX_ACCOUNT_PWD_LEN, s.length());
                    doHuweiToastCovered();
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.beyond_length));

                }
            }
        });
        // Focus highlights the field's frame and shows the clear icon only if the field has text.
        // Losing focus always hides the icon.
        mConfirmPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_password2.setBackground(getResources().getDrawable(R.drawable.corner_input_login_enable));
                } else {
                    rl_password2.setBackground(getResources().getDrawable(R.drawable.corner_input_login));

                }
                if (!hasFocus || TextUtils.isEmpty(mConfirmPwd.getText())) {
                    mImageDelectNext.setVisibility(View.GONE);
                } else {
                    mImageDelectNext.setVisibility(View.VISIBLE);
                }
            }
        });
        mNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_password1.setBackground(getResources().getDrawable(R.drawable.corner_input_login_enable));
                } else {
                    rl_password1.setBackground(getResources().getDrawable(R.drawable.corner_input_login));

                }
                if (!hasFocus || TextUtils.isEmpty(mNewPwd.getText())) {
                    mImageDelect.setVisibility(View.GONE);
                } else {
                    mImageDelect.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Expects the extras "username", "code" and "countryCode" plus the operation and platform
     * types. A missing extra leaves its field null.
     */
    private void initData() {
        Intent intent = getIntent();
        mUserName = intent.getStringExtra("username");
        mCode = intent.getStringExtra("code");
        mCountryCode = intent.getStringExtra("countryCode");
        mOperationType = intent.getStringExtra(Constant.OPERATION_TYPE);
        mPlatformType = intent.getStringExtra(Constant.PLATFORM_TYPE);
        validateType = mUserName != null && mUserName.contains("@") ? 0 : 1;
    }

    /**
     * Must run before setClickEvent, because every listener there is attached to a view found
     * here.
     */
    private void initView() {
        setContentView(R.layout.activity_reset_password2);
        StatusBarUtils.setstatusBarColor(this, R.color.color_07C160);
        mTitleBar = (TitleBar) findViewById(R.id.title_view);
        mNewPwd = (EditText) findViewById(R.id.ed_new_pwd);
        rl_password2 = (RelativeLayout) findViewById(R.id.rl_password2);
        rl_password1 = (RelativeLayout) findViewById(R.id.rl_password1);
        mTextViewConfirm = (TextView) findViewById(R.id.tv_get_code);
        mCheckBoxPwd = (CheckBox) findViewById(R.id.checkbox_eyes_new);
        mCheckBoxConfirm = (CheckBox) findViewById(R.id.checkbox_eyes);
        mConfirmPwd = (EditText) findViewById(R.id.confirm_pwd);
        mTextViewTips = (TextView) findViewById(R.id.tv_tips);
        mImageDelect = (ImageView) findViewById(R.id.image_delect);
        mImageDelectNext = (ImageView) findViewById(R.id.image_delect_pwd);
    }

    /**
     * Returns false, answering the base class's login query for this screen.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    /**
     * Dispatches presenter callbacks by tag. Tags not listed are ignored.
     */
    @Override
    public void modelResult(int tag, Result result) {
        switch (tag) {
            // Success: logs a Register_success event, runs the post-login steps, opens the home
            // screen and stores the user name.
            case 10005:
            case 10007:
                DataReportUtils.getInstance().report(FireBaseEvent.Register_success);
                LoginHelper.afterLogin();
                ActivityUtils.gotoHomeActivity(this);
                MMKVUtils.saveUserName(mUserName);
                break;
            // Failure: a new password equal to the old one, matched on errorCode without regard to
            // case, also gets a red inline tip. Every failure shows a toast with the server
            // message.
            case 10006:
            case 10008:
                if ("USER_RESET_PWD_SAME_OLD".equalsIgnoreCase(result.errorCode)) {
                    mTextViewTips.setVisibility(View.VISIBLE);
                    mTextViewTips.setText(result.error);
                    mTextViewTips.setTextColor(getResources().getColor(R.color.red));
                }
                ToastUtils.showToast(this, result.error);
                break;

        }
    }

    /**
     * No country data is used on this screen, so the callback does nothing.
     */
    @Override
    public void setCountryInfo(String countryCode,String country) {

    }
}
