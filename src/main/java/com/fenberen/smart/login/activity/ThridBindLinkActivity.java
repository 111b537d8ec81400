/*
 * Shows the screen reached after a third-party sign-in, where the user either continues with that
 * sign-in or links it to an existing account. onCreate reads the serialized auth result from the
 * "authBean" extra, copies its country code and email, and styles the screen by whether that email
 * is empty and whether the login type is "google" or "facebook". A tap on tv_thrid_login goes
 * through handleLogin. An empty email opens ThridRegisterActivity; otherwise hasRegister asks the
 * Tuya SDK for an email registration code to learn whether the address is taken, then opens
 * VerificationCodeActivity or a confirm popup that leads to LoginActivity. The auth result is put
 * on every intent this screen starts.
 */
package com.fenberen.smart.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.http.req.AuthBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.security.SecureRandom;

public class ThridBindLinkActivity extends AppCompatActivity {
    @BindView(R.id.tv_user_tip)
    TextView mTips;

    @BindView(R.id.tv_tip2)
    TextView mTips2;


    @BindView(R.id.tv_title2)
    TextView mTitle2;

    @BindView(R.id.tv_thrid_login)
    TextView mThridLogin;
    @BindView(R.id.ll_container_link)
    LinearLayout mLinkContainer;

    @BindView(R.id.btn_link)
    TextView mLink;


    @BindView(R.id.image1)
    ImageView mImage1;

    @BindView(R.id.image2)
    ImageView mImage2;

