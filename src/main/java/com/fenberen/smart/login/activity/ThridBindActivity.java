/*
 * Screen for binding a third-party sign-in to an existing account: it reads an AuthBean.ResultDTO
 * from the launching intent, prefills the account field with its email, and checks the account and
 * password as the user types. When submitted, it sends countryCode, password, platform, sign and
 * username through GRequestManager.bindUser. If that succeeds, it logs in through TuyaHomeSdk by
 * email or by phone password, then opens the home screen. Submit is enabled from three places
 * (both text watchers and matchPwd), so its state depends on which field changed last. A
 * global-layout listener shifts the form while the soft keyboard covers much of the window.
 */
package com.fenberen.smart.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.DisplayUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.login.utils.CustomCallbackInputFilter;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.HashMap;

public class ThridBindActivity extends AppCompatActivity {

    private EditText mUsername;
    private ImageView mClear;
    private ImageView mEyes;
    private Button mSubmit;
    private ImageView mPWDClear;
    private TextView mTips;
    private EditText mPassword;
    private TextView mBack;
    /**
     * Login type from the auth bean; stays null when that value is empty, and is sent as
     * "platform" in the bind request.
     */
    private String mPlatform;
    /**
     * Set from the "authBean" extra; onCreate finishes before wiring any listener when it is
     * missing, so all later code assumes it is non-null.
     */
    private AuthBean.ResultDTO mAutho;
    private TextView mForgetOperation;
    private LinearLayout mContainer;
    private LinearLayout mAccount;
    /**
     * Used for the bind request, for both SDK logins and for the forgot-password screen.
     */
    private String mCountryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarUtils.setstatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_thrid_bind);
        // Read before any view is bound, so a missing extra ends the activity without attaching
        // listeners.
        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(mAutho.getLoginType())) {
            mPlatform = mAutho.getLoginType();
        }
        mCountryCode = mAutho.getCountryCode();

        mUsername = findViewById(R.id.user_name);
        mPassword = findViewById(R.id.password);
        mClear = findViewById(R.id.user_clear);
        mEyes = findViewById(R.id.password_switch);
        mSubmit = findViewById(R.id.login_submit);
        mPWDClear = findViewById(R.id.password_clear);
        mTips = findViewById(R.id.tv_tips);
        mBack = findViewById(R.id.tv_back);
        mContainer = findViewById(R.id.ll_container);
        mAccount = findViewById(R.id.ll_username);

        mForgetOperation = findViewById(R.id.option_forget_password);
        // Must run after every findViewById above because the listeners dereference those views;
        // the username watcher is attached before the prefill below, so setText triggers
        // afterTextChanged and shows the clear button and tip for the prefilled email.
        setListener();
        mUsername.setText(mAutho.getEmail());
        // Starts masked with the closed-eye icon, matching passwordOn being false.
        mEyes.setImageResource(R.mipmap.icon_eye_close);
        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    }

    /**
     * On each global layout, the root view height minus the bottom of the visible window frame is
     * taken as the covered height. For example, a root height of 2000 px with a visible bottom of
     * 1200 px gives 800 > 300, so main scrolls down by 22dp. Below 300 px it scrolls back to 0.
     */
    public void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                main.getWindowVisibleDisplayFrame(rect);
                int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                if (mainInvisibleHeight > 300) {
                    int[] location = new int[2];
                    scroll.getLocationInWindow(location);
                    main.scrollTo(0, DisplayUtils.dp2px(ThridBindActivity.this, 22.0F));
                } else {
                    //keyboard probably just became hidden
                    main.scrollTo(0, 0);
                }
            }
        });

    }

    private void setListener() {
        addLayoutListener(mContainer, mAccount);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickCheck.isFastClick()) {
                    finish();
                }
            }
        });
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUsername.setText("");
            }
        });
        mUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Username edits pick the tip by format: all-digit input is checked as a phone
                // number, and anything else as an email.
                String p_username, p_password;
                if (!TextUtils.isEmpty(mUsername.getText())) {
                    mClear.setVisibility(View.VISIBLE);
                } else {
                    mClear.setVisibility(View.GONE);
                }

                p_username = StringUtil.removeBlankSpace(mUsername.getText().toString());
                p_password = mPassword.getText().toString();
                LogUtils.d("passsword");
                if (!TextUtils.isEmpty(p_username)) {
                    if (DataFormatUtil.isInteger(p_username)) {
                        if (!DataFormatUtil.isPhone(p_username)) {
                            mTips.setVisibility(View.VISIBLE);
                            mTips.setText(getResources().getString(R.string.input_phone));
                        } else {
                            mTips.setVisibility(View.GONE);
                        }
                    } else {
                        if (!ValidatorUtil.isEmail(p_username)) {
                            mTips.setVisibility(View.VISIBLE);
                            mTips.setText(getResources().getString(R.string.not_a_email));
                        } else {
                            mTips.setVisibility(View.GONE);
                        }
                    }
                }
                // Here submit is enabled only for an email account with a non-empty password
                // matching Constant.PWD_REGEX; a valid phone number leaves it disabled until the
                // password field is edited.
                if (!TextUtils.isEmpty(p_username) && ValidatorUtil.isEmail(p_username) && !TextUtils.isEmpty(p_password)) {
                    if (!TextUtils.isEmpty(p_password) && p_password.matches(Constant.PWD_REGEX)) {
                        LogUtils.d("passsword11111");
                        mSubmit.setEnabled(true);
                    } else {
                        mSubmit.setEnabled(false);
                    }

                } else {
                    mSubmit.setEnabled(false);
                }


            }
        });
        // The filter is built with 20 and the max-length message; its listener goes through
        // toastMaxLimit so repeated overflow does not stack toasts.
        CustomCallbackInputFilter customCallbackInputFilter = new CustomCallbackInputFilter(20, getString(R.string.login_passwork_max_lenght));
        customCallbackInputFilter.setFilterListener(new CustomCallbackInputFilter.FilterListener() {
            @Override
            public void onFilterValid() {

                toastMaxLimit();

            }
        });
        // setFilters replaces any filters the layout put on the field, so this filter is the only
        // one applied.
        mPassword.setFilters(new InputFilter[]{customCallbackInputFilter});
        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String p_username, p_password;
                p_username = StringUtil.removeBlankSpace(mUsername.getText().toString());
                p_password = mPassword.getText().toString();
                // The clear and eye icons are shown only while the password is non-empty.
                if (!TextUtils.isEmpty(p_password)) {
                    mPWDClear.setVisibility(View.VISIBLE);
                    mEyes.setVisibility(View.VISIBLE);
                } else {
                    mPWDClear.setVisibility(View.GONE);
                    mEyes.setVisibility(View.GONE);
                }

                // Here a phone number is also accepted. Submit is enabled before the regex check,
                // but matchPwd runs last and disables it again when the regex fails.
                if (!TextUtils.isEmpty(p_username) && !TextUtils.isEmpty(p_password) && (ValidatorUtil.isEmail(p_username) ||
                        DataFormatUtil.isPhone(p_username))) {
                    LogUtils.d("passsword2222");
                    mSubmit.setEnabled(true);
                } else {
                    mSubmit.setEnabled(false);
                }

                // Also handles the empty case: with no password it only hides the tip, since
                // submit was already disabled above.
                matchPwd(p_password);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start time is kept only to log the elapsed milliseconds when binding fails.
                long startTime = System.currentTimeMillis();
                // The network is checked before the loading dialog is shown, so an offline tap
                // only shows a toast.
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(),
                            getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                ProgressUtil.showLoading(ThridBindActivity.this, getResources().getString(R.string.c0167));
                // The loading dialog is already visible at this point; the request is built and
                // sent only when ClickCheck.isFastClick() returns true.
                if (ClickCheck.isFastClick()) {
                    String username = StringUtil.removeBlankSpace(mUsername.getText().toString());
                    String password = mPassword.getText().toString();

                    // Username is taken without blanks, the same way the watchers validated it, so
                    // the bound account is the validated one.
                    HashMap<String, String> bindUserMap = new HashMap<>();
                    bindUserMap.put("countryCode", mCountryCode);
                    bindUserMap.put("password", password);
                    bindUserMap.put("platform", mPlatform);
                    bindUserMap.put("sign", mAutho.getSign());
                    bindUserMap.put("username", username);
                    GRequestManager.getInstance().
                            bindUser(bindUserMap, new GResultCallBack<RespToken>() {
                                @Override
                                public void onSuccess(RespToken respToken) {
                                    // After the bind succeeds, the login method follows the
                                    // account format, with email tried first and phone second. The
                                    // captured username and password are the ones that were bound.
                                    if (!TextUtils.isEmpty(username) && ValidatorUtil.isEmail(username)) {
                                        LogUtils.d("loginWithEmail====" + mPlatform);
                                        TuyaHomeSdk.getUserInstance().loginWithEmail(mCountryCode, username,
                                                password,
                                                new ILoginCallback() {
                                                    @Override
                                                    public void onSuccess(User user) {
                                                        // Stores the auth bean's operation type before
                                                        // leaving for the home screen.
                                                        FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
                                                        ToastUtils.showToast(ThridBindActivity.this, getResources().getString(R.string.c0153));
                                                        ActivityUtils.gotoHomeActivity(ThridBindActivity.this);
                                                    }

                                                    @Override
                                                    public void onError(String code, String error) {
                                                        LogUtils.d("code==" + code);
                                                        LogUtils.d("error==" + error);
                                                        // A login failure hides the loading dialog and shows
                                                        // the SDK's error text, leaving the form open for a
                                                        // retry.
                                                        ProgressUtil.hideLoading();
                                                        ToastUtils.showToast(ThridBindActivity.this, error);
                                                    }
                                                });
                                    } else if (!TextUtils.isEmpty(username) && DataFormatUtil.isPhone(username)) {
                                        TuyaHomeSdk.getUserInstance().loginWithPhonePassword(mCountryCode, username,
                                                password,
                                                new ILoginCallback() {
                                                    @Override
                                                    public void onSuccess(User user) {
                                                        FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
                                                        ToastUtils.showToast(ThridBindActivity.this, getResources().getString(R.string.c0153));

                                                        ActivityUtils.gotoHomeActivity(ThridBindActivity.this);
                                                    }

                                                    @Override
                                                    public void onError(String code, String error) {
                                                        LogUtils.d("code==" + code);
                                                        LogUtils.d("error==" + error);

                                                        ProgressUtil.hideLoading();
                                                        ToastUtils.showToast(ThridBindActivity.this, error);
                                                    }
                                                });
                                    }

                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    // Elapsed time since the tap; a start of 1000 and a failure at
                                    // 1450 log 450.
                                    long endTime = System.currentTimeMillis() - startTime;
                                    LogUtils.d("result=====" + endTime);
                                    LogUtils.d("error==" + errorMsg);
                                    ProgressUtil.hideLoading();
                                    ToastUtils.showToast(ThridBindActivity.this, errorMsg);
                                }
                            });
                }
            }
        });

        mEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between shown and masked text, keeping the icon in step with passwordOn.
                passwordOn = !passwordOn;
                if (passwordOn) {
                    mEyes.setImageResource(R.mipmap.icon_eye_open);
                    mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mEyes.setImageResource(R.mipmap.icon_eye_close);
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Places the cursor after the last character after the input type changes, so
                // typing continues at the end.
                mPassword.setSelection(mPassword.getText().length());
            }
        });
        mForgetOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickCheck.isFastClick()) {
                    // Opens the account input screen in forgot-password mode with the same country
                    // code.
                    Intent intent = new Intent(getBaseContext(),
                            AccountInputActivity.class);
                    intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_FORGET_PASSWORD);
                    intent.putExtra(Constant.COUNTRY_CODE, mCountryCode);
                    ActivityUtils.startActivity(ThridBindActivity.this, intent, 0, false);
                }
            }
        });
        mPWDClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPassword.setText("");
            }
        });

    }

    /**
     * True while the password is shown in plain text; it starts false to match the masked setup in
     * onCreate.
     */
    private boolean passwordOn = false;

    /**
     * Time in milliseconds of the last max-length toast; it starts at 0, so the first overflow
     * always shows one.
     */
    protected long lastToast;

    /**
     * Shows at most one toast per 3 seconds. With lastToast at 10000, an overflow at 12000 gives
     * 2000 and is skipped, while one at 13500 gives 3500, shows the toast and sets lastToast. The
     * keyboard check runs before the toast appears.
     */
    protected void toastMaxLimit() {
        if (System.currentTimeMillis() - lastToast > 3000) {
            doHuweiToastCovered();
            ToastUtils.showToast(this, getString(R.string.login_passwork_max_lenght));
            lastToast = System.currentTimeMillis();
        }
    }

    /**
     * Password edits finish here. A regex mismatch shows the keyword tip and disables submit; a
     * match hides the tip and enables submit only for an email or phone account.
     */
    private void matchPwd(String password) {
        if (TextUtils.isEmpty(password)) {
            mTips.setVisibility(View.GONE);
            return;
        }
        if (!password.matches(Constant.PWD_REGEX)) {
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.ty_enter_keyword_tip);
            mSubmit.setEnabled(false);
        } else {
            String username = StringUtil.removeBlankSpace(mUsername.getText().toString());
            mSubmit.setEnabled(ValidatorUtil.isEmail(username) || DataFormatUtil.isPhone(username));
            mTips.setVisibility(View.GONE);
        }
    }

    /**
     * 华为手机有些型号上Toast会遮挡软盘，引起软盘内容看不清
     */
    public void doHuweiToastCovered() {
        LogUtil.d("Toast", "doHuweiToastCovered() called MANUFACTURER=" + Build.MANUFACTURER);
        // Acts only when the manufacturer string equals the checked value, ignoring case.
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            //华为设备,隐藏输入框
            View v = getWindow().getDecorView().findFocus();
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                // The comparison matches exactly the two input types this activity gives
                // mPassword. The username field, or a password field with any other flags, keeps
                // its keyboard.
                if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }
}
