/*
 * A login screen with a scaled background image, agreement links, account and password fields, and
 * buttons for third-party sign-in, email login, sign-up and password recovery. Every edit to
 * either field runs matchUserNameOrPassword, which enables the submit button only when the name is
 * an email or an integer and the password matches Constant.PWD_LOGIN. Submitting disables the
 * button and hands the name, password and country code to LoginThirdPresenter. The presenter
 * reports back through setCountry, which stores the code used by later requests, and modelResult,
 * which shows errors and re-enables the button. On first use a consent popup runs, and declining
 * it closes the screen.
 */
package com.fenberen.smart.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.login.widget.LoginButton;
import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.pop.UserProtoPop;
import com.fenberen.smart.base.presenter.LoginThirdPresenter;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.ILoginThirdView;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.login.activity.AccountInputActivity;
import com.fenberen.smart.login.activity.LoginActivity;
import com.fenberen.smart.login.activity.RegisterActivity;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.fenberen.smart.widget.PopView;
import com.fenberen.smart.widget.ZhihuCommentPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.tuya.smart.android.mvp.bean.Result;

/**
 * The activity is its own TextWatcher for both input fields, so onTextChanged and afterTextChanged
 * must work out from focus and field contents which field changed.
 */
public class SelectLoginActivity extends BaseActivity implements ILoginThirdView, TextWatcher {
    private static final String TAG = "SelectLoginActivity";
    @BindView(R.id.bg_home)
    ImageView mBgHome;

    /**
     * Created in onCreate and released in onDestroy; login, country choice, third-party sign-in
     * and activity results all go through it.
     */
    LoginThirdPresenter mPresenter;

    @BindView(R.id.tv_fb_tips)
    TextView tvfbTips;

    @BindView(R.id.tv_go_tips)
    TextView googleTips;

    /**
     * Each holds the latest third-party confirmation dialog and is replaced on every Google or
     * Facebook click.
     */
    PopView popView;
    BasePopupView popupView;

    /**
     * Intent extra key shared by start and onCreate for the prefilled account name.
     */
    private static final String USER_NAME = "user_name";

    /**
     * Opens login with userName in the account field (the stored name when empty). clearTask
     * makes it the only activity, in a new task, as after signing out.
     */
    public static void start(Context context, String userName, boolean clearTask) {
        Intent intent = new Intent(context, SelectLoginActivity.class);
        intent.putExtra(USER_NAME, userName);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_login);
        // Binding must come before initProtocol and every other view access, because the annotated
        // fields are null until ButterKnife fills them; mBind is kept so onDestroy can unbind.
        mBind = ButterKnife.bind(this);
        initProtocol();
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        mPresenter = new LoginThirdPresenter(this, this);
        CommonUtil.getSHA();
        // Loads the background through the transformation below, so the image is scaled to the
        // screen width and keeps its aspect ratio.
        Picasso.with(getBaseContext()).load(R.mipmap.login_bg).transform(transformation).into(mBgHome);
        WidgetManager.getInstance(this).updateSceneControlWidget();

        // Entering this screen removes the stored token, so no earlier session token is left in
        // the helper while the user logs in again.
        FenberenHelper.getInstance().removeFenberenToken();

