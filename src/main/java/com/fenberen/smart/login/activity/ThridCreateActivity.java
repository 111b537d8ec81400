/*
 * Lets a third-party user enter an email and either create a new account for it or go on to link
 * an existing one. Text edits enable both buttons only when the input, with spaces removed, looks
 * like an email. Create checks the network, registers the email with the Tuya SDK using a random
 * password, binds it to the third-party login through GRequestManager.bindUser, saves the returned
 * token, calls signInform, and opens the home screen. If the name already exists, a full-screen
 * popup offers linking instead, which goes through toBind to ThridBindActivity.
 */
package com.fenberen.smart.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.security.SecureRandom;
import java.util.HashMap;

public class ThridCreateActivity extends AppCompatActivity {
    private EditText mUsername;
    private TextView mCreateAccount;
    private TextView mBind;
    private ImageView mIcon;
    /**
     * Taken from the auth result in onCreate and written back into mAutho before it is forwarded.
     */
    private String mCountryCode;

    /**
     * Built once by showPop at the end of onCreate and reused; the create error path and both
     * popup buttons rely on it existing.
     */
    private PopupWindow mPop;
    private LinearLayout mParent;
    private String loginType;
    private TextView mTips;
    private TitleBar mTitleBar;
    private AuthBean.ResultDTO mAutho;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_thrid_create);
        mUsername = findViewById(R.id.ed_email);
        mCreateAccount = findViewById(R.id.tv_create);
        mBind = findViewById(R.id.tv_bind);
        mIcon = findViewById(R.id.image_delect);
        mTips = findViewById(R.id.tv_tps);
        mTitleBar = findViewById(R.id.title_view);
        mParent = findViewById(R.id.ll_parent);

        // Listeners are attached before mAutho is read. This works because they read mAutho only
        // when clicked, after onCreate has finished.
        setOnClick();

        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho != null) {
            mCountryCode = mAutho.getCountryCode();
        }


        // showPop only builds the popup; it is shown later, from the create error path.
        showPop();
    }

    private void setOnClick() {
        mTitleBar.setBtnBackClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes only when ClickCheck.isFastClick() returns true; the clear icon
                // below uses the same gate.
                if (ClickCheck.isFastClick()) {
                    finish();
                }
            }
        });
        mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickCheck.isFastClick()) {
                    mUsername.setText("");
                }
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
                String username = StringUtil.removeBlankSpace(mUsername.getText().toString().trim());
                if (username.length() > 0) {
                    if (DataFormatUtil.isEmail(username) || DataFormatUtil.isEmail(username)) {
                        mCreateAccount.setEnabled(true);
                        mBind.setEnabled(true);
                    } else {
                        mBind.setEnabled(false);
                        mCreateAccount.setEnabled(false);
                    }
                    mIcon.setVisibility(View.VISIBLE);

                } else {
                    mCreateAccount.setEnabled(false);
                    mBind.setEnabled(false);
                    mIcon.setVisibility(View.GONE);
                }
            }
        });


        //创建
        mCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection a toast is shown and no registration is attempted.
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // The address is checked again here with the Tuya ValidatorUtil, a different
                // checker from the text watcher's. If it fails, the click does nothing and shows
                // no message.
                final String userName = StringUtil.removeBlankSpace(mUsername.getText().toString());

                if (ValidatorUtil.isEmail(userName)) {
                    //初始化loading
                    ProgressUtil.showLoading(ThridCreateActivity.this, getResources().getString(R.string.c0146));
                    // 生成一个随机密码
                    final String password = makeRandomPwd(8);
                    // Registration uses the country code from the auth result, which is null if no
                    // auth result was passed.
                    TuyaHomeSdk.getUserInstance().registerAccountWithEmail(mCountryCode, userName, password, new IRegisterCallback() {
                        @Override
                        public void onSuccess(User user) {
                            // The loading indicator is hidden before bindUser starts, so none is
                            // shown while the bind and sign-in requests run.
                            ProgressUtil.hideLoading();


                            // The country code sent to the server comes from the registered user's
                            // phone code, not from mCountryCode. The password is the random one
                            // created above, and platform and sign come from the auth result.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("countryCode", user.getPhoneCode());
                            params.put("password", password);
                            params.put("platform", mAutho.getLoginType());
                            params.put("sign", mAutho.getSign());
                            params.put("username", userName);

                            GRequestManager.getInstance().bindUser(params, new GResultCallBack<RespToken>() {
                                @Override
                                public void onSuccess(RespToken respToken) {
                                    // The token is saved before signInform runs, so it stays saved
                                    // even if that call fails.
                                    FenberenHelper.getInstance().saveFenberenToken(respToken);

                                    GRequestManager.getInstance().signInform(respToken.getAccessToken(), new GResultCallBack<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            LogUtil.d("signInform", "通知服务器注册成功");
                                            // The login type is saved and the home screen opened
                                            // only after both bindUser and signInform succeed.
                                            FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
                                            ToastUtils.showToast(ThridCreateActivity.this, getResources().getString(R.string.c0153));
                                            ActivityUtils.gotoHomeActivity(ThridCreateActivity.this);
                                        }

                                        @Override
                                        public void onError(String errorCode, String error) {
                                            LogUtil.e("signInform", "通知服务器注册失败");
                                            // On failure only a toast appears, and the user stays
                                            // on this screen with the account already created and
                                            // bound.
                                            ToastUtils.showToast(ThridCreateActivity.this, error);
                                        }
                                    });
                                }

                                @Override
                                public void onError(String errorCode, String error) {
                                    // A bind failure shows only the server's message; the screen
                                    // stays open.
                                    ToastUtils.showToast(ThridCreateActivity.this, error);
                                }
                            });

                        }

                        @Override
                        public void onError(String code, String error) {
                            // The loader is hidden on every error before the code is checked.
                            ProgressUtil.hideLoading();
                            if ("USER_NAME_IS_EXIST".equals(code)) {
                                // The isShowing check keeps repeated failed attempts from showing
                                // the popup twice.
                                if (!mPop.isShowing()) {
                                    mPop.showAtLocation(mParent, Gravity.CENTER, 0, 0);
                                }
                            } else {
                                // Any other error opens ContactActivity with no extras; the
                                // country code is written into mAutho, but that object is not put
                                // on this intent.
                                Intent intent = new Intent(ThridCreateActivity.this, ContactActivity.class);
                                mAutho.setCountryCode(mCountryCode);
                                ActivityUtils.startActivity(ThridCreateActivity.this, intent, 0, false);
                            }
                            LogUtils.d("code===" + code + "error===" + error);
                        }
                    });
                }

            }
        });
        //关联
        mBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(getBaseContext())) {
                    ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                toBind();
            }
        });
    }


    /**
     * Runs from both the bind button and the popup's confirm button, and re-reads the current text
     * each time. Only the auth result is forwarded; the typed address serves as a gate and is not
     * put on the intent.
     */
    private void toBind() {
        String username = StringUtil.removeBlankSpace(mUsername.getText().toString());
        if (ValidatorUtil.isEmail(username)) {
            Intent intent = new Intent(ThridCreateActivity.this, ThridBindActivity.class);
            mAutho.setCountryCode(mCountryCode);
            intent.putExtra("authBean", mAutho);
            ActivityUtils.startActivity(ThridCreateActivity.this, intent, 0, false);
        }
    }


    /**
     * Always returns 8 characters, since the loop count is fixed, each drawn with SecureRandom
     * from the 62-character alphabet; for example, index 52 gives '1'.
     */
    public static String makeRandomPwd(int length) {//生成8位随机密码
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        char chars[] = base.toCharArray();
        StringBuilder sb = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 8; i++) {
            sb.append(chars[random.nextInt(chars.length)]);
        }
        return sb.toString();
    }


    private void showPop() {

        View contentView = getLayoutInflater().inflate(R.layout._xpopuo_account_bind, null);
        TextView mCancel = contentView.findViewById(R.id.tv_cancel);
        TextView mConfirm = contentView.findViewById(R.id.tv_confirm);
        // The popup is sized to the full display width and height, so it covers the whole screen
        // when shown centred on mParent.
        mPop = new PopupWindow(contentView, getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight());
        mPop.setOutsideTouchable(true);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickCheck.isFastClick()) {
                    // Dismissing only while showing avoids acting on a popup that is already
                    // closed.
                    if (mPop.isShowing()) {
                        mPop.dismiss();
                    }
                }
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickCheck.isFastClick()) {
                    if (mPop.isShowing()) {
                        mPop.dismiss();
                    }
                    // toBind runs even if the popup had already closed, and it proceeds only when
                    // the current text passes the email check.
                    toBind();
                }
            }
        });
    }


}