    /**
     * Copied from the auth result in onCreate and left null when there is none; hasRegister sends
     * it and mEmail to the Tuya SDK and forwards both to VerificationCodeActivity.
     */
    private String mCountryCode;
    /**
     * The third-party auth result from the "authBean" extra. It may be null if the extra is
     * absent, in which case the screen keeps its layout defaults and handleLogin does nothing.
     */
    private AuthBean.ResultDTO mAutho;
    private String mEmail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrid_login);
        ButterKnife.bind(this);
        // Both casts require the layout to give these views a GradientDrawable (shape) background;
        // any other drawable type throws ClassCastException here, before anything is shown.
        GradientDrawable containerBackground = (GradientDrawable) mLinkContainer.getBackground();
        GradientDrawable linkBackground = (GradientDrawable) mLink.getBackground();


        mAutho = (AuthBean.ResultDTO) getIntent().getSerializableExtra("authBean");
        if (mAutho != null) {
            mCountryCode = mAutho.getCountryCode();
            mEmail = mAutho.getEmail();
            // The operation type is saved as the login type as soon as the screen opens, before
            // the user chooses either path.
            FenberenHelper.getInstance().saveLoginType(mAutho.getOperationType());
        }

        // Two colour schemes. With an empty email the container is white and the link button
        // green. With an email, or with no auth result at all, the container is green and the link
        // button white with green text.
        if ((mAutho != null) && (TextUtils.isEmpty(mAutho.getEmail()))) {
            mTips.setText(getResources().getString(R.string.c0200));
            mThridLogin.setTextColor(getResources().getColor(R.color.ff1A73E8));
            mLink.setTextColor(getResources().getColor(R.color.white));
            mTips2.setTextColor(getResources().getColor(R.color.color_989D9B));
            mTitle2.setTextColor(getResources().getColor(R.color.color_2c302e));
            containerBackground.setColor(getResources().getColor(R.color.white));
            linkBackground.setColor(getResources().getColor(R.color.color_07C160));

        } else {
            containerBackground.setColor(0x07C160);
            mTips2.setTextColor(getResources().getColor(R.color.white));
            mLink.setTextColor(getResources().getColor(R.color.color_07C160));
            mTitle2.setTextColor(getResources().getColor(R.color.white));
            mThridLogin.setTextColor(getResources().getColor(R.color.ff1A73E8));
            // This later setColor call is the one that takes effect for the container in this
            // branch.
            containerBackground.setColor(getResources().getColor(R.color.color_07C160));
            linkBackground.setColor(getResources().getColor(R.color.white));

        }

        // Login types other than "google" and "facebook" keep the layout's default icon and button
        // text; only the colours above apply.
        if (mAutho != null) {
            if ("google".equals(mAutho.getLoginType())) {
                mImage1.setImageDrawable(getResources().getDrawable(R.mipmap.login_third_party_google));

                // The empty-email case shows the first-time registration artwork and c0205 text;
                // with an email, the alternate artwork and c0206 are shown.
                if ((mAutho != null) && (TextUtils.isEmpty(mAutho.getEmail()))) {
                    mTips.setText(getResources().getString(R.string.c0230));
                    mImage2.setImageDrawable(getResources().getDrawable(R.mipmap.login_third_party_fenberen));
                    mThridLogin.setText(getResources().getString(R.string.c0205));
                } else {
                    mTips.setText(getResources().getString(R.string.c0230));
                    mThridLogin.setText(getResources().getString(R.string.c0206));
                    mImage2.setImageDrawable(getResources().getDrawable(R.mipmap.login_third_party_fenberen2));
                }

            } else if ("facebook".equals(mAutho.getLoginType())) {
                mImage1.setImageDrawable(getResources().getDrawable(R.mipmap.login_third_party_fb));

                // Facebook follows the same split as Google, but with its own strings: c0200/c0214
                // without an email, c0207/c0213 with one.
                if ((mAutho != null) && (TextUtils.isEmpty(mAutho.getEmail()))) {
                    mTips.setText(getResources().getString(R.string.c0200));
                    mThridLogin.setText(getResources().getString(R.string.c0214));
                    mImage2.setImageDrawable(getResources().getDrawable(R.mipmap.login_third_party_fenberen));

                } else {
                    mTips.setText(getResources().getString(R.string.c0207));

                    mTips.setText(getResources().getString(R.string.c0207));
                    mThridLogin.setText(getResources().getString(R.string.c0213));
                    mImage2.setImageDrawable(getResources().getDrawable(R.mipmap.login_third_party_fenberen2));
                }
            }

        }
    }

    @OnClick({R.id.tv_thrid_login, R.id.btn_link, R.id.iv_back})
    public void onClick(View view) {

        // The click is handled only when ClickCheck.isFastClick() returns true; otherwise it is
        // dropped before the switch.
        if (!ClickCheck.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_thrid_login://第三方登录
                handleLogin();
                break;
            case R.id.btn_link://关联已有账户
                // Linking an existing account hands the auth result to LoginActivity unchanged. No
                // check is made here on the email or the operation type.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("authBean", mAutho);
                ActivityUtils.startActivity(this, intent, 0, false);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void handleLogin() {
        // Operation types 10 and 5 are handled the same way; any other type, or a null auth
        // result, makes the tap do nothing. Example: type 5 with an empty email opens
        // ThridRegisterActivity, and type 5 with an email runs hasRegister.
        if (mAutho != null && 10 == mAutho.getOperationType()) {
            if ((mAutho != null) && (TextUtils.isEmpty(mAutho.getEmail()))) {//注册
                Intent intent = new Intent(this, ThridRegisterActivity.class);
                intent.putExtra("authBean", mAutho);
                intent.putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL);
                intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_REGISTER);
                ActivityUtils.startActivity(this, intent, 0, false);

            } else {
                hasRegister(this);
            }
        } else if (mAutho != null && 5 == mAutho.getOperationType()) {

            if (TextUtils.isEmpty(mAutho.getEmail())) {//注册
                Intent intent = new Intent(this, ThridRegisterActivity.class);
                intent.putExtra("authBean", mAutho);
                intent.putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL);
                intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_REGISTER);
                ActivityUtils.startActivity(this, intent, 0, false);

            } else {

                hasRegister(this);
            }
        }

    }


    /**
     * 检测用户是否已经注册，若未注册跳转至注册页面，已注册提示用户直接登录
     */
    private void hasRegister(final Context context) {
        // Requesting a registration code doubles as an existence check. Success means the email
        // can still register; the error code "IS_EXISTS" means it is already taken. Any other
        // error is shown to the user as a short message.
        TuyaHomeSdk.getUserInstance().getRegisterEmailValidateCode(
                mCountryCode,
                mEmail,
                new IResultCallback() {
                    // context is the activity passed in by handleLogin, so the popup and toast
                    // attach to this screen.
                    @Override
                    public void onError(String code, String error) {
                        if ("IS_EXISTS".equals(code)) {
                            showPop(context);
                        } else {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // A fresh 8-character password is generated on each success. The user does
                        // not enter it on this screen; it travels on the intent with the email,
                        // country code and auth result.
                        String password = makeRandomPwd(8);
                        Intent intent = new Intent(ThridBindLinkActivity.this, VerificationCodeActivity.class);
                        intent.putExtra("email", mEmail);//邮箱
                        intent.putExtra("password", password);
                        intent.putExtra("countryCode", mCountryCode);
                        intent.putExtra("authBean", mAutho);
                        intent.putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL);
                        intent.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_REGISTER);
                        ActivityUtils.startActivity(ThridBindLinkActivity.this, intent, 0, false);
                    }
                }
        );
    }

    /**
     * The confirm dialog has no title: c0208 is the message, and the buttons are cancel and c0209.
     * Confirm opens LoginActivity with the auth result. The cancel listener is null and the final
     * false leaves the cancel button visible, so cancel only dismisses. isDestroyOnDismiss(true)
     * releases the popup once it closes.
     */
    private void showPop(Context context) {
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .asConfirm(null, context.getResources().getString(R.string.c0208), context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.c0209),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(ThridBindLinkActivity.this, LoginActivity.class);
                                intent.putExtra("authBean", mAutho);
                                ActivityUtils.startActivity(ThridBindLinkActivity.this, intent, 0, false);
                            }
                        }, null, false).show();
    }

    /**
     * The loop count is fixed at 8, so the result is always 8 characters drawn from the
     * 62-character alphabet, each picked independently with SecureRandom.
     */
    public static String makeRandomPwd(int length) {//生成8位随机密码
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        char chars[] = base.toCharArray();
        StringBuilder sb = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 8; i++) {
            // nextInt(62) returns 0 to 61, so the index always stays in range. For example, 0
            // gives 'a', 26 gives 'A' and 61 gives '0'.
            sb.append(chars[random.nextInt(chars.length)]);
        }
        return sb.toString();
    }


}