        // Reporting sits in try/catch so that a failed report is only printed and never stops
        // onCreate from building the screen.
        try {
            DataReportUtils.getInstance().reportToGsoundAmericanServer("Login_page_times", "", "", "", "");
            // The user report is sent only when a device id is stored; the page-visit count above
            // is sent every time.
            if (!TextUtils.isEmpty(MMKVUtils.getDeviceId(""))) {
                DataReportUtils.getInstance().reportToGsoundAmericanServer("Login_page_users", "UUID", MMKVUtils.getDeviceId(""),
                        "login_time", String.valueOf(System.currentTimeMillis()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Fills in the given user name, else the last stored one, if there is one.
        String userName = getIntent().getStringExtra(USER_NAME);
        if (TextUtils.isEmpty(userName)) {
            userName = MMKVUtils.getUserName("");
        }
        if (!TextUtils.isEmpty(userName)) {
            mUserName.setText(userName);
        }
        // The forgot-password label is the localized string with a "?" appended in code.
        forgetPassword.setText(mActivity.getResources().getString(R.string.login_forget) + "?");
        initView();
        addClearListener();

        //userproto
        LogUtils.d("--22222-" + (Boolean) MMKVUtils.getValue("showPop", false));
        // The stored flag defaults to false, so the consent popup shows on first launch and keeps
        // showing until the user accepts it, which stores true.
        if (!(Boolean) MMKVUtils.getValue("showPop", false)) {
            showPop();
        }

        //点击其他地方隐藏软件盘
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an empty part of the layout hides the soft keyboard, using the tapped
                // view's window token.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
        });
    }

    private void showPop() {
        // The popup cannot be dismissed by back press or an outside tap, so the user has to choose
        // one of its options.
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(getResources().getColor(R.color.color_cc000000))
                .asCustom(new UserProtoPop(mActivity, new UserProtoPop.OnItemClickListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // Option 1 stores false and finishes the activity, so the popup appears
                        // again next time; any other position stores true and leaves the user on
                        // the login screen.
                        if (position == 1) {
                            LogUtils.d("finish");
                            MMKVUtils.putWithKeyValue("showPop", false);
                            finish();
                        } else {
                            LogUtils.d("finish2");
                            MMKVUtils.putWithKeyValue("showPop", true);
                        }
                    }
                }))
                .show();
    }

    @BindView(R.id.login_button)
    LoginButton loginButton;


    /**
     * Picasso transformation that scales the background to the display width. Example: a 720x1280
     * source on a 1080-pixel-wide screen gives a height of (int)(1080 * 1280/720.0) = 1920, so the
     * result is 1080x1920.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            WindowManager windowManager = (WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int targetWidth = displayMetrics.widthPixels;
            LogUtils.d("targetWidth===" + targetWidth);
            // A zero-width source is returned unchanged, which keeps the height division below
            // from running on a zero width.
            if (source.getWidth() == 0) {
                return source;
            }

            int ratio = targetWidth;

            //计算出图片等比缩放后的高度
            int targetHeight = (int) (ratio * ((double) source.getHeight() / (double) source.getWidth()));
            // If rounding gives a zero height or the display reports zero width, the original
            // bitmap is returned, because createScaledBitmap rejects sizes of zero.
            if (targetHeight == 0 || targetWidth == 0) {
                return source;
            }
            LogUtils.d("targetWidth===" + targetWidth);
            LogUtils.d("targetHeight===" + targetHeight);

            // Filtering is off, so scaling uses nearest-neighbour sampling.
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;

        }

        @Override
        public String key() {
            // Picasso uses this key for caching, and since it is a fixed string, images scaled for
            // any width share one cache key.
            return "transformation" + " desiredWidth";
        }
    };

    /**
     * True while the password is shown as plain text; initView resets it and onClickPasswordSwitch
     * flips it.
     */
    private boolean passwordOn = false;
    @BindView(R.id.password)
    public EditText mPassword;
    @BindView(R.id.user_name)
    public EditText mUserName;
    @BindView(R.id.user_clear)
    public ImageButton mUserClear;
    @BindView(R.id.password_clear)
    public ImageButton mPasswordClear;
    @BindView(R.id.password_switch)
    public ImageButton mPasswordSwitch;
    @BindView(R.id.tv_agreement1)
    TextView tv_agreement1;
    @BindView(R.id.tv_country)
    TextView mCountry;

    private void initView() {
        passwordOn = false;
        // Both fields share this watcher, so every keystroke in either one ends in
        // afterTextChanged and updates the submit button.
        mUserName.addTextChangedListener(this);
        mPassword.addTextChangedListener(this);
        mPasswordSwitch.setImageResource(R.mipmap.icon_eye_close);
        // The field starts masked, with the closed-eye icon to match passwordOn being false.
        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @BindView(R.id.login_submit)
    public Button mLoginSubmit;
    @BindView(R.id.rl_password)
    LinearLayout llPwd;
    @BindView(R.id.ll_username)
    LinearLayout llUserName;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @OnClick(R.id.login_submit)
    public void onClickLogin() {
        // The handler can still be called while the button is disabled, so this check makes sure
        // the login request follows the same validity rules as the button state.
        if (!mLoginSubmit.isEnabled()) return;
        String mCurrentName = StringUtil.removeBlankSpace(mUserName.getText().toString());
        // Returns early only when the trimmed name is empty, since an empty string is also not an
        // email; any non-empty name goes on.
        if (!DataFormatUtil.isEmailEasy(mCurrentName) && TextUtils.isEmpty(StringUtil.removeBlankSpace(mUserName.getText().toString()))) {
            return;
        }
        hideIMM();
        // The button stays disabled while the request runs; modelResult turns it back on when the
        // presenter reports an error.
        disableLogin();
        ProgressUtil.showLoading(this, R.string.logining);
        DataReportUtils.getInstance().report(FireBaseEvent.Login_submit);
        // mCountryCode stays null until the presenter calls setCountry, so an early submit sends a
        // null code.
        mPresenter.login(mCurrentName, mPassword.getText().toString(), mCountryCode);
    }

    @OnClick({R.id.fl_google_login, R.id.fl_apple_login, R.id.fl_facebook_login, R.id.fl_email_login,
            R.id.sign_up, R.id.tv_country, R.id.option_forget_password})
    public void onClick(View view) {
        // The trimmed name is computed for every click but only the forgot-password branch uses
        // it.
        String mCurrentName = StringUtil.removeBlankSpace(mUserName.getText().toString());
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fl_google_login:
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // The presenter's flag reports whether Google services are available; without them
                // no dialog is shown, only a toast.
                if (!mPresenter.googleserviceFlag) {
                    ToastUtils.showToast(mActivity, "没有Google 服务");
                    return;
                }
                DataReportUtils.getInstance().report(FireBaseEvent.LOGIN_GOOGLE);

                // Confirming calls the presenter's Google sign-in and cancelling does nothing; the
                // dialog closes on back press or an outside tap.
                popView = new PopView(this).setConfirmText(getResources().getString(R.string.config_wifi_continue))
                        .setListener(() -> mPresenter.googleSignIn(), () -> {
                        });
                popView.setTitleContent(getResources().getString(R.string.login_google_tip), getResources().getString(R.string.login_facebook_content), "");
                popupView = new XPopup.Builder(this).dismissOnBackPressed(true).shadowBgColor(getResources().getColor(R.color.color_cc000000)).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                        .asCustom(
                                popView
                        );
                popupView.show();
                break;
            case R.id.fl_facebook_login:
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                DataReportUtils.getInstance().report(FireBaseEvent.LOGIN_FACEBOOK);

                // Read permission is requested on the hidden LoginButton before the dialog, so it
                // is already set when the presenter performs the Facebook click.
                loginButton.setReadPermissions("email");

                popView = new PopView(this).setConfirmText(getResources().getString(R.string.config_wifi_continue))
                        .setListener(() -> mPresenter.performFacebookClick(), () -> {
                        });
                popView.setTitleContent(getResources().getString(R.string.login_facebook_tip), getResources().getString(R.string.login_facebook_content), "");
                popupView = new XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).shadowBgColor(getResources().getColor(R.color.color_cc000000)).isDestroyOnDismiss(true)
                        .asCustom(
                                popView
                        );
                popupView.show();

                break;
            case R.id.fl_apple_login:
                DataReportUtils.getInstance().report(FireBaseEvent.LOGIN_APPLE);
                // Opens a draggable popup that stays in place when the keyboard opens, with no
                // network check before it.
                new XPopup.Builder(this).moveUpToKeyboard(false)
                        .enableDrag(true).isDestroyOnDismiss(true)
                        .asCustom(new ZhihuCommentPopup(this))
                        .show();

                break;
            case R.id.option_forget_password://找回密码
                intent = new Intent(getBaseContext(), AccountInputActivity.class);
                // The account screen is opened in forgot-password mode with the current country
                // code; the typed name is passed only when it is not empty, so the next screen
                // starts blank otherwise.
                intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_FORGET_PASSWORD);
                intent.putExtra(Constant.COUNTRY_CODE, mCountryCode);

                if (!TextUtils.isEmpty(mCurrentName)) {
                    intent.putExtra(Constant.Account, mCurrentName);
                }

                DataReportUtils.getInstance().report(FireBaseEvent.Login_forget);
                ActivityUtils.startActivity(this, intent, 0, false);
                break;
            case R.id.fl_email_login:
                DataReportUtils.getInstance().report(FireBaseEvent.LOGIN_EMAIL_PHONE);

                Intent loginActivity = new Intent(this, LoginActivity.class);
                // Email login and sign-up pass the country code under the literal key
                // "countryCode", while forgot-password uses Constant.COUNTRY_CODE.
                loginActivity.putExtra("countryCode", mCountryCode);
                ActivityUtils.startActivity(this, loginActivity, 4, false);
                break;
            case R.id.sign_up:
                DataReportUtils.getInstance().report(FireBaseEvent.LogIn_register);
                Intent registerActivity = new Intent(this, RegisterActivity.class);
                registerActivity.putExtra("countryCode", mCountryCode);
                ActivityUtils.startActivity(this, registerActivity, 4, false);
                break;
            case R.id.tv_country:
                // The presenter handles country choice and reports the result through setCountry.
                mPresenter.selectCountry();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.password_switch)
    public void onClickPasswordSwitch() {
        passwordOn = !passwordOn;
        if (passwordOn) {
            mPasswordSwitch.setImageResource(R.mipmap.icon_eye_open);
            // Changing the input type moves the cursor to the start of the field, which is why the
            // selection is set again below.
            mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPasswordSwitch.setImageResource(R.mipmap.icon_eye_close);
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor after the last character so typing continues at the end; an empty field
        // is skipped.
        if (mPassword.getText().length() > 0) {
            mPassword.setSelection(mPassword.getText().length());
        }
    }

    private void addClearListener() {
        // The focused field gets the highlighted background and the other the plain one, so only
        // one field looks active at a time.
        mPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (llPwd != null) {
                    llPwd.setBackground(getResources().getDrawable(R.drawable.corner_input_login_enable));
                }

                llUserName.setBackground(getResources().getDrawable(R.drawable.corner_input_login));

                // With focus, the password clear button is visible only when the field has text,
                // while the visibility toggle is always shown.
                if (!TextUtils.isEmpty(mPassword.getText().toString())) {
                    setViewVisible(mPasswordClear);
                    setViewVisible(mPasswordSwitch);
                } else {
                    setViewGone(mPasswordClear);
                    setViewVisible(mPasswordSwitch);
                }

            } else {
                llPwd.setBackground(getResources().getDrawable(R.drawable.corner_input_login));
                setViewGone(mPasswordClear);
                setViewVisible(mPasswordSwitch);
            }

            // Matching is rechecked on every focus change and wrapped so that an exception is
            // printed rather than crashing the focus callback.
            try {
                matchUserNameOrPassword();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        mUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llUserName.setBackground(getResources().getDrawable(R.drawable.corner_input_login_enable));
                llPwd.setBackground(getResources().getDrawable(R.drawable.corner_input_login));

                // The user clear button shows only while the name field has focus and holds text;
                // losing focus always hides it.
                if (!TextUtils.isEmpty(mUserName.getText().toString())) {
                    setViewVisible(mUserClear);
                } else {
                    setViewGone(mUserClear);
                }

            } else {
                llUserName.setBackground(getResources().getDrawable(R.drawable.corner_input_login));
                setViewGone(mUserClear);
            }

            try {
                matchUserNameOrPassword();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Both toggles check the current state first, so setEnabled is called only when the state
     * actually changes.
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

    private void matchUserNameOrPassword() {
        String userName = StringUtil.removeBlankSpace(mUserName.getText().toString());
        String password = mPassword.getText().toString();

        boolean isMatchUserName = ((DataFormatUtil.isEmailEasy(userName) || DataFormatUtil.isInteger(userName)));
        boolean isMatchPwd = password.matches(Constant.PWD_LOGIN);
        if (isMatchUserName && isMatchPwd) {
            enableLogin();
        } else {
            disableLogin();
        }
        // The name check below runs only while the name field is focused and its value fails the
        // check.
        if (mUserName.hasFocus() && !isMatchUserName) {
            matchUserName(userName);
        }
        if (mPassword.hasFocus()) {

        }
        if (TextUtils.isEmpty(userName)) {

        }
        if (TextUtils.isEmpty(password)) {

        }
    }

    /**
     * An empty name returns at once; otherwise the checks follow the country code, with "86" first
     * checking for a long number or a phone number.
     */
    private void matchUserName(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        if ("86".equalsIgnoreCase(mCountryCode)) {
            if ((DataFormatUtil.isLong(userName) && !DataFormatUtil.isPhone(userName)) || DataFormatUtil.isPhone(userName)) {

            } else if (DataFormatUtil.isEmailEasy(userName)) {

            }
        } else {
            if (DataFormatUtil.isPhone(userName)) {

            } else if (DataFormatUtil.isEmailEasy(userName)) {

            }
        }
    }

    private void matchPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return;
        }
        if (pwd.matches(Constant.PWD_LOGIN)) {
        } else {
        }
    }

    /**
     * Country code and name as last reported by the presenter through setCountry; both are null
     * before that.
     */
    private String mCountryCode;
    private String mCountryName;

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // s is the text of whichever field changed, so focus picks the clear button to update: the
        // password one shows only when the focused password field has text.
        if (mPasswordClear != null) {
            if (!TextUtils.isEmpty(mPassword.getText()) && mPassword.isFocused()) {
                if (s.length() > 0) {
                    setViewVisible(mPasswordClear);
                } else {
                    setViewGone(mPasswordClear);
                }
            } else {
                setViewGone(mPasswordClear);
            }
            // The visibility toggle is shown again on every edit, whichever field changed.
            setViewVisible(mPasswordSwitch);
        }

        if (mUserClear != null) {
            if (!TextUtils.isEmpty(mUserName.getText()) && mUserName.isFocused()) {
                if (s.length() > 0) {
                    setViewVisible(mUserClear);
                } else {
                    setViewGone(mUserClear);
                }

                String stringChars = s.toString();
                if (stringChars != null) {
                    String trimmedName = mUserName.getText().toString().trim();
                    // When the name contains ". " and has leading or trailing whitespace, it is
                    // replaced by its trimmed value. For example "a. " becomes "a.". The setText
                    // call fires this watcher again, but by then the text equals its trimmed
                    // value, so the replacement stops after one pass.
                    if (stringChars.contains(". ") && !trimmedName.equals(mUserName.getText().toString())) {
                        mUserName.setText(trimmedName);
                        CharSequence text = mUserName.getText();
                        if ((text != null) && (text instanceof Spannable)) {
                            Spannable spanText = (Spannable) text;
                            // setText puts the cursor at the start, so the selection is moved to
                            // the end of the trimmed text to keep typing in place.
                            Selection.setSelection(spanText, text.length());
                        }
                    }
                }

            } else {
                setViewGone(mUserClear);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every change to either field, so the button state always follows the current
        // input.
        matchUserNameOrPassword();
    }

    @OnClick(R.id.user_clear)
    public void onClearUser() {
        if (mUserName != null) {
            // Clearing fires the text watcher, which hides the clear button and disables submit.
            mUserName.setText("");
        }
    }

    @OnClick(R.id.password_clear)
    public void onClearPassword() {
        if (mPassword != null) {
            mPassword.setText("");
        }
    }

    @BindView(R.id.option_forget_password)
    TextView forgetPassword;

    protected void initProtocol() {
        // Each clickable span covers its whole localized string, and SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text added next to it from joining the link.
        SpannableString serviceSpanString = new SpannableString(getString(R.string.service_agreement));
        serviceSpanString.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View widget) {

                                          // Without a network the link shows a toast instead of
                                          // opening a web page that could not load.
                                          if (!NetUtil.checkNet(mActivity)) {
                                              ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.main_not_network_retry));
                                              return;
                                          }

                                          Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                          intent.putExtra("title", getResources().getString(R.string.service_agreement));
                                          // The web view gets its title from resources and its URL
                                          // from HttpConfig, the service URL here and the privacy
                                          // URL in the second span.
                                          intent.putExtra("url", HttpConfig.getInstance().getService());
                                          startActivity(intent);
                                      }

                                      @Override
                                      public void updateDrawState(TextPaint ds) {
                                          ds.setColor(getResources().getColor(R.color.color_07C160));
                                          ds.setUnderlineText(true);
                                      }
                                  }, 0
                , serviceSpanString.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacySpanString = new SpannableString(getString(R.string.privacy));
        privacySpanString.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View widget) {
                                          if (!NetUtil.checkNet(mActivity)) {
                                              ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.main_not_network_retry));
                                              return;
                                          }
                                          Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                          intent.putExtra("title", getResources().getString(R.string.login_privacy_link));
                                          intent.putExtra("url", HttpConfig.getInstance().getPrivacy());
                                          startActivity(intent);
                                      }

                                      @Override
                                      public void updateDrawState(TextPaint ds) {
                                          ds.setColor(getResources().getColor(R.color.color_07C160));
                                          ds.setUnderlineText(true);
                                      }
                                  }, 0,
                privacySpanString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Builds the agreement line in order from the leading text, the service link, the
        // conjunction and the privacy link, with blank-space strings between them.
        tv_agreement1.setText(R.string.c0053);
        tv_agreement1.append(getString(R.string.blank_space));
        tv_agreement1.append(serviceSpanString);
        tv_agreement1.append(getString(R.string.blank_space));
        tv_agreement1.append(getString(R.string.login_privacy_and));
        tv_agreement1.append(getString(R.string.blank_space));
        tv_agreement1.append(privacySpanString);
        // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod; the
        // transparent highlight removes the tint shown on press.
        tv_agreement1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement1.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private Unbinder mBind;

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("133313123" + FenberenHelper.getInstance().getLoginType());
        // The login type from the helper decides which tip to show, Facebook for 5 and Google for
        // 10; nothing here hides either tip again.
        if (FenberenHelper.getInstance().getLoginType() == 5) {
            LogUtils.d("133313123");
            tvfbTips.setVisibility(View.VISIBLE);
        } else if (FenberenHelper.getInstance().getLoginType() == 10) {
            googleTips.setVisibility(View.VISIBLE);
        }
        LogUtils.d("133313123");
        // This report is sent on every resume, including the first one after onCreate.
        DataReportUtils.getInstance().report(FireBaseEvent.Login_email_input);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded unfiltered to the presenter after the base class has
        // seen it.
        mPresenter.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound before the presenter is released, so code that runs later must not
        // touch the bound fields.
        mBind.unbind();
        mPresenter.onDestroy();
    }

    @Override
    public void modelResult(int ret, Result result) {
        // Only result code 16 is handled; error code "103" shows the network tip and any other
        // error shows its own message.
        if (ret == 16) {
            if ("103".equals(result.getErrorCode())) {
                ToastUtils.showToast(this, getResources().getString(R.string
                        .main_set_network_tip));
            } else {
                ToastUtils.showToast(this, result.error);
            }

            // Re-enables the submit button that onClickLogin disabled, so the user can try again
            // after an error.
            enableLogin();

        }
    }

    @Override
    public void setCountry(String countryName, String countryCode) {
        mCountry.setText(countryName);
        mCountryName = countryName;
        mCountryCode = countryCode;
        // Only the country name is saved to storage; the code is kept in memory for login and
        // navigation extras.
        MMKVUtils.putWithKeyValue("countryName", countryName);

        // Code "86" hides both third-party login areas; any other code, null included, shows them.
        if ("86".equals(mCountryCode)) {
            //中国地区不显示第三方登录
            otherMethod.setVisibility(View.GONE);
            llMethod.setVisibility(View.GONE);
        } else {
            otherMethod.setVisibility(View.VISIBLE);
            llMethod.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.other_method)
    LinearLayout otherMethod;

    @BindView(R.id.ll_method)
    LinearLayout llMethod;

}
