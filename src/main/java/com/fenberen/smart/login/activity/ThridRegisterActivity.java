/*
 * Collects an email for registering an account after a third-party sign-in. Each edit is trimmed,
 * toggles the clear icon and enables the get-code button only for a valid email. Tapping that
 * button asks the SDK for a registration code. An existing account offers a dialog that leads to
 * LoginActivity with the auth data, and success creates an 8-character random password and
 * forwards it with the email, country code, auth data and register flags to
 * VerificationCodeActivity.
 */
package com.fenberen.smart.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.login.utils.DataFormatUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.security.SecureRandom;

public class ThridRegisterActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.ed_email)
    EditText mEmail;
    @BindView(R.id.image_delect)
    ImageView mClear;
    @BindView(R.id.tv_tips)
    TextView mTips;
    @BindView(R.id.tv_get_code)
    TextView tvCode;


    /**
     * Taken from the auth data and left null when the extra is absent. It is used both for the
     * code request and for the verification screen.
     */
    private String mCountryCode;
    private AuthBean.ResultDTO mAutho;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrid_register);
        ButterKnife.bind(this);
        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho != null) {
            mCountryCode = mAutho.getCountryCode();
            // The operation type is stored as the login type before any registration step.
            FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
        }
        setClick();
    }

    @OnClick({R.id.image_delect, R.id.iv_back, R.id.tv_get_code})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.image_delect:
                // The icon is hidden here as well, and the text change also runs matchUserName,
                // which disables tvCode.
                mEmail.setText("");
                mClear.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (!NetUtil.checkNet(this)) {
                    ToastUtils.showToastBottom(this, getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                ProgressUtil.showLoading(this, getResources().getString(R.string.loading));
                // The email is trimmed, as in matchUserName, so the value sent is the one that
                // passed the email check that enabled tvCode.
                registerAccount(this, mEmail.getText().toString().trim());
                break;
        }
    }

    private void showPop(Context context) {
        // A confirm dialog with no title and message c0208, destroyed on dismiss. It has no cancel
        // action, and only confirm opens the login screen.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(null, context.getResources().getString(R.string.c0208)
                        , context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.c0209),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(ThridRegisterActivity.this, LoginActivity.class);
                                // The auth data is forwarded so the login screen gets the same
                                // third-party account.
                                intent.putExtra("authBean", mAutho);
                                ActivityUtils.startActivity(ThridRegisterActivity.this, intent, 0, false);
                            }
                        }, null, false)
                .show();
    }


    private void registerAccount(Context context, String email) {
        TuyaHomeSdk.getUserInstance().getRegisterEmailValidateCode(mCountryCode, email, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Both outcomes hide the loader that onClick showed.
                ProgressUtil.hideLoading();
                // Only IS_EXISTS gets a dialog. Any other error shows its message in a toast.
                if (code.equals("IS_EXISTS")) {
                    showPop(context);
                } else {
                    ToastUtils.showToastBottom(context, error);
                }
            }

            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                // The user never types a password in this flow, so a random 8-character one is
                // generated and handed to the verification screen.
                String password = makeRandomPwd(8);
                Intent intent = new Intent(ThridRegisterActivity.this, VerificationCodeActivity.class);
                intent.putExtra("email", email);
                intent.putExtra("password", password);
                intent.putExtra("countryCode", mCountryCode);
                intent.putExtra("authBean", mAutho);
                intent.putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL);
                intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_REGISTER);
                ActivityUtils.startActivity(ThridRegisterActivity.this, intent, 0, false);
            }
        });

    }

    /**
     * Each character is drawn from the 62 letters and digits in KeyString. For example, a length
     * of 8 yields 8 such characters, and a length of 0 or less returns an empty string.
     */
    public static String makeRandomPwd(int length) {
        String KeyString = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder sb = new StringBuilder();
        int len = KeyString.length();
        for (int i = 0; i < length; i++) {
            SecureRandom random = new SecureRandom();
            sb.append(KeyString.toCharArray()[random.nextInt(len)]);
        }
        return sb.toString();
    }


    private void setClick() {
        mEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Trimming means input made only of spaces counts as empty, which hides the clear
                // icon and disables tvCode.
                String email = s.toString().trim();
                if (email.length() > 0) {
                    mClear.setVisibility(View.VISIBLE);
                } else {
                    mClear.setVisibility(View.GONE);
                }
                matchUserName(email);
            }
        });
    }

    /**
     * Empty input hides the tip, disables tvCode and returns early. A
     * non-empty value enables tvCode only if it passes isEmail.
     */
    private void matchUserName(String content) {
        if (TextUtils.isEmpty(content)) {
            mTips.setVisibility(View.INVISIBLE);
            tvCode.setEnabled(false);
            return;
        }

        if (!DataFormatUtil.isEmail(content)) {
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.c0027);
            tvCode.setEnabled(false);
        } else {
            tvCode.setEnabled(true);
            mTips.setVisibility(View.INVISIBLE);
        }
    }


}
