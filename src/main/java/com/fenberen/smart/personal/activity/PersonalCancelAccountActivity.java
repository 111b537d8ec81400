/*
 * Runs the account-cancellation screen as four pages in one layout: an intro page whose unregister
 * button unlocks after a seven-second countdown, a continue page, a verification-code page, and a
 * final confirm page. The account shown is the user's mobile number if one is set, otherwise the
 * email, and validateType records which one it was. Continue or resend asks the user SDK to send a
 * code to that account. Entering six digits checks the code and, if it passes, moves to the
 * confirm page. Confirm cancels the account through the SDK.
 */
package com.fenberen.smart.personal.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.widget.CustomCodeEditView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tuya.smart.android.user.api.ICheckAccountCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PersonalCancelAccountActivity extends BasePersonalActivity {
    private static final String TAG = "PersonalCancelAccountActivity";

    private Unbinder mBind;

    // 1 手机 0 邮箱
    private int validateType=0;

    /**
     * Label for the unregister button, filled in initView; the seven-second timer adds the
     * remaining seconds to it and needs it set before the timer starts.
     */
    private String mSecurityCountineUnregister;

    //account=选择的账号
    private String account;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.bt_unregister)
    Button btUnregister;

    @BindView(R.id.bt_continue)
    Button mContinue;

    @BindView(R.id.ll_account_1)
    LinearLayout mPageView_1;

    @BindView(R.id.ll_account_2)
    LinearLayout mPageView_2;

    @BindView(R.id.ll_account_3)
    LinearLayout mPageView_3;

    @BindView(R.id.ll_account_4)
    LinearLayout mPageView_4;

    @BindView(R.id.tv_time)
    TextView mLastTime;

    @BindView(R.id.tv_email)
    TextView mCodeEmail;

    @BindView(R.id.tv_receive)
    TextView mReceiveView;

    @BindView(R.id.iv_head_photo)
    CircleImageView mCircleImageView;

    @BindView(R.id.codeEditView)
    CustomCodeEditView mCodeEditView;

    @BindView(R.id.tv_lock_time)
    TextView mLockTime;

    @BindView(R.id.id_email)
    TextView idEmail;

    @BindView(R.id.tv_account_will_send)
    TextView tvAccountWillSend;

    /**
     * Counts down the wait before another code can be requested; it is started only after a send
     * succeeds, and is replaced when the user taps resend.
     */
    CountDownTimer mCodeCountDownTimer;

    private String mReCodeText;

    /**
     * Same user object as user, read again in loadUserPic; it is kept separately and used only for
     * the avatar and the displayed account.
     */
    private User mUser;

    private User user;

    private String phoneCode;

    private String showAccount;

    //7秒倒计时
    CountDownTimer mCountDownTimer = new CountDownTimer(7*1000, 1000) {
        //每隔countDownInterval秒会回调一次onTick()方法
        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button disabled until onFinish. The timer is built before views are bound,
            // but ticks start only after initView calls start(), so btUnregister is set by then.
            btUnregister.setEnabled(false);
            // Whole seconds left, rounded down: 6999 ms gives 6 and shows "(6)", while 999 ms
            // gives 0 and shows the bare label.
            long time = millisUntilFinished / 1000;
            if (time > 0) {
                btUnregister.setText(mSecurityCountineUnregister + "(" + time + ")");
            } else {
                btUnregister.setText(mSecurityCountineUnregister);
            }
        }

        //倒计时完成时被调用
        @Override
        public void onFinish() {
            btUnregister.setEnabled(true);
            btUnregister.setText(mSecurityCountineUnregister);
        }
    };

    /**
     * Binding comes first so every view field is set before initView, loadUserPic and showView
     * touch them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_cancel_account);
        mBind = ButterKnife.bind(this);
        initToolbar();
        initMenu();

        // Every later step reads mobile, email and phone code from this user, so a missing user
        // ends the screen before any timer is started.
        user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            ToastUtils.showToast(this, R.string.scene_data_is_error);
            finish();
            return;
        }

        showView(mPageView_1);

        //初始化数据
        initView();
        //获取用户头像
        loadUserPic();

        //验证码输入监听
        mCodeEditView.setOnInputEndCallBack(new CustomCodeEditView.inputEndListener() {
            @Override
            public void afterTextChanged(String text) {
                // Only a complete six-character code is checked. The keyboard is hidden first, and
                // validateType picks email (0) or phone (any other value) checking.
                if (!TextUtils.isEmpty(text) && text.length() == 6) {
                    CommonUtil.hideIMM(mActivity);
                    if (validateType == 0) {
                        checkEmailValidateCode(text);
                    } else {
                        checkPhoneValidateCode(text);
                    }
                }
            }

            @Override
            public void input(String text) {
            }

        });

        // A 60-second timer with one-second ticks that is handed the resend view; it is not
        // started here.
        mCodeCountDownTimer = new GetCodeCountDownTimer(60000, 1000, mReceiveView, this);
    }

    /**
     * Must run before loadUserPic, because validateType decides which account that method shows.
     */
    private void initView() {
        mSecurityCountineUnregister = getResources().getString(R.string.security_countine_unregister);
        mReCodeText = getResources().getString(R.string.login_reget_code);
        //获取验证类型 手机或邮箱
        account = getUserAccount(user);
        validateType = getUserAccountType(user);
        phoneCode = user.getPhoneCode();
        // For phone accounts the display form is "+" + phoneCode + " " + account; email accounts
        // are shown unchanged.
        showAccount = validateType == 0 ? account : ("+" + phoneCode + " " + account);

        // Starts the seven-second lock on the unregister button as soon as the screen opens.
        mCountDownTimer.start();
        mLastTime.setText(getLastTime());
        mLockTime.setText(getLastTime());
        // Hands the "didn't receive code" view and the account type to the base class, which holds
        // those fields and the listener.
        tvUnReceiveCode = findViewById(R.id.tv_un_receive_code);

        setUnReceiveCodeListener();
        verifyType = validateType;
    }

    private void checkEmailValidateCode(String code) {
        // Verifies an email code by binding the user's current email with it. Success means the
        // code was accepted.
        TuyaHomeSdk.getUserInstance().bindEmail("86", user.getEmail(), code, user.getSid(), new IResultCallback() {

            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, "onError() called with: code = [" + code + "], error = [" + error + "]");
                //表示该邮箱已经被绑定
                if ("USER_ALREADY_BIND_EMAIL".equalsIgnoreCase(code) || "USER_ALREADY_BIND".equalsIgnoreCase(code)) {
                    // Both "already bound" error codes are treated as a passed check, because the
                    // email being verified is the one already on the account.
                    showView(mPageView_4);
                } else {
                    ToastUtils.showToast(PersonalCancelAccountActivity.this, error);
                }
            }

            @Override
            public void onSuccess() {
                showView(mPageView_4);
            }
        });
    }

    private void checkPhoneValidateCode(String code) {
        // Checks the code against the phone code and the number part of the mobile held in
        // account.
        TuyaHomeSdk.getUserInstance().checkPhoneCode(user.getPhoneCode(), account, code, new ICheckAccountCallback() {
            @Override
            public void onSuccess() {
                showView(mPageView_4);
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.showToast(PersonalCancelAccountActivity.this, error);
            }
        });
    }

    //加载用户头像
    private void loadUserPic() {
        // Reads the avatar and account from the SDK again. The avatar loads only when its URL is
        // non-empty, so the placeholder in the layout stays otherwise.
        mUser = TuyaHomeSdk.getUserInstance().getUser();
        String img = mUser.getHeadPic();

        if (!TextUtils.isEmpty(img)) {
            Glide.with(mActivity)
                    .load(img)
                    .into(mCircleImageView);
        }

        // Type 0 shows the email and its send text. Any other type shows the mobile.
        if (validateType == 0) {   //邮箱
            mCodeEmail.setText("" + mUser.getEmail());
            idEmail.setText(getString(R.string.send_to_email) + ":" + mUser.getEmail());
            tvAccountWillSend.setText(getString(R.string.c0017));
        } else {
            mCodeEmail.setText("" + mUser.getMobile());
            idEmail.setText(getString(R.string.send_to_phone) + ":" + mUser.getMobile());
            tvAccountWillSend.setText(getString(R.string.c0018));
        }

    }

    /**
     * Hides all four pages and shows the given one. It then moves that page to the end of
     * pageCount, so the list holds each page at most once, with the latest at the end.
     */
    @Override
    protected void showView(View view) {
        setViewGone(mPageView_1);
        setViewGone(mPageView_2);
        setViewGone(mPageView_3);
        setViewGone(mPageView_4);
        setViewVisible(view);
        if(pageCount.contains(view)){
            pageCount.remove(view);
        }
        pageCount.add(view);
    }


    //获取锁定账户的时间
    private String getLastTime() {

        // Gives the lock date: today plus seven days, formatted as midnight. Adding to DAY_OF_YEAR
        // relies on the lenient calendar to roll over; for example, day 362 of a 365-day year
        // becomes 369, which becomes day 4 of the next year.
        final Calendar c = Calendar.getInstance();
        long millis = c.getTimeInMillis();
        System.out.println(millis);
        String test2 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(Long.valueOf(millis));
        System.out.println(test2);
        c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + 7);

        Date date = c.getTime();
        // Only the date part is formatted, and the time is always the fixed text " 00:00:00".
        String formatTime = new SimpleDateFormat("yyyy/MM/dd").format(date) + " 00:00:00";

        //返回 yyyy/MM/dd 00:00:00格式的时间
        return formatTime;

    }

    /**
     * Handles all five clickable views bound for this screen.
     */
    @OnClick({R.id.bt_confirm, R.id.tv_receive, R.id.bt_continue, R.id.bt_unregister, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // The loading dialog can't be closed with back, so it stays up until one of the
                // callbacks dismisses it.
                final LoadingPopupView loadingPopup = new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .asLoading(getString(R.string.ty_loading),R.layout._xpopup_center_impl_loading_custom);
                loadingPopup.show();
                TuyaHomeSdk.getUserInstance().cancelAccount(new IResultCallback() {
                    @Override
                    public void onError(String s, String s1) {
                        if(loadingPopup != null){
                            loadingPopup.dismiss();
                        }
                        ToastUtils.showToast(PersonalCancelAccountActivity.this, s1);
                    }

                    @Override
                    public void onSuccess() {
                        if(loadingPopup != null){
                            loadingPopup.dismiss();
                        }
                        // Once the account is cancelled, control goes to the app-wide finishAll
                        // with this activity.
                        FenbeRenApp.finishAll(0, PersonalCancelAccountActivity.this);
                    }
                });
                break;
            case R.id.tv_receive:
                // Cancels the running wait and builds a new 60-second timer, so the next
                // successful send starts a full count.
                mCodeCountDownTimer.cancel();
                mCodeCountDownTimer = new GetCodeCountDownTimer(60000, 1000, mReceiveView, this);
            // Resend falls through to this case, so it also requests a new code.
            case R.id.bt_continue:
                getCodeByAccountType();
                break;
            case R.id.bt_unregister:
                showView(mPageView_2);
                break;
            case R.id.iv_back:
                // Falls through into default, which only breaks.
                backView();
            default:
                break;
        }
    }

    // 根据账号类型查询账号验证码
    private void getCodeByAccountType() {
        // Type 1 sends an SMS code using the user's phone code. Every other type goes to the email
        // path with the fixed region "86".
        if (validateType == 1) {
            //手机
            getPhoneCode(user.getPhoneCode(),account);
        } else {
            //邮箱
            getValidateCode("86",account);
        }
        // Clears any earlier digits so the next six typed characters start a fresh check.
        mCodeEditView.clearText();
    }

    //获取用户注册时使用的账号
    private String getUserAccount(User user) {
        // For a mobile, returns the text after the first "-". If the text has no "-", the index
        // access throws, the exception is caught, and null is returned. Null is also returned when
        // mobile and email are both empty.
        try {
            if (!TextUtils.isEmpty(user.getMobile())) {
                return user.getMobile().split("-")[1];
            } else if (!TextUtils.isEmpty(user.getEmail())) {
                return user.getEmail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取用户注册时使用的账号类型
    private int getUserAccountType(User user) {
        // Mobile wins over email, matching getUserAccount. The value 2 means neither is set;
        // callers only test for 0 or 1, so 2 follows whatever else branch they have.
        if (!TextUtils.isEmpty(user.getMobile())) {
            return 1;
        } else if (!TextUtils.isEmpty(user.getEmail())) {
            return 0;
        }
        return 2;
    }

    //重新发送验证码到手机号
    public void getPhoneCode(String countryCode, String userName) {
        // Sends a code to the number with an empty second argument and the fixed type value 8.
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(userName, "", countryCode, 8, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, "onError() called with: code = [" + code + "], error = [" + error + "]");
                ProgressUtil.hideLoading();
                ToastUtils.showToast(PersonalCancelAccountActivity.this, error);
            }

            @Override
            public void onSuccess() {
                // After onDestroy has unbound the views, mReceiveView is null, so a late callback
                // returns here instead of touching cleared views.
                if (mReceiveView == null) {
                    return;
                }
                showView(mPageView_3);
                // The countdown starts only after a send succeeds, and the resend view stays
                // disabled while it runs.
                mCodeCountDownTimer.start();
                mReceiveView.setEnabled(false);
            }
        });
    }

    public void getValidateCode(String countryCode, String account) {
        // On success it follows the same steps as the phone path: show the code page, start the
        // resend wait, and disable resend.
        TuyaHomeSdk.getUserInstance().getEmailValidateCode(countryCode, account, new IValidateCallback() {
            @Override
            public void onSuccess() {
                if (mReceiveView == null) {
                    return;
                }
                showView(mPageView_3);
                mCodeCountDownTimer.start();
                mReceiveView.setEnabled(false);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                ToastUtils.showToast(PersonalCancelAccountActivity.this, errMsg);
            }

        });
    }

    private void initMenu() {
        setDisplayHomeAsUpEnabled();
    }

    /**
     * Unbinding clears the view fields, and both timers are cancelled so no later tick or finish
     * writes to those cleared views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBind.unbind();
        //销毁验证码的倒计时
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // This timer is still null if onCreate ended early for a missing user, hence the check.
        if (mCodeCountDownTimer != null) {
            mCodeCountDownTimer.cancel();
        }
    }
}
