/*
 * Shows the signed-in account's security settings: the login type, an email or phone row chosen by
 * that type, and a third-party login row when one applies. Taps on email, phone, password change
 * and account cancellation go to PersonalSecurityPresenter, but only while a Tuya user is loaded.
 * The presenter reports values back through setUserEmail and setUserPhone. EventAccountBind events
 * from the EventBus are handled on the main thread and update the same two rows.
 */
package com.fenberen.smart.personal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.event.EventAccountBind;
import com.fenberen.smart.base.presenter.PersonalSecurityPresenter;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.IPersonalSecurityView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户安全设置
 */
public class PersonalSecurityActivity extends BaseActivity implements IPersonalSecurityView {
    private static final String TAG = "PersonalSecurityActivit";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_third_login)
    TextView tvThirdLogin;
    @BindView(R.id.rl_third_login)
    RelativeLayout rlThirdLogin;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    private Unbinder mBind;
    /**
     * Created last in onCreate, after the views are bound; every tap other than back is passed to
     * it.
     */
    private PersonalSecurityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_security);
        mBind = ButterKnife.bind(this);

        initToolbar();
        initMenu();
        registerEventBus();
        mPresenter = new PersonalSecurityPresenter(this, this);
    }

    private void initMenu() {
        setDisplayHomeAsUpEnabled();
        tvLoginType.setText(FenberenHelper.getLoginTypeString());
        // Login type 1 shows only the phone row, and any other value shows only the email row;
        // setUserPhone can later make the phone row visible again.
        if (FenberenHelper.getInstance().getLoginType() == 1) {
            rlPhone.setVisibility(View.VISIBLE);
            rlEmail.setVisibility(View.GONE);
        } else {
            rlPhone.setVisibility(View.GONE);
            rlEmail.setVisibility(View.VISIBLE);
        }
        String loginTypeShortString = FenberenHelper.getLoginTypeShortString();
        // An empty or null short string hides the third-party row; otherwise the row shows that
        // string.
        if (TextUtils.isEmpty(loginTypeShortString)) {
            rlThirdLogin.setVisibility(View.GONE);
        } else {
            rlThirdLogin.setVisibility(View.VISIBLE);
            tvThirdLogin.setText(loginTypeShortString);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_email, R.id.tv_phone, R.id.rl_repassword, R.id.rl_cancel_account})
    public void onClick(View view) {
        // Back is handled before the user check, so it works even when no user is loaded.
        if (view.getId() == R.id.iv_back) {
            finishActivity();
            return;
        }
        User user = TuyaHomeSdk.getUserInstance().getUser();
        // Every other tap needs a loaded user; without one a toast appears and no presenter call
        // is made.
        if (user == null) {
            ToastUtils.showToast(this, R.string.scene_data_is_error);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_email:
                mPresenter.bindOrChangeEmail();
                break;
            case R.id.tv_phone:
                mPresenter.bindOrChangePhone();
                break;
            case R.id.rl_repassword:
                // Changing the password needs an email or a phone on the account; with both empty,
                // only a toast is shown.
                if (TextUtils.isEmpty(user.getEmail()) && TextUtils.isEmpty(user.getMobile())) {
                    ToastUtils.showToast(this, getString(R.string.c0038));
                } else {
                    mPresenter.changePassword();
                }
                break;
            case R.id.rl_cancel_account:
                // Same rule as the password case: cancelling the account needs an email or a
                // phone.
                if (TextUtils.isEmpty(user.getEmail()) && TextUtils.isEmpty(user.getMobile())) {
                    ToastUtils.showToast(this, getString(R.string.c0038));
                } else {
                    mPresenter.cancelAccount();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserEmail(String email) {
        // An empty or null email shows the activate text in the color_07C160 color; otherwise the
        // address appears in color_989d9b.
        if (TextUtils.isEmpty(email)) {
            tvEmail.setText(R.string.activate);
            tvEmail.setTextColor(ActivityCompat.getColor(this, R.color.color_07C160));
        } else {
            tvEmail.setText(email);
            tvEmail.setTextColor(ActivityCompat.getColor(this, R.color.color_989d9b));
        }
    }

    @Override
    public void setUserPhone(String phone) {
        LogUtils.d("phone" + phone);
        // The row is shown either way, overriding the choice made in initMenu: an empty phone
        // offers binding one.
        if (TextUtils.isEmpty(phone)) {
            rlPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(R.string.activate);
            tvPhone.setTextColor(ActivityCompat.getColor(this, R.color.color_07C160));
        } else {
            tvPhone.setText(phone);
            tvPhone.setTextColor(ActivityCompat.getColor(this, R.color.color_989d9b));
            rlPhone.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void modelResult(int type, Result result) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAccountBind event) {
        LogUtil.d(TAG, "onEventMainThread() called with: event = [" + event + "]");
        String userAcount = event.getPayload().toString();
        // Type 1 updates the email row, and every other type is treated as a phone update. The
        // payload must be non-null, since its toString() becomes the shown account.
        if (event.getType() == 1) {
            setUserEmail(userAcount);
        } else {
            setUserPhone(userAcount);
        }
    }

}
