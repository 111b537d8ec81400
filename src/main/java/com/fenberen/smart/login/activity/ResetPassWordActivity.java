/*
 * Lets a user set a new password, typed twice, and submits it through ResetPasswordPresenter with
 * the account, verification code and country code from the starting Intent. onCreate binds views,
 * reads the Intent, installs listeners and then creates the presenter, and the listeners rely on
 * the fields the earlier steps fill. Two text watchers re-check both fields on every edit: the
 * confirm button is enabled only when both entries match Constant.PWD_REGEX and equal each other,
 * and input longer than Constant.MAX_ACCOUNT_PWD_LEN is cut. Results come back in modelResult,
 * which opens ResetSuccessActivity on success or shows the error.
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
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.login.contract.RegisterContract;
import com.fenberen.smart.login.presenter.ResetPasswordPresenter;
import com.tuya.smart.android.mvp.bean.Result;

public class ResetPassWordActivity extends BaseActivity implements RegisterContract {

    private EditText mNewPwd;
    private EditText mConfirmPwd;
    private TextView mTextViewConfirm;
    private CheckBox mCheckBoxPwd;
    private CheckBox mCheckBoxConfirm;
    /**
     * Shared by the confirm click handler and both text watchers, so a change here changes when
     * the button enables and when a request can be sent.
     */
    private String regex = Constant.PWD_REGEX;

    /**
     * Filled from the confirm field on every confirm tap and handed to ResetSuccessActivity, which
     * logs in with it.
     */
    private String password;
    private TitleBar mTitleBar;
    private TextView mTextViewTips;
    private String mUserName;
    private String mCode;
    private String mCountryCode;
    private ImageView mImageDelect;
    private ImageView mImageDelectNext;
    private RelativeLayout rl_password2;
    private RelativeLayout rl_password1;
    private String mOperationType;
    private String mPlatformType;
    /**
     * Set in initData from the user name and forwarded to ResetSuccessActivity, where the value 1
     * selects phone login and any other value selects email login.
     */
    private int validateType;
    private ResetPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setClickEvent();

        initPresenter();
    }

    private void initPresenter() {
        // Created last, after all listeners are in place; no listener calls it before a confirm
        // tap.
        mPresenter = new ResetPasswordPresenter(this, this);

    }

    private void setClickEvent() {
        mTitleBar.setBtnBackClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen only when ClickCheck.isFastClick() returns true, the same gate
                // the confirm button uses to accept a tap.
                if (ClickCheck.isFastClick()) {
                    finish();
                }
            }
        });
        mImageDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the field's afterTextChanged with an empty string, which
                // disables the confirm button.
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
        mTextViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                String matchPwd = mNewPwd.getText().toString();
                String confirmPwd = mConfirmPwd.getText().toString();
                // Stored before any check, so it holds the confirm entry even when validation
                // fails; it is only used after a successful reset.
                password = confirmPwd;
                if (matchPwd.matches(regex) && confirmPwd.matches(regex)) {
                    if (matchPwd.equals(confirmPwd)) {
                        mTextViewTips.setVisibility(View.GONE);

                        // When there is no network a toast is shown and no request is sent.
                        if (!NetUtil.checkNet(getBaseContext())) {
                            ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                            return;
                        }
                        // The reset call is chosen by the platform type from the Intent; a value
                        // equal to neither constant sends no request.
                        if (mPlatformType.equals(Constant.PLATFORM_EMAIL)) {
                            mPresenter.resetEmailPassword(
                                    mCountryCode, mUserName, mCode, confirmPwd);
                        } else if (mPlatformType.equals(Constant.PLATFORM_PHONE)) {
                            mPresenter.resetPhonePassword(
                                    mCountryCode,
                                    mUserName, mCode, confirmPwd);
                        }
                    } else {
                        ToastUtils.showToast(mActivity,
                                getResources()
                                        .getString(R.string.entered_passwords_differ));
                    }
                }else {
                   // Reached when either entry fails the pattern; only a mismatch is reported, so
                   // two equal entries that fail the pattern get no message.
                   if (!matchPwd.equals(confirmPwd)){
                       ToastUtils.showToast(mActivity,
                               getResources()
                                       .getString(R.string.entered_passwords_differ));
                   }
                }

            }
        });

        // Switches the field between plain and masked text, then moves the cursor back to the end
        // of the text.
        mCheckBoxPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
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

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the new password and re-reads the confirm field, so the
                // button state always reflects both entries.
                String confirmPwd = mConfirmPwd.getText().toString();
                String matchPwd = s.toString();
                if (!matchPwd.isEmpty()) {
                    mImageDelect.setVisibility(View.VISIBLE);
                    if (!confirmPwd.isEmpty()) {
                        if (matchPwd.matches(regex)) {
                            // Example: new "abc123", confirm "abc123", both matching the pattern,
                            // enables the button; changing the new one to "abc12" disables it and
                            // shows a mismatch toast on that keystroke.
                            if (matchPwd.equals(confirmPwd)) {
                                mTextViewTips.setVisibility(View.GONE);
                                mTextViewConfirm.setEnabled(true);
                            } else {
                                mTextViewTips.setVisibility(View.GONE);
                                mTextViewTips.setText(getResources().getString(R.string.entered_passwords_differ));
                                ToastUtils.showToast(mActivity,
                                        getResources()
                                                .getString(R.string.entered_passwords_differ));
                                mTextViewConfirm.setEnabled(false);
                            }
                        } else {
                            mTextViewTips.setVisibility(View.GONE);
                            mTextViewConfirm.setEnabled(false);
                        }
                    } else {
                        if (matchPwd.matches(regex)) {
                            mTextViewTips.setVisibility(View.GONE);
                        }
                        // With the confirm field empty the button stays disabled whatever the new
                        // password is.
                        mTextViewConfirm.setEnabled(false);
                    }

                    if (!TextUtils.isEmpty(matchPwd)) {

                        // s.delete edits the text in place and calls this watcher again; the
                        // shortened text is no longer too long, so it stops after one pass.
                        // Example: pasting five characters over the limit removes those last five.
                        if (matchPwd.length() > Constant.MAX_ACCOUNT_PWD_LEN) {
                            s.delete(Constant.MAX_ACCOUNT_PWD_LEN, s.length());
                            doHuweiToastCovered();
                            ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.beyond_length));
                        }

                    }
                } else {
                    // An empty new password always disables the button.
                    mTextViewConfirm.setEnabled(false);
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

            @Override
            public void afterTextChanged(Editable s) {
                String confirmPwd = s.toString();
                String matchPwd = mNewPwd.getText().toString();

                // The delete icon is shown here but not hidden when the field empties; the delete
                // click and focus loss hide it.
                if (!confirmPwd.isEmpty()) {
                    mImageDelectNext.setVisibility(View.VISIBLE);
                }
                // Mirrors the new-password watcher, except that a mismatch here disables the
                // button without a toast.
                if (!matchPwd.isEmpty()) {
                    if (confirmPwd.matches(regex)) {
                        if (confirmPwd.equals(matchPwd)) {
                            mTextViewTips.setVisibility(View.GONE);
                            mTextViewConfirm.setEnabled(true);
                        } else {
                            mTextViewTips.setVisibility(View.GONE);
                            mTextViewTips.setText(getResources().getString(R.string.entered_passwords_differ));
                            mTextViewConfirm.setEnabled(false);
                        }
                    } else {
                        mTextViewTips.setVisibility(View.GONE);
                        mTextViewConfirm.setEnabled(false);
                    }
                } else {
                    // With the new password empty the button is disabled even if this entry
                    // matches the pattern.
                    if (confirmPwd.matches(regex)) {
                        mTextViewTips.setVisibility(View.GONE);
                    }
                    mTextViewConfirm.setEnabled(false);
                }

                if (!TextUtils.isEmpty(confirmPwd)) {

                    // Same in-place cut as the new-password field; the re-entered call sees a
                    // length within the limit and leaves it.
                    if (confirmPwd.length() > Constant.MAX_ACCOUNT_PWD_LEN) {
                        s.delete(Constant.MAX_ACCOUNT_PWD_LEN, s.length());

                        doHuweiToastCovered();
                        ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.beyond_length));

                    }

                }
            }
        });
        // Highlights the focused field's frame and shows the delete icon only while the field is
        // focused and not empty.
        mConfirmPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    rl_password2.setBackground(getResources().getDrawable(R.drawable.corner_input_login_enable));
                } else {
                    rl_password2.setBackground(getResources().getDrawable(R.drawable.corner_input_login));
                }
                if (!b || TextUtils.isEmpty(mConfirmPwd.getText())) {
                    mImageDelectNext.setVisibility(View.GONE);
                } else {
                    mImageDelectNext.setVisibility(View.VISIBLE);
                }
            }
        });
        mNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    rl_password1.setBackground(getResources().getDrawable(R.drawable.corner_input_login_enable));
                } else {
                    rl_password1.setBackground(getResources().getDrawable(R.drawable.corner_input_login));
                }
                if (!b || TextUtils.isEmpty(mNewPwd.getText())) {
                    mImageDelect.setVisibility(View.GONE);
                } else {
                    mImageDelect.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initData() {
        // Any of these extras may be null when the starting Intent omits them.
        Intent mIntent = getIntent();
        mUserName = mIntent.getStringExtra("username");
        mCode = mIntent.getStringExtra("code");
        mCountryCode = mIntent.getStringExtra("countryCode");
        mOperationType = mIntent.getStringExtra(Constant.OPERATION_TYPE);
        mPlatformType = mIntent.getStringExtra(Constant.PLATFORM_TYPE);
        // 0: e-mail account, 1: phone account
        if ((mUserName != null) && (mUserName.contains("@"))) {
            validateType = 0;
        } else {
            // A null user name also ends here, so it is treated as a phone account.
            validateType = 1;
        }


    }

    private void initView() {
        // Must run before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_reset_password);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        rl_password2 = (RelativeLayout) findViewById(R.id.rl_password2);
        rl_password1 = (RelativeLayout) findViewById(R.id.rl_password1);
        mTitleBar = (TitleBar) findViewById(R.id.title_view);
        mNewPwd = (EditText) findViewById(R.id.ed_new_pwd);
        mConfirmPwd = (EditText) findViewById(R.id.confirm_pwd);
        mTextViewConfirm = (TextView) findViewById(R.id.tv_get_code);
        mCheckBoxPwd = (CheckBox) findViewById(R.id.checkbox_eyes_new);
        mCheckBoxConfirm = (CheckBox) findViewById(R.id.checkbox_eyes);
        mConfirmPwd = (EditText) findViewById(R.id.confirm_pwd);
        mTextViewTips = (TextView) findViewById(R.id.tv_tips);
        mImageDelect = (ImageView) findViewById(R.id.image_delect);
        mImageDelectNext = (ImageView) findViewById(R.id.image_delect_pwd);

    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public void setCountryInfo(String countryID, String countryName) {
        //do nothing
    }


    @Override
    public void modelResult(int evenType, Result object) {

        // 10005/10007 are handled as success and 10006/10008 as failure; any other event type is
        // ignored.
        switch (evenType) {
            case 10005:
            case 10007:
                // The screen finishes before the next one starts; phoneCode and countryCode both
                // carry the same country code from the Intent.
                MMKVUtils.saveUserName(mUserName);
                finish();
                Intent intent = new Intent(this, ResetSuccessActivity.class);
                intent.putExtra("validateType", validateType);
                intent.putExtra("phoneCode", mCountryCode);
                intent.putExtra("account", mUserName);
                intent.putExtra("password", password);
                intent.putExtra("countryCode", mCountryCode);
                ActivityUtils.startActivity(this, intent, 0, false);
                break;
            case 10006:
            case 10008:
                // For a same-as-old-password error the tip text and red color are set before the
                // toast.
                if ("USER_RESET_PWD_SAME_OLD".equalsIgnoreCase(object.errorCode)) {
                    mTextViewTips.setVisibility(View.GONE);
                    mTextViewTips.setText(object.error);
                    mTextViewTips.setTextColor(getResources().getColor(R.color.red));
                }
                LogUtils.d("result errorCode" + object.errorCode);
                // A weak-password error shows the app's own string, and the break skips the server
                // message below.
                if ("WEAK_PASSWORD".equals(object.errorCode)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.c0383));
                    break;
                }
                // Every other failure shows the server's error text.
                ToastUtils.showToast(this, object.error);
                break;
            default:
                break;
        }

    }

}
