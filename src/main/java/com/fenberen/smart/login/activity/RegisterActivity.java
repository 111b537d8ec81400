/*
 * Runs the sign-up screen where the user picks a country and enters an account, which is checked
 * as an email or, for country code 86, as a phone number, before a verification code is requested.
 * onCreate wires the views, the RegisterPresenter and the click handlers. The presenter reports
 * back through setCountryInfo and modelResult, and result code 12 opens the code-entry screen with
 * the account, the country code and whether it was an email or a phone. A global layout listener
 * scrolls the form up when the soft keyboard covers the get-code button. It uses the window height
 * taken in onCreate and the button position recorded in onWindowFocusChanged. The agreement
 * checkbox, mirrored in agreeFlag, gates the requests.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.DisplayUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.login.contract.RegisterContract;
import com.fenberen.smart.login.presenter.RegisterPresenter;
import com.fenberen.smart.login.utils.CustomCallbackInputFilter;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.api.logger.LogUtil;

public class RegisterActivity extends BaseActivity implements RegisterContract {

    private static final String TAG = "RegisterActivity";
    private TextView editTextEmail;
    private EditText editTextPWD;
    private ImageView imageViewDelect;
    private TextView tvCountry;
    private TextView tvValifiCode;
    private TextView tvTips;
    private ImageView mImageViewDelectPwd;
    private RelativeLayout rlAddress;
    private CheckBox checkBoxAgree;
    private RelativeLayout rlCountry;
    private RelativeLayout rl_container;
    private LinearLayout mContainer;
    private LinearLayout mRoot;
    private TextView tv_agreement1;
    private TitleBar mTitleBar;
    private TextView mAccount;

    /**
     * Mirrors the agreement checkbox and starts true, so the box starts checked. The get-code and
     * address clicks both refuse with a toast while it is false.
     */
    private boolean agreeFlag = true;
    private RegisterPresenter mPresenter;
    /**
     * Set from the "countryCode" intent extra and later replaced by setCountryInfo. Only the value
     * "86" switches validation to phone rules; a missing extra gives null and so the email rules.
     */
    private String mCountryCode;
    /**
     * Window x and y of the get-code button, filled by onWindowFocusChanged. It stays {0, 0} until
     * the window first gets focus.
     */
    private int[] mPosition = new int[2];
    /**
     * 0 for email and 1 for phone. It is set when a code is requested and read in modelResult to
     * choose PLATFORM_TYPE for the next screen.
     */
    private int loginType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setstatusBarColor(this,R.color.color_07C160);
        // initView must run before setClickEvent and initProtocol, because both use the views it
        // looks up.
        initData();
        initView();
        initPresenter();
        setClickEvent();
        initProtocol();
        // Records the visible frame height at creation as the keyboard-free baseline. The layout
        // listener subtracts the current visible height from it to find the keyboard height.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        mWindowHeight = rect.height();
        LogUtils.d("mWindowHeight==="+mWindowHeight);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page event on every resume, not just on first creation.
        DataReportUtils.getInstance().report(FireBaseEvent.Register_page);
    }

    private TextView tvUserAgreement;
    private TextView tvPrivacyPolicy;
    protected void initView() {
        setContentView(R.layout.activity_register);
        tvValifiCode = findViewById(R.id.tv_get_code);

        tv_agreement1 = findViewById(R.id.tv_agreement1);

        tvCountry = findViewById(R.id.tv_country);
        rlCountry = findViewById(R.id.rl_country);
        rl_container = findViewById(R.id.rl_container);
        editTextEmail = findViewById(R.id.ed_email);
        tvTips = findViewById(R.id.tv_tps);
        tvUserAgreement = findViewById(R.id.tv_agreement);
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        checkBoxAgree = findViewById(R.id.checkbox_agree);
        editTextPWD = findViewById(R.id.ed_pws);
        imageViewDelect = findViewById(R.id.image_delect);
        mImageViewDelectPwd = (ImageView) findViewById(R.id.image_delect_pwd);
        rlAddress = (RelativeLayout) findViewById(R.id.rl_address);
        mTitleBar = findViewById(R.id.title_view);
        mContainer = findViewById(R.id.ll_container);
        mRoot = findViewById(R.id.ll_parent);
        mAccount = findViewById(R.id.tv_account);

        // Set before setClickEvent attaches the checked listener, so this initial state fires no
        // callback.
        checkBoxAgree.setChecked(agreeFlag);


        // Scrolls the whole form container based on where the get-code button sits.
        addLayoutListener(mContainer, tvValifiCode);
        // A tap on the background hides the soft keyboard.
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideIMM(RegisterActivity.this);
            }
        });

        CustomCallbackInputFilter pwdFilter = new CustomCallbackInputFilter(20, getString(R.string.login_passwork_max_lenght));
        pwdFilter.setFilterListener(new CustomCallbackInputFilter.FilterListener() {
            @Override
            public void onFilterValid() {
                toastMaxLimit();
            }
        });

        editTextPWD.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon while the field has text. When the field empties, it also
                // hides the tip, then revalidates the content.
                String editable = s.toString();
                String email = editTextEmail.getText().toString();

                if (!editable.isEmpty()) {
                    mImageViewDelectPwd.setVisibility(View.VISIBLE);
                } else {
                    mImageViewDelectPwd.setVisibility(View.GONE);
                    tvTips.setVisibility(View.INVISIBLE);
                }
                matchUserNameOrPassword();
            }
        });

        editTextPWD.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the field gets the highlighted background. On blur the icon is hidden
                // but the tip is left as it was, because matchUserNameOrPassword only validates
                // while focused.
                if (hasFocus) {
                    rl_container.setBackground(getResources().getDrawable(R.drawable.corner_input_login_enable));
                    if (editTextPWD.getText().length() > 0) {
                        mImageViewDelectPwd.setVisibility(View.VISIBLE);
                    } else {
                        tvTips.setVisibility(View.INVISIBLE);
                    }
                } else {
                    rl_container.setBackground(getResources().getDrawable(R.drawable.corner_input_login));
                    mImageViewDelectPwd.setVisibility(View.GONE);
                }
                matchUserNameOrPassword();
            }
        });

        mImageViewDelectPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides the clear icon.
                editTextPWD.setText("");
                tvTips.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void addLayoutListener(final View main, final View view) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                /**
                 * 获取可见区域高度
                 */
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The keyboard height is the baseline minus the current visible height, minus the
                // status bar. For example, 2000 − 1200 − 60 gives 740.
                int softHeight = mWindowHeight - rect.height();
                softHeight = softHeight - getStatusBarHeight();
                // Space left below the button's top edge. With a visible height of 1200 and a
                // button y of 1400, this gives −200.
                int difHeight = rect.height() - mPosition[1];
                LogUtils.d("position[0]" + mPosition[0]);
                LogUtils.d("position[1]" + mPosition[1]);
                LogUtils.d("softHeight" + softHeight);
                LogUtils.d("difHeight" + difHeight);
                // With the keyboard up (softHeight > 0), a negative gap such as −200 scrolls by
                // 200 plus 45dp. A gap above 125 scrolls back to 0, and a gap of 0 to 125 scrolls
                // by a fixed 23dp. With no keyboard the form always returns to 0.
                if (softHeight > 0) {
                    if (difHeight < 0) {
                        main.scrollTo(0, -difHeight +
                                DisplayUtils.dp2px(RegisterActivity.this,45));

                    } else if(difHeight > 125){
                        main.scrollTo(0, 0);
                    } else{
                        main.scrollTo(0, DisplayUtils.dp2px(RegisterActivity.this,23));
                    }
                } else {
                    main.scrollTo(0, 0);//恢复
                }
            }
        });
    }
    /**
     * Looks up the platform's "status_bar_height" dimension by name. It returns 0 when the
     * resource id is not found, so the keyboard height is then not reduced.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Takes a string resource id and makes the tip visible with that text.
     */
    private void setTips(int id) {
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(id);
    }

    /**
     * Enables or disables the get-code button; the validation below drives it.
     */
    public void enableLogin() {
        tvValifiCode.setEnabled(true);
    }

    public void disableLogin() {
        tvValifiCode.setEnabled(false);
    }

    private int mWindowHeight = 0;
    private int mSoftKeyboardHeight = 0;

    /**
     * The account is read, trimmed, from editTextPWD. The isEmail result here is discarded, and
     * the checks that act run only while that field has focus.
     */
    private void matchUserNameOrPassword() {
        String userName = editTextPWD.getText().toString().trim();

        DataFormatUtil.isEmail(userName);

        if (editTextPWD.hasFocus()) {
            matchUserName(userName);
        }

    }

    /**
     * Empty input changes nothing. Outside code 86 the text must pass isEmail, which shows or
     * hides the tip and sets the button state.
     */
    private void matchUserName(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        if (!"86".equals(mCountryCode)) {

            if (!DataFormatUtil.isEmail(userName)) {
                setTips(R.string.c0027);
                disableLogin();
            } else {
                tvTips.setVisibility(View.INVISIBLE);
                enableLogin();
            }

        } else {
            // Under code 86 only all-digit strings of at most 11 characters are checked. Longer or
            // non-digit text leaves the tip and button unchanged; for example, "abc" or a 12-digit
            // string does nothing.
            if (DataFormatUtil.isInteger(userName) && userName.length() <= 11) {
                if (!DataFormatUtil.isPhone(userName)) {
                    setTips(R.string.input_phone);
                    disableLogin();
                } else {
                    tvTips.setVisibility(View.INVISIBLE);
                    enableLogin();
                }
            }
        }
    }

    private void matchPwd(String userName) {
        if (!userName.matches(Constant.PWD_REGEX)) {
            setTips(R.string.ty_enter_keyword_tip);
        }
    }

    private void initPresenter() {
        mPresenter = new RegisterPresenter(this, this);
    }

    private void initData() {
        mCountryCode = getIntent().getStringExtra("countryCode");
    }

    private void setClickEvent() {
        // Hides the title bar's left image. The right close image finishes the screen instead.
        mTitleBar.setLeftTextImageVisibility(false);

        mTitleBar.setRightImageClickListener(R.drawable.ph_word_close, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when ClickCheck.isFastClick() returns true. It then reports the
                // return event and finishes with a custom exit animation.
                if(ClickCheck.isFastClick()) {
                    DataReportUtils.getInstance().report(FireBaseEvent.Register_return);
                    finish();
                    overridePendingTransition(R.anim.alph_0_1, R.anim.slide_in_top);
                }
            }
        });


        rlCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Country selection is handled by the presenter; activity results are forwarded to
                // it in onActivityResult.
                mPresenter.selectCountry();
            }
        });
        checkBoxAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                agreeFlag = true;
            } else {
                agreeFlag = false;
            }
        });
        tvValifiCode.setOnClickListener(v -> {
            /**
             * 防暴击
             */
            if(ClickCheck.isFastClick()) {
                // The account comes from editTextPWD, not from the country field. The checks run
                // in order: empty input shows a toast, then agreement, then network.
                String email = editTextPWD.getText().toString().trim();
                if (!email.isEmpty()) {
                    if (!agreeFlag) {
                        ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.agree_condition));
                        return;
                    }

                    if (!NetUtil.checkNet(getBaseContext())) {
                        ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                        return;
                    }
                    //注册获取邮箱验证码
                    if (DataFormatUtil.isEmail(email)) {
                        // loginType is set before the request, so modelResult later sees the
                        // matching type.
                        loginType=0;
                        DataReportUtils.getInstance().report( FireBaseEvent.Register_sendcode);
                        mPresenter.getValidateCode(mCountryCode, email);
                    } else if(DataFormatUtil.isPhone(email)){
                        loginType=1;
                        mPresenter.getPhoneValidateCode(email, mCountryCode);
                    }
                }else {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.email_need));
                }
            }
        });

        imageViewDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon also opens country selection, with no agreement or fast-click
                // check.
                mPresenter.selectCountry();
            }
        });
        rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other country handlers, this one checks agreement before ClickCheck.
                if (!agreeFlag) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.agree_condition));
                    return;
                }
                if(ClickCheck.isFastClick()){
                    mPresenter.selectCountry();
                }
            }
        });
    }

    @Override
    public void modelResult(int what, Result result) {
        LogUtil.d(TAG, "modelResult() called with: what = [" + what + "], result = [" + result + "]");
        switch (what) {
            case 12:
                Intent intent = new Intent(getBaseContext(), VerificationCodeRigisterActivity.class);
                String mobileSring = StringUtil.removeBlankSpace(editTextEmail.getText().toString());
                // The account is always sent under "email", even for phones; PLATFORM_TYPE tells
                // the next screen which kind it is.
                intent.putExtra("email", editTextPWD.getText().toString().trim());
                intent.putExtra("countryCode", mCountryCode);
                if(loginType == 1) {
                    intent.putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_PHONE);
                } else {
                    intent.putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL);
                }
                intent.putExtra(Constant.OPERATION_TYPE,Constant.OPERATION_REGISTER);

                ActivityUtils.startActivity(RegisterActivity.this, intent, 0, false);


                break;
            case 13:
                // Shows the error text carried by the presenter's Result.
                ToastUtils.showToast(mActivity, result.error);
                break;
            default:
                break;
        }

    }


    @Override
    public void setCountryInfo(String countryName, String mCountryCode) {
        // The country name goes into editTextEmail, which acts as the country display here.
        editTextEmail.setText(String.format("%s", countryName));
        LogUtils.d("countryCode" + mCountryCode);
        LogUtils.d("countryName" + countryName);
        // Persists the chosen country name under the "countryName" key.
        MMKVUtils.putWithKeyValue("countryName", countryName);
        if ("86".equals(mCountryCode)) {
            LogUtils.d("setCountryInfo====86");
            // The account hint follows the country: one string for code 86, another for every
            // other code.
            editTextPWD.setHint(getResources().getString(R.string.c0006));
        } else {
            LogUtils.d("setCountryInfo====!86");
            editTextPWD.setHint(getResources().getString(R.string.c0127));
        }
        this.mCountryCode = mCountryCode;

    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the presenter, which processes the country picker's return.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    protected void initProtocol() {
        SpannableString spannable_login = new SpannableString(getString(R.string.service_agreement));
        // The span covers the whole agreement text, so any tap on it opens the service agreement.
        spannable_login.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Checks the network before opening the page and shows a toast instead when
                // offline.
                if (!NetUtil.checkNet(mActivity)) {
                    ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.service_agreement));
                intent.putExtra("url", HttpConfig.getInstance().getService());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the brand green with an underline instead of the default link
                // style.
                ds.setColor(getResources().getColor(R.color.color_07C160));
                ds.setUnderlineText(true);
            }
        }, 0, spannable_login.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannable_privacy = new SpannableString(getString(R.string.privacy));
        // Same pattern as the agreement span, but loads the privacy URL with the privacy-link
        // title.
        spannable_privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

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
        }, 0, spannable_privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Builds the sentence as: lead text, space, agreement link, space, "and" text, space,
        // privacy link.
        tv_agreement1.setText(R.string.agree_to_the);
        tv_agreement1.append(getString(R.string.blank_space));
        tv_agreement1.append(spannable_login);
        tv_agreement1.append(getString(R.string.blank_space));
        tv_agreement1.append(getString(R.string.login_privacy_and));
        tv_agreement1.append(getString(R.string.blank_space));
        tv_agreement1.append(spannable_privacy);
        // Without LinkMovementMethod the ClickableSpans receive no taps. The transparent highlight
        // hides the pressed-link background.
        tv_agreement1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement1.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both focus gain and loss and refreshes the button position that the layout
        // listener compares against.
        tvValifiCode.getLocationInWindow(mPosition);
        LogUtils.d("position=====0---" + mPosition[0]);
        LogUtils.d("position=====1--" + mPosition[1]);
    }
}
