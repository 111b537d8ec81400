/*
 * Runs the password login screen and, when an "authBean" extra is present, the screen that binds
 * that external account to an existing one. Edits and focus changes in the account and password
 * fields all lead to matchUserNameOrPassword, which enables or disables the submit button and
 * shows a tip for the focused field. A normal login goes through LoginPresenter, whose results
 * return through modelResult. A bind login calls bindUser, saves the token, then logs into the
 * Tuya SDK by email or by phone. A global layout listener scrolls the form when the keyboard
 * appears, using the window height taken in onCreate and the submit button position taken in
 * onWindowFocusChanged.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.DisplayUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.login.ILoginView;
import com.fenberen.smart.login.presenter.LoginPresenter;
import com.fenberen.smart.login.utils.CustomCallbackInputFilter;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements ILoginView, TextWatcher {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.ll_username)
    public LinearLayout llUserName;
    @BindView(R.id.ll_container)
    public LinearLayout mContainer;
    @BindView(R.id.country_name)
    public TextView mCountryName;
    @BindView(R.id.login_submit)
    public Button mLoginSubmit;
    @BindView(R.id.ll_parent)
    public ConstraintLayout mParent;
    @BindView(R.id.password)
    public EditText mPassword;
    @BindView(R.id.password_clear)
    public ImageButton mPasswordClear;
    @BindView(R.id.password_switch)
    public ImageButton mPasswordSwitch;
    @BindView(R.id.user_clear)
    public ImageButton mUserClear;
    @BindView(R.id.user_name)
    public EditText mUserName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Non-null puts the screen in bind mode: the title and button text change, the country code
     * comes from it, and onClickLogin calls bindUser instead of the presenter.
     */
    private AuthBean.ResultDTO mAutho;
    private Unbinder mBind;
    /**
     * "86" switches account validation to the phone rule; the value is passed to every login call
     * and can be replaced by setCountry or onActivityResult.
     */
    String countryCode;
    /**
     * Submit button's x,y in the window, filled by onWindowFocusChanged and read by the layout
     * listener; it stays {0,0} until then.
     */
    private int[] mPosition = new int[2];
    /**
     * True while the password is shown as plain text; starts false to match the masked input type
     * set in initView.
     */
    private boolean passwordOn = false;
    private LoginPresenter mLoginPresenter;
    private int mWindowHeight = 0;//活动窗口整体高度
    private int mSoftKeyboardHeight = 0;
    String countryName;

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_login);
        mBind = ButterKnife.bind(this);
        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho != null) {
            tvName.setText(getResources().getString(R.string.c0210));
            mLoginSubmit.setText(getResources().getString(R.string.c0166));
            countryCode = mAutho.getCountryCode();
        } else {
            countryCode = getIntent().getStringExtra("countryCode");
            // Only normal mode prefills the stored user name; this runs before initView adds the
            // text watchers, so it does not trigger validation.
            String userName = MMKVUtils.getUserName("");
            if (!TextUtils.isEmpty(userName)) {
                mUserName.setText(userName);
            }

        }
        initView();

        // Because the prefill above ran before the watchers, the button starts disabled until an
        // edit or focus change runs matchUserNameOrPassword.
        disableLogin();
        Rect r = new Rect();
        Window window = getWindow();
        View decorView = window.getDecorView();
        //获取当前窗口大小
        decorView.getWindowVisibleDisplayFrame(r);
        // Taken at creation as the full-height baseline; addLayoutListener treats any later shrink
        // of the visible frame, beyond the status bar, as the keyboard.
        mWindowHeight = r.height();

        mLoginPresenter = new LoginPresenter(this, this);
        // The filter gets 20 and a max-length message; its callback shows toastMaxLimit each time
        // it fires.
        CustomCallbackInputFilter customCallbackInputFilter = new CustomCallbackInputFilter(20, getString(R.string.login_passwork_max_lenght));
        customCallbackInputFilter.setFilterListener(new CustomCallbackInputFilter.FilterListener() {
            @Override
            public void onFilterValid() {
                toastMaxLimit();
            }
        });
        // setFilters replaces the whole filter array, so any filters set on the field in the
        // layout no longer apply.
        mPassword.setFilters(new InputFilter[]{customCallbackInputFilter});
        addClearListener();

        // Tapping empty background hides the soft keyboard.
        mParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hideIMM(LoginActivity.this);
            }
        });

        addLayoutListener(mContainer, mLoginSubmit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataReportUtils.getInstance().report(FireBaseEvent.LOGIN_PAGE);
    }

    private void addClearListener() {
        // The clear and show-password buttons are visible only while the password field has focus
        // and holds text.
        mPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(mPassword.getText().toString())) {
                    setViewVisible(mPasswordClear);
                    setViewVisible(mPasswordSwitch);
                } else {
                    setViewGone(mPasswordClear);
                    setViewGone(mPasswordSwitch);
                }
            } else {
                setViewGone(mPasswordClear);
                setViewGone(mPasswordSwitch);
            }

            try {
                // Validation runs again on focus change because the tip shown depends on which
                // field has focus; any exception is printed and ignored.
                matchUserNameOrPassword();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Same rule for the account field, which has only a clear button.
        mUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(mUserName.getText().toString())) {
                    setViewVisible(mUserClear);
                } else {
                    setViewGone(mUserClear);
                }
            } else {
                setViewGone(mUserClear);
            }

            try {
                matchUserNameOrPassword();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        passwordOn = false;
        // Both fields share this activity as their watcher, so each callback cannot tell which
        // field changed and checks each field's own text and focus.
        mUserName.addTextChangedListener(this);
        mPassword.addTextChangedListener(this);

        mPasswordSwitch.setImageResource(R.mipmap.icon_eye_close);
        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mNeedDefaultAni) overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mPasswordClear != null) {
            if (!TextUtils.isEmpty(mPassword.getText()) && mPassword.isFocused()) {
                if (s.length() > 0) {
                    setViewVisible(mPasswordClear);
                    setViewVisible(mPasswordSwitch);
                } else {
                    setViewGone(mPasswordClear);
                    setViewGone(mPasswordSwitch);
                }
            } else {
                setViewGone(mPasswordClear);
                setViewGone(mPasswordSwitch);
            }
        }

        if (mUserClear != null) {
            if (!TextUtils.isEmpty(mUserName.getText()) && mUserName.isFocused()) {
                if (s.length() > 0) {
                    setViewVisible(mUserClear);
                } else {
                    setViewGone(mUserClear);
                }

                // If the account text contains ". " and has leading or trailing spaces, it is
                // trimmed. This setText re-enters the watcher, but the trimmed text now equals its
                // own trim, so the branch does not repeat.
                if (s.toString().contains(". ") && !mUserName.getText().toString().equals(mUserName.getText().toString().trim())) {
                    mUserName.setText(mUserName.getText().toString().trim());
                    CharSequence text = mUserName.getText();
                    if (text != null && text instanceof Spannable) {
                        // setText resets the selection, so the cursor is moved back to the end of
                        // the trimmed text.
                        Selection.setSelection((Spannable) text, text.length());
                    }
                }

            } else {

                setViewGone(mUserClear);

            }

        }
    }


    private void setTips(String msg) {

        setViewVisible(tvTips);
        tvTips.setText(msg);

    }

    private void setTips(int msg) {

        setViewVisible(tvTips);
        // The null check covers only setText; setViewVisible above is handed tvTips regardless.
        if (tvTips != null) {
            tvTips.setText(msg);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.d("LoginActivity", "afterTextChanged() called");
        // Runs after every edit to either field.
        matchUserNameOrPassword();
    }

    /**
     * Example: with countryCode "86", a digit string that fails isPhone leaves usernameEnabled
     * false and the button disabled, and while the account field has focus, matchUserName shows
     * the input_phone tip. Outside "86", any text accepted by isLong passes, as does any address
     * accepted by isEmailEasy.
     */
    private void matchUserNameOrPassword() {
        String userString = StringUtil.removeBlankSpace(mUserName.getText().toString());
        String pwdString = mPassword.getText().toString();
        // The tip is hidden first, so only a tip set later in this same pass stays visible.
        setViewInvisible(tvTips);

        boolean usernameEnabled = false;
        if (DataFormatUtil.isEmailEasy(userString) ||
                ("86".equalsIgnoreCase(countryCode) && DataFormatUtil.isPhone(userString)) ||
                (!"86".equalsIgnoreCase(countryCode) && DataFormatUtil.isLong(userString))) {

            usernameEnabled = true;
        }
        // The password must fully match the Constant.PWD_LOGIN regular expression.
        boolean pwdEnabled = pwdString.matches(Constant.PWD_LOGIN);

        if (usernameEnabled && pwdEnabled) {
            enableLogin();
        } else {
            disableLogin();
        }

        // Tips are shown only for the field that has focus.
        if (mUserName.hasFocus()) {
            if (usernameEnabled) {
                setViewInvisible(tvTips);
            } else {
                matchUserName(userString);
            }
        }
        if (mPassword.hasFocus()) {
            if (pwdEnabled) {
                setViewInvisible(tvTips);
            } else {
                matchPwd(pwdString);
            }
        }

        // With both fields empty, no tip shows, even if one was set above.
        if (TextUtils.isEmpty(userString) && TextUtils.isEmpty(pwdString)) {
            setViewInvisible(tvTips);
        }
    }

    /**
     * Called only when the account failed the check above. For "86", a digit string that is not a
     * phone gets input_phone; other text that is neither phone nor email gets c0027. Other
     * countries get c0027 when the text is neither phone nor email.
     */
    private void matchUserName(String userString) {
        if (TextUtils.isEmpty(userString)) {
            setViewInvisible(tvTips);
            return;
        }

        if ("86".equalsIgnoreCase(countryCode)) {
            if (DataFormatUtil.isLong(userString) && !DataFormatUtil.isPhone(userString)) {
                setTips(R.string.input_phone);
            } else if (!DataFormatUtil.isPhone(userString) && !DataFormatUtil.isEmailEasy(userString)) {
                setTips(R.string.c0027);
            }
        } else {
            if (!DataFormatUtil.isPhone(userString) && !DataFormatUtil.isEmailEasy(userString)) {
                setTips(R.string.c0027);
            }
        }
    }

    private void matchPwd(String pwdString) {
        if (TextUtils.isEmpty(pwdString)) {
            tvTips.setVisibility(View.INVISIBLE);
            return;
        }
        pwdString.matches(Constant.PWD_LOGIN);
    }

    @OnClick(R.id.user_clear)
    public void onClearUser() {
        if (mUserName != null) {
            mUserName.setText("");
        }

    }

    @OnClick(R.id.password_clear)
    public void onClearPassword() {
        if (mPassword != null) {
            mPassword.setText("");
        }
    }

    @OnClick(R.id.login_with_phone)
    public void loginWithPhoneCode() {
        Intent intent = new Intent(this, LoginWithPhoneActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.retrieve_password)
    public void retrievePassword() {
        // Spaces are removed before the account is passed on, as in validation and login.
        String userString = StringUtil.removeBlankSpace(mUserName.getText().toString());

        Intent intent = new Intent(getBaseContext(), AccountInputActivity.class);
        // Opens the forgot-password account screen with the current country code and, if it is not
        // empty, the typed account.
        intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_FORGET_PASSWORD);
        intent.putExtra(Constant.COUNTRY_CODE, countryCode);
        if (!TextUtils.isEmpty(userString)) {
            intent.putExtra(Constant.Account, userString);
        }
        DataReportUtils.getInstance().report(FireBaseEvent.Login_forget);
        ActivityUtils.startActivity(LoginActivity.this, intent, 0, false);
    }

    @OnClick(R.id.country_select_layout)
    public void onClickSelectCountry() {
        mLoginPresenter.selectCountry();
    }

    @OnClick(R.id.back)
    public void onBack() {
        finishActivity();
    }

    @OnClick(R.id.password_switch)
    public void onClickPasswordSwitch() {
        // Changing the input type moves the cursor, so it is put back at the end of any existing
        // text.
        passwordOn = !passwordOn;

        if (passwordOn) {
            mPasswordSwitch.setImageResource(R.mipmap.icon_eye_open);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPasswordSwitch.setImageResource(R.mipmap.icon_eye_close);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        if (mPassword.getText().length() > 0) {
            mPassword.setSelection(mPassword.getText().length());
        }

    }

    @OnClick(R.id.login_submit)
    public void onClickLogin() {


        // Defensive guard: matchUserNameOrPassword disables the button while the input is invalid,
        // and it also stays disabled while a request is in flight.
        if (!mLoginSubmit.isEnabled()) {
            return;
        }

        String userString = StringUtil.removeBlankSpace(mUserName.getText().toString());
        // Extra check keyed on the country label text, not countryCode. If the account is not an
        // email and the label contains "+86", it must be exactly 11 characters after removing
        // spaces. "138 0013 800" gives 10, so the tip shows and nothing is sent.
        if (!DataFormatUtil.isEmailEasy(userString) && mCountryName.getText().toString().contains("+86")) {
            if (StringUtil.removeBlankSpace(mUserName.getText().toString()).length() != 11) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.input_phone);
                return;
            }
        }

        hideIMM();
        // Disabling before the request blocks double submits; error paths call enableLogin again.
        disableLogin();
        ProgressUtil.showLoading(this, R.string.logining);
        DataReportUtils.getInstance().report(FireBaseEvent.Login_submit);
        if (mAutho == null) {
            // The presenter reports the outcome through modelResult.
            mLoginPresenter.login(userString, mPassword.getText().toString(), countryCode);
        } else {
            // Bind request parameters: the typed credentials plus the platform and sign from the
            // auth bean.
            HashMap<String, String> map = new HashMap<>();
            map.put("countryCode", countryCode);
            map.put("password", mPassword.getText().toString());
            map.put("platform", mAutho.getLoginType());
            map.put("sign", mAutho.getSign());
            map.put("username", userString);
            GRequestManager.getInstance().bindUser(map, new GResultCallBack<RespToken>() {
                @Override
                public void onSuccess(RespToken data) {
                    // The token is saved before the Tuya login. The same account and password are
                    // then used for an email login if the account is an email, otherwise a phone
                    // login.
                    FenberenHelper.getInstance().saveFenberenToken(data);
                    if (!TextUtils.isEmpty(userString) && DataFormatUtil.isEmailEasy(userString)) {
                        TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, userString, mPassword.getText().toString(), new ILoginCallback() {
                            @Override
                            public void onSuccess(User user) {
                                LoginHelper.afterLogin();
                                // The saved login type comes from the auth bean's operation type,
                                // not from the account format.
                                FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
                                ToastUtils.showToast(LoginActivity.this, getResources().getString(R.string.c0153));
                                ActivityUtils.gotoHomeActivity(LoginActivity.this);
                            }

                            @Override
                            public void onError(String code, String error) {
                                LogUtils.d("code==" + code);
                                LogUtils.d("error==" + error);
                                ProgressUtil.hideLoading();
                                ToastUtils.showToast(LoginActivity.this, error);

                            }
                        });

                    } else {
                        if (!TextUtils.isEmpty(userString) && DataFormatUtil.isPhone(userString)) {
                            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, userString, mPassword.getText().toString(), new ILoginCallback() {
                                @Override
                                public void onSuccess(User user) {
                                    LoginHelper.afterLogin();
                                    FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
                                    ToastUtils.showToast(LoginActivity.this, getResources().getString(R.string.c0153));
                                    ActivityUtils.gotoHomeActivity(LoginActivity.this);
                                }

                                @Override
                                public void onError(String code, String error) {
                                    LogUtils.d("code==" + code);
                                    LogUtils.d("error==" + error);
                                    ProgressUtil.hideLoading();
                                    ToastUtils.showToast(LoginActivity.this, error);
                                }
                            });
                        } else {
                            // Account is neither email nor phone: loading stops and the button is
                            // re-enabled with no message, although the token from the bind is
                            // already saved.
                            ProgressUtil.hideLoading();
                            enableLogin();
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String error) {
                    // The bind failed, so no Tuya login is attempted; the server message is shown
                    // as a toast.
                    ProgressUtil.hideLoading();
                    ToastUtils.showToast(LoginActivity.this, error);
                    enableLogin();
                }
            });
        }


    }


    @Override
    public void setCountry(String country, String countryCode) {
        // Updates the label and both country fields; a later login or validation uses the new
        // code.
        mCountryName.setText(String.format("%s", country));
        this.countryName = country;
        this.countryCode = countryCode;
    }

    @Override
    public void modelResult(int id, Result result) {
        switch (id) {
            case 15:
                ProgressUtil.hideLoading();

                break;
            case 16:
                ProgressUtil.hideLoading();
                if ("USER_MOBILE_ILLEGAL".equalsIgnoreCase(result.errorCode)) {
                    result.error = getString(R.string.input_phone);
                }
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(result.error);
                enableLogin();

                break;
        }
    }


    public void enableLogin() {
        // Both toggles check the current state first, so repeated calls have no effect.
        if (!mLoginSubmit.isEnabled()) {
            mLoginSubmit.setEnabled(true);
        }
    }

    public void disableLogin() {
        if (mLoginSubmit.isEnabled()) {
            mLoginSubmit.setEnabled(false);
        }
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onDestroy() {
        // Unbinds the views and releases the presenter when the screen is destroyed.
        super.onDestroy();
        mBind.unbind();
        mLoginPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("resultCode===" + resultCode);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                countryName = data.getStringExtra("COUNTRY_NAME");
                countryCode = data.getStringExtra("PHONE_CODE");
                mCountryName.setText(countryName);
            }
        }
    }

    /**
     * Each layout pass compares the visible frame with the baseline. When the keyboard is up, it
     * scrolls main so the submit button, whose top is at mPosition[1], stays in view.
     */
    public void addLayoutListener(final View main, final View scroll) {

        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        Window window = getWindow();
                        View decorView = window.getDecorView();

                        decorView.getWindowVisibleDisplayFrame(rect);
                        int mainInvisibleHeight = mWindowHeight - rect.height();
                        // Status bar height is removed so it is not mistaken for the keyboard.
                        mainInvisibleHeight = mainInvisibleHeight - getStatusBarHeight();

                        // Space between the submit button's top and the bottom of the visible
                        // frame. Example: visible height 1200 and button at 1300 give y = -100, so
                        // the form scrolls up 100px plus 45dp.
                        int y = rect.height() - mPosition[1];

                        // A positive hidden height means the soft keyboard is showing
                        if (mainInvisibleHeight > 0) {
                            if (y < 0) {
                                main.scrollTo(0, -y + DisplayUtils.dp2px(LoginActivity.this, 45.0F));
                            } else if (y > 125) {
                                main.scrollTo(0, 0);
                            } else {
                                main.scrollTo(0, DisplayUtils.dp2px(LoginActivity.this, 23.0F));
                            }
                        } else {
                            main.scrollTo(0, 0);
                        }

                    }
                });

    }

    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform status_bar_height dimension; if the id is not found, 0 is returned
        // and nothing is subtracted.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured once the window has focus, after layout, so the scroll logic uses the button's
        // real position rather than {0,0}.
        mLoginSubmit.getLocationInWindow(mPosition);
    }
}
