/*
 * Sign-up screen that collects a country and an account, asks RegisterPresenter for a verification
 * code, and opens VerificationCodeActivity once the presenter reports result code 12. The picked
 * country comes back from CountryListActivity through onActivityResult, which hands it to the
 * presenter. setCountryInfo then shows the name and stores the code that later requests and the
 * next screen use. A single TextView shows the agreement sentence, with two clickable spans that
 * open the service and privacy pages in WebViewActivity.
 */
package com.fenberen.smart.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.fragment.BaseFragment;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.StringUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.fenberen.smart.login.activity.VerificationCodeActivity;
import com.fenberen.smart.login.contract.RegisterContract;
import com.fenberen.smart.login.presenter.RegisterPresenter;
import com.tuya.smart.android.mvp.bean.Result;

public class SignUpFragment extends BaseFragment implements RegisterContract {
    private View mContentView;
    private LinearLayout llUsername;
    private TextView userName;
    private TextView tv_get_code;
    private TextView tv_agreement1;
    private RegisterPresenter mPresenter;
    /**
     * Despite its name, this view holds the account: its text is the target of the code request
     * and is passed on as the "email" extra.
     */
    private TextView password;
    /**
     * Null until setCountryInfo runs, so a code request made before a country is picked passes
     * null.
     */
    private String mCountryCode;
    /**
     * Set on the instance, not in the arguments Bundle, which is why modelResult checks it for
     * null.
     */
    private OnFragmentInteractionListener mOnFragmentInteractionListener;

    /**
     * Creates a new instance of this fragment.
     */
    public static SignUpFragment newInstance(OnFragmentInteractionListener listener) {
        Bundle args = new Bundle();

        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        fragment.mOnFragmentInteractionListener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.sign_up_fragment, container, false);
        // Views must be found before setOnClick and initProtocol use them. The presenter is
        // created last, but before any click can reach it.
        initView();
        setOnClick();
        initProtocol();
        initPresenter();
        return mContentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        llUsername = mContentView.findViewById(R.id.ll_username);
        tv_get_code = mContentView.findViewById(R.id.tv_get_code);
        tv_agreement1 = mContentView.findViewById(R.id.tv_agreement1);
        userName = mContentView.findViewById(R.id.user_name);
        password = mContentView.findViewById(R.id.password);
    }

    private void initPresenter() {
        mPresenter = new RegisterPresenter(getActivity(), this);
    }

    private void setOnClick() {
        llUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CountryListActivity.class);
                // The presenter's request code is used because onActivityResult passes every
                // result to the presenter without checking it here.
                startActivityForResult(intent, RegisterPresenter.REQUEST_COUNTRY_CODE);
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is skipped: " " is not empty for TextUtils.isEmpty and is
                // sent as typed.
                String s = password.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    mPresenter.getValidateCode(mCountryCode, s);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult");
        // Relies on mPresenter, which exists only after onCreateView has run.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds "c0053 text, space, service link, space, 'and' text, space, privacy link" in one
     * TextView; each link is a whole SpannableString.
     */
    protected void initProtocol() {
        SpannableString service = new SpannableString(getString(R.string.service_agreement));
        ClickableSpan clickableTermsOfService = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with the green colour and no underline.
                ds.setColor(getResources().getColor(R.color.color_07C160));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Without a network connection the page is not opened; a toast asks the user to
                // retry.
                if (!NetUtil.checkNet(getActivity())) {
                    ToastUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.main_not_network_retry));
                    return;
                }

                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.service_agreement));
                // 服务协议地址
                intent.putExtra("url", HttpConfig.getInstance().getService());
                startActivity(intent);
            }
        };
        // The span covers the whole string, from 0 to length. EXCLUSIVE_EXCLUSIVE keeps the text
        // appended around it from inheriting the span.
        service.setSpan(clickableTermsOfService, 0,
                service.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacy = new SpannableString(getString(R.string.privacy));

        ClickableSpan clickablePrivacyPolicy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_07C160));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (!NetUtil.checkNet(getActivity())) {
                    ToastUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.login_privacy_link));
                intent.putExtra("url", HttpConfig.getInstance().getPrivacy());
                startActivity(intent);
            }
        };
        privacy.setSpan(clickablePrivacyPolicy, 0,
                privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText resets the view first, so calling initProtocol again rebuilds the sentence
        // rather than doubling it.
        tv_agreement1.setText(R.string.c0053);
        tv_agreement1.append(getString(R.string.blank_space));

        tv_agreement1.append(service);
        tv_agreement1.append(getString(R.string.blank_space));

        tv_agreement1.append(getString(R.string.login_privacy_and));
        tv_agreement1.append(getString(R.string.blank_space));

        tv_agreement1.append(privacy);

        // ClickableSpan receives taps only with LinkMovementMethod. The transparent highlight
        // hides the pressed-state background.
        tv_agreement1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement1.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void modelResult(int requsetCode, Result result) {
        // 12: verification code has been sent
        if (requsetCode == 12) {
            Intent i = new Intent(getContext(), VerificationCodeActivity.class);
            // The account goes through StringUtil.removeBlankSpace here, although the click
            // handler sent it to the presenter as typed.
            i.putExtra("email", StringUtil.removeBlankSpace(password.getText().toString()));
            i.putExtra("countryCode", mCountryCode);
            i.putExtra(Constant.PLATFORM_TYPE, Constant.PLATFORM_EMAIL);
            i.putExtra(Constant.OPERATION_TYPE, Constant.OPERATION_REGISTER);
            startActivity(i);
            // The host is told only after the next activity has been started.
            if (mOnFragmentInteractionListener != null) {
                mOnFragmentInteractionListener.onFragmentInteraction();
            }
        }
    }

    @Override
    public void setCountryInfo(String name, String countryCode) {
        userName.setText(name);
        mCountryCode = countryCode;
    }

    /**
     * Host callback, fired once a code has been reported as sent. It carries no data.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
    }
}
